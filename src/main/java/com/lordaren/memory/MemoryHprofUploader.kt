/*
 * Hprof uploader handed to the OOM monitor config; upload takes no action.
 */
package com.lordaren.memory

import com.kwai.koom.javaoom.monitor.OOMHprofUploader
import java.io.File

class MemoryHprofUploader : OOMHprofUploader {
    override fun upload(file: File, type: OOMHprofUploader.HprofType) {}
}
