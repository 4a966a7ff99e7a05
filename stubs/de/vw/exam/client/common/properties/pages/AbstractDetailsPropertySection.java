package de.vw.exam.client.common.properties.pages;

import de.vw.exam.client.utilities.util.image.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.forms.widgets.*;
import org.eclipse.ui.views.properties.tabbed.*;

/** Stand-in: client's details section. */
public abstract class AbstractDetailsPropertySection<T> extends AbstractPropertySection {

  protected T properties;
  protected abstract String getFormTitle();
  protected abstract ExamImageDescriptor getFormImageDescriptor();
  protected abstract void createSectionCompositeControls(Composite clientArea, TabbedPropertySheetWidgetFactory factory);
  protected abstract void synchModelToWidgets();
  protected abstract void synchNullToWidgets();

  static Form createForm(Composite parent, TabbedPropertySheetWidgetFactory factory, String title,
      ExamImageDescriptor image) {
    Form form = factory.createForm(parent);
    form.setText(title);
    form.setImage(image.createImage());
    form.getBody().setLayout(new GridLayout());
    return form;
  }

  @Override
  public void createControls(Composite parent, TabbedPropertySheetPage page) {
    TabbedPropertySheetWidgetFactory factory = new TabbedPropertySheetWidgetFactory();
    createSection(createForm(parent, factory, getFormTitle(), getFormImageDescriptor()), factory);
  }

  protected Section createSection(Form f, TabbedPropertySheetWidgetFactory factory) {
    Section section = factory.createSection(f.getBody(), Section.TITLE_BAR);
    section.setText(getFormTitle());
    Composite clientArea = factory.createComposite(section);
    clientArea.setLayout(new GridLayout(4, false));
    createSectionCompositeControls(clientArea, factory);
    section.setClient(clientArea);
    return section;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setInput(IWorkbenchPart part, ISelection selection) {
    super.setInput(part, selection);
    properties = (T) ((IStructuredSelection) selection).getFirstElement();
  }

  @Override
  public void refresh() {
    if (properties != null) {
      synchModelToWidgets();
    } else {
      synchNullToWidgets();
    }
  }
}
