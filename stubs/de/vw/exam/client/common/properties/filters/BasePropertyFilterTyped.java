package de.vw.exam.client.common.properties.filters;

import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.browser.*;
import org.eclipse.jface.viewers.*;

/** Stand-in: client's property section filter. */
public abstract class BasePropertyFilterTyped<T> implements IFilter {

  private final Class<T> type;
  private final ElementKind kind;

  protected BasePropertyFilterTyped(Class<T> type, ElementKind kind) {
    this.type = type;
    this.kind = kind;
  }
  @Override
  public boolean select(Object toTest) { return select(toTest, type, kind) || additionalSelect(toTest); }

  protected boolean select(Object toTest, Class<?> clazz, ElementKind elementKind) {
    return clazz.isInstance(toTest)
        && (!(toTest instanceof BrowserElementTO) || ((BrowserElementTO) toTest).getKind() == elementKind);
  }
  protected boolean additionalSelect(Object toTest) { return false; }
}
