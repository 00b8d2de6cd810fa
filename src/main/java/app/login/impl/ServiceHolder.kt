package app.login.impl

import app.login.SongPlatformApi

/**
 * Holds the [SongPlatformApi] adapter. It has to be set before it is read.
 */
object ServiceHolder {
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var serviceAdapter: SongPlatformApi

  /** The holder itself, for the callers that read ServiceHolder.instance.serviceAdapter (a field for Java). */
  @JvmField
  val instance: ServiceHolder = this
}
