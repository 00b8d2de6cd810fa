/*
 * Returns the first OemUtil.Oems entry whose brand equals Build.BRAND ignoring case; first throws
 * if none matches.
 */
package com.lordaren.rif.common.utils

import android.os.Build

val OemLookup = {
    OemUtil.Oems.values()
        .first { it.brand.equals(Build.BRAND, ignoreCase = true) }
}
