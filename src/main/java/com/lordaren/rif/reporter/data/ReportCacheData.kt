/*
 * Holds an id, a timestamp and a content string, visible only inside this module.
 */
package com.lordaren.rif.reporter.data

internal data class ReportCacheData(public val id: String, public val ts: Long, public val content: String)
