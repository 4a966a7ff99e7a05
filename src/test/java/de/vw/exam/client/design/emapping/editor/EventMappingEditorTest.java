/*
 * Drives EventMappingEditor on mapping M1 of the sample server and checks what the tree shows
 * after opening, sorting, resizing, cell edits, drops, deletes, saves, find and replace, link
 * clicks, closing and property selection. Cell edits and drops skip the UI. edit invokes the
 * column's EditingSupport.setValue by reflection. drop builds an SWT drop event by reflection and
 * hands it to the tree's first drop listener. Modal dialogs are closed by calling closeNextDialog
 * just before the call that opens them.
 */
package de.vw.exam.client.design.emapping.editor;

import static de.vw.exam.client.common.editor.findreplace.FindResult.*;
import static de.vw.exam.client.common.editor.findreplace.FindStart.*;
import static org.junit.jupiter.api.Assertions.*;

import de.vw.exam.client.design.emapping.*;
import de.vw.exam.client.design.emapping.internal.*;
import de.vw.exam.client.example.*;
import de.vw.exam.client.rpc.api.*;
import de.vw.exam.client.utilities.util.datatypes.*;
import de.vw.exam.client.utilities.util.log.*;
import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.evtmapping.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.List;
import java.util.stream.*;
import org.eclipse.jface.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.*;
import org.eclipse.swt.dnd.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.views.properties.*;
import org.junit.jupiter.api.*;

class EventMappingEditorTest extends Fixture {

  /**
   * Rows are comma-joined, each as event name|short name|event ID, in the tree's order when M1
   * opens.
   */
  private static final String ROWS = "ColdStart|COLD|0x2A,EngineStart|ENG_ON|0x10";
  private PartSite site;
  private EventMappingEditor editor;

  @BeforeEach
  void openM1() throws Exception {
    site = new PartSite(shell);
    editor = open(site, "M1");
  }

  /**
   * Reads the texts of the top-level tree items, which is what the label providers produced, not
   * the model.
   */
  private static String rows(EventMappingEditor editor) {
    return Arrays.stream(editor.treeViewer.getTree().getItems())
        .map(item -> item.getText(0) + "|" + item.getText(1) + "|" + item.getText(2)).collect(Collectors.joining(","));
  }

  /**
   * Throws NoSuchElementException when no top-level row has that event name.
   */
  private TreeItem item(String event) {
    return Arrays.stream(editor.treeViewer.getTree().getItems()).filter(item -> item.getText(0).equals(event))
        .findFirst().get();
  }

  private EMMappedEventTO row(String event) {
    return (EMMappedEventTO) item(event).getData();
  }

  /**
   * Calls setValue directly, bypassing canEdit and the cell editor. JFace keeps the column's
   * ViewerColumn under the column data key used here. getEditingSupport and setValue are not
   * public, hence setAccessible.
   */
  private void edit(int column, Object element, Object value) throws Exception {
    Method support = ViewerColumn.class.getDeclaredMethod("getEditingSupport");
    Method setValue = EditingSupport.class.getDeclaredMethod("setValue", Object.class, Object.class);
    support.setAccessible(true);
    setValue.setAccessible(true);
    setValue.invoke(support.invoke(editor.treeViewer.getTree().getColumn(column).getData("org.eclipse.jface.columnViewer")),
        element, value);
  }

  /**
   * DropTargetEvent's constructor takes SWT's non-public DNDEvent, so one is built by reflection.
   * A null target means a drop outside any row. Only the first listener on the tree's DropTarget
   * is called.
   */
  private void drop(TreeItem target, Object... dragged) throws Exception {
    // The drop listener reads the dragged elements from this shared transfer.
    LocalSelectionTransfer.getTransfer().setSelection(new StructuredSelection(dragged));
    Constructor<?> dndEvent = Class.forName("org.eclipse.swt.dnd.DNDEvent").getDeclaredConstructor();
    dndEvent.setAccessible(true);
    Event event = (Event) dndEvent.newInstance();
    event.widget = editor.treeViewer.getTree();
    event.item = target;
    ((DropTarget) event.widget.getData(DND.DROP_TARGET_KEY)).getDropListeners()[0]
        .drop(DropTargetEvent.class.getConstructor(dndEvent.getDeclaringClass()).newInstance(event));
  }

  @Test
  void opensTheMappingWithOneRowPerMappedEvent() {
    assertEquals(ROWS, rows(editor));
    // Opening also leaves a property section entry in the plug-in's dialog settings.
    assertNotNull(EventMappingPlugin.getDefault().getDialogSettings()
        .getSection("de.exam.emapping.editor.propertySection"));
  }

  @Test
  void unknownMappingOrNoServerFailsToOpen() {
    // E1 is an event, not an event mapping, so opening it fails; with no server connected, even M1
    // fails.
    assertThrows(PartInitException.class, () -> open(new PartSite(shell), "E1"));
    ExamServerRepo.INSTANCE.connect(null);
    assertThrows(PartInitException.class, () -> open(new PartSite(shell), "M1"));
  }

