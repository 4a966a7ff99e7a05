package de.vw.exam.client.utilities.util.log;

import java.util.*;

/** Stand-in: client's logging. */
public final class Log {

  public static final List<String> RECORDS = new ArrayList<>();
  private final String owner;

  private Log(String owner) { this.owner = owner; }
  public static Log logger(Object owner) { return new Log((owner instanceof Class ? (Class<?>) owner : owner.getClass()).getSimpleName()); }
  public void info(String message) { log("INFO " + owner + ": " + message); }
  public void error(String message) { log("ERROR " + owner + ": " + message); }

  private static void log(String entry) {
    RECORDS.add(entry);
    System.err.println(entry);
  }
}
