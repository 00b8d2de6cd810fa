/*
 * Each invocation calls OemUtil.OS.detect again; nothing is cached at this level.
 */
package com.lordaren.rif.common.utils

val OsLookup = {
    OemUtil.OS.detect()
}
