/*
 * Shared base of the plug-in tests. A static initializer makes the display's realm the
 * data-binding default once. Before each test the plug-in class is created, the repository is
 * connected to a server read from the sample file and a new shell is made; the shell is disposed
 * afterwards. open builds an editor on that shell, and the static helpers close dialogs and search
 * widget trees.
 */
package de.vw.exam.client.design.emapping;

import de.vw.exam.client.design.emapping.editor.*;
import de.vw.exam.client.design.emapping.internal.*;
import de.vw.exam.client.example.*;
import de.vw.exam.client.rpc.api.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;
import org.eclipse.core.databinding.observable.*;
import org.eclipse.jface.databinding.swt.*;
import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.*;

/** Joins the plug-in as the example does. */
public abstract class Fixture {

  public static final Display DISPLAY = Display.getDefault();
  /**
   * Shared by all tests and never cleared here, so each test removes the titles it checks.
   */
  public static final List<String> DIALOGS = new ArrayList<>();
  protected ExamServer server;
  protected Shell shell;

  static {
    // Realm.setDefault is protected, hence the throwaway subclass; the default becomes the
    // display's realm, not this object.
    new Realm() {
      { setDefault(DisplayRealm.getRealm(DISPLAY)); }

      @Override
      public boolean isCurrent() { return true; }
    };
  }

  @BeforeEach
  void connect() throws Exception {
    new EventMappingPlugin();
    // The server is read again before every test, so a connect(null) made in one test is undone by
    // the next test's connect.
    ExamServerRepo.INSTANCE.connect(ExamServer.read(Paths.get("stubs/de/vw/exam/client/example/sample.repo")));
    server = ExamServerRepo.INSTANCE.get();
    shell = new Shell(DISPLAY);
  }

  @AfterEach
  void close() {
    shell.dispose();
  }

  /**
   * init must run before createPartControl; an id the server cannot open as a mapping makes init
   * throw PartInitException.
   */
  protected EventMappingEditor open(PartSite site, String id) throws Exception {
    EventMappingEditor editor = new EventMappingEditor();
    editor.init(site.site(), site.input(id));
    editor.createPartControl(new Composite(shell, 0));
    return editor;
  }

  /** The next dialog is closed, its title added to DIALOGS. */
  protected static void closeNextDialog() {
    // Call this just before the action that opens a modal dialog. The runnable waits for the event
    // loop, which the dialog's own loop runs, and it takes the newest shell to be that dialog.
    DISPLAY.asyncExec(() -> {
      Shell dialog = DISPLAY.getShells()[DISPLAY.getShells().length - 1];
      DIALOGS.add(dialog.getText());
      dialog.close();
    });
  }

  /**
   * Searches depth first, the control itself before its children, so index 0 is the first match in
   * that order; only Composites have their children searched.
   */
  protected static <W extends Widget> List<W> find(Control control, Class<W> type) {
    List<W> found = new ArrayList<>();
    if (type.isInstance(control)) {
      found.add(type.cast(control));
    }
    for (Control child : control instanceof Composite ? ((Composite) control).getChildren() : new Control[0]) {
      found.addAll(find(child, type));
    }
    return found;
  }
}
