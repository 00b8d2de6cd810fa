package com.tencent.ralroza.recordservice

import app.recording.bridge.BeautyRecordBridge
import app.recording.bridge.DownloadBridge
import app.recording.bridge.LoginChecker
import app.recording.bridge.RecordServiceFacade
import app.recording.bridge.ReportFileProvider
import app.recording.bridge.VipInfoProvider
import app.recording.bridge.VipSubscribeNavigator

/**
 * 此类用于汇总录音相关服务的适配器
 */
class RecordServiceAdapter(
    pageRecordAdapter: BeautyRecordBridge,
    recordSaveMixOpus: ReportFileProvider,
    downloadServiceAdapter: DownloadBridge,
    webServiceAdapter: VipSubscribeNavigator,
    userInfoServiceAdapter: VipInfoProvider,
    loginServiceAdapter: LoginChecker
) : RecordServiceFacade,
    BeautyRecordBridge by pageRecordAdapter,
    ReportFileProvider by recordSaveMixOpus,
    DownloadBridge by downloadServiceAdapter,
    VipSubscribeNavigator by webServiceAdapter,
    VipInfoProvider by userInfoServiceAdapter,
    LoginChecker by loginServiceAdapter
