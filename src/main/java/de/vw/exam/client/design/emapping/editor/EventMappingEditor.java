/*
 * Loads an event mapping from the server by the editor input's element id, shows its mapped events
 * in a three-column tree (event name, short name, external event id) and saves the model back to
 * the server. createControl reads the dialog settings section first, then builds the tree, binds
 * the content provider and registers this editor on the observable maps that bind derives from the
 * provider's known elements. After that, a change to any bound label property of any row marks the
 * editor dirty, and partClosed removes those listeners. Find and replace work only on the external
 * event id, visiting rows in the tree's current display order.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.client.common.editor.AbstractExamEditor;
import de.vw.exam.client.common.editor.EditorObservableListTreeContentProvider;
import de.vw.exam.client.common.editor.findreplace.FindResult;
import de.vw.exam.client.common.editor.findreplace.FindStart;
import de.vw.exam.client.common.editor.findreplace.IFindReplace;
import de.vw.exam.client.common.editor.input.IElementIdEditorInput;
import de.vw.exam.client.common.properties.pages.ExamTabbedPropertySheetPage;
import de.vw.exam.client.common.ui.id.viewer.BaseTypedIdTreeViewer;
import de.vw.exam.client.common.ui.viewer.TreeColumnSorter;
import de.vw.exam.client.design.emapping.internal.EventMappingPlugin;
import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.rcp.RCPTools;
import de.vw.exam.client.utilities.util.util.ContextUtil;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.base.EventTO;
import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.devel.EnumPresentationUtil;
import de.vw.exam.shared.ws1.evtmapping.EMEventMappingCTO;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;
import de.vw.exam.shared.ws1.evtmapping.EvtMappingMeta;
import de.vw.exam.shared.ws1.evtmapping.EvtMappingPackage;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.property.Properties;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.emf.databinding.IEMFValueProperty;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

/**
 * Editor component for mapping events to short name elements.<br/>
 */
