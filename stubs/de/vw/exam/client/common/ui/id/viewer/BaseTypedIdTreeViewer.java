package de.vw.exam.client.common.ui.id.viewer;

import de.vw.exam.client.common.ui.browser.*;
import de.vw.exam.client.utilities.util.datatypes.*;
import de.vw.exam.shared.ws1.base.*;
import java.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.graphics.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's tree with links in its cells. */
public abstract class BaseTypedIdTreeViewer extends TreeViewer {

  public BaseTypedIdTreeViewer(Composite parent, int style) {
    super(parent, style);
    getTree().addListener(SWT.MouseUp, event -> {
      ViewerCell cell = getCell(new Point(event.x, event.y));
      Collection<TextSegment> links = cell == null ? null : getTypedIdRegions(cell::getElement, cell.getColumnIndex());
      if (links != null && !links.isEmpty()) { elementClicked((ModelElementTO) links.iterator().next().element); }
    });
  }
  protected abstract Collection<TextSegment> getTypedIdRegions(ITypedIdItem item, int columnIdx);
  protected void elementClicked(ModelElementTO entity) { BrowserTools.showInBrowser(null, null, entity); }
  @Override
  public Object[] getSortedChildren(Object parent) { return super.getSortedChildren(parent); }
}
