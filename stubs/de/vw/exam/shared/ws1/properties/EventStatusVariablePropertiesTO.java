package de.vw.exam.shared.ws1.properties;

import java.util.*;

/** Stand-in: model's properties of an event status variable. */
public interface EventStatusVariablePropertiesTO {

  String getId();
  String getTypeId();
  List<String> getStereotypes();
}
