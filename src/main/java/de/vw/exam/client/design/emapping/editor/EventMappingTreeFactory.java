/*
 * Returns an observable list target itself as its child list and null for any other element, so
 * only the input list has children and each row is a leaf.
 */
package de.vw.exam.client.design.emapping.editor;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;

/**
 * Helper content-provider factory for {@link EventMappingEditor}
 */
public class EventMappingTreeFactory implements IObservableFactory {

  /** {@inheritDoc} */
  @Override
  public IObservable createObservable(Object target) {
    if (target instanceof IObservableList) {
      return (IObservable) target;
    }

    return null;
  }

}
