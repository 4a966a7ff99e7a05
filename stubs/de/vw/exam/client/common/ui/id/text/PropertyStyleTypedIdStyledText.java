package de.vw.exam.client.common.ui.id.text;

import de.vw.exam.shared.ws1.types.*;
import org.eclipse.swt.custom.*;
import org.eclipse.swt.widgets.*;

/** Stand-in: client's property text. */
public class PropertyStyleTypedIdStyledText extends StyledText {

  public PropertyStyleTypedIdStyledText(Composite parent, int style) { super(parent, style); }
  public void setDisplayText(String text) { setText(text == null ? "" : text); }
  public void setDisplayText(ExpandedReferencingStringTO text) { setDisplayText(text == null ? null : text.getText()); }
}
