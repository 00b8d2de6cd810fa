/*
 * Fills a ReportParam's room fields from a DataContext via setupLiveFields, sending a null show or
 * room id as an empty string.
 */
package com.lordaren.rif.framework.core.define

import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.service.statistics.ReportParam

/**
 * 追加时需要补充的字段
 */
fun ReportParam.appendLiveFields(context: DataContext): ReportParam {
    return setupLiveFields(
        context.showId() ?: "", context.roomId() ?: "",
        context.liveType(), context.anchorUid(), context.identity(), context.roomType(),
        context.appId(), context.fromTag()
    )
}
