/*
 * Attribute list section for event status variables that supplies its titles, its icon, the wizard
 * id for creating a new variable and the functional right that creation needs. For the detail area
 * it builds an item section bound back to this list, so each item can look up its full name here.
 */
package de.vw.exam.client.design.emapping.properties;

import de.vw.exam.client.common.properties.pages.AbstractAttributeListPropertySection;
import de.vw.exam.client.common.properties.pages.AbstractDetailsPropertySection;
import de.vw.exam.client.utilities.util.image.ExamImageDescriptor;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.shared.ws1.types.FunctionalRight;

import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;

/**
 * Shows a simple table for Event-Status-Variables.
 */
public class EventStatusVariableListPropertySection extends
		AbstractAttributeListPropertySection {

	@Override
	protected String getMemebersSectionTitle() {
		return "All Event Status Variables";
	}

	@Override
	protected ExamImageDescriptor getFormImageDescriptor() {
		return ImageConstants.EVENTSTATUSVARIABLE;
	}

	@Override
	protected String getFormTitle() {
		return "Event Status Variables";
	}

	@Override
	protected String getNewWizardId() {
		return "newWizard.emapping.eventStatusVariable.createEventStatusVariable";
	}

	@Override
	protected AbstractDetailsPropertySection<?> createMemeberDetailsSection(
			Form f,	TabbedPropertySheetWidgetFactory factory) {
		EventStatusVariableListItemPropertySection eventVariableDetailsSection = new EventStatusVariableListItemPropertySection(
				this);
		// The item's controls must exist before it is returned, because its sync methods write to
		// its name field.
		eventVariableDetailsSection.createSection(f, factory);
		return eventVariableDetailsSection;
	}

	@Override
	protected FunctionalRight requiredFunctionalRight() {
		return FunctionalRight.CREATE_EVENT_STATUS_VARIABLE;
	}
}
