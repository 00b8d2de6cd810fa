/*
 * Holds a bundle name together with a bundle id as a value object. Two instances are equal, and
 * hash alike, only when both strings match.
 */
package com.tencent.ralroza.web.evvivo.debug

class EvvivoBundleData(val bundleName: String, val bundleId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvvivoBundleData) return false

        if (bundleName != other.bundleName) return false
        if (bundleId != other.bundleId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bundleName.hashCode()
        // Folds both fields with the usual factor of 31, so objects equal under equals always give
        // equal hash codes.
        result = 31 * result + bundleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvvivoBundleData(bundleName=$bundleName, bundleId=$bundleId)"
    }
}
