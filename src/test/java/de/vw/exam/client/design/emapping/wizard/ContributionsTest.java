/*
 * Checks the plug-in's contributions against the sample server: the three new-element wizards, the
 * toolbox tabs, the property sections and the extension registrations. Wizards are driven by init
 * with a selection, then a WizardDialog is created and widgets found by type are filled in.
 * Sections get createControls, setInput and refresh in that order. Lookups go through
 * Fixture.find, so widget indexes follow depth-first order.
 */
package de.vw.exam.client.design.emapping.wizard;

import static de.vw.exam.shared.ws1.basetypes.ElementKind.*;
import static org.junit.jupiter.api.Assertions.*;

import de.vw.exam.client.common.ui.id.text.*;
import de.vw.exam.client.common.wizards.*;
import de.vw.exam.client.design.emapping.*;
import de.vw.exam.client.design.emapping.internal.*;
import de.vw.exam.client.design.emapping.properties.*;
import de.vw.exam.client.design.emapping.toolbox.*;
import de.vw.exam.client.rpc.api.*;
import de.vw.exam.client.utilities.util.rcp.*;
import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.browser.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;
import java.util.stream.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.wizard.*;
import org.eclipse.swt.*;
import org.eclipse.swt.dnd.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.views.properties.tabbed.*;
import org.junit.jupiter.api.*;
import org.w3c.dom.Element;

class ContributionsTest extends Fixture {

  /**
   * Creating the dialog builds the pages. The wizard must not finish before a name is typed, and
   * the name goes into the first Text of the starting page.
   */
  private Control open(AbstractEXAMNewResourceWizard wizard, String selected, String name) {
    wizard.init(null, new StructuredSelection(server.element(selected)));
    new WizardDialog(shell, wizard).create();
    assertFalse(wizard.canFinish());
    find(wizard.getStartingPage().getControl(), Text.class).get(0).setText(name);
    return wizard.getStartingPage().getControl();
  }

  /**
   * Combo.select sends no Selection event, so the event is fired by hand for the listeners to
   * react.
   */
  private static void select(Combo combo, int index) {
    combo.select(index);
    combo.notifyListeners(SWT.Selection, new Event());
  }

  /**
   * Each section gets its own parent composite on the shell; the page passed to createControls and
   * the part passed to setInput are null.
   */
  private Composite show(ISection section, String id) {
    Composite parent = new Composite(shell, 0);
    section.createControls(parent, null);
    section.setInput(null, new StructuredSelection(server.element(id)));
    section.refresh();
    return parent;
  }

  /**
   * Text contents come first, then each List's items as a bracketed list, all comma-joined, as in
   * ColdStart,Diagnostic,[Temperature].
   */
  private static String texts(Composite parent) {
    return Stream.concat(find(parent, Text.class).stream().map(Text::getText), find(parent,
        org.eclipse.swt.widgets.List.class).stream().map(list -> List.of(list.getItems()).toString()))
        .collect(Collectors.joining(","));
  }

  @Test
  void eventMappingIsCreatedWithTheNameTypedInTheContainer() throws Exception {
    var wizard = new NewEventMappingWizard();
    open(wizard, "P1", "Chassis");
    assertTrue(wizard.performFinish());
    // M1 and M2 already exist, so the new mapping is third in the list; its toString gives the
    // typed name and its container is the selected P1.
    BrowserElementTO created = server.elements(EVENT_MAPPING.getSingleton()).get(2);
    assertEquals("Chassis P1", created + " " + created.getContainerId());
    assertNotNull(server.load(created.getId()));
  }

  @Test
  void eventIsCreatedWithTheParentChosenAmongEvents() {
    NewEventWizard wizard = new NewEventWizard();
    open(wizard, "P1", "WarmStart");
    // The parent combo is on the second page. Index 1 is ColdStart, whose id E2 becomes the base
    // id of the new event, which is listed fourth.
    Combo parents = find(wizard.getPages()[1].getControl(), Combo.class).get(0);
    assertEquals("[EngineStart, ColdStart, Start_Vehicle]", List.of(parents.getItems()).toString());
    select(parents, 1);
    assertTrue(wizard.performFinish());
    assertEquals("E2", ((EventTO) server.elements(EVENT.getSingleton()).get(3)).getBaseId());
  }

