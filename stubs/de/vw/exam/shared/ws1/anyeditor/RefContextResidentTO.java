package de.vw.exam.shared.ws1.anyeditor;

/** Stand-in: model's element held by an editor context. */
public interface RefContextResidentTO {

  String getId();
  boolean isWritable();
  void setWritable(boolean writable);
}
