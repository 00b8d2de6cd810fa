/*
 * Adds the active room's live fields to a report by passing its moduleContext to the imported
 * appendLiveFields overload. With no active room, the same report is returned unchanged.
 */
package com.lordaren.rif.client.api.statistics

import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.framework.core.define.appendLiveFields
import com.lordaren.rif.service.statistics.ReportParam
import logging2.AppLog

fun ReportParam.appendLiveFields(msg: String? = null): ReportParam {
    AppLog.info("ReportParam", "[appendLiveFields] $msg")
    LiveClientInternal.getRoomManager().getActiveRoom()?.moduleContext?.let {
        this.appendLiveFields(it)
    }
    return this
}
