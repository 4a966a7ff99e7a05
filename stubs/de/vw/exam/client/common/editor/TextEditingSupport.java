package de.vw.exam.client.common.editor;

import de.vw.exam.client.common.editor.lock.*;
import org.eclipse.jface.viewers.*;

/** Stand-in: client's text cell editing, while the editor is writable. */
public abstract class TextEditingSupport extends EditingSupport {

  protected final TreeViewer viewer;
  private final ILockingEditor editor;

  public TextEditingSupport(TreeViewer viewer, ILockingEditor editor) {
    super(viewer);
    this.viewer = viewer;
    this.editor = editor;
  }
  @Override
  protected CellEditor getCellEditor(Object element) { return new TextCellEditor(viewer.getTree()); }
  @Override
  protected boolean canEdit(Object element) { return editor.isWritable(); }
}
