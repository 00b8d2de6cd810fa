// Stand-in for KOOM's analysis report uploader hook (Kuaishou's OOM monitor SDK, served by no registry).
package com.kwai.koom.javaoom.monitor

import java.io.File

interface OOMReportUploader {
    fun upload(file: File, content: String)
}
