/*
 * Gives stream data sources a nested Status enum for download and preparation progress; the class
 * itself has no other members.
 */
package com.tencent.karaoke.recordsdk.refactor.stream.base

open class StreamDataSource {

    enum class Status {
        None, // none
        Start, // start
        Error,
        HeaderDownloaded,
        Prepared,
        DataDownloading,
        ALLDone,
    }


}
