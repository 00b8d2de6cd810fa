package app.tracking

import app.service.Service2

/**
 * Adds no members of its own beyond those of Service2.
 */
interface TrackingBaseListener : Service2
