/*
 * Keeps one mutable level, starting at WARNING, which setLogLevel replaces and getLogLevel
 * returns. The level changes no behaviour, because each message method reads the current level's
 * ordinal and its own level's ordinal and uses neither result. Message and throwable arguments are
 * never read.
 */
package com.google.tagmanager;

// Logger that discards all messages; only the level lookups are performed.
final class ah implements Logger {
   private Logger.LogLevel uU = Logger.LogLevel.WARNING;

   @Override
   public final void d(String message) {
      // If a null level was set, this ordinal() call throws NullPointerException, and the same
      // holds in every message method.
      this.uU.ordinal();
      Logger.LogLevel.DEBUG.ordinal();
   }

   @Override
   public final void d(String message, Throwable throwable) {
      this.uU.ordinal();
      Logger.LogLevel.DEBUG.ordinal();
   }

   @Override
   public final void e(String message) {
      this.uU.ordinal();
      Logger.LogLevel.ERROR.ordinal();
   }

   @Override
   public final void e(String message, Throwable throwable) {
      this.uU.ordinal();
      Logger.LogLevel.ERROR.ordinal();
   }

   @Override
   public final Logger.LogLevel getLogLevel() {
      return this.uU;
   }

   @Override
   public final void i(String message) {
      this.uU.ordinal();
      Logger.LogLevel.INFO.ordinal();
   }

   @Override
   public final void i(String message, Throwable throwable) {
      this.uU.ordinal();
      Logger.LogLevel.INFO.ordinal();
   }

   @Override
   public final void setLogLevel(Logger.LogLevel logLevel) {
      // Stores the argument without checking it, so null is accepted here and only fails on the
      // next message call.
      this.uU = logLevel;
   }

   @Override
   public final void v(String message) {
      this.uU.ordinal();
      Logger.LogLevel.VERBOSE.ordinal();
   }

   @Override
   public final void v(String message, Throwable throwable) {
      this.uU.ordinal();
      Logger.LogLevel.VERBOSE.ordinal();
   }

   @Override
   public final void w(String message) {
      this.uU.ordinal();
      Logger.LogLevel.WARNING.ordinal();
   }

   @Override
   public final void w(String message, Throwable throwable) {
      this.uU.ordinal();
      Logger.LogLevel.WARNING.ordinal();
   }
}
