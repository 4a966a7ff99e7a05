/*
 * Shows either the linked short name or the free short-name text of a row. getText also serves as
 * the short-name column's sort key, so the sort order follows the shown text.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.jface.databinding.viewers.ObservableMapCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

/**
 * Label provider of the ShortName column: the linked short name, else the short name text.
 */
public class EMShortnameLabelProvider extends ObservableMapCellLabelProvider {

  public EMShortnameLabelProvider(IObservableMap[] attributeMaps) {
    super(attributeMaps);
  }

  @Override
  public void update(ViewerCell cell) {
    cell.setText(getText((EMMappedEventTO) cell.getElement()));
  }

  static String getText(EMMappedEventTO mappedEvent) {
    // A linked ShortnameTO wins over the free text: a row with both shows the link's toString.
    Object text = mappedEvent.getShortName() != null ? mappedEvent.getShortName() : mappedEvent.getShortNameString();
    // When neither is set, the cell is empty.
    return text == null ? "" : text.toString();
  }
}
