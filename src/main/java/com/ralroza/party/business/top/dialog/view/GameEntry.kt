package com.ralroza.party.business.top.dialog.view

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * One tile in the room-activity row. The text and icon are resource ids and are set on each bind.
 */
class GameEntry(
    @IdRes val menuId: Int,
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
    val onClickListener: View.OnClickListener,
) {
    companion object {
        /** The tile under the names the room's more menu builds it by, its click as a lambda. */
        operator fun invoke(
            @IdRes menuId: Int,
            @StringRes title: Int,
            @DrawableRes iconResId: Int,
            onClick: (View) -> Unit,
        ): GameEntry = GameEntry(menuId, title, iconResId, View.OnClickListener { onClick(it) })
    }
}
