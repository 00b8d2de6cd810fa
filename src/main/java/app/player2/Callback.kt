/*
 * Marks the view type that the Controller2 presenter binds to, adding nothing to Service2.
 */
package app.player2

import services.Service2

interface Callback : Service2
