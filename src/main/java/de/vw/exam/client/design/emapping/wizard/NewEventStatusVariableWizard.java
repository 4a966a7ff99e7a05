/*
 * Builds a two-page wizard that creates an EventStatusVariable on the server. init sets the window
 * and page titles and the banner image. addPages creates a name, container and type page followed
 * by a stereotype page. createNewObject merges both pages into one create transfer object, sends
 * it through the modeler service, and pairs the returned browser element with the container chosen
 * on the first page. The base wizard must call addPages before createNewObject, because the page
 * fields are set only there.
 */
package de.vw.exam.client.design.emapping.wizard;

import de.vw.exam.client.common.wizards.AbstractEXAMNewResourceWizard;
import de.vw.exam.client.common.wizards.CreationResult;
import de.vw.exam.client.common.wizards.page.SelectStereotypesWizardPage;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.util.image.ImageConstants;
import de.vw.exam.client.utilities.util.image.ImageHelper;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.create.CreateEventStatusVariableTO;
import de.vw.exam.shared.ws1.create.CreateMeta;

import java.rmi.RemoteException;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;

public class NewEventStatusVariableWizard extends AbstractEXAMNewResourceWizard {

	/**
	 * Both page fields stay null until addPages runs, and createNewObject reads them without
	 * checks.
	 */
	private NewEventStatusVariableWizardPage page1;
	private SelectStereotypesWizardPage page2;

	/** {@inheritDoc} */
	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection selection) {
		super.init(workbench, selection);
		setWindowTitle("New EventStatusVariable");
		setPageTitle("EventStatusVariable");
		setDefaultPageImageDescriptor(ImageHelper.getImageDescriptor(ImageConstants.WIZBAN_NEW_EVENTSTATUSVARIABLE));
	}

	@Override
	public void addPages() {
		page1 = new NewEventStatusVariableWizardPage(getSelection());
		page1.setDescription("Create a new EventStatusVariable.");
		// Each page's help ID is the wizard's help ID with its page position appended, so "-1"
		// here and "-2" for the stereotype page.
		page1.setHelp(getHelpID() + "-1");
		addPage(page1);

		page2 = new SelectStereotypesWizardPage(ElementKind.EVENT_STATUS_VARIABLE);
		page2.setDescription("Select additional Stereotypes.");
		page2.setHelp(getHelpID() + "-2");
		addPage(page2);
	}

	/** {@inheritDoc} */
	@Override
	protected CreationResult createNewObject() throws RemoteException, ExamException {
		CreateEventStatusVariableTO newEvtStatusVar = CreateMeta.FACTORY.createCreateEventStatusVariableTO();
		page1.fillCreateElementTO(newEvtStatusVar);
		// The Python type is copied separately, since the generic fill call above does not set it.
		newEvtStatusVar.setPyType(page1.getPyType());

		page2.fillCreateElementTO(newEvtStatusVar);

		// Remote call; a RemoteException or ExamException propagates to the base wizard, and no
		// CreationResult is built.
		BrowserElementTO newObj = ExamServerRepo.INSTANCE.srv().modeler().createElement(newEvtStatusVar);

		CreationResult result = new CreationResult();
		result.setCreatedElement(newObj);
		// The container is the parent chosen on the first page, not a value taken from the
		// server's reply.
		result.setContainer(page1.getParentElement());
		return result;
	}

}
