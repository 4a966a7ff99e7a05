package de.vw.exam.client.common.wizards.page;

import de.vw.exam.client.utilities.util.rcp.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.wizard.*;
import org.eclipse.swt.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's wizard page base. */
public abstract class ExamWizardPage extends WizardPage {

  private String helpId;
  protected ExamWizardPage(String title) { super(title, title, null); }
  public void setHelp(String id) { this.helpId = id; }
  protected abstract void createContents(Composite composite);

  @Override
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayout(new GridLayout(2, false));
    createContents(composite);
    setControl(composite);
    RCPTools.setExamHelp(composite, helpId);
  }

  protected ComboViewer createChooser(Composite composite, String label, Object elements) {
    new Label(composite, SWT.NONE).setText(label);
    ComboViewer chooser = new ComboViewer(composite, SWT.READ_ONLY);
    chooser.setContentProvider(ArrayContentProvider.getInstance());
    chooser.setInput(elements);
    return chooser;
  }
}
