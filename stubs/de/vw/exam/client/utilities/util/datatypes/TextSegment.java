package de.vw.exam.client.utilities.util.datatypes;

/** Stand-in: client's link segment of a text. */
public class TextSegment {

  public final int offset;
  public final int length;
  public final Object element;

  public TextSegment(int offset, int length, Object element) {
    this.offset = offset;
    this.length = length;
    this.element = element;
  }
}
