/*
 * Holds the report and audit endpoints that QSeaManager gives to the SDK strategy, with defaults
 * for when nothing is stored or received. equals and hashCode cover all four fields, and
 * QseaConfigManager relies on that to tell whether a new config differs.
 */
package com.tencent.karaoke.common.beancon

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * and keys missing from the JSON keep these defaults.
 */
class QseaConfig(
        val qseaReportDomain: String = "https://qsea.service.example/qsea",
        val qseaAuditDomain: String = "qau.service.example",
        val qseaAuditPort: Int = 8090,
        val qseaAuditErrUrl: String = "https://qsea.service.example/audit/error"
) {
    override fun toString(): String {
        return "QseaConfig(qseaReportDomain=$qseaReportDomain, qseaAuditDomain=$qseaAuditDomain, " +
                "qseaAuditPort=$qseaAuditPort, qseaAuditErrUrl=$qseaAuditErrUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QseaConfig
        if (qseaReportDomain != other.qseaReportDomain) return false
        if (qseaAuditDomain != other.qseaAuditDomain) return false
        if (qseaAuditPort != other.qseaAuditPort) return false
        if (qseaAuditErrUrl != other.qseaAuditErrUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = qseaReportDomain.hashCode()
        result = 31 * result + qseaAuditDomain.hashCode()
        result = 31 * result + qseaAuditPort
        result = 31 * result + qseaAuditErrUrl.hashCode()
        return result
    }
}
