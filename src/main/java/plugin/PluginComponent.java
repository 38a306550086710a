/*
 * A marker interface with no methods to implement.
 */
package plugin;

public interface PluginComponent {
}
