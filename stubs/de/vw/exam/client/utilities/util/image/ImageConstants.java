package de.vw.exam.client.utilities.util.image;

/** Stand-in: client's image table. */
public final class ImageConstants {

  public static final ExamImageDescriptor EVENT = new ExamImageDescriptor(16, 16);
  public static final ExamImageDescriptor EVENTSTATUSVARIABLE = new ExamImageDescriptor(16, 16);
  public static final ExamImageDescriptor WIZBAN_NEW_EMAPPING = new ExamImageDescriptor(75, 66);
  public static final ExamImageDescriptor WIZBAN_NEW_EVENT = new ExamImageDescriptor(75, 66);
  public static final ExamImageDescriptor WIZBAN_NEW_EVENTSTATUSVARIABLE = new ExamImageDescriptor(75, 66);
}
