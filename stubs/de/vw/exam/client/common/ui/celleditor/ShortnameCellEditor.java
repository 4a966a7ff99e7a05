package de.vw.exam.client.common.ui.celleditor;

import de.vw.exam.shared.ws1.browser.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;

/** Stand-in: client's short name cell editor: text, and a Ctrl-click on a shown short name clicks it. */
public class ShortnameCellEditor extends TextCellEditor {

  private Object value;

  public ShortnameCellEditor(TreeViewer viewer) {
    super(viewer.getTree());
    text.addListener(SWT.MouseDown, e -> {
      if (value instanceof BrowserElementTO && (e.stateMask & SWT.MOD1) != 0) {
        asyncExecClickOn((BrowserElementTO) value);
      }
    });
  }

  protected void asyncExecClickOn(BrowserElementTO element) { }

  @Override
  protected void doSetValue(Object newValue) {
    value = newValue;
    super.doSetValue(newValue == null ? "" : newValue.toString());
  }
}
