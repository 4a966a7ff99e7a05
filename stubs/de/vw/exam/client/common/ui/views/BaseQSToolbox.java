package de.vw.exam.client.common.ui.views;

import de.vw.exam.client.rpc.api.*;
import de.vw.exam.shared.ws1.basetypes.*;
import java.util.*;
import org.eclipse.core.databinding.observable.list.*;
import org.eclipse.jface.databinding.viewers.*;
import org.eclipse.jface.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.dnd.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's toolbox tab. */
public abstract class BaseQSToolbox {

  protected TreeViewer treeViewer;
  protected abstract Set<ElementKind> getElementKindsToDisplay();

  public void create(Composite parent, String aCompoundID) {
    treeViewer = new TreeViewer(parent, SWT.MULTI | SWT.BORDER);
    treeViewer.setContentProvider(new ObservableListTreeContentProvider<Object>(list -> list instanceof WritableList
        ? (WritableList<Object>) list : null, null));
    treeViewer.setInput(new WritableList<>(ExamServerRepo.INSTANCE.get().elements(getElementKindsToDisplay()), null));
    treeViewer.addDragSupport(DND.DROP_COPY, new Transfer[] {LocalSelectionTransfer.getTransfer()}, new DragSourceAdapter() {
      @Override
      public void dragStart(DragSourceEvent event) { LocalSelectionTransfer.getTransfer().setSelection(treeViewer.getSelection()); }
    });
  }
}
