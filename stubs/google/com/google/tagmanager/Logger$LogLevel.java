// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

public enum Logger$LogLevel {
   VERBOSE, DEBUG, INFO, WARNING, ERROR
}
