package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.*;

/** Stand-in: server API's connection. */
public final class ExamServerRepo {

  public static final ExamServerRepo INSTANCE = new ExamServerRepo();
  private ExamServer server;

  public void connect(ExamServer connected) { this.server = connected; }
  public ExamServer get() { return server; }

  public ExamServer srv() throws ExamException {
    if (server == null) { throw new ExamException("Not connected to a server."); }
    return server;
  }
}
