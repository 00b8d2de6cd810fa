// Stand-in for KOOM's OOM monitor config (Kuaishou's OOM monitor SDK, served by no registry): whether dumps are analysed, and the uploaders of hprof files and reports.
package com.kwai.koom.javaoom.monitor

class OOMMonitorConfig private constructor(
    val enableHprofDumpAnalysis: Boolean,
    val hprofUploader: OOMHprofUploader?,
    val reportUploader: OOMReportUploader?
) {
    class Builder {
        private var enableHprofDumpAnalysis = false
        private var hprofUploader: OOMHprofUploader? = null
        private var reportUploader: OOMReportUploader? = null

        fun setEnableHprofDumpAnalysis(enable: Boolean) = apply { enableHprofDumpAnalysis = enable }

        fun setHprofUploader(uploader: OOMHprofUploader) = apply { hprofUploader = uploader }

        fun setReportUploader(uploader: OOMReportUploader) = apply { reportUploader = uploader }

        fun build() = OOMMonitorConfig(enableHprofDumpAnalysis, hprofUploader, reportUploader)
    }
}
