package de.vw.exam.client.utilities.util.image;

import org.eclipse.jface.resource.*;

/** Stand-in: client's image helper. */
public final class ImageHelper {

  public static ImageDescriptor getImageDescriptor(ExamImageDescriptor descriptor) { return descriptor; }
}
