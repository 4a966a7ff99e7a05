package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.types.*;

/** Stand-in: model's short name. */
public class ShortnameTO extends ModelElementTO {

  public ShortnameTO(String id, NameTO name, String containerId) {
    super(id, ElementKind.SHORT_NAME, name, containerId);
  }
}
