package de.vw.exam.client.common.ui.browser;

import de.vw.exam.client.utilities.util.log.*;

/** Stand-in: client's model browser. */
public final class BrowserTools {

  public static void showInBrowser(String perspectiveId, String viewId, Object element) {
    Log.logger(BrowserTools.class).info("show " + element + " in " + viewId + " of " + perspectiveId);
  }
}
