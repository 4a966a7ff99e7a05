/*
 * Plugin class that keeps the most recently constructed instance in a static field, so getDefault
 * can return it from anywhere.
 */
package de.vw.exam.client.design.emapping.internal;

import de.vw.exam.client.utilities.util.plugin.AbstractBasicUIPlugin;

public class EventMappingPlugin extends AbstractBasicUIPlugin {

  // The shared instance
  private static EventMappingPlugin plugin;

  public EventMappingPlugin() {
    super();
    plugin = this;
  }

  public static EventMappingPlugin getDefault() {
    return plugin;
  }
}
