package de.vw.exam.client.common.editor.findreplace;

/** Stand-in: client's find/replace results. */
public enum FindResult {
  NOTHING_DONE, FOUND_NEXT, REACHED_BOTTOM, REACHED_BOTTOM_AFTER_REPLACE
}
