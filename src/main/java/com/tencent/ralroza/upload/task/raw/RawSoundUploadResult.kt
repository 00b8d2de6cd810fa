package com.tencent.ralroza.upload.task.raw

import FileUpload.SongUploadInfoRsp

/** What a raw sound upload's finishing reply tells: the server's answer for the uploaded song. */
class RawSoundUploadResult(val rsp: SongUploadInfoRsp)