  @Test
  void headerClickSortsAndTheNextEditorSortsTheSame() throws Exception {
    TreeColumn eventId = editor.treeViewer.getTree().getColumn(2);
    // The first click on EventID sorts ascending: 0x10 before 0x2A puts EngineStart first. The
    // second click reverses the order.
    eventId.notifyListeners(SWT.Selection, new Event());
    assertEquals("EngineStart|ENG_ON|0x10,ColdStart|COLD|0x2A", rows(editor));
    eventId.notifyListeners(SWT.Selection, new Event());
    assertEquals(ROWS, rows(editor));
    // A new editor starts with the last sort column, index 2, and direction SWT.DOWN.
    Tree next = open(new PartSite(shell), "M1").treeViewer.getTree();
    assertEquals(List.of(2, SWT.DOWN), List.of(next.indexOf(next.getSortColumn()), next.getSortDirection()));
  }

  @Test
  void columnWidthsBecomeTheNextEditorsWeights() throws Exception {
    // A width of 240 pixels becomes the weight 240 in the next editor's ColumnWeightData.
    editor.treeViewer.getTree().getColumn(0).setWidth(240);
    Tree next = open(new PartSite(shell), "M1").treeViewer.getTree();
    assertEquals(240, ((ColumnWeightData) next.getColumn(0).getData("org.eclipse.jface.LAYOUT_DATA")).weight);
  }

  @Test
  void shortnameCellTakesALinkOrTextAndRefusesDuplicates() throws Exception {
    EMMappedEventTO cold = row("ColdStart");
    // S2 is the short name shown as ENG_COLD; linking it replaces COLD and marks the editor dirty.
    edit(1, cold, server.element("S2"));
    assertEquals(ROWS.replace("COLD", "ENG_COLD"), rows(editor));
    assertTrue(editor.isDirty());
    // Queued before the edit, since the refusal dialog is modal.
    closeNextDialog();
    // S1 is already linked to EngineStart, so the link is refused and S2 stays.
    edit(1, cold, server.element("S1"));
    assertEquals("Assign Shortname", DIALOGS.remove(0));
    assertEquals(server.element("S2"), cold.getShortName());
    // A plain string is stored as short-name text and clears the link.
    edit(1, cold, "COLD");
    assertEquals(Arrays.asList("COLD", null), Arrays.asList(cold.getShortNameString(), cold.getShortName()));
  }

  @Test
  void eventIdCellChangesTheExternalEvent() throws Exception {
    edit(2, row("EngineStart"), "0x11");
    assertEquals("0x11", row("EngineStart").getExternalEvent());
    assertTrue(editor.isDirty());
  }

  @Test
  void droppedEventsAreAddedOnceAndOnlyWhileWritable() throws Exception {
    // With no target item, E3 is added as Start_Vehicle with empty short name and ID. E1, already
    // mapped as EngineStart, is not added again.
    drop(null, server.element("E3"), server.element("E1"));
    assertEquals(ROWS + ",Start_Vehicle||", rows(editor));
    var readOnly = open(new PartSite(shell), "M2");
    // M2 opens read-only, and selecting E1 there leaves its single row unchanged.
    readOnly.selectionChanged(null, new StructuredSelection(server.element("E1")));
    assertEquals("Start_Vehicle||0x30", rows(readOnly));
  }

  @Test
  void shortnameDroppedOnARowIsLinkedUnlessLinkedElsewhere() throws Exception {
    // Dropping S2 on EngineStart replaces ENG_ON with ENG_COLD.
    drop(item("EngineStart"), server.element("S2"));
    closeNextDialog();
    // S2 is now on EngineStart, so the drop on ColdStart is refused and ColdStart keeps COLD.
    drop(item("ColdStart"), server.element("S2"));
    assertEquals("Assign Shortname", DIALOGS.remove(0));
    assertEquals(ROWS.replace("ENG_ON", "ENG_COLD"), rows(editor));
  }

  @Test
  void deleteRemovesTheRow() {
    editor.deleteEvent(row("ColdStart"));
    assertEquals("EngineStart|ENG_ON|0x10", rows(editor));
    assertTrue(editor.isDirty());
    editor.deleteEvent(row("EngineStart"));
    // With no rows left there is nothing to search.
    assertEquals(NOTHING_DONE, editor.find("x", START_FROM_TOP));
  }

