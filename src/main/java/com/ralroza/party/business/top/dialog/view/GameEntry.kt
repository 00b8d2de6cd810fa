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
)
