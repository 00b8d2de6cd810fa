/*
 * Global mutable settings: a warning threshold that defaults to 5, and a tag.
 */
package com.lordaren.memory.common

object MemoryMisc {
    var warnThreshold = 5f
    var tag = ""
}
