package app.live.guide

import android.view.View

/** [PkGuideView.getView] as the entrance controller reads it. */
val PkGuideView.view: View
    get() = getView()
