package de.vw.exam.client.common.properties.pages;

import de.vw.exam.client.utilities.util.rcp.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.part.*;
import org.eclipse.ui.views.properties.*;
import org.eclipse.ui.views.properties.tabbed.*;
import org.w3c.dom.*;

/** Stand-in: client's property page: sections of plugin.xml whose filter admits the selection. */
public class ExamTabbedPropertySheetPage extends Page implements IPropertySheetPage {

  private final ITabbedPropertySheetPageContributor contributor;
  private Composite composite;
  public ExamTabbedPropertySheetPage(ITabbedPropertySheetPageContributor contributor) { this.contributor = contributor; }

  @Override
  public void createControl(Composite parent) {
    composite = new TabbedPropertySheetWidgetFactory().createComposite(parent);
    composite.setLayout(new GridLayout());
  }
  @Override
  public Control getControl() { return composite; }
  @Override
  public void setFocus() { composite.setFocus(); }

  @Override
  public void selectionChanged(IWorkbenchPart part, ISelection selection) {
    for (Control old : composite.getChildren()) { old.dispose(); }
    Object element = ((IStructuredSelection) selection).getFirstElement();
    for (Element registered : RCPTools.select("//propertySections[@contributorId='" + contributor.getContributorId()
        + "']/propertySection")) {
      if (((IFilter) RCPTools.createExecutableExtension(registered, "filter")).select(element)) {
        ISection section = (ISection) RCPTools.createExecutableExtension(registered, "class");
        Composite holder = new Composite(composite, 0);
        holder.setLayout(new FillLayout());
        holder.setData(section);
        section.createControls(holder, null);
        section.setInput(part, selection);
        section.refresh();
      }
    }
    composite.layout(true, true);
  }
}
