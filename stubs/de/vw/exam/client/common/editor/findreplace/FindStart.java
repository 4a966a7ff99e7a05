package de.vw.exam.client.common.editor.findreplace;

/** Stand-in: client's find/replace start positions. */
public enum FindStart {
  START_FROM_TOP, START_FROM_SELECTION
}
