package de.vw.exam.client.common.editor.input;

import org.eclipse.ui.*;

/** Stand-in: client's editor input of an element id. */
public interface IElementIdEditorInput extends IEditorInput {

  String getElementId();
}
