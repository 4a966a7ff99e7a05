package de.vw.exam.shared.ws1.basetypes;

import java.util.*;

/** Stand-in: model's element kinds. */
public enum ElementKind {
  PACKAGE, STEREOTYPE, EVENT, SHORT_NAME, EVENT_MAPPING, EVENT_STATUS_VARIABLE;
  public Set<ElementKind> getSingleton() { return EnumSet.of(this); }
}
