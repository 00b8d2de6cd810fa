/*
 * Carries a share aimed at one package: texts, file URIs, a skip-preview flag and a target
 * activity name.
 */
package app.share

import android.net.Uri

class ShareParams(
    val packageName: String,
    val title: String? = "",
    val text: String? = "",
    val fileUri: Uri? = null,
    val fileUriList: ArrayList<Uri> = ArrayList(),
    val skipPreview: Boolean = false,
    val targetActivityName: String = ""
)
