package app.upload5

import uploadparam.BaseUploadParam

/**
 * Carries only the path of the voice file to upload.
 */
internal class VoiceUploadParam(val filePath: String) : BaseUploadParam()
