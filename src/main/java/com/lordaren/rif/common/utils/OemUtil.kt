package com.lordaren.rif.common.utils

import android.os.Environment
import java.io.File
import java.util.Properties

/**
 * The phone maker and its system skin, read from Build and the system properties.
 */
object OemUtil {

    /** The system's build.prop; empty when it can't be read. */
    fun loadBuildProperties(): Properties {
        val properties = Properties()
        try {
            File(Environment.getRootDirectory(), "build.prop").inputStream().use { properties.load(it) }
        } catch (e: Exception) {
            // unreadable: no properties
        }
        return properties
    }

    enum class Oems(val brand: String) {
        XIAOMI("Xiaomi"), REDMI("Redmi"), HUAWEI("HUAWEI"), HONOR("HONOR"), OPPO("OPPO"),
        VIVO("vivo"), ONEPLUS("OnePlus"), REALME("realme"), SAMSUNG("samsung"), MEIZU("Meizu"),
        GOOGLE("google")
    }

    /** The system skin, told by the version property that each one sets. */
    enum class OS(private val versionProperty: String?) {
        MIUI("ro.miui.ui.version.name"), EMUI("ro.build.version.emui"),
        COLOR_OS("ro.build.version.opporom"), FUNTOUCH_OS("ro.vivo.os.version"),
        FLYME("ro.build.display.id"), ANDROID(null);

        companion object {
            fun detect(): OS = values().firstOrNull { os ->
                val prop = os.versionProperty ?: return@firstOrNull false
                val value = SystemPropertyReader.getSystemProperty(prop)
                !value.isNullOrEmpty() && (os != FLYME || value.contains("Flyme", ignoreCase = true))
            } ?: ANDROID
        }
    }
}
