package de.vw.exam.client.utilities.util.plugin;

import org.eclipse.jface.dialogs.*;
import org.eclipse.ui.plugin.*;

/** Stand-in: client's plug-in base. */
public abstract class AbstractBasicUIPlugin extends AbstractUIPlugin {

  private final IDialogSettings dialogSettings = new DialogSettings("Workbench");
  @Override
  public IDialogSettings getDialogSettings() { return dialogSettings; }
}
