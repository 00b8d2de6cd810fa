package com.tencent.karaoke.common.routingcenter

/**
 * The sing module as the cache cleaner reaches it through Modular: its KDT repository, the store
 * of KDT song files that the cleaner must leave alone while it is in use.
 */
object SingModule {
    private val kdtRepository = KDTRepository()

    fun getKDTRepository(): KDTRepository = kdtRepository
}

/**
 * The KDT song file store. Nothing in the app creates KDT files, so the store is never in use.
 */
class KDTRepository {
    fun isEnabled(): Boolean = false
}
