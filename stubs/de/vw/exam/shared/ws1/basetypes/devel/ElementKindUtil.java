package de.vw.exam.shared.ws1.basetypes.devel;

import de.vw.exam.shared.ws1.basetypes.*;
import java.util.*;

/** Stand-in: model's kind helpers. */
public final class ElementKindUtil {

  public static Set<ElementKind> getShownTypesTO(ElementKind[] kinds) { return EnumSet.copyOf(Arrays.asList(kinds)); }
}
