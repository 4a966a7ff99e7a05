/*
 * Builds one TreeColumnSorter per column from a function that turns a row into text. Each function
 * yields the same text the column's label provider shows, so the sort order matches what the user
 * sees.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.client.common.ui.viewer.TreeColumnSorter;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.Function;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Creates the column sorters of {@link EventMappingEditor}: rows compare by the text of the column, ignoring case.
 */
public final class EventMappingColumnSorterFactory {

  public static TreeColumnSorter createNameSorter(TreeViewer viewer, TreeColumn column) {
    return createSorter(viewer, column, EMNameLabelProvider::getText);
  }

  public static TreeColumnSorter createShortnameSorter(TreeViewer viewer, TreeColumn column) {
    return createSorter(viewer, column, EMShortnameLabelProvider::getText);
  }

  public static TreeColumnSorter createEventIdSorter(TreeViewer viewer, TreeColumn column) {
    // A null external event compares as an empty string, below every non-empty ID.
    return createSorter(viewer, column, mappedEvent -> Objects.toString(mappedEvent.getExternalEvent(), ""));
  }

  private static TreeColumnSorter createSorter(TreeViewer viewer, TreeColumn column,
      final Function<EMMappedEventTO, String> text) {
    // The cast assumes every tree element is an EMMappedEventTO. CASE_INSENSITIVE_ORDER makes 0x2a
    // and 0x2A equal and, comparing by character, puts 0x10 before 0x2A.
    return new TreeColumnSorter(viewer, column,
        Comparator.comparing(row -> text.apply((EMMappedEventTO) row), String.CASE_INSENSITIVE_ORDER));
  }
}
