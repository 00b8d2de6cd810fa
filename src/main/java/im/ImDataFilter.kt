/*
 * Predicate deciding whether an ImData is accepted; true means it passes.
 */
package im

interface ImDataFilter {
    fun accept(imData: ImData) : Boolean
}
