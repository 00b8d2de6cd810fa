/*
 * Delegates to the fragment's static helper, which redraws the level view.
 */
package com.tencent.ralroza.party.ui.page

internal fun refreshLevelAfterError(fragment: PartyInfoFragment) {
    PartyInfoFragment.refreshLevelView(fragment)
}
