package de.vw.exam.client.common.properties.pages;

import de.vw.exam.client.rpc.api.*;
import de.vw.exam.shared.ws1.properties.*;
import org.eclipse.swt.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.views.properties.tabbed.*;

/** Stand-in: client's details of a typed element. */
public abstract class AbstractTypeDetailsPropertySection<T extends EventStatusVariablePropertiesTO>
    extends AbstractDetailsPropertySection<T> {

  private final boolean editable;
  private Text type;
  private Text stereotypes;
  protected AbstractTypeDetailsPropertySection(boolean editable) { this.editable = editable; }

  @Override
  protected void createSectionCompositeControls(Composite clientArea, TabbedPropertySheetWidgetFactory factory) {
    type = createRow(clientArea, factory, "Type:");
    stereotypes = createRow(clientArea, factory, "Stereotypes:");
  }

  private Text createRow(Composite clientArea, TabbedPropertySheetWidgetFactory factory, String label) {
    factory.createLabel(clientArea, label);
    Text text = factory.createText(clientArea, "", editable ? SWT.NONE : SWT.READ_ONLY);
    text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
    return text;
  }

  @Override
  protected void synchModelToWidgets() {
    type.setText(String.valueOf(ExamServerRepo.INSTANCE.get().element(properties.getTypeId())));
    stereotypes.setText(String.join(", ", properties.getStereotypes()));
  }

  @Override
  protected void synchNullToWidgets() {
    type.setText("");
    stereotypes.setText("");
  }
}
