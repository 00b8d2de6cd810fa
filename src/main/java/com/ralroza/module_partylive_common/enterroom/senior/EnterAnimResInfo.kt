/*
 * Holds the nullable files that SeniorEnterAnimView.applyResInfo plays (video) or decodes as a
 * still (image).
 */
package com.ralroza.module_partylive_common.enterroom.senior

import java.io.File

class EnterAnimResInfo {
    var resKey: String? = null
    var videoFile: File? = null
    var imageFile: File? = null
}
