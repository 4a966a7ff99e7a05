/*
 * Gives the EventID column cell editing. The shown value is the external event ID, with null shown
 * as empty, and a commit writes the typed string back only when it differs.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.client.common.editor.TextEditingSupport;
import de.vw.exam.client.common.editor.lock.ILockingEditor;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

import org.eclipse.jface.viewers.TreeViewer;

/**
 * Edits an event's external event ID as text.
 */
public class EventIDEditingSupport extends TextEditingSupport {

	public EventIDEditingSupport(TreeViewer viewer, ILockingEditor editor) {
		super(viewer, editor);
	}

	@Override
	protected Object getValue(final Object element) {
		String eventId = ((EMMappedEventTO) element).getExternalEvent();
		return eventId == null ? "" : eventId;
	}

	/**
	 * The comparison goes through getValue, so committing an empty string to a row whose ID is
	 * null leaves it null. Committing 0x11 over 0x10 sets 0x11. The value is cast to String.
	 */
	@Override
	protected void setValue(final Object element, Object value) {
		// Committing the shown value unchanged changes nothing.
		if (!getValue(element).equals(value))
			((EMMappedEventTO) element).setExternalEvent((String) value);
	}

}
