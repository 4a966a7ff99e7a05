package de.vw.exam.shared.ws1.create;

import de.vw.exam.shared.ws1.basetypes.*;

/** Stand-in: model's factory of create objects. */
public final class CreateMeta {

  public static final CreateMeta FACTORY = new CreateMeta();
  public CreateElementTO createCreateEventMappingTO() { return new CreateElementTO(ElementKind.EVENT_MAPPING); }
  public CreateEventTO createCreateEventTO() { return new CreateEventTO(); }
  public CreateEventStatusVariableTO createCreateEventStatusVariableTO() { return new CreateEventStatusVariableTO(); }
}
