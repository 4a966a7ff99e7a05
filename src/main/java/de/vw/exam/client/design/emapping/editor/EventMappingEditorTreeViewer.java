/*
 * Tree viewer for the event mapping editor that marks typed-id text regions in the first two
 * columns and handles clicks on linked elements. Column 0 gets regions only when the row's event
 * name is a placeholder name, and column 1 gets a link for the row's short name. A click on a
 * short name opens it in the model browser, while other elements use the base behaviour.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.client.common.ui.browser.BrowserTools;
import de.vw.exam.client.common.ui.id.text.TypedIdUtil;
import de.vw.exam.client.common.ui.id.viewer.BaseTypedIdTreeViewer;
import de.vw.exam.client.common.ui.id.viewer.ITypedIdItem;
import de.vw.exam.client.utilities.util.datatypes.TextSegment;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;
import de.vw.exam.shared.ws1.types.ExpandedReferencingStringTO;
import de.vw.exam.shared.ws1.types.NameTO;
import de.vw.exam.shared.ws1.types.PlaceholderNameTO;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * Edit viewer for {@link EMEventMappingCTO}
 */
public class EventMappingEditorTreeViewer extends BaseTypedIdTreeViewer {

  /**
   * Creates a new typed-ID tree.
   *
   * @param parent the parent composite
   * @param style the creation style
   *
   * @wbp.parser.constructor
   */
  public EventMappingEditorTreeViewer(Composite parent, int style) {
    super(parent, style);
  }

  @Override
  protected void elementClicked(ModelElementTO entity) {
    // Short names always open in the non-restricted modeler's model browser, unlike the base
    // viewer's handling.
    if (entity instanceof ShortnameTO) {
      // click on short name link shall always open browser
      BrowserTools.showInBrowser("perspective.modeler.nonRestricted", "view.modeler.modelbrowser.nonRestricted", entity);
    } else {
      super.elementClicked(entity);
    }
  }

  @Override
  protected Collection<TextSegment> getTypedIdRegions(ITypedIdItem item, int columnIdx) {
    if (item == null) {
      return null;
    }
    // Only columns 0 and 1 get regions; the event id column and a null item get none.
    if (columnIdx == 0) {
      return getTypedIdRegionsForAttributeName(item);
    }
    if (columnIdx == 1) {
      return getTypedIdRegionsForShortname(item);
    }

    return null;
  }

  private static Collection<TextSegment> getTypedIdRegionsForAttributeName(ITypedIdItem item) {
    // Object for current row:
    Object entity = item.getEntityFromData();
    if (entity == null) {
      return null;
    }

    NameTO name = null;
    if (entity instanceof EMMappedEventTO) {
      name = ((EMMappedEventTO) entity).getEvent().getName();
    }
    // A name that is null or not a placeholder produces no regions.
    if (name instanceof PlaceholderNameTO) {
      return TypedIdUtil.convertDisplayTextToSegments(name, 0);
    }
    return null;
  }

  private static Collection<TextSegment> getTypedIdRegionsForShortname(ITypedIdItem item) {
    // Object for current row:
    Object entity = item.getEntityFromData();
    if (entity == null) {
      return null;
    }
    ShortnameTO sn;
    ExpandedReferencingStringTO snLink;

    if (entity instanceof EMMappedEventTO) {
      sn = ((EMMappedEventTO) entity).getShortName();
      if (sn != null) {
        // The short name is turned into an element link whose display text is split into segments
        // starting at offset 0.
        snLink = TypedIdUtil.createElementLink(sn);
        return TypedIdUtil.convertDisplayTextToSegments(snLink, 0);
      }
    }
    return null;
  }
}
