package de.vw.exam.client.common.properties.descriptors;

import de.vw.exam.shared.ws1.browser.*;
import java.util.*;
import java.util.function.*;

/** Stand-in: client's relation. */
public class RelationDescriptor {

  private final String title;
  private final Function<BrowserElementTO, List<BrowserElementTO>> related;

  public RelationDescriptor(String title, Function<BrowserElementTO, List<BrowserElementTO>> related) {
    this.title = title;
    this.related = related;
  }
  public String getTitle() { return title; }

  public List<BrowserElementTO> getRelated(BrowserElementTO element) { return related.apply(element); }
}
