package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.types.*;

/** Stand-in: model's event. */
public class EventTO extends ModelElementTO implements MappingClassTO {

  private final String baseId;

  public EventTO(String id, NameTO name, String containerId, String baseId) {
    super(id, ElementKind.EVENT, name, containerId);
    this.baseId = baseId;
  }
  public String getBaseId() { return baseId; }
}
