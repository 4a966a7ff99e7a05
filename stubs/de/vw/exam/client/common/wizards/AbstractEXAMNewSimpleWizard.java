package de.vw.exam.client.common.wizards;

import de.vw.exam.client.common.wizards.page.*;
import de.vw.exam.client.rpc.api.*;
import de.vw.exam.client.rpc.api.exception.*;
import de.vw.exam.client.utilities.util.image.*;
import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.basetypes.devel.*;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.create.*;
import java.rmi.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.ui.*;

/** Stand-in: client's simple new-wizard. */
public abstract class AbstractEXAMNewSimpleWizard extends AbstractEXAMNewResourceWizard {

  private NameContainerDescriptionWithTypeWizardPage<BrowserElementTO> mainPage;
  public abstract ExamImageDescriptor getExamImageDescriptor();
  public abstract ElementKind getKindOfResourceToCreate();
  public abstract CreateElementTO createElement();
  public void addAdditionalPages() { }

  @Override
  public void init(IWorkbench workbench, IStructuredSelection selection) {
    super.init(workbench, selection);
    setWindowTitle("New " + EnumPresentationUtil.getEnglishText(getKindOfResourceToCreate()));
    setPageTitle(EnumPresentationUtil.getEnglishText(getKindOfResourceToCreate()));
    setDefaultPageImageDescriptor(ImageHelper.getImageDescriptor(getExamImageDescriptor()));
  }

  @Override
  public void addPages() {
    mainPage = new NameContainerDescriptionWithTypeWizardPage<>(getWindowTitle(), getSelection(), null, true);
    mainPage.setDescription("Create a " + getWindowTitle() + ".");
    mainPage.setHelp(getHelpID());
    addPage(mainPage);
    addAdditionalPages();
  }

  @Override
  protected CreationResult createNewObject() throws RemoteException, ExamException {
    CreateElementTO create = createElement();
    mainPage.fillCreateElementTO(create);
    CreationResult result = new CreationResult();
    result.setCreatedElement(ExamServerRepo.INSTANCE.srv().modeler().createElement(create));
    result.setContainer(mainPage.getParentElement());
    return result;
  }
}
