/*
 * Declares callbacks for received and removed IM messages, and for query and batch results
 * reported to an ImTypeListener.
 */
package app.evvivo.callback

import android.util.SparseArray
import com.tencent.kg.evvivo.loader.data.EvvivoIMMessageInfo

interface EvvivoIMCallback {
    fun onMessagesReceived(list: ArrayList<EvvivoIMMessageInfo>)

    fun onMessagesRemoved(list: ArrayList<String>)

    fun onQueryResult(tag: String, listeners: ImTypeListener)

    fun onBatchResult(tag: String, bitList: SparseArray<IntArray>, listener: ImTypeListener)
}
