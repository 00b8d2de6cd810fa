package com.ralroza.module_partylive_common.manager

/**
 * A higher code means a higher level. LOW is the fallback when nothing else matches.
 */
enum class VideoUpStreamLevel(val code: Int) {
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    /** The level's rank, compared with the configured minimum levels. */
    val level: Int get() = code

    companion object {
    }
}
