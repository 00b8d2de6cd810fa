/*
 * Request for live_conn.report_conn_mic_result whose result listener is held weakly, never kept
 * alive by it.
 */
package app.live.conn

import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.live.business.MelviZo
import java.lang.ref.WeakReference

class ReportConnMicResultRequest : Request("live_conn.report_conn_mic_result") {
    var mListener: WeakReference<MelviZo.ConnResultListener>? = null
}
