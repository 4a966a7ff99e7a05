package de.vw.exam.shared.ws1.create;

import de.vw.exam.shared.ws1.basetypes.*;
import java.util.List;

/** Stand-in: model's description of an element to create. */
public class CreateElementTO {

  private final ElementKind kind;
  private String name;
  private String containerId;
  private String description;
  private List<String> stereotypes = List.of();
  public CreateElementTO(ElementKind kind) { this.kind = kind; }
  public ElementKind getKind() { return kind; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getContainerId() { return containerId; }
  public void setContainerId(String containerId) { this.containerId = containerId; }
  public void setDescription(String description) { this.description = description; }
  public List<String> getStereotypes() { return stereotypes; }
  public void setStereotypes(List<String> stereotypes) { this.stereotypes = stereotypes; }
}
