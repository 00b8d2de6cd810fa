/*
 * One type joining Service2 and six bridges, the adapter RecordService2 exposes.
 */
package app.recording.bridge

import services.Service2

interface RecordServiceFacade : Service2, BeautyRecordBridge, ReportFileProvider, DownloadBridge, VipSubscribeNavigator, VipInfoProvider, LoginChecker
