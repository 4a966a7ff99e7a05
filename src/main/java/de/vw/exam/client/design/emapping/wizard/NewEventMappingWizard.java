/*
 * Supplies the simple creation wizard for event mappings: its banner image, the element kind to
 * create, and the transfer object that the base wizard sends.
 */
package de.vw.exam.client.design.emapping.wizard;

import de.vw.exam.client.common.wizards.AbstractEXAMNewSimpleWizard;
import de.vw.exam.client.utilities.util.image.ExamImageDescriptor;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.create.CreateElementTO;
import de.vw.exam.shared.ws1.create.CreateMeta;

public class NewEventMappingWizard extends AbstractEXAMNewSimpleWizard {

	@Override
	public ExamImageDescriptor getExamImageDescriptor() {
		return ImageConstants.WIZBAN_NEW_EMAPPING;
	}

	@Override
	public ElementKind getKindOfResourceToCreate() {
		return ElementKind.EVENT_MAPPING;
	}

	@Override
	public CreateElementTO createElement() {
		return CreateMeta.FACTORY.createCreateEventMappingTO();
	}

}
