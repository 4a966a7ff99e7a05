/*
 * Defines a toolbox tab that restricts the inherited toolbox view to elements of the short-name
 * kind and attaches the tool's help to its tree control.
 */
package de.vw.exam.client.design.emapping.toolbox;

import de.vw.exam.client.common.ui.views.BaseQSToolbox;
import de.vw.exam.client.utilities.util.rcp.RCPTools;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.util.Set;

import org.eclipse.swt.widgets.Composite;

public class EvMappingToolboxShortnameTab extends BaseQSToolbox {

	@Override
	public void create(final Composite parent, final String aCompoundID) {
		// Help is attached only after super.create, since it reads the control of the inherited
		// treeViewer.
		super.create(parent, aCompoundID);
		RCPTools.setExamHelp(treeViewer.getControl(), this);
	}

	@Override
	protected Set<ElementKind> getElementKindsToDisplay() {
		return ElementKind.SHORT_NAME.getSingleton();
	}

}
