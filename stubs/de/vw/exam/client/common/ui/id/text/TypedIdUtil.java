package de.vw.exam.client.common.ui.id.text;

import de.vw.exam.client.utilities.util.datatypes.*;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.types.*;
import java.util.*;

/** Stand-in: client's link helpers. */
public final class TypedIdUtil {

  public static ExpandedReferencingStringTO createElementLink(BrowserElementTO element) {
    return new ExpandedReferencingStringTO(element.toString(), List.of(element));
  }

  public static List<TextSegment> convertDisplayTextToSegments(ExpandedReferencingStringTO text, int offset) {
    List<TextSegment> segments = new ArrayList<>();
    int from = 0;
    for (BrowserElementTO reference : text.getReferences()) {
      String name = reference.toString();
      int at = text.getText().indexOf(name, from);
      if (at >= 0) {
        segments.add(new TextSegment(offset + at, name.length(), reference));
        from = at + name.length();
      }
    }
    return segments;
  }
}
