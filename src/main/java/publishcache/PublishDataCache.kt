package publishcache

/** Data a publish page kept for a later one; a newly opened publish page clears it. */
object PublishDataCache {
    @Volatile
    var cachedData: Any? = null
}
