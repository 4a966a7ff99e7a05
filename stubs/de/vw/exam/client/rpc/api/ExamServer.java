package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.*;
import de.vw.exam.shared.ws1.anyeditor.*;
import de.vw.exam.shared.ws1.base.*;
import de.vw.exam.shared.ws1.basetypes.*;
import de.vw.exam.shared.ws1.browser.*;
import de.vw.exam.shared.ws1.create.*;
import de.vw.exam.shared.ws1.evtmapping.*;
import de.vw.exam.shared.ws1.types.*;
import java.io.*;
import java.nio.file.*;
import java.rmi.*;
import java.util.*;
import java.util.stream.*;
import org.eclipse.emf.ecore.util.*;

/** Stand-in: model server. */
public class ExamServer {

  private final Map<String, BrowserElementTO> elements = new LinkedHashMap<>();
  private final Map<String, EMEventMappingCTO> mappings = new HashMap<>();
  private final Set<String> readOnly = new HashSet<>();
  private final Set<FunctionalRight> rights = EnumSet.noneOf(FunctionalRight.class);
  public boolean isConnected() { return ExamServerRepo.INSTANCE.get() == this; }
  public ExamServer emapping() { return this; }
  public ExamServer modeler() { return this; }
  public LockedObjectTO lock(String id) { return new LockedObjectTO(!readOnly.contains(id)); }
  public BrowserElementTO element(String id) { return elements.get(id); }
  public boolean hasRight(FunctionalRight right) { return rights.contains(right); }

  public RefContextTO load(String id) throws ExamException, RemoteException {
    if (!mappings.containsKey(id)) { throw new ExamException("No event mapping " + id); }
    return new RefContextTO(EcoreUtil.copy(mappings.get(id)));
  }

  public LockedObjectTO save(EMEventMappingCTO mapping, Collection<BrowserElementTO> pool)
      throws ExamException, RemoteException {
    mappings.put(mapping.getId(), EcoreUtil.copy(mapping));
    return lock(mapping.getId());
  }

  public BrowserElementTO createElement(CreateElementTO create) throws ExamException, RemoteException {
    return add(UUID.randomUUID().toString(), create, new NameTO(create.getName()));
  }

  private BrowserElementTO add(String id, CreateElementTO create, NameTO name) {
    String container = create.getContainerId();
    BrowserElementTO element = new ModelElementTO(id, create.getKind(), name, container);
    if (create instanceof CreateEventTO) {
      element = new EventTO(id, name, container, ((CreateEventTO) create).getBaseId());
    } else if (create instanceof CreateEventStatusVariableTO) {
      MappingClassTO type = ((CreateEventStatusVariableTO) create).getPyType();
      element = new EventStatusVariableTO(id, name, container, type == null ? null : type.getId(),
          create.getStereotypes());
    } else if (create.getKind() == ElementKind.SHORT_NAME) {
      element = new ShortnameTO(id, name, container);
    } else if (create.getKind() == ElementKind.EVENT_MAPPING) {
      mappings.put(id, EvtMappingMeta.FACTORY.createEMEventMappingCTO());
      mappings.get(id).setId(id);
    }
    elements.put(id, element);
    return element;
  }

  public List<BrowserElementTO> elements(Set<ElementKind> kinds) {
    return elements.values().stream().filter(e -> kinds.contains(e.getKind())).collect(Collectors.toList());
  }

  public List<BrowserElementTO> children(String containerId, ElementKind kind) {
    return elements(kind.getSingleton()).stream().filter(e -> containerId.equals(e.getContainerId()))
        .collect(Collectors.toList());
  }

  /** Reads a repository file; its format is in the header of sample.repo. */
  public static ExamServer read(Path file) throws IOException {
    ExamServer server = new ExamServer();
    for (String line : Files.readAllLines(file)) {
      String[] words = line.split(" ");
      Map<String, String> values = new HashMap<>();
      for (int i = 3; i < words.length; i++) {
        values.put(words[i].replaceAll("=.*", ""), words[i].replaceAll("^[^=]*=?", ""));
      }
      if (words[0].equals("RIGHT")) {
        server.rights.add(FunctionalRight.valueOf(words[1]));
      } else if (words[0].equals("MAPPED")) {
        EMMappedEventTO mapped = EvtMappingMeta.FACTORY.createEMMappedEventTO();
        mapped.setEvent((EventTO) server.element(words[2]));
        mapped.setShortName((ShortnameTO) server.element(values.get("shortname")));
        mapped.setShortNameString(values.get("text"));
        mapped.setExternalEvent(values.get("eventid"));
        server.mappings.get(words[1]).getEvents().add(mapped);
      } else if (!words[0].isEmpty() && !words[0].startsWith("#")) {
        CreateEventTO event = new CreateEventTO();
        CreateEventStatusVariableTO variable = new CreateEventStatusVariableTO();
        ElementKind kind = ElementKind.valueOf(words[0]);
        CreateElementTO create = kind == event.getKind() ? event
            : kind == variable.getKind() ? variable : new CreateElementTO(kind);
        event.setBaseId(values.get("base"));
        variable.setPyType((MappingClassTO) server.element(values.get("type")));
        create.setContainerId(values.get("container"));
        if (values.containsKey("stereotypes")) {
          create.setStereotypes(List.of(values.get("stereotypes").split(",")));
        }
        List<BrowserElementTO> references = Arrays.stream(values.getOrDefault("refs", "").split(","))
            .map(server::element).filter(Objects::nonNull).collect(Collectors.toList());
        server.add(words[1], create, references.isEmpty() ? new NameTO(words[2])
            : new PlaceholderNameTO(words[2], references));
        if (values.containsKey("readonly")) { server.readOnly.add(words[1]); }
      }
    }
    return server;
  }
}
