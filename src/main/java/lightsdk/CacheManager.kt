package lightsdk

/** The event that the light SDK's dynamic load has finished, for the rooms' cameras to reload their filters. */
class CacheManager