  @Test
  void saveSendsTheMappingOnlyWhenWritableAndConnected() throws Exception {
    // Changing the model directly marks the editor dirty through its listeners.
    row("ColdStart").setExternalEvent("0x2B");
    editor.doSave(null);
    assertFalse(editor.isDirty());
    // The changed event sits at index 1 of the stored mapping's event list.
    assertEquals("0x2B", ((EMEventMappingCTO) server.load("M1").getContextResident()).getEvents().get(1)
        .getExternalEvent());
    editor.setDirty();
    // Without a server the save fails and the editor stays dirty.
    ExamServerRepo.INSTANCE.connect(null);
    editor.doSave(null);
    assertTrue(editor.isDirty());
    ExamServerRepo.INSTANCE.connect(server);
    // A read-only mapping is not saved; the refusal is logged as an error and the editor stays
    // dirty.
    var readOnly = open(new PartSite(shell), "M2");
    readOnly.setDirty();
    readOnly.doSave(null);
    assertTrue(readOnly.isDirty());
    assertTrue(Log.RECORDS.contains("ERROR EventMappingEditor: EventMapping is read-only. Cannot save. "));
  }

  @Test
  void findAndReplaceWorkOnTheEventIdsInRowOrder() {
    // Empty search text does nothing.
    assertEquals(NOTHING_DONE, editor.find("", START_FROM_TOP));
    assertEquals(FOUND_NEXT, editor.find("x", START_FROM_TOP));
    // Search ignores case and moves on from the selection: x finds 0x2A, X then finds 0x10, and
    // the third search runs past the last row.
    assertEquals(List.of(FOUND_NEXT, REACHED_BOTTOM), List.of(editor.find("X", START_FROM_SELECTION),
        editor.find("x", START_FROM_SELECTION)));
    editor.treeViewer.setSelection(new StructuredSelection(row("ColdStart")));
    // Replace also ignores case: 0X in 0x2A becomes id., giving id.2A.
    assertEquals(FOUND_NEXT, editor.replace("0X", "id.", START_FROM_SELECTION));
    editor.addEvent((EventTO) server.element("E3"));
    // The dot is matched literally, so only id.2A changes, to id+2A, while 0x10 and the added row
    // without an ID stay as they are.
    assertEquals(REACHED_BOTTOM_AFTER_REPLACE, editor.replaceAll(".", "+"));
    assertEquals("ColdStart|COLD|id+2A,EngineStart|ENG_ON|0x10,Start_Vehicle||", rows(editor));
  }

  @Test
  void placeholderNamesAndShortnamesAreLinks() {
    var viewer = (EventMappingEditorTreeViewer) editor.treeViewer;
    editor.addEvent((EventTO) server.element("E3"));
    // For Start_Vehicle, the name column has one link at offset 6 with length 7, the Vehicle part,
    // pointing at P1.
    TextSegment link = viewer.getTypedIdRegions(() -> row("Start_Vehicle"), 0).iterator().next();
    assertEquals(List.of(6, 7, server.element("P1")), List.of(link.offset, link.length, link.element));
    assertEquals(server.element("S1"), viewer.getTypedIdRegions(() -> row("EngineStart"), 1).iterator().next().element);
    // The EventID column has no link regions: the call returns null rather than an empty
    // collection.
    assertNull(viewer.getTypedIdRegions(() -> row("EngineStart"), 2));
    // Clicking a link asks BrowserTools to show the element in the model browser; the test sees
    // this only through the log.
    viewer.elementClicked((ModelElementTO) server.element("S1"));
    assertTrue(Log.RECORDS.contains("INFO BrowserTools: show ENG_ON in view.modeler.modelbrowser.nonRestricted of "
        + "perspective.modeler.nonRestricted"));
  }

  @Test
  void closingOnlyThisEditorDetachesItsListeners() throws Exception {
    // Closing a second editor on M1 must leave the first editor's listeners attached, so a change
    // still makes it dirty.
    site.closePart(open(new PartSite(shell), "M1"));
    row("ColdStart").setExternalEvent("0x2B");
    assertTrue(editor.isDirty());
    editor.doSave(null);
    // Once this editor itself is closed, model changes no longer mark it dirty.
    site.closePart(editor);
    row("ColdStart").setExternalEvent("0x2C");
    assertFalse(editor.isDirty());
  }

  @Test
  void propertyPageShowsTheSectionsWhoseFiltersAdmitTheSelection() {
    var page = (IPropertySheetPage) editor.getAdapter(IPropertySheetPage.class);
    page.createControl(shell);
    // A mapped-event row passes only the relation section's filter. An event also passes the
    // variable list's filter, and a variable passes only the details filter.
    assertEquals("[EventRelationPropertySection]", sections(page, row("ColdStart")));
    assertEquals("[EventRelationPropertySection, EventStatusVariableListPropertySection]",
        sections(page, server.element("E1")));
    assertEquals("[EventStatusVariableDetailsPropertySection]", sections(page, server.element("V1")));
  }

  /**
   * Each child of the page's control holds its section as data; their simple class names are
   * listed in order.
   */
  private String sections(IPropertySheetPage page, Object selected) {
    page.selectionChanged(editor, new StructuredSelection(selected));
    return Arrays.stream(((Composite) page.getControl()).getChildren())
        .map(holder -> holder.getData().getClass().getSimpleName()).collect(Collectors.toList()).toString();
  }
}
