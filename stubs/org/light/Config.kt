// Stand-in for the light SDK's config keys (a native effects renderer).
package org.light

object Config {
    enum class ConfigKeys(private val key: String) {
        ResourceDir("resource_dir");

        fun value(): String = key
    }
}
