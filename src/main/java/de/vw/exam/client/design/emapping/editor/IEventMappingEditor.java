/*
 * Lets callers ask an editor to delete a mapped event or to add an event.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.shared.ws1.base.EventTO;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

public interface IEventMappingEditor {
	public void deleteEvent(EMMappedEventTO evt);
	public void addEvent(EventTO evt);
}
