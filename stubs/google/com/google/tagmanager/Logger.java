// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

public interface Logger {
   void d(String message);

   void d(String message, Throwable throwable);

   void e(String message);

   void e(String message, Throwable throwable);

   LogLevel getLogLevel();

   void i(String message);

   void i(String message, Throwable throwable);

   void setLogLevel(LogLevel logLevel);

   void v(String message);

   void v(String message, Throwable throwable);

   void w(String message);

   void w(String message, Throwable throwable);

   enum LogLevel {
      VERBOSE, DEBUG, INFO, WARNING, ERROR
   }
}
