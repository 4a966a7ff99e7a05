package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.properties.*;
import de.vw.exam.shared.ws1.types.*;
import java.util.*;

/** Stand-in: model's event status variable. */
public class EventStatusVariableTO extends ModelElementTO implements EventStatusVariablePropertiesTO {

  private final String typeId;
  private final List<String> stereotypes;

  public EventStatusVariableTO(String id, NameTO name, String containerId, String typeId, List<String> stereotypes) {
    super(id, ElementKind.EVENT_STATUS_VARIABLE, name, containerId);
    this.typeId = typeId;
    this.stereotypes = stereotypes;
  }

  @Override
  public String getTypeId() { return typeId; }
  @Override
  public List<String> getStereotypes() { return stereotypes; }
}
