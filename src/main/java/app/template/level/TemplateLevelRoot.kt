/*
 * Wraps a TemplateLevelConfig under the JSON key v1; equality, hashing and text output all
 * delegate to that single field, so two roots match exactly when their configs do.
 */
package app.template.level

import com.google.gson.annotations.SerializedName

class TemplateLevelRoot(
    @SerializedName("v1")
    val v1: TemplateLevelConfig,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateLevelRoot) return false

        if (v1 != other.v1) return false

        return true
    }

    override fun hashCode(): Int {
        return v1.hashCode()
    }

    override fun toString(): String {
        return "TemplateLevelRoot(v1=$v1)"
    }
}
