/*
 * Immutable holder of a single isPlugin flag set at construction.
 */
package plugin

class PluginState(val isPlugin: Boolean)
