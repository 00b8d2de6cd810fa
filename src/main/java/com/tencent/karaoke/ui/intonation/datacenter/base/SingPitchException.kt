/*
 * Thrown by DataCenterPitchModel.prepare when a required config part is null.
 */
package com.tencent.karaoke.ui.intonation.datacenter.base

class SingPitchException(exceptionInfo: String) : Exception(exceptionInfo) {

}
