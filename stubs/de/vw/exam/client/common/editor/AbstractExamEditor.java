package de.vw.exam.client.common.editor;

import de.vw.exam.client.common.editor.lock.*;
import de.vw.exam.client.rpc.api.*;
import de.vw.exam.client.rpc.api.exception.*;
import de.vw.exam.client.utilities.util.log.*;
import de.vw.exam.shared.ws1.anyeditor.*;
import java.rmi.*;
import org.eclipse.core.runtime.*;
import org.eclipse.jface.action.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.part.*;

/** Stand-in: client's editor base. */
public abstract class AbstractExamEditor<T extends RefContextResidentTO> extends EditorPart
    implements ILockingEditor, IPartListener {

  protected RefContextTO context;
  protected T model;
  protected boolean dirty;
  public abstract void createControl(Composite parent);
  protected abstract String getElementType();
  protected abstract void saveContents(IProgressMonitor monitor) throws ExamException, RemoteException;

  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    setSite(site);
    setInput(input);
    setPartName(getElementType() + " " + input.getName());
  }
  @Override
  public void createPartControl(Composite parent) { createControl(parent); }

  @Override
  public void doSave(IProgressMonitor monitor) {
    try {
      saveContents(monitor);
    } catch (ExamException | RemoteException e) {
      Log.logger(this).error("Save failed: " + e.getMessage());
    }
  }

  public void setDirty() {
    dirty = true;
    firePropertyChange(PROP_DIRTY);
  }

  protected void getLocks() throws ExamException {
    updateModelLockingStatus(ExamServerRepo.INSTANCE.srv().lock(model.getId()));
  }
  protected void updateModelLockingStatus(LockedObjectTO lock) { model.setWritable(lock.isWritable()); }

  protected void hookContextMenu(StructuredViewer viewer) {
    viewer.getControl().setMenu(new MenuManager().createContextMenu(viewer.getControl()));
  }
  @Override
  public boolean isWritable() { return model != null && model.isWritable(); }
  @Override
  public boolean isDirty() { return dirty; }
  @Override
  public void doSaveAs() { }
  @Override
  public boolean isSaveAsAllowed() { return false; }
  public String getPreferredPerspectiveId() { return null; }
  @Override
  public <A> A getAdapter(Class<A> adapter) { return adapter.isInstance(this) ? adapter.cast(this) : null; }
  @Override
  public void partActivated(IWorkbenchPart part) { }
  @Override
  public void partBroughtToTop(IWorkbenchPart part) { }
  @Override
  public void partClosed(IWorkbenchPart part) { }
  @Override
  public void partDeactivated(IWorkbenchPart part) { }
  @Override
  public void partOpened(IWorkbenchPart part) { }
}
