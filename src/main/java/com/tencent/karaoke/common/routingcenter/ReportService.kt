package com.tencent.karaoke.common.routingcenter

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * 上报模块对外提供的服务接口
 */
interface ReportService : BaseService {
    /**
     * 上报 WNS 请求错误
     */
    fun reportWnsError(cmd: String?, errCode: Int?, errMsg: String?)

    /**
     * 上报阅读操作
     */
    fun reportReadOperation(report: ReadOperationReport)
}
