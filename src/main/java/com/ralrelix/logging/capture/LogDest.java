/*
 * Interface for a log destination: writes a log, writes a line, and flushes.
 */
package com.ralrelix.logging.capture;

public interface LogDest {
   boolean log();

   void logLine();

   void flush();
}
