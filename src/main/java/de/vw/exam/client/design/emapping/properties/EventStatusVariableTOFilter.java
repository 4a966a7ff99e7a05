package de.vw.exam.client.design.emapping.properties;

import de.vw.exam.client.common.properties.filters.BasePropertyFilterTyped;
import de.vw.exam.shared.ws1.base.EventStatusVariableTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

/**
 * Filter in EventStatusVariableTOs for the tabbed property sections in the
 * EventMapping Editor.
 */
public class EventStatusVariableTOFilter extends
		BasePropertyFilterTyped<EventStatusVariableTO> {

	public EventStatusVariableTOFilter() {
		// Matches on class EventStatusVariableTO and kind EVENT_STATUS_VARIABLE; unlike
		// EventFilter, it adds no extra selection.
		super(EventStatusVariableTO.class, ElementKind.EVENT_STATUS_VARIABLE);
	}
}