public class EventMappingEditor extends AbstractExamEditor<EMEventMappingCTO> implements IMapChangeListener,
    ITabbedPropertySheetPageContributor, ISelectionListener, IEventMappingEditor, IFindReplace {

  // Dialog Settings
  private static final String EMAPPING_EDITOR_PROPERTY_SECTION = "de.exam.emapping.editor.propertySection";
  /**
   * The sort column is stored as a column index from 0 to 2 and the direction as the SWT sort
   * direction constant read from the tree.
   */
  private static final String TREE_SORT_DIRECTION = "de.exam.emapping.editor.treeSortDirection";
  private static final String TREE_SORT_COLUMN = "de.exam.emapping.editor.treeSortColumn";
  /**
   * The width keys hold pixel widths, which getColumnWeight later returns as column weights.
   */
  private static final String EVENT_TREE_COLUMN_WIDTH = "de.exam.emapping.editor.eventTreeColumnWidth";
  private static final String SHORTNAME_TREE_COLUMN_WIDTH = "de.exam.emapping.editor.shortnameTreeColumnWidth";
  private static final String EVENTID_TREE_COLUMN_WIDTH = "de.exam.emapping.editor.eventIdTreeColumnWidth";

  /**
   * The tree showing the event-mapping structure.
   */
  protected BaseTypedIdTreeViewer treeViewer;

  /**
   * Set by bind, one map per label property in the order short name string, short name reference,
   * external event; label providers and the map listeners use these positions.
   */
  private IObservableMap[] observableMaps = null;

  /**
   * Resolved at the start of createControl; createTree and both save methods read or write it, so
   * it must be set before the tree is built.
   */
  private IDialogSettings settings;

  /** {@inheritDoc} */
  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    // For any other input type nothing is loaded and context and model stay unset.
    if (input instanceof IElementIdEditorInput) {
      try {
        String id = ((IElementIdEditorInput) input).getElementId();
        // The loaded context carries the mapping as its resident object, which is cast to the
        // model on the next line.
        this.context = ExamServerRepo.INSTANCE.srv().emapping().load(id);
        this.model = (EMEventMappingCTO) this.context.getContextResident();

        this.getLocks();
      } catch (ExamException | RemoteException e) {
        // Server failures become a PartInitException so the workbench reports that the editor
        // could not open.
        throw new PartInitException("Could not open editor. ", e);
      }
    }
    // super.init runs only after the model is loaded.
    super.init(site, input);
  }

  /** {@inheritDoc} */
  public void createControl(Composite parent) {
    // activate the context for this editor
    IContextService contextService = getSite().getService(IContextService.class);
    ContextUtil.activateBranch(contextService, "de.vw.exam.client.design.emappingeditor.context");

    IDialogSettings workbenchSettings = EventMappingPlugin.getDefault().getDialogSettings();
    // Get-or-create, so later getInt and put calls always have a section to work on.
    this.settings = workbenchSettings.getSection(EMAPPING_EDITOR_PROPERTY_SECTION);
    if (this.settings == null) {
      this.settings = workbenchSettings.addNewSection(EMAPPING_EDITOR_PROPERTY_SECTION);
    }
    GridLayout layout = new GridLayout(1, true);
    parent.setLayout(layout);
    Composite c = new Composite(parent, 16);
    GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);

    Tree tree = createTree(c);
    c.setLayoutData(gd);

    // With the viewer as selection provider, other parts such as the property sheet receive the
    // selected rows.
    getSite().setSelectionProvider(this.treeViewer);

    // link model and viewer
    setInput();

    // observableMaps was filled by bind inside createTree, so the listeners can only be added
    // after the tree exists.
    for (IObservableMap map : observableMaps) {
      map.addMapChangeListener(this);
    }
    RCPTools.setExamHelp(getSite().getWorkbenchWindow().getWorkbench(), tree, this);
    getEditorSite().getWorkbenchWindow().getPartService().addPartListener(this);

    // pack the tree once all controls are created
    this.treeViewer.getTree().pack();
  }

  @Override
  public void partClosed(IWorkbenchPart part) {
    // The part listener is told about every part that closes, so only this editor's own close
    // removes the map listeners.
    if (part == this) {
      for (IObservableMap map : observableMaps) {
        map.removeMapChangeListener(this);
      }
    }
    super.partClosed(part);
  }

  private Tree createTree(Composite parent) {
    final TreeColumnLayout layout = new TreeColumnLayout();
    parent.setLayout(layout);

    // MULTI allows several selected rows, but find and replace only use the first selected
    // element.
    this.treeViewer = new EventMappingEditorTreeViewer(parent, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
    final Tree newTree = this.treeViewer.getTree();
    newTree.setHeaderVisible(true);
    newTree.setLinesVisible(true);
    newTree.setData("name", "eventMappingTree");

    // Sorters are indexed like the columns, so a saved sort column index selects its sorter
    // directly.
    TreeColumnSorter[] treeColumnsSorter = new TreeColumnSorter[3];

    TreeViewerColumn eventCol = new TreeViewerColumn(this.treeViewer, SWT.NONE);
    eventCol.getColumn().setText("Event");
    treeColumnsSorter[0] = EventMappingColumnSorterFactory.createNameSorter(this.treeViewer, eventCol.getColumn());
    // Saved pixel widths act as proportional weights: saved widths 200, 100 and 50 give a 4:2:1
    // split, while the default of 1 each gives equal thirds.
    layout.setColumnData(eventCol.getColumn(), new ColumnWeightData(getColumnWeight(0), false));

    TreeViewerColumn shortnameCol = new TreeViewerColumn(this.treeViewer, SWT.NONE);
    shortnameCol.getColumn().setText("ShortName");
    treeColumnsSorter[1] =
        EventMappingColumnSorterFactory.createShortnameSorter(this.treeViewer, shortnameCol.getColumn());
    layout.setColumnData(shortnameCol.getColumn(), new ColumnWeightData(getColumnWeight(1), false));
    shortnameCol.setEditingSupport(new ShortnameEditingSupport(this.treeViewer, this, this.model));

    TreeViewerColumn eventIdCol = new TreeViewerColumn(this.treeViewer, SWT.NONE);
    eventIdCol.getColumn().setText("EventID");
    treeColumnsSorter[2] = EventMappingColumnSorterFactory.createEventIdSorter(this.treeViewer, eventIdCol.getColumn());
    layout.setColumnData(eventIdCol.getColumn(), new ColumnWeightData(getColumnWeight(2), false));
    eventIdCol.setEditingSupport(new EventIDEditingSupport(this.treeViewer, this));

    try {
      // IDialogSettings.getInt throws NumberFormatException when a key was never stored, so a
      // first start falls back to sorting by event name in ascending order.
      treeColumnsSorter[this.settings.getInt(TREE_SORT_COLUMN)].activate(this.settings.getInt(TREE_SORT_DIRECTION));
    } catch (NumberFormatException e1) {
      treeColumnsSorter[0].activate(SWT.UP);
    }

    // Built only for its side effect of adding drop support to the tree control; dropped links are
    // checked by the duplicate short name validator.
    new EventDropTargetAdapter(this.treeViewer.getControl(), new DuplicateShortnameLinkValidator(this.model), this);

    // bind must run before setLabelProviders, because the label providers are built from the
    // observable maps that bind creates.
    bind(this.treeViewer);
    setLabelProviders(new TreeViewerColumn[] {eventCol, shortnameCol, eventIdCol});

    hookContextMenu(this.treeViewer);
    this.treeViewer.getTree().pack();

    // listeners for column width:
    ControlAdapter controlListener = new ControlAdapter() {
      @Override
      public void controlResized(final ControlEvent e) {
        // Any column resize saves the widths of all three columns, not just the resized one.
        saveColumnWeight(EventMappingEditor.this.treeViewer);
      }
    };

    SelectionAdapter selectionListener = new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // A header click stores the tree's current sort column and direction.
        saveSortColumnAndDirection(EventMappingEditor.this.treeViewer);
      }
    };

    for (TreeColumn column : this.treeViewer.getTree().getColumns()) {
      column.addControlListener(controlListener);
      column.addSelectionListener(selectionListener);
    }

    return newTree;
  }

  /**
   * Binds values to the internal tree viewer.
   *
   * @param viewer TreeViewer: viewer of events and shortnames
   */
  private void bind(final TreeViewer viewer) {
    IEMFValueProperty shortnameNameProp =
        EMFProperties.value(EvtMappingPackage.Literals.EM_MAPPED_EVENT_TO__SHORT_NAME_STRING);
    IEMFValueProperty shortnameRefProp =
        EMFProperties.value(EvtMappingPackage.Literals.EM_MAPPED_EVENT_TO__SHORT_NAME);

    IEMFValueProperty eventIdProp =
        EMFProperties.value(EvtMappingPackage.Literals.EM_MAPPED_EVENT_TO__EXTERNAL_EVENT);

    // The order of this array fixes the index of each map in observableMaps.
    IValueProperty[] labelProperties = {shortnameNameProp, shortnameRefProp, eventIdProp};

    ObservableListTreeContentProvider cp =
        new EditorObservableListTreeContentProvider(new EventMappingTreeFactory(),
            new EventMappingTreeStructureAdvisor());
    viewer.setContentProvider(cp);

    // The known elements are the rows the provider has delivered, so observeEach tracks the three
    // properties of each displayed row.
    IObservableSet set = cp.getKnownElements();
    this.observableMaps = Properties.observeEach(set, labelProperties);
  }

  private void setLabelProviders(TreeViewerColumn[] columns) {
    columns[0].setLabelProvider(new EMNameLabelProvider(this.observableMaps));
    columns[1].setLabelProvider(new EMShortnameLabelProvider(this.observableMaps));
    columns[2].setLabelProvider(new EMEventLabelProvider(this.observableMaps));
  }

  /**
   * Saves the column widths to the dialog settings.
   *
   * @param viewer the viewer whose columns are saved
   */
  protected void saveColumnWeight(final TreeViewer viewer) {
    Tree tree = viewer.getTree();
    // Columns are read by position 0 to 2, matching the order in which createTree adds them.
    this.settings.put(EVENT_TREE_COLUMN_WIDTH, tree.getColumn(0).getWidth());
    this.settings.put(SHORTNAME_TREE_COLUMN_WIDTH, tree.getColumn(1).getWidth());
    this.settings.put(EVENTID_TREE_COLUMN_WIDTH, tree.getColumn(2).getWidth());
  }

  protected void saveSortColumnAndDirection(TreeViewer viewer) {
    Tree tree = viewer.getTree();
    // The index is only written when the tree has a sort column, whereas the direction is always
    // written.
    if (tree.getSortColumn() != null) {
      this.settings.put(TREE_SORT_COLUMN, tree.indexOf(tree.getSortColumn()));
    }
    this.settings.put(TREE_SORT_DIRECTION, tree.getSortDirection());
  }

  private int getColumnWeight(final int column) {
    // Default weight when a key is missing or not a number, so each column falls back to weight 1.
    int weight = 1;
    try {
      switch (column) {
        case 0:
          weight = this.settings.getInt(EVENT_TREE_COLUMN_WIDTH);
        break;
        case 1:
          weight = this.settings.getInt(SHORTNAME_TREE_COLUMN_WIDTH);
        break;
        case 2:
          weight = this.settings.getInt(EVENTID_TREE_COLUMN_WIDTH);
        break;
      }
    } catch (NumberFormatException e) {
      return weight;
    }
    return weight;
  }

  @Override
  protected void saveContents(IProgressMonitor monitor) throws ExamException, RemoteException {
    // A read-only model is only logged; the editor stays dirty.
    if (!this.model.isWritable()) {
      Log.logger(this).error("EventMapping is read-only. Cannot save. ");
      return;
    }
    // Ensure that all element links are valid in the event mapping model:
    for (EMMappedEventTO mappedEventTO : this.model.getEvents()) {
      ShortnameTO shortName = mappedEventTO.getShortName();
      if (shortName != null) {
        this.context.replace(shortName);
      }
    }

    ExamServer server = ExamServerRepo.INSTANCE.get();
    // Without a connected server the method returns silently and the dirty flag stays set.
    if ((server == null) || !server.isConnected()) {
      return;
    }
    try {
      // The server returns the lock state, which is applied to the model before dirty is cleared.
      LockedObjectTO rval = server.emapping().save(this.model, this.context.getContainedElementsPool());
      updateModelLockingStatus(rval);
      this.dirty = false;
      this.firePropertyChange(PROP_DIRTY);
    } finally {
      // Runs even when save throws, so the context resident is set to this model in every outcome.
      this.context.setContextResident(this.model);
    }
  }

  @Override
  public void dispose() {
    // Removes the part listener added in createControl.
    getEditorSite().getWorkbenchWindow().getPartService().removePartListener(this);
    super.dispose();
  }

  /** {@inheritDoc} */
  @Override
  public String getContributorId() {
    return "de.vw.exam.client.properties.browsercontribution";
  }

  /** {@inheritDoc} */
  @Override
  @SuppressWarnings("rawtypes")
  public Object getAdapter(Class adapter) {
    // delivers property sheet page
    if (adapter == IPropertySheetPage.class) {
      // Each request creates a new property page bound to this editor as contributor.
      return new ExamTabbedPropertySheetPage(this);
    }
    return super.getAdapter(adapter);
  }

  /** {@inheritDoc} */
  public void setFocus() {
    this.treeViewer.getTree().setFocus();
  }

  @Override
  public String getPreferredPerspectiveId() {
    return "perspective.modeler.nonRestricted";
  }

  /** {@inheritDoc} */
  @Override
  public void handleMapChange(MapChangeEvent event) {
    // Fired for changes to the short name, short name reference or external event of any row,
    // including edits made through the column editing supports.
    setDirty();
  }

  /** {@inheritDoc} */
  @Override
  public void selectionChanged(IWorkbenchPart part, ISelection sel) {
    // Only the first element of a non-empty structured selection is used, and only while the
    // editor is writable.
    if (isWritable() && (sel != null) && !sel.isEmpty() && (sel instanceof IStructuredSelection)) {
      Object element = ((IStructuredSelection) sel).getFirstElement();
      if (element instanceof EventTO) {
        addEvent((EventTO) element);
      }
    }
    // Runs for every selection, even when nothing was added; setInput only swaps the input when
    // the new observable differs.
    setInput();
  }

  /** Removes the event from the model. */
  @Override
  public void deleteEvent(final EMMappedEventTO event) {
    // The tree updates through the observed events list, so no refresh is needed here.
    this.model.getEvents().remove(event);
    setDirty();
  }

  /**
   * Adds an {@link EventTO} into the model, when it does not already exist.
   *
   * @param event the event to add
   */
  @Override
  public void addEvent(final EventTO event) {
    // check if event is already in the model:
    for (EMMappedEventTO mappedEvent : this.model.getEvents()) {
      // Duplicates are found by EventTO.equals, so an event already mapped is not added a second
      // time.
      if (mappedEvent.getEvent().equals(event)) {
        return;
      }
    }

    // create new and add new event:
    EMMappedEventTO mappedEvent = EvtMappingMeta.FACTORY.createEMMappedEventTO();
    mappedEvent.setEvent(event);
    if (!this.model.getEvents().contains(mappedEvent)) {
      this.model.getEvents().add(mappedEvent);
      // The added event is passed to context.replace before the editor is marked dirty.
      this.context.replace(event);
      setDirty();
    }
  }

  /**
   * Method to bind events with the TreeViewer
   */
  @SuppressWarnings("unchecked")
  private void setInput() {
    IEMFListProperty attributes = EMFProperties.list(EvtMappingPackage.Literals.EM_EVENT_MAPPING_CTO__EVENTS);
    IObservableList observe = attributes.observe(this.model);
    // Skipping an equal input avoids rebuilding the tree and losing its expansion and selection
    // state.
    if (!Objects.equals(observe, this.treeViewer.getInput())) {
      this.treeViewer.setInput(observe);
    }
  }

  @Override
  public FindResult find(String text, FindStart start) {
    // Null or empty search text returns NOTHING_DONE.
    if (text != null && !text.isEmpty()) {
      List<Object> content = getSortedContents();
      if (content.isEmpty()) {
        return FindResult.NOTHING_DONE;
      } else {
        int startIndex = 0;
        if (start == FindStart.START_FROM_SELECTION) {
          IStructuredSelection selection = (IStructuredSelection) this.treeViewer.getSelection();
          if (selection != null && !selection.isEmpty()) {
            Object first = selection.getFirstElement();
            // The search starts after the selected row: a selection at index 3 starts at index 4,
            // and a selection missing from the list gives indexOf -1 and a start of 0.
            startIndex = content.indexOf(first) + 1;
          }
        }

        for (int i = startIndex; i < content.size(); i++) {
          Object obj = content.get(i);
          // Rows that are not mapped events are counted for the start index but never matched.
          if (obj instanceof EMMappedEventTO) {
            EMMappedEventTO me = (EMMappedEventTO) obj;
            boolean hasMatch = findReplace(me, text, null);
            if (hasMatch) {
              this.treeViewer.setSelection(new StructuredSelection(me));
              return FindResult.FOUND_NEXT;
            }
          }
        }
      }
      // Nothing matched between the start and the end; the search does not wrap to the top.
      return FindResult.REACHED_BOTTOM;
    }
    return FindResult.NOTHING_DONE;
  }

  @Override
  public FindResult replace(String text, final String replacement, FindStart start) {
    // Only the selected row is changed, and only if it contains the text; other start modes skip
    // replacing and just search.
    if (start == FindStart.START_FROM_SELECTION) {
      IStructuredSelection selection = (IStructuredSelection) this.treeViewer.getSelection();
      if (selection != null && !selection.isEmpty()) {
        Object first = selection.getFirstElement();
        if (first instanceof EMMappedEventTO) {
          EMMappedEventTO me = (EMMappedEventTO) first;
          findReplace(me, text, replacement);
        }
      }
    }
    // The selection has not moved yet, so a START_FROM_SELECTION search goes on from the row after
    // the one just replaced.
    return find(text, start);
  }

  private static boolean findReplace(EMMappedEventTO mappedEvent, String text, final String replacement) {
    // Pattern.quote makes the text literal, so "a.b" matches "XA.BY" case-insensitively but not
    // "aXb".
    String regex = new StringBuilder().append("^.*").append(Pattern.quote(text)).append(".*$").toString();
    Pattern findPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    boolean hasMatch = false;
    String eventID = mappedEvent.getExternalEvent();
    // A row without an external event id never matches.
    if (eventID != null) {
      Matcher matcher = findPattern.matcher(eventID);
      if (matcher.matches()) {
        hasMatch = true;
        if (replacement != null) {
          Pattern replacePattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);
          // Every case-insensitive occurrence is replaced, and quoteReplacement keeps "$" and "\"
          // literal: id "abcABC", text "b", replacement "x" gives "axcAxC".
          String replaced = replacePattern.matcher(eventID).replaceAll(Matcher.quoteReplacement(replacement));
          mappedEvent.setExternalEvent(replaced);
        }
      }
    }
    return hasMatch;
  }

  @Override
  public FindResult replaceAll(String text, final String replacement) {
    if (text != null && !text.isEmpty()) {
      List<Object> content = getSortedContents();

      if (content.isEmpty()) {
        return FindResult.NOTHING_DONE;
      } else {
        // Each mapped event row is processed independently; rows without a match are left
        // unchanged.
        for (Object obj : content) {
          if (obj instanceof EMMappedEventTO) {
            EMMappedEventTO event = (EMMappedEventTO) obj;
            findReplace(event, text, replacement);
          }
        }
      }
      // This result is returned whether or not any row was changed.
      return FindResult.REACHED_BOTTOM_AFTER_REPLACE;
    }
    return FindResult.NOTHING_DONE;
  }

  private List<Object> getSortedContents() {
    List<Object> result = new ArrayList<>();
    // Top-level items come in display order, and each mapped event is followed by its children in
    // the viewer's sorted order, giving the flat order find walks.
    for (TreeItem item : this.treeViewer.getTree().getItems()) {
      Object data = item.getData();
      result.add(data);
      if (data instanceof EMMappedEventTO) {
        for (Object child : this.treeViewer.getSortedChildren(data)) {
          result.add(child);
        }
      }
    }
    return result;
  }

  @Override
  protected String getElementType() {
    // The English display text of the EVENT_MAPPING element kind.
    return EnumPresentationUtil.getEnglishText(ElementKind.EVENT_MAPPING);
  }
}
