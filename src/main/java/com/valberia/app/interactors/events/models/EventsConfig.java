/*
 * Settings passed to each interactor's setup. It carries a sandbox flag, which the Facebook
 * interactor uses to stop sending events, and a log level. There are no setters, so the values are
 * fixed at construction.
 */
package com.valberia.app.interactors.events.models;

public class EventsConfig {
  private boolean sandbox;
  private EventsConfig.LogLevel logLevel;

  public EventsConfig(boolean sandbox, EventsConfig.LogLevel level) {
    this.sandbox = sandbox;
    logLevel = level;
  }

  public boolean getSandbox() {
    return sandbox;
  }

  public EventsConfig.LogLevel getLogLevel() {
    return logLevel;
  }

  public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT
  }
}
