package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.types.*;

/** Stand-in: model's model element. */
public class ModelElementTO extends BrowserElementTO {

  public ModelElementTO(String id, ElementKind kind, NameTO name, String containerId) {
    super(id, kind, name, containerId);
  }
}
