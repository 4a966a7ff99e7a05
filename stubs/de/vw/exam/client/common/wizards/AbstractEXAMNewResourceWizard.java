package de.vw.exam.client.common.wizards;

import de.vw.exam.client.common.ui.browser.*;
import de.vw.exam.client.rpc.api.exception.*;
import de.vw.exam.client.utilities.util.log.*;
import java.rmi.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.wizard.*;
import org.eclipse.ui.*;

/** Stand-in: client's new-wizard base. */
public abstract class AbstractEXAMNewResourceWizard extends Wizard implements INewWizard {

  private IStructuredSelection selection;
  private String pageTitle;
  protected abstract CreationResult createNewObject() throws RemoteException, ExamException;

  @Override
  public void init(IWorkbench workbench, IStructuredSelection currentSelection) { this.selection = currentSelection; }
  protected IStructuredSelection getSelection() { return selection; }
  protected void setPageTitle(String title) { this.pageTitle = title; }
  protected String getHelpID() { return getClass().getSimpleName(); }
  protected String getFullHelpID() { return getClass().getName(); }

  @Override
  public void addPage(IWizardPage page) {
    super.addPage(page);
    ((WizardPage) page).setTitle(pageTitle);
  }

  @Override
  public boolean performFinish() {
    try {
      BrowserTools.showInBrowser(null, null, createNewObject().getCreatedElement());
      return true;
    } catch (RemoteException | ExamException e) {
      Log.logger(this).error("Could not create: " + e.getMessage());
      return false;
    }
  }
}
