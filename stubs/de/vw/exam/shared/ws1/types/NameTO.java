package de.vw.exam.shared.ws1.types;

import de.vw.exam.shared.ws1.browser.*;
import java.util.List;

/** Stand-in: model's element name. */
public class NameTO extends ExpandedReferencingStringTO {

  public NameTO(String text) { this(text, List.of()); }
  protected NameTO(String text, List<? extends BrowserElementTO> references) { super(text, references); }
}
