/*
 * Supplies the simple creation wizard for events, with an extra page where the user picks a parent
 * event. The base wizard calls addAdditionalPages to register that page, and later calls
 * createElement, which copies the chosen parent's ID into the create transfer object as its base.
 */
package de.vw.exam.client.design.emapping.wizard;

import de.vw.exam.client.common.wizards.AbstractEXAMNewSimpleWizard;
import de.vw.exam.client.common.wizards.page.SingleInheritanceWizardPage;
import de.vw.exam.client.utilities.util.image.ExamImageDescriptor;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.shared.ws1.base.EventTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.devel.ElementKindUtil;
import de.vw.exam.shared.ws1.create.CreateElementTO;
import de.vw.exam.shared.ws1.create.CreateEventTO;
import de.vw.exam.shared.ws1.create.CreateMeta;

import java.util.Set;

public class NewEventWizard extends AbstractEXAMNewSimpleWizard {

	/**
	 * Stays null until addAdditionalPages runs, so createElement depends on that page having been
	 * added first.
	 */
	private SingleInheritanceWizardPage<EventTO> inheritancePage;

	@Override
	public ExamImageDescriptor getExamImageDescriptor() {
		return ImageConstants.WIZBAN_NEW_EVENT;
	}

	@Override
	public ElementKind getKindOfResourceToCreate() {
		return ElementKind.EVENT;
	}

	@Override
	public CreateElementTO createElement() {
		CreateEventTO newEvent = CreateMeta.FACTORY.createCreateEventTO();
		// The parent ID chosen on the inheritance page becomes the new event's base ID.
		newEvent.setBaseId(inheritancePage.getParentId());
		return newEvent;
	}

	@Override
	public void addAdditionalPages() {
		// The filter passed to the page comes from ElementKindUtil for the event kind alone.
		Set<ElementKind> filter = ElementKindUtil.getShownTypesTO(new ElementKind[] { ElementKind.EVENT });
		inheritancePage = new SingleInheritanceWizardPage<EventTO>("Select parent Event", filter, "Please select an Event.");
		inheritancePage.setDescription("Select a parent Event.");
		inheritancePage.setHelp(getFullHelpID());
		addPage(inheritancePage);
	}
}
