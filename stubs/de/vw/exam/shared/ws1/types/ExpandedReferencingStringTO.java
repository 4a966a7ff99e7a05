package de.vw.exam.shared.ws1.types;

import de.vw.exam.shared.ws1.browser.*;
import java.util.List;

/** Stand-in: model's text that names elements (its references) in it. */
public class ExpandedReferencingStringTO {

  private final String text;
  private final List<? extends BrowserElementTO> references;

  public ExpandedReferencingStringTO(String text, List<? extends BrowserElementTO> references) {
    this.text = text;
    this.references = references;
  }
  public String getText() { return text; }
  public List<? extends BrowserElementTO> getReferences() { return references; }
  @Override
  public String toString() { return text; }
}
