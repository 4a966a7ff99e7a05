package de.vw.exam.client.common.properties.pages;

import de.vw.exam.client.rpc.api.*;
import de.vw.exam.client.utilities.util.image.*;
import de.vw.exam.client.utilities.util.rcp.*;
import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.types.*;
import java.util.*;
import java.util.stream.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.forms.widgets.*;
import org.eclipse.ui.views.properties.tabbed.*;
import java.util.List;

/** Stand-in: client's member list. */
public abstract class AbstractAttributeListPropertySection extends AbstractPropertySection {

  private org.eclipse.swt.widgets.List members;
  private Button newButton;
  private AbstractDetailsPropertySection<?> details;
  private List<BrowserElementTO> variables;
  protected abstract String getMemebersSectionTitle();
  protected abstract ExamImageDescriptor getFormImageDescriptor();
  protected abstract String getFormTitle();
  protected abstract String getNewWizardId();
  protected abstract AbstractDetailsPropertySection<?> createMemeberDetailsSection(Form f, TabbedPropertySheetWidgetFactory factory);
  protected abstract FunctionalRight requiredFunctionalRight();

  @Override
  public void createControls(Composite parent, TabbedPropertySheetPage page) {
    TabbedPropertySheetWidgetFactory factory = new TabbedPropertySheetWidgetFactory();
    Form form = AbstractDetailsPropertySection.createForm(parent, factory, getFormTitle(), getFormImageDescriptor());
    factory.createLabel(form.getBody(), getMemebersSectionTitle());
    members = factory.createList(form.getBody(), SWT.SINGLE | SWT.BORDER);
    members.addListener(SWT.Selection, e -> showDetails());
    newButton = factory.createButton(form.getBody(), "New...", SWT.PUSH);
    newButton.addListener(SWT.Selection, e -> {
      RCPTools.openNewWizard(parent.getShell(), getNewWizardId(), (IStructuredSelection) getSelection());
      refresh();
    });
    details = createMemeberDetailsSection(form, factory);
  }

  @Override
  public void refresh() {
    ExamServer server = ExamServerRepo.INSTANCE.get();
    BrowserElementTO element = (BrowserElementTO) ((IStructuredSelection) getSelection()).getFirstElement();
    variables = server.children(element.getId(), ElementKind.EVENT_STATUS_VARIABLE);
    members.setItems(variables.stream().map(String::valueOf).toArray(String[]::new));
    newButton.setEnabled(server.hasRight(requiredFunctionalRight()));
    showDetails();
  }

  private void showDetails() {
    int index = members.getSelectionIndex();
    details.setInput(getPart(), index < 0 ? StructuredSelection.EMPTY : new StructuredSelection(variables.get(index)));
    details.refresh();
  }

  public ExpandedReferencingStringTO getFullName(String id) {
    LinkedList<BrowserElementTO> path = new LinkedList<>();
    ExamServer server = ExamServerRepo.INSTANCE.get();
    for (BrowserElementTO e = server.element(id); e != null; e = server.element(e.getContainerId())) {
      path.addFirst(e);
    }
    return new ExpandedReferencingStringTO(path.stream().map(String::valueOf).collect(Collectors.joining(".")), path);
  }
}
