package de.vw.exam.shared.ws1.create;

import de.vw.exam.shared.ws1.basetypes.*;

/** Stand-in: model's description of an event to create. */
public class CreateEventTO extends CreateElementTO {

  private String baseId;
  public CreateEventTO() { super(ElementKind.EVENT); }
  public String getBaseId() { return baseId; }
  public void setBaseId(String baseId) { this.baseId = baseId; }
}
