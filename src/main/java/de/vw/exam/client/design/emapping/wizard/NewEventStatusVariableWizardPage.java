/*
 * Supplies the first page of the EventStatusVariable wizard, configuring the generic name,
 * container, description and type page with that label, the selection and the event kind.
 */
package de.vw.exam.client.design.emapping.wizard;

import de.vw.exam.client.common.wizards.page.NameContainerDescriptionWithTypeWizardPage;
import de.vw.exam.shared.ws1.base.MappingClassTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import org.eclipse.jface.viewers.IStructuredSelection;

public class NewEventStatusVariableWizardPage extends NameContainerDescriptionWithTypeWizardPage<MappingClassTO> {

	public NewEventStatusVariableWizardPage(final IStructuredSelection selection) {
		super("EventStatusVariable", selection, ElementKind.EVENT, false);
	}

}
