/*
 * Shared holder for the image-check config and a list of checked-view strings.
 */
package com.tencent.fitimagemonitor

import android.view.View

object FitImageMonitor {

    val checkedViews = ArrayList<String>()

    var config = ImageCheckConfig()

    fun onViewLayout(view: View?) {

    }
}
