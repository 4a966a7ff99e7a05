/*
 * Looks through every event of one mapping and returns an error status at the first event whose
 * linked short name equals the given one by equals, else OK. EventDropTargetAdapter calls the
 * IValidator it was given with the dropped short name before it links anything.
 */
package de.vw.exam.client.design.emapping.editor;

import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.evtmapping.EMEventMappingCTO;
import de.vw.exam.shared.ws1.evtmapping.EMMappedEventTO;

import java.util.Objects;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Refuses a short name that is already linked to an event of the mapping.
 */
public class DuplicateShortnameLinkValidator implements IValidator<ShortnameTO> {

  /**
   * The events are read anew on each call, so events added or relinked after construction also
   * count.
   */
  private final EMEventMappingCTO model;

  public DuplicateShortnameLinkValidator(EMEventMappingCTO model) {
    this.model = model;
  }

  @Override
  public IStatus validate(ShortnameTO shortName) {
    for (EMMappedEventTO event : this.model.getEvents()) {
      // Objects.equals treats two nulls as equal, so validating null fails once any event has no
      // linked short name. A short name already linked to the target row itself is refused as
      // well.
      if (Objects.equals(shortName, event.getShortName())) {
        return ValidationStatus
            .error("The Shortname could not be assigned to the Event.\nIt is already used in the current EventMapping.");
      }
    }
    return ValidationStatus.ok();
  }
}
