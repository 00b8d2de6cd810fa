package com.tencent.ralroza.record.module.prerecord.ui

import androidx.annotation.DrawableRes

/**
 * One circle tab of the prerecord page: its icon and the background behind it (selected or not).
 */
data class RecordItem(
    @DrawableRes val icon: Int,
    @DrawableRes val background: Int
)
