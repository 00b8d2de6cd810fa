/*
 * Holds three optional colour strings that Gson fills from the JSON keys roleA, roleB and roleZ,
 * and compares them by value.
 */
package app.lyric.config

import com.google.gson.annotations.SerializedName

class LyricThemeColorConfig {
    @SerializedName("roleA")
    private var roleA: String? = null

    @SerializedName("roleB")
    private var roleB: String? = null

    @SerializedName("roleZ")
    private var roleZ: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is LyricThemeColorConfig -> {
                // A null field equals only a null field.
                roleA == other.roleA
                        && roleB == other.roleB
                        && roleZ == other.roleZ
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with only roleZ set hashes to roleZ.hashCode(),
        // and an all-null instance hashes to 0.
        var result = roleA?.hashCode() ?: 0
        result = 31 * result + (roleB?.hashCode() ?: 0)
        result = 31 * result + (roleZ?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LyricThemeColorConfig(roleA=$roleA, roleB=$roleB, roleZ=$roleZ)"
    }
}
