/*
 * A TrackingBaseListener with an empty body, used by DefaultServiceFactory as a tracking listener.
 */
package app.service.providers

import app.tracking.TrackingBaseListener

internal class NoopDataListener : TrackingBaseListener
