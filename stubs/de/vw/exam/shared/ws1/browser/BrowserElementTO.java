package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.types.*;
import java.util.*;

/** Stand-in: model's browser element. */
public class BrowserElementTO {

  private final String id;
  private final ElementKind kind;
  private final NameTO name;
  private final String containerId;

  public BrowserElementTO(String id, ElementKind kind, NameTO name, String containerId) {
    this.id = id;
    this.kind = kind;
    this.name = name;
    this.containerId = containerId;
  }
  public String getId() { return id; }
  public ElementKind getKind() { return kind; }
  public NameTO getName() { return name; }
  public String getContainerId() { return containerId; }

  @Override
  public boolean equals(Object other) {
    return other instanceof BrowserElementTO && Objects.equals(id, ((BrowserElementTO) other).id);
  }
  @Override
  public int hashCode() { return Objects.hashCode(id); }
  @Override
  public String toString() { return String.valueOf(name); }
}
