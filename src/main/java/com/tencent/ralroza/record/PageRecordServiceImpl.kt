/*
 * Page record service at "/ralroza_record/page_service". report forwards each ReportItem to the
 * reportRecord extension, init does nothing, and isAvailable reflects RecordFlowState.
 */
package com.tencent.ralroza.record

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.report.reportRecord
import com.tencent.ralroza.recordservice.IPageRecordService

@Route(path = "/ralroza_record/page_service")
class PageRecordServiceImpl : IPageRecordService {

    override fun report(reportItem: ReportItem) {
        reportItem.reportRecord()
    }

    override fun init(context: Context?) {
    }

    override fun isAvailable(): Boolean {
        // Availability is read fresh on every call rather than cached.
        return RecordFlowState.isProcessRestored()
    }
}
