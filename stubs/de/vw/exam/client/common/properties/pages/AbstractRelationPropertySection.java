package de.vw.exam.client.common.properties.pages;

import de.vw.exam.client.common.properties.descriptors.*;
import de.vw.exam.client.utilities.util.image.*;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.evtmapping.*;
import java.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.forms.widgets.*;
import org.eclipse.ui.views.properties.tabbed.*;
import java.util.List;

/** Stand-in: client's relation section. */
public abstract class AbstractRelationPropertySection extends AbstractPropertySection {

  private List<RelationDescriptor> descriptors;
  private final List<org.eclipse.swt.widgets.List> lists = new ArrayList<>();
  protected abstract List<RelationDescriptor> createRelationDescriptors();
  protected abstract String getFormTitle();
  protected abstract ExamImageDescriptor getFormImageDescriptor();

  @Override
  public void createControls(Composite parent, TabbedPropertySheetPage page) {
    TabbedPropertySheetWidgetFactory factory = new TabbedPropertySheetWidgetFactory();
    Form form = AbstractDetailsPropertySection.createForm(parent, factory, getFormTitle(), getFormImageDescriptor());
    descriptors = createRelationDescriptors();
    for (RelationDescriptor descriptor : descriptors) {
      factory.createLabel(form.getBody(), descriptor.getTitle());
      lists.add(factory.createList(form.getBody(), SWT.BORDER));
    }
  }

  @Override
  public void refresh() {
    Object element = ((IStructuredSelection) getSelection()).getFirstElement();
    if (element instanceof EMMappedEventTO) { element = ((EMMappedEventTO) element).getEvent(); }
    for (int i = 0; i < descriptors.size(); i++) {
      lists.get(i).setItems(descriptors.get(i).getRelated((BrowserElementTO) element).stream().map(String::valueOf)
          .toArray(String[]::new));
    }
  }
}
