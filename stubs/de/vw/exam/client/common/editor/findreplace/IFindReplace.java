package de.vw.exam.client.common.editor.findreplace;

/** Stand-in: client's find/replace target. */
public interface IFindReplace {

  FindResult find(String text, FindStart start);

  FindResult replace(String text, String replacement, FindStart start);

  FindResult replaceAll(String text, String replacement);
}
