/*
 * Marker interface: a plugin entry is a BasePresenter with nothing added.
 */
package plugin.host

import app.ui.BasePresenter

interface PluginEntry : BasePresenter
