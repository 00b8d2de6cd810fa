/*
 * Report uploader handed to the OOM monitor config; upload takes no action.
 */
package com.lordaren.memory

import com.kwai.koom.javaoom.monitor.OOMReportUploader
import java.io.File

class MemoryReportUploader : OOMReportUploader {
    override fun upload(file: File, content: String) {

    }
}
