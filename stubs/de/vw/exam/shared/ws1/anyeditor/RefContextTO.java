package de.vw.exam.shared.ws1.anyeditor;

import de.vw.exam.shared.ws1.browser.*;
import java.util.*;

/** Stand-in: model's editor context and its element pool. */
public class RefContextTO {

  private RefContextResidentTO contextResident;
  private final Map<String, BrowserElementTO> pool = new LinkedHashMap<>();
  public RefContextTO(RefContextResidentTO contextResident) { this.contextResident = contextResident; }
  public RefContextResidentTO getContextResident() { return contextResident; }
  public void setContextResident(RefContextResidentTO resident) { this.contextResident = resident; }
  public void replace(BrowserElementTO element) { pool.put(element.getId(), element); }
  public Collection<BrowserElementTO> getContainedElementsPool() { return pool.values(); }
}
