/*
 * Supplies the cell editor and the value transfer for a tree column that shows and edits the short
 * name of each mapped event. A mapped event holds its short name either as a ShortnameTO reference
 * or as a free string. Reading prefers the reference, and each successful write clears the other
 * form so that only one is set. Before a name is assigned, the model's events are scanned, and a
 * name already taken in the mapping is refused with an error dialog.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.client.common.editor.TextEditingSupport;
import de.vw.exam.client.common.editor.lock.ILockingEditor;
import de.vw.exam.client.common.ui.browser.BrowserTools;
import de.vw.exam.client.common.ui.celleditor.ShortnameCellEditor;
import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.evtmapping.EMEventMappingCTO;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

import java.util.Iterator;
import java.util.Objects;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TreeViewer;

public class ShortnameEditingSupport extends TextEditingSupport {

	private final EMEventMappingCTO model;

	public ShortnameEditingSupport(TreeViewer viewer, ILockingEditor editor,
			EMEventMappingCTO model) {

		super(viewer, editor);
		this.model = model;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		CellEditor cellEditor = new ShortnameCellEditor(viewer) {

			@Override
			protected void asyncExecClickOn(final BrowserElementTO b) {
				// A click on a browser element opens it in the model browser of the non-restricted
				// modeler perspective; a null element is ignored.
				if (b != null)
					BrowserTools
							.showInBrowser("perspective.modeler.nonRestricted",
									"view.modeler.modelbrowser.nonRestricted", b);
			}

		};
		return cellEditor;
	}

	@Override
	protected Object getValue(final Object element) {
		if (element instanceof EMMappedEventTO) {
			EMMappedEventTO mappingEvent = (EMMappedEventTO) element;
			// The reference wins when both forms are set; otherwise the plain string is returned,
			// which may itself be null.
			if (mappingEvent.getShortName() != null)
				return mappingEvent.getShortName();
			else
				return mappingEvent.getShortNameString();
		}
		return null;
	}

	@Override
	protected void setValue(final Object element, Object value) {
		boolean shortnameUsed = false;
		if (element instanceof EMMappedEventTO) {
			EMMappedEventTO mappedEvent = (EMMappedEventTO) element;
			// Clearing the cell removes both forms of the short name without any uniqueness check.
			if (value == null) {
				mappedEvent.setShortNameString(null);
				mappedEvent.setShortName(null);
				return;
			} else if (value instanceof ShortnameTO) {
				// Choosing the same reference again does nothing; without this check the scan
				// below would find the reference on this very event and report it as used.
				if (Objects.equals(value, mappedEvent.getShortName()))
					return;
				if (!isUsedShortNameRef((ShortnameTO) value)) {
					mappedEvent.setShortName((ShortnameTO) value);
					mappedEvent.setShortNameString(null);
				} else
					shortnameUsed = true;
			} else if (value instanceof String) {
				String newValue = (String) value;
				String oldValue = mappedEvent.getShortNameString();
				// A missing string counts as empty, so committing empty text on an event that has
				// no name changes nothing.
				if (oldValue == null)
					oldValue = "";
				if (newValue.equals(oldValue))
					return;
				if (!isUsedShortName(newValue)) {
					mappedEvent.setShortNameString(newValue);
					mappedEvent.setShortName(null);
				} else
					shortnameUsed = true;
			}
			// Values of any other type fall through unchanged; only a refused name opens the
			// dialog.
			if (shortnameUsed)
				MessageDialog.openError(viewer.getControl().getShell(),
						"Assign Shortname",
						"The Shortname could not be assigned to the Event.\nIt is already used in the current EventMapping.");
		}
	}

	public boolean isUsedShortName(final String shortName) {
		for (Iterator iterator = this.model.getEvents().iterator(); iterator
				.hasNext();) {
			EMMappedEventTO event = (EMMappedEventTO) iterator.next();
			String string = event.getShortNameString();
			// Empty strings never count as taken, so several events may share an empty name;
			// shortName must not be null, or equals would throw.
			if (shortName.equals(string) && !"".equals(string))
				return true;
		}
		return false;
	}

	public boolean isUsedShortNameRef(final ShortnameTO shortName) {
		for (Iterator iterator = this.model.getEvents().iterator(); iterator
				.hasNext();) {
			EMMappedEventTO event = (EMMappedEventTO) iterator.next();
			// Objects.equals treats two nulls as equal, so a null argument would match any event
			// that has no reference.
			if (Objects.equals(shortName, event.getShortName()))
				return true;
		}
		return false;
	}

}
