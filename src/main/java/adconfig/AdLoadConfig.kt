package adconfig

/** How the feed asks for its native ads: the ad slot (placement) and how many to keep ready. */
class AdLoadConfig(@JvmField val adSlot: String = "", @JvmField val cacheSize: Int = 0)
