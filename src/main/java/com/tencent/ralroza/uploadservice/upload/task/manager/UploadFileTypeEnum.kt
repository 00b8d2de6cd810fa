/*
 * Enumerates upload file kinds: PIC, AUDIO, VIDEO, LOG, GROVE and OTHER.
 */
package com.tencent.ralroza.uploadservice.upload.task.manager

enum class UploadFileTypeEnum {
    PIC, AUDIO, VIDEO, LOG, GROVE, OTHER
}
