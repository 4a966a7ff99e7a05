package de.vw.exam.shared.ws1.anyeditor;

/** Stand-in: model's lock answer. */
public class LockedObjectTO {

  private final boolean writable;
  public LockedObjectTO(boolean writable) { this.writable = writable; }
  public boolean isWritable() { return writable; }
}
