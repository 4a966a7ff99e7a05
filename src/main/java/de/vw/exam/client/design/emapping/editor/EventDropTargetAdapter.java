/*
 * Registers itself on a control as a listener for local-selection drops and sorts each dragged
 * element. A short name is linked to the row under the pointer, but only on an EMMappedEventTO row
 * of a writable editor and only when the validator returns OK; a refusal opens an error dialog on
 * the editor's shell. Any other element goes to EventMappingEditor.selectionChanged as if the user
 * had selected it, which leaves adding it up to the editor.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Control;

/**
 * Drop target of the event mapping tree: dropped events go to the editor as if selected; a short name dropped on a
 * row is linked to its event when the validator allows it.
 */
public class EventDropTargetAdapter extends DropTargetAdapter {

  private final IValidator<ShortnameTO> validator;
  private final EventMappingEditor editor;

  public EventDropTargetAdapter(Control control, IValidator<ShortnameTO> validator, EventMappingEditor editor) {
    this.validator = validator;
    this.editor = editor;
    // The constructor does the registration, so creating the adapter is enough; copy, move and
    // link drops are all accepted.
    DropTarget target = new DropTarget(control, DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK);
    // Only LocalSelectionTransfer is accepted, so drop reads the dragged objects from that shared
    // transfer rather than from event.data.
    target.setTransfer(new Transfer[] {LocalSelectionTransfer.getTransfer()});
    target.addDropListener(this);
  }

  @Override
  public void drop(DropTargetEvent event) {
    IStructuredSelection selection = (IStructuredSelection) LocalSelectionTransfer.getTransfer().getSelection();
    for (Object element : selection.toList()) {
      if (element instanceof ShortnameTO) {
        // event.item is null when the drop lands outside any row; the short name is then skipped
        // silently.
        Object row = event.item == null ? null : event.item.getData();
        if (row instanceof EMMappedEventTO && this.editor.isWritable()) {
          link((EMMappedEventTO) row, (ShortnameTO) element);
        }
      } else {
        // Each element that is not a short name is passed on by itself, as a one-element selection
        // with a null part.
        this.editor.selectionChanged(null, new StructuredSelection(element));
      }
    }
  }

  private void link(EMMappedEventTO mappedEvent, ShortnameTO shortName) {
    // The validator sees only the short name, not the target row, so a short name already linked
    // to this same row is refused too.
    IStatus status = this.validator.validate(shortName);
    if (status.isOK()) {
      mappedEvent.setShortName(shortName);
      // Clearing the free text leaves the link as the row's only short name.
      mappedEvent.setShortNameString(null);
    } else {
      // On refusal the row keeps its old short name and the validator's message is shown.
      MessageDialog.openError(this.editor.getSite().getShell(), "Assign Shortname", status.getMessage());
    }
  }
}
