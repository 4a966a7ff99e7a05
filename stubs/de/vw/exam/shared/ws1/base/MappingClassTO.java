package de.vw.exam.shared.ws1.base;

/** Stand-in: model's mapping class, the type of an event status variable. */
public interface MappingClassTO {

  String getId();
}
