package de.vw.exam.shared.ws1.create;

import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.basetypes.*;

/** Stand-in: model's description of an event status variable to create. */
public class CreateEventStatusVariableTO extends CreateElementTO {

  private MappingClassTO pyType;
  public CreateEventStatusVariableTO() { super(ElementKind.EVENT_STATUS_VARIABLE); }
  public MappingClassTO getPyType() { return pyType; }
  public void setPyType(MappingClassTO pyType) { this.pyType = pyType; }
}
