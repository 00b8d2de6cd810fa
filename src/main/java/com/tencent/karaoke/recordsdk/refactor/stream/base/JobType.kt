/*
 * Lists the job kinds: write, flush, seek and finish.
 */
package com.tencent.karaoke.recordsdk.refactor.stream.base

enum class JobType {
    Write, Flush, Seek, Finish
}
