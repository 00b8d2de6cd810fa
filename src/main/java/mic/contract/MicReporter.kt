/*
 * Report hooks for mic start and end, failed mic checks, views added to the layout, and caught
 * exceptions.
 */
package mic.contract

import ralvora.QueryMikeDetailRsp

interface MicReporter {

    fun reportMicEnd(rsp: QueryMikeDetailRsp?)

    fun reportMicStart(rsp: QueryMikeDetailRsp, switchToSub: Boolean)

    fun reportCheckMicFailed(roomId: String?, resCode: Int, sub: Int)

    fun reportAddViewInLayout()

    fun reportException(methodName: String?, throwable: Throwable)

    fun destroy()
}
