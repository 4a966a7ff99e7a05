package de.vw.exam.shared.ws1.evtmapping;

import static de.vw.exam.shared.ws1.evtmapping.EvtMappingPackage.Literals.*;

import de.vw.exam.shared.ws1.base.*;
import org.eclipse.emf.ecore.impl.*;

/** Stand-in: model's mapped event (EMF). */
public class EMMappedEventTO extends DynamicEObjectImpl {

  public EMMappedEventTO() { eSetClass(EM_MAPPED_EVENT_TO); }
  public EventTO getEvent() { return (EventTO) eGet(EM_MAPPED_EVENT_TO__EVENT); }
  public void setEvent(EventTO event) { eSet(EM_MAPPED_EVENT_TO__EVENT, event); }
  public ShortnameTO getShortName() { return (ShortnameTO) eGet(EM_MAPPED_EVENT_TO__SHORT_NAME); }
  public void setShortName(ShortnameTO shortName) { eSet(EM_MAPPED_EVENT_TO__SHORT_NAME, shortName); }
  public String getShortNameString() { return (String) eGet(EM_MAPPED_EVENT_TO__SHORT_NAME_STRING); }
  public void setShortNameString(String text) { eSet(EM_MAPPED_EVENT_TO__SHORT_NAME_STRING, text); }
  public String getExternalEvent() { return (String) eGet(EM_MAPPED_EVENT_TO__EXTERNAL_EVENT); }
  public void setExternalEvent(String externalEvent) { eSet(EM_MAPPED_EVENT_TO__EXTERNAL_EVENT, externalEvent); }
}
