package de.vw.exam.client.example;

import de.vw.exam.client.common.editor.input.*;
import java.lang.reflect.*;
import java.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import java.util.List;

/** Stand-in: workbench around one editor. */
public class PartSite implements InvocationHandler {

  private final Shell shell;
  private final List<IPartListener> partListeners = new ArrayList<>();
  private ISelectionProvider selectionProvider;
  private String elementId;
  public PartSite(Shell shell) { this.shell = shell; }
  public ISelectionProvider getSelectionProvider() { return selectionProvider; }

  public IEditorSite site() {
    return (IEditorSite) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {IEditorSite.class, IWorkbenchWindow.class, IPartService.class}, this);
  }

  public IElementIdEditorInput input(String id) {
    elementId = id;
    return (IElementIdEditorInput) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {IElementIdEditorInput.class}, this);
  }

  public void closePart(IWorkbenchPart part) { new ArrayList<>(partListeners).forEach(listener -> listener.partClosed(part)); }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) {
    return switch (method.getName()) {
      case "getWorkbenchWindow", "getPartService" -> proxy;
      case "getShell" -> shell;
      case "addPartListener" -> partListeners.add((IPartListener) args[0]);
      case "removePartListener" -> partListeners.remove(args[0]);
      case "setSelectionProvider" -> selectionProvider = (ISelectionProvider) args[0];
      case "getElementId", "getName" -> elementId;
      // Every other method answers null, or false for a boolean result, unlike the Eclipse
      // workbench, whose real editor site returns its page, id and services.
      default -> method.getReturnType() == boolean.class ? Boolean.FALSE : null;
    };
  }
}
