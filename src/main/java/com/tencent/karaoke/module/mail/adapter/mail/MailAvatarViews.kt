package com.tencent.karaoke.module.mail.adapter.mail

import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView

/** The avatar's asyncImage, set in the call form the mail rows use. */
internal fun CommonAvatarView.setAsyncImage(url: String?) {
    asyncImage = url
}

/** The toast cell's text; null without a toast cell. */
internal fun com.tencent.wesing.mailservice_interface.model.CellToast?.getToastText(): String? = this?.toast
