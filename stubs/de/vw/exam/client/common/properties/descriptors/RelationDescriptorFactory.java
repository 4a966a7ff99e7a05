package de.vw.exam.client.common.properties.descriptors;

import de.vw.exam.client.rpc.api.*;
import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.browser.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

/** Stand-in: client's relations, read from the connected server. */
public final class RelationDescriptorFactory {

  public static RelationDescriptor makeParentEvent() {
    return new RelationDescriptor("Parent Event", element -> events(e -> e.getId().equals(((EventTO) element).getBaseId())));
  }

  public static RelationDescriptor makeChildEvent() {
    return new RelationDescriptor("Child Events", element -> events(e -> element.getId().equals(((EventTO) e).getBaseId())));
  }

  private static List<BrowserElementTO> events(Predicate<BrowserElementTO> related) {
    return ExamServerRepo.INSTANCE.get().elements(ElementKind.EVENT.getSingleton()).stream().filter(related)
        .collect(Collectors.toList());
  }
}
