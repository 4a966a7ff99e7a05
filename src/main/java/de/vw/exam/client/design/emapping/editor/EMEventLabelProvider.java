/*
 * Writes each row's value from the third attribute map into the cell, so the maps passed in need
 * at least three entries, with index 2 observing the event ID.
 */
package de.vw.exam.client.design.emapping.editor;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.jface.databinding.viewers.ObservableMapCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

/**
 * Label provider of the EventID column: the external event ID, maps index 2.
 */
public class EMEventLabelProvider extends ObservableMapCellLabelProvider {

  public EMEventLabelProvider(IObservableMap[] attributeMaps) {
    super(attributeMaps);
  }

  @Override
  public void update(ViewerCell cell) {
    Object eventId = attributeMaps[2].get(cell.getElement());
    // A missing or null value gives an empty cell; any other value shows by toString.
    cell.setText(eventId == null ? "" : eventId.toString());
  }
}
