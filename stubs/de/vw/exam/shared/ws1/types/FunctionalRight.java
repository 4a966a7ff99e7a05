package de.vw.exam.shared.ws1.types;

/** Stand-in: model's functional rights of a user. */
public enum FunctionalRight {
  CREATE_EVENT_STATUS_VARIABLE
}
