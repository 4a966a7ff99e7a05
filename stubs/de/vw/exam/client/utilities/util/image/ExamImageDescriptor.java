package de.vw.exam.client.utilities.util.image;

import org.eclipse.jface.resource.*;
import org.eclipse.swt.graphics.*;

/** Stand-in: client's images. */
public class ExamImageDescriptor extends ImageDescriptor {

  private final int width;
  private final int height;

  public ExamImageDescriptor(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public ImageData getImageData(int zoom) {
    return new ImageData(width, height, 1, new PaletteData(new RGB(255, 255, 255)));
  }
}
