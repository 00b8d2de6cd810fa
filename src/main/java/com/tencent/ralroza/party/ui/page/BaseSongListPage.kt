package com.tencent.ralroza.party.ui.page

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 歌单 页面
 */
abstract class BaseSongListPage (context: Context) : ConstraintLayout(context) {

    // Pager Title
    abstract fun getPageTitle(): CharSequence
}
