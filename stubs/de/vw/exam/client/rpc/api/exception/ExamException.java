package de.vw.exam.client.rpc.api.exception;

/** Stand-in: server API's failure of a request. */
public class ExamException extends Exception {

  public ExamException(String message) { super(message); }
}
