package de.vw.exam.client.common.wizards.page;

import de.vw.exam.client.rpc.api.*;
import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.create.*;
import java.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's first new-wizard page. */
public class NameContainerDescriptionWithTypeWizardPage<T> extends ExamWizardPage {

  private final IStructuredSelection selection;
  private final ElementKind typeKind;
  private final boolean typeOptional;
  private Text name;
  private Text description;
  private ComboViewer container;
  private ComboViewer type;

  public NameContainerDescriptionWithTypeWizardPage(String title, IStructuredSelection selection, ElementKind typeKind,
      boolean typeOptional) {
    super(title);
    this.selection = selection;
    this.typeKind = typeKind;
    this.typeOptional = typeOptional;
    setPageComplete(false);
  }

  @Override
  protected void createContents(Composite composite) {
    new Label(composite, SWT.NONE).setText("Name:");
    name = new Text(composite, SWT.BORDER);
    name.addModifyListener(e -> validate());
    container = createChooser(composite, "Container:",
        ExamServerRepo.INSTANCE.get().elements(EnumSet.allOf(ElementKind.class)));
    container.setSelection(selection);
    if (typeKind != null) {
      type = createChooser(composite, "Type:", ExamServerRepo.INSTANCE.get().elements(typeKind.getSingleton()));
      type.addSelectionChangedListener(e -> validate());
    }
    new Label(composite, SWT.NONE).setText("Description:");
    description = new Text(composite, SWT.BORDER);
  }

  private void validate() { setPageComplete(!name.getText().isEmpty() && (type == null || typeOptional || getPyType() != null)); }

  public void fillCreateElementTO(CreateElementTO create) {
    create.setName(name.getText());
    create.setContainerId(getParentElement() == null ? null : getParentElement().getId());
    create.setDescription(description.getText());
  }

  @SuppressWarnings("unchecked")
  public T getPyType() { return type == null ? null : (T) type.getStructuredSelection().getFirstElement(); }
  public BrowserElementTO getParentElement() { return (BrowserElementTO) container.getStructuredSelection().getFirstElement(); }
}
