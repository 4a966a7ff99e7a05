package de.vw.exam.client.example;

import de.vw.exam.client.common.ui.views.*;
import de.vw.exam.client.design.emapping.editor.*;
import de.vw.exam.client.design.emapping.internal.*;
import de.vw.exam.client.design.emapping.toolbox.*;
import de.vw.exam.client.rpc.api.*;
import de.vw.exam.client.utilities.util.rcp.*;
import de.vw.exam.shared.ws1.basetypes.*;
import java.nio.file.*;
import org.eclipse.core.databinding.observable.*;
import org.eclipse.jface.databinding.swt.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.custom.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.views.properties.*;
import org.w3c.dom.Element;

/** Stand-in: client application, connected to the server stand-in read from the file given. */
public class ExampleClient {

  public static void main(String[] args) throws Exception {
    ExamServerRepo.INSTANCE.connect(ExamServer.read(Paths.get(args[0])));
    Display display = new Display();
    new EventMappingPlugin();
    Shell shell = new Shell(display);
    PartSite site = new PartSite(shell);
    EventMappingEditor editor = new EventMappingEditor();
    editor.init(site.site(), site.input(ExamServerRepo.INSTANCE.get()
        .elements(ElementKind.EVENT_MAPPING.getSingleton()).get(0).getId()));
    Realm.runWithDefault(DisplayRealm.getRealm(display), () -> {
      shell.setLayout(new FillLayout());
      SashForm sash = new SashForm(shell, SWT.HORIZONTAL);
      TabFolder toolbox = new TabFolder(sash, SWT.NONE);
      addTab(toolbox, "Events", new EvMappingToolboxEventsTab());
      addTab(toolbox, "Shortnames", new EvMappingToolboxShortnameTab());
      editor.createPartControl(new Composite(sash, SWT.NONE));
      IPropertySheetPage page = (IPropertySheetPage) editor.getAdapter(IPropertySheetPage.class);
      page.createControl(sash);
      site.getSelectionProvider().addSelectionChangedListener(e -> page.selectionChanged(editor, e.getSelection()));
      editor.addPropertyListener((source, id) -> shell.setText(editor.getPartName() + (editor.isDirty() ? " *" : "")));
      Menu bar = new Menu(shell, SWT.BAR);
      MenuItem file = new MenuItem(bar, SWT.CASCADE);
      file.setText("File");
      file.setMenu(new Menu(file));
      new MenuItem(file.getMenu(), SWT.PUSH).setText("Save");
      file.getMenu().getItem(0).addListener(SWT.Selection, e -> editor.doSave(null));
      for (Element wizard : RCPTools.getExtensions("org.eclipse.ui.newWizards")) {
        MenuItem item = new MenuItem(file.getMenu(), SWT.PUSH);
        item.setText("New " + wizard.getAttribute("name"));
        item.addListener(SWT.Selection, e -> RCPTools.openNewWizard(shell, wizard.getAttribute("id"),
            (IStructuredSelection) site.getSelectionProvider().getSelection()));
      }
      shell.setMenuBar(bar);
      shell.setSize(1100, 500);
      shell.open();
      while (!shell.isDisposed()) {
        if (!display.readAndDispatch()) { display.sleep(); }
      }
    });
  }

  private static void addTab(TabFolder folder, String title, BaseQSToolbox tab) {
    Composite composite = new Composite(folder, SWT.NONE);
    composite.setLayout(new FillLayout());
    tab.create(composite, title);
    TabItem item = new TabItem(folder, SWT.NONE);
    item.setText(title);
    item.setControl(composite);
  }
}
