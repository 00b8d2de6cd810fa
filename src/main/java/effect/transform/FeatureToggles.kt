/*
 * isEnabled always returns false, so code gated on it, such as Timeline's section logging, does
 * not run.
 */
package effect.transform

object FeatureToggles {
    fun isDisabledByDefault() = false

    fun isEnabled(): Boolean {
        return isDisabledByDefault()
    }
}
