/*
 * Type-details property section for event status variable properties that only supplies its form
 * title and icon. Widget creation and model syncing come from the inherited generic section, which
 * is built with the false flag passed to its constructor.
 */
package de.vw.exam.client.design.emapping.properties;

import de.vw.exam.client.common.properties.pages.AbstractTypeDetailsPropertySection;
import de.vw.exam.client.utilities.util.image.ExamImageDescriptor;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.shared.ws1.properties.EventStatusVariablePropertiesTO;

public class EventStatusVariableDetailsPropertySection extends
		AbstractTypeDetailsPropertySection<EventStatusVariablePropertiesTO> {

	public EventStatusVariableDetailsPropertySection() {
		super(false);
	}

	@Override
	protected String getFormTitle() {
		return "Event Status Variable";
	}

	@Override
	protected ExamImageDescriptor getFormImageDescriptor() {
		return ImageConstants.EVENTSTATUSVARIABLE;
	}

}
