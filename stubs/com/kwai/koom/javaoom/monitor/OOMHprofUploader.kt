// Stand-in for KOOM's hprof uploader hook (Kuaishou's OOM monitor SDK, served by no registry).
package com.kwai.koom.javaoom.monitor

import java.io.File

interface OOMHprofUploader {
    enum class HprofType { ORIGIN, STRIPPED }

    fun upload(file: File, type: HprofType)
}
