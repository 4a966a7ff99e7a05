package de.vw.exam.client.utilities.util.util;

import de.vw.exam.client.utilities.util.log.*;
import org.eclipse.ui.contexts.*;

/** Stand-in: client's context helper. */
public final class ContextUtil {

  public static void activateBranch(IContextService contextService, String contextId) {
    Log.logger(ContextUtil.class).info("activate context " + contextId);
    if (contextService != null) { contextService.activateContext(contextId); }
  }
}