  @Test
  void eventStatusVariableIsCreatedInTheContainerWithTypeAndStereotypes() throws Exception {
    var wizard = new NewEventStatusVariableWizard();
    Control first = open(wizard, "E1", "Pressure");
    Control second = wizard.getPages()[1].getControl();
    // The second page carries its help id as data under the key help.
    assertEquals("NewEventStatusVariableWizard-2", second.getData("help"));
    // A name alone is not enough; a type and a stereotype are still missing.
    assertFalse(wizard.canFinish());
    // Type index 1 on the first page yields type id E2, list item 0 yields stereotype Diagnostic,
    // and the container is the selected E1.
    select(find(first, Combo.class).get(1), 1);
    find(second, org.eclipse.swt.widgets.List.class).get(0).select(0);
    // createNewObject is called directly, without performFinish, so the result and its container
    // can be checked.
    CreationResult result = wizard.createNewObject();
    var created = (EventStatusVariableTO) result.getCreatedElement();
    assertEquals(List.of("E1", "E2", List.of("Diagnostic"), server.element("E1")), List.of(created.getContainerId(),
        created.getTypeId(), created.getStereotypes(), result.getContainer()));
  }

  @Test
  void toolboxTabsListTheirKindAndAreDragSources() {
    new EvMappingToolboxEventsTab().create(new Composite(shell, 0), "events");
    new EvMappingToolboxShortnameTab().create(new Composite(shell, 0), "shortnames");
    List<Tree> trees = find(shell, Tree.class);
    // The events tab lists three events and the short-name tab two short names, in tree order.
    assertEquals("[EngineStart, ColdStart, Start_Vehicle, ENG_ON, ENG_COLD]", trees.stream()
        .flatMap(tree -> Arrays.stream(tree.getItems())).map(TreeItem::getText).collect(Collectors.toList()).toString());
    assertEquals(EvMappingToolboxShortnameTab.class.getName(), trees.get(1).getData("help"));
    // Only the events tree is checked for a DragSource.
    assertTrue(trees.get(0).getData(DND.DRAG_SOURCE_KEY) instanceof DragSource);
  }

  @Test
  void relationsShowParentThenChildEvents() {
    // The first list holds parents, the second children: ColdStart (E2) has parent EngineStart,
    // and EngineStart (E1) has child ColdStart.
    assertEquals("[EngineStart],[]", texts(show(new EventRelationPropertySection(), "E2")));
    assertEquals("[],[ColdStart]", texts(show(new EventRelationPropertySection(), "E1")));
  }

  @Test
  void detailsShowTheVariablesTypeAndStereotypes() {
    // V1 shows ColdStart as its type and Diagnostic as its stereotype.
    assertEquals("ColdStart,Diagnostic", texts(show(new EventStatusVariableDetailsPropertySection(), "V1")));
  }

  @Test
  void listShowsTheEventsVariablesAndNewOpensTheWizardForUsersWithTheRight() {
    var section = new EventStatusVariableListPropertySection();
    Composite parent = show(section, "E1");
    var members = find(parent, org.eclipse.swt.widgets.List.class).get(0);
    // The explicit Selection event fills in the details of Temperature, including its full path.
    members.select(0);
    members.notifyListeners(SWT.Selection, new Event());
    assertEquals("ColdStart,Diagnostic,[Temperature]", texts(parent));
    assertEquals("Vehicle.EngineStart.Temperature", find(parent, PropertyStyleTypedIdStyledText.class).get(0).getText());
    Button newButton = find(parent, Button.class).get(0);
    // The New button opens a modal wizard dialog, which is closed here and its title checked.
    closeNextDialog();
    newButton.notifyListeners(SWT.Selection, new Event());
    assertEquals("New EventStatusVariable", DIALOGS.remove(0));
    // After connecting to a server made with the no-argument constructor, refresh disables New.
    ExamServerRepo.INSTANCE.connect(new ExamServer());
    section.refresh();
    assertFalse(newButton.isEnabled());
  }

  @Test
  void everyRegisteredClassLoadsWithTheTypeItsExtensionPointExpects() throws Exception {
    // The manifest must name the plug-in class as Bundle-Activator.
    assertTrue(Files.readString(Paths.get("META-INF/MANIFEST.MF"))
        .contains("Bundle-Activator: " + EventMappingPlugin.class.getName()));
    // Every editor and new-wizard extension must instantiate to the interface its extension point
    // expects.
    Map.of("org.eclipse.ui.editors", IEditorPart.class, "org.eclipse.ui.newWizards", INewWizard.class).forEach(
        (point, type) -> RCPTools.getExtensions(point)
            .forEach(element -> assertTrue(type.isInstance(RCPTools.createExecutableExtension(element, "class")))));
    // Each propertySection element needs a class that is an ISection and a filter that is an
    // IFilter.
    for (Element section : RCPTools.select("//propertySection")) {
      assertTrue(RCPTools.createExecutableExtension(section, "class") instanceof ISection);
      assertTrue(RCPTools.createExecutableExtension(section, "filter") instanceof IFilter);
    }
  }
}
