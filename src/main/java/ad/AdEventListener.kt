package ad

/**
 * Events of an ad rendered by NativeAdRenderer. Callers subclass it without overriding anything.
 */
abstract class AdEventListener
