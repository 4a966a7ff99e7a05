package de.vw.exam.client.common.editor.lock;

/** Stand-in: client's editor that holds a server lock. */
public interface ILockingEditor {

  boolean isWritable();
}
