package de.vw.exam.client.common.wizards.page;

import de.vw.exam.client.rpc.api.*;
import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.browser.*;
import java.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's parent page. */
public class SingleInheritanceWizardPage<T extends BrowserElementTO> extends ExamWizardPage {

  private final Set<ElementKind> kinds;
  private final String message;
  private ComboViewer parents;

  public SingleInheritanceWizardPage(String title, Set<ElementKind> kinds, String message) {
    super(title);
    this.kinds = kinds;
    this.message = message;
  }
  @Override
  protected void createContents(Composite composite) { parents = createChooser(composite, message, ExamServerRepo.INSTANCE.get().elements(kinds)); }

  public String getParentId() {
    BrowserElementTO parent = (BrowserElementTO) parents.getStructuredSelection().getFirstElement();
    return parent == null ? null : parent.getId();
  }
}
