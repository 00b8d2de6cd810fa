package com.tencent.karaoke.module.mail.ui.mail

import com.tencent.ralroza.pickphotoservice_interface.PictureInfo

/** The album a picked picture comes from ("OFFICE_ALBUM", "RALROZA_ALBUM", …), under the name the mail screen reads. */
internal val PictureInfo.`val`: String
    get() = albumId
