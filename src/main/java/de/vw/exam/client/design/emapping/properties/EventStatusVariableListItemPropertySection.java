/*
 * Details section for one member of an event status variable list that adds a read-only Name row
 * above the inherited detail widgets. The displayed name is not read from the item's properties;
 * it is asked of the owning list section by the item's id, and it is cleared when the section has
 * no input.
 */
package de.vw.exam.client.design.emapping.properties;

import de.vw.exam.client.common.properties.pages.AbstractAttributeListPropertySection;
import de.vw.exam.client.common.ui.id.text.PropertyStyleTypedIdStyledText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;

/**
 * Shows a member of the Value-List of a Event Status-Variable
 */
public class EventStatusVariableListItemPropertySection extends
		EventStatusVariableDetailsPropertySection {

	/**
	 * Created in createSectionCompositeControls; both sync methods assume that this has already
	 * run.
	 */
	private PropertyStyleTypedIdStyledText fullName;

	/**
	 * Delegates functionality back to the section containing this item.
	 */
	private final AbstractAttributeListPropertySection parentSection;

	public EventStatusVariableListItemPropertySection(
			AbstractAttributeListPropertySection parent) {
		super();
		parentSection = parent;
	}

	@Override
	protected Section createSection(Form f, TabbedPropertySheetWidgetFactory factory) {
		// Plain delegation; overriding it in this package lets the list section, which is in the
		// same package, call it through protected access.
		return super.createSection(f, factory);
	}

	@Override
	protected void createSectionCompositeControls(Composite clientArea, TabbedPropertySheetWidgetFactory factory) {
		Label label = factory.createLabel(clientArea, "Name:");

		// The label takes one column and the text spans three more and grows horizontally; the row
		// is added before the inherited controls so that it appears first.
		GridData gd = new GridData();
		label.setLayoutData(gd);
		fullName = new PropertyStyleTypedIdStyledText(clientArea, SWT.READ_ONLY);
		gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd.horizontalSpan = 3;
		fullName.setLayoutData(gd);

		super.createSectionCompositeControls(clientArea, factory);
	}

	@Override
	protected void synchModelToWidgets() {
		super.synchModelToWidgets();
		// Get the FullName for this section.
		fullName.setDisplayText(parentSection
				.getFullName(properties.getId()));
	}

	@Override
	protected void synchNullToWidgets() {
		super.synchNullToWidgets();
		fullName.setDisplayText((String) null);
	}

}
