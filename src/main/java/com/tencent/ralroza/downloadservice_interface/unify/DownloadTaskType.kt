/*
 * Download task kinds, encoded as integer codes 0 to 2.
 */
package com.tencent.ralroza.downloadservice_interface.unify

enum class DownloadTaskType(val value:Int) {
    NORMAL(0),
    STREAM(1),
    STREAM_NO_FILE(2);
}
