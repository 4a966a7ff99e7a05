package de.vw.exam.client.common.editor;

import org.eclipse.core.databinding.observable.masterdetail.*;
import org.eclipse.jface.databinding.viewers.*;

/** Stand-in: client's editor tree content provider. */
public class EditorObservableListTreeContentProvider extends ObservableListTreeContentProvider {

  public EditorObservableListTreeContentProvider(IObservableFactory listFactory, TreeStructureAdvisor advisor) {
    super(listFactory, advisor);
  }
}
