/*
 * Tells a data-bound tree that no element has a parent or children, so the tree shows its elements
 * as one flat level.
 */
package de.vw.exam.client.design.emapping.editor;

import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

public class EventMappingTreeStructureAdvisor extends TreeStructureAdvisor {

  @SuppressWarnings("rawtypes")
  @Override
  public Object getParent(Object element) {
    return null;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Boolean hasChildren(Object element) {
    return Boolean.FALSE;
  }
}
