/*
 * Configures a relation property section for events. It supplies the parent-event and child-event
 * relation descriptors in that order, plus the form title and the event icon, and leaves layout
 * and display to the inherited section.
 */
package de.vw.exam.client.design.emapping.properties;

import de.vw.exam.client.common.properties.descriptors.RelationDescriptor;
import de.vw.exam.client.common.properties.descriptors.RelationDescriptorFactory;
import de.vw.exam.client.common.properties.pages.AbstractRelationPropertySection;
import de.vw.exam.client.utilities.util.image.ExamImageDescriptor;
import de.vw.exam.client.utilities.util.image.ImageConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a simple list for Event Relationships.
 */
public class EventRelationPropertySection extends
		AbstractRelationPropertySection {

	@Override
	protected List<RelationDescriptor> createRelationDescriptors() {
		// A fresh list is built on each call, so every call yields a separate list.
		List<RelationDescriptor> ret = new ArrayList<RelationDescriptor>();
		ret.add(RelationDescriptorFactory.makeParentEvent());
		ret.add(RelationDescriptorFactory.makeChildEvent());
		return ret;
	}

	@Override
	protected String getFormTitle() {
		return "Event Relations";
	}

	@Override
	protected ExamImageDescriptor getFormImageDescriptor() {
		return ImageConstants.EVENT;
	}
}
