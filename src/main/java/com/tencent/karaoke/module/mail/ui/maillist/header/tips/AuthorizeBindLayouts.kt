package com.tencent.karaoke.module.mail.ui.maillist.header.tips

import com.tencent.wesing.IAuthorizeBindLayout

/** The layout's onShowListener, set in the call form the bind tip uses. */
internal fun IAuthorizeBindLayout.setOnShowListener(listener: ((Boolean) -> Unit)?) {
    onShowListener = listener
}

/** A granted contacts permission changes what the layout offers, so it reloads. */
internal fun IAuthorizeBindLayout.onPermissionGranted() {
    refresh()
}
