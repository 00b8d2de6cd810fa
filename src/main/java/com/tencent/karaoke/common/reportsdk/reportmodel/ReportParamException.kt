package com.tencent.karaoke.common.reportsdk.reportmodel

/**
 * 参数异常，抛出时需要附带错误描述信息
 */
class ReportParamException(val errMsg: String) : Exception(errMsg)
