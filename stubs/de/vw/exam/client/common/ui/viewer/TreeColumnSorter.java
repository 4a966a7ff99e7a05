package de.vw.exam.client.common.ui.viewer;

import java.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.events.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's column sorter. */
public class TreeColumnSorter extends ViewerComparator {

  private final TreeViewer viewer;
  private final TreeColumn column;
  private final Comparator<Object> comparator;
  private int direction = SWT.UP;

  public TreeColumnSorter(TreeViewer viewer, TreeColumn column, Comparator<Object> comparator) {
    this.viewer = viewer;
    this.column = column;
    this.comparator = comparator;
    column.addSelectionListener(SelectionListener.widgetSelectedAdapter(e -> activate(
        viewer.getTree().getSortColumn() == column && direction == SWT.UP ? SWT.DOWN : SWT.UP)));
  }

  public void activate(int sortDirection) {
    direction = sortDirection;
    viewer.getTree().setSortColumn(column);
    viewer.getTree().setSortDirection(sortDirection);
    if (viewer.getComparator() == this) {
      viewer.refresh();
    } else {
      viewer.setComparator(this);
    }
  }

  @Override
  public int compare(Viewer sortedViewer, Object e1, Object e2) {
    return direction == SWT.DOWN ? comparator.compare(e2, e1) : comparator.compare(e1, e2);
  }
}
