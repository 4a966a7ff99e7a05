package de.vw.exam.client.design.emapping.properties;

import de.vw.exam.client.common.properties.filters.BasePropertyFilterTyped;
import de.vw.exam.shared.ws1.base.EventTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

/**
 * Filter in EventTOs for the tabbed property sections in the EventMapping
 * Editor.
 */
public class EventTOFilter extends BasePropertyFilterTyped<EventTO> {

	public EventTOFilter() {
		// Same match as EventFilter, but without its acceptance of mapped events.
		super(EventTO.class, ElementKind.EVENT);
	}
}
