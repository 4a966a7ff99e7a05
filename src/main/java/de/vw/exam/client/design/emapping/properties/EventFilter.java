package de.vw.exam.client.design.emapping.properties;

import de.vw.exam.client.common.properties.filters.BasePropertyFilterTyped;
import de.vw.exam.shared.ws1.base.EventTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

/**
 * Filters in Events for the tabbed property sections in the EventMapping
 * Editor.
 */
public class EventFilter extends BasePropertyFilterTyped<EventTO> {

	public EventFilter() {
		// Besides EventTOs of kind EVENT, additionalSelect below also admits EMMappedEventTO
		// elements of kind EVENT_MAPPING.
		super(EventTO.class, ElementKind.EVENT);
	}

	@Override
	protected boolean additionalSelect(final Object toTest) {
		// Mapped events are accepted as well
		return (select(toTest, EMMappedEventTO.class, ElementKind.EVENT_MAPPING));
	}
}
