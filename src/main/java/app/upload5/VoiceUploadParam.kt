/*
 * Holds the audio file path that VoiceMemUploadTask uploads.
 */
package app.upload5

import uploadparam.BaseUploadParam

class VoiceUploadParam(val filePath: String) : BaseUploadParam()
