/*
 * Reads ro.miui.ui.version.name, removes every "V" and parses the rest: "V12" gives 12, and a
 * missing or unparsable value gives 0.
 */
package com.lordaren.rif.common.utils

val MiuiVersion = {
    SystemPropertyReader.getSystemProperty("ro.miui.ui.version.name")
        ?.replace("V", "")?.toIntOrNull() ?: 0
}
