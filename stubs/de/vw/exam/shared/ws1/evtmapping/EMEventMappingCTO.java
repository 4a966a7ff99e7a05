package de.vw.exam.shared.ws1.evtmapping;

import static de.vw.exam.shared.ws1.evtmapping.EvtMappingPackage.Literals.*;

import de.vw.exam.shared.ws1.anyeditor.*;
import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.impl.*;

/** Stand-in: model's event mapping (EMF). */
public class EMEventMappingCTO extends DynamicEObjectImpl implements RefContextResidentTO {

  private boolean writable;
  public EMEventMappingCTO() { eSetClass(EM_EVENT_MAPPING_CTO); }
  @Override
  public String getId() { return (String) eGet(EM_EVENT_MAPPING_CTO__ID); }
  public void setId(String id) { eSet(EM_EVENT_MAPPING_CTO__ID, id); }
  @SuppressWarnings("unchecked")
  public EList<EMMappedEventTO> getEvents() { return (EList<EMMappedEventTO>) eGet(EM_EVENT_MAPPING_CTO__EVENTS); }
  @Override
  public boolean isWritable() { return writable; }
  @Override
  public void setWritable(boolean writable) { this.writable = writable; }
}
