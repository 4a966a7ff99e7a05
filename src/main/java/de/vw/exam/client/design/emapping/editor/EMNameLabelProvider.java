/*
 * Shows the name of the event behind each mapped-event row. The static getText is also the sort
 * key of the name column in EventMappingColumnSorterFactory.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.jface.databinding.viewers.ObservableMapCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

/**
 * Label provider of the Event column: the name of the mapped event.
 */
public class EMNameLabelProvider extends ObservableMapCellLabelProvider {

  public EMNameLabelProvider(IObservableMap[] attributeMaps) {
    super(attributeMaps);
  }

  @Override
  public void update(ViewerCell cell) {
    // The cast assumes every row is an EMMappedEventTO.
    cell.setText(getText((EMMappedEventTO) cell.getElement()));
  }

  static String getText(EMMappedEventTO mappedEvent) {
    // String.valueOf turns a null name into the text null rather than an empty cell.
    return String.valueOf(mappedEvent.getEvent().getName());
  }
}
