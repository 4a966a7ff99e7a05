package de.vw.exam.shared.ws1.evtmapping;

/** Stand-in: model's event mapping factory. */
public final class EvtMappingMeta {

  public static final EvtMappingMeta FACTORY = new EvtMappingMeta();
  public EMMappedEventTO createEMMappedEventTO() { return new EMMappedEventTO(); }
  public EMEventMappingCTO createEMEventMappingCTO() { return new EMEventMappingCTO(); }
}
