/*
 * Contract exposing an allow flag and a block check for business logic.
 */
package app.flags

interface FeatureFlags {

    /** 是否放行业务。 */
    val isAllowed: Boolean

    /** 是否阻断业务。 */
    fun isBlocked(): Boolean
}
