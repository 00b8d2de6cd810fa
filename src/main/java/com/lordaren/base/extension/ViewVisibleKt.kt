package com.lordaren.base.extension

import android.view.View

/** Whether the view itself is set VISIBLE (its parents are not looked at). */
fun View.isViewVisible(): Boolean = visibility == View.VISIBLE
