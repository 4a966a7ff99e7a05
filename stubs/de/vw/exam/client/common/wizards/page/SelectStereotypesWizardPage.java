package de.vw.exam.client.common.wizards.page;

import de.vw.exam.client.rpc.api.*;
import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.basetypes.devel.*;
import de.vw.exam.shared.ws1.create.*;
import org.eclipse.swt.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's stereotype page. */
public class SelectStereotypesWizardPage extends ExamWizardPage {

  private org.eclipse.swt.widgets.List stereotypes;
  public SelectStereotypesWizardPage(ElementKind kind) { super(EnumPresentationUtil.getEnglishText(kind) + " Stereotypes"); }

  @Override
  protected void createContents(Composite composite) {
    stereotypes = new org.eclipse.swt.widgets.List(composite, SWT.MULTI | SWT.BORDER);
    ExamServerRepo.INSTANCE.get().elements(ElementKind.STEREOTYPE.getSingleton()).forEach(s -> stereotypes.add(s.toString()));
  }
  public void fillCreateElementTO(CreateElementTO create) { create.setStereotypes(java.util.List.of(stereotypes.getSelection())); }
}
