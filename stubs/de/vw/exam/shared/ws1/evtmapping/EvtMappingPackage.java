package de.vw.exam.shared.ws1.evtmapping;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;
import java.util.List;

/** Stand-in: model's event mapping package, built at run time. */
public final class EvtMappingPackage {

  public static final class Literals {
    public static final EClass EM_EVENT_MAPPING_CTO = EcoreFactory.eINSTANCE.createEClass();
    public static final EClass EM_MAPPED_EVENT_TO = EcoreFactory.eINSTANCE.createEClass();
    public static final EAttribute EM_EVENT_MAPPING_CTO__ID = attribute(EM_EVENT_MAPPING_CTO, "id");
    public static final EReference EM_EVENT_MAPPING_CTO__EVENTS = EcoreFactory.eINSTANCE.createEReference();
    public static final EAttribute EM_MAPPED_EVENT_TO__EVENT = attribute(EM_MAPPED_EVENT_TO, "event");
    public static final EAttribute EM_MAPPED_EVENT_TO__SHORT_NAME = attribute(EM_MAPPED_EVENT_TO, "shortName");
    public static final EAttribute EM_MAPPED_EVENT_TO__SHORT_NAME_STRING =
        attribute(EM_MAPPED_EVENT_TO, "shortNameString");
    public static final EAttribute EM_MAPPED_EVENT_TO__EXTERNAL_EVENT = attribute(EM_MAPPED_EVENT_TO, "externalEvent");

    static {
      EM_EVENT_MAPPING_CTO__EVENTS.setName("events");
      EM_EVENT_MAPPING_CTO__EVENTS.setEType(EM_MAPPED_EVENT_TO);
      EM_EVENT_MAPPING_CTO__EVENTS.setContainment(true);
      EM_EVENT_MAPPING_CTO__EVENTS.setUpperBound(-1);
      EM_EVENT_MAPPING_CTO.getEStructuralFeatures().add(EM_EVENT_MAPPING_CTO__EVENTS);
      EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
      ePackage.getEClassifiers().addAll(List.of(EM_EVENT_MAPPING_CTO, EM_MAPPED_EVENT_TO));
      ePackage.setEFactoryInstance(new EFactoryImpl() {
        @Override
        public EObject create(EClass eClass) {
          return eClass == EM_MAPPED_EVENT_TO ? new EMMappedEventTO() : new EMEventMappingCTO();
        }
      });
    }

    private static EAttribute attribute(EClass owner, String name) {
      EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
      attribute.setName(name);
      attribute.setEType(EcorePackage.Literals.EJAVA_OBJECT);
      owner.getEStructuralFeatures().add(attribute);
      return attribute;
    }
  }
}
