/*
 * Declares an interface that only extends Service2 and adds no members.
 */
package app.ui.callback

import services.Service2

interface Listener : Service2
