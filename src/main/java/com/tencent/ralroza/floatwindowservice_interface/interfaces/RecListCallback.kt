/*
 * Receives a GetRecListRsp, which may be null, plus whatever ErrorListener declares.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

import market.GetRecListRsp
import base.ErrorListener

interface RecListCallback : ErrorListener {
    fun onRecListLoaded(rec: GetRecListRsp?)
}
