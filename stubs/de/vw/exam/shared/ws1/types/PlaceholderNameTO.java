package de.vw.exam.shared.ws1.types;

import de.vw.exam.shared.ws1.browser.*;
import java.util.List;

/** Stand-in: model's name with placeholders. */
public class PlaceholderNameTO extends NameTO {

  public PlaceholderNameTO(String text, List<? extends BrowserElementTO> placeholders) { super(text, placeholders); }
}
