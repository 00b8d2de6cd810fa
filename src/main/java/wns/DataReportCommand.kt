package wns

import prirelor.DataReportReq
import prirelor.DataReportRsp

/**
 * 数据上报
 */
class DataReportCommand : JceCommand<DataReportReq, DataReportRsp>(
    "*.rif.data_report_webapp.report",
    DataReportRsp::class.java
)
