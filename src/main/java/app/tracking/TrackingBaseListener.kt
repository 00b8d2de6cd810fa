/*
 * Marker interface with no members that places tracking listeners under Service2.
 */
package app.tracking

import services.Service2

interface TrackingBaseListener : Service2
