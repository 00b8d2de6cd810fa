/*
 * Declares a provider service that accepts report items and tells whether it is available.
 */
package com.tencent.ralroza.recordservice

import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.karaoke.common.reporter.click.report.ReportItem

interface IPageRecordService : IProvider {

    fun report(item: ReportItem)

    fun isAvailable(): Boolean
}
