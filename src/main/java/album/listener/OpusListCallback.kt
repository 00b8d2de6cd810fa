/*
 * Declares a listener for loaded opus lists, with flags for database or network origin, and for
 * completion-count changes.
 */
package album.listener

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData
import base.ErrorListener

/**
 * 作品列表回调接口
 */
interface OpusListCallback : ErrorListener {
    
    /**
     * 作品列表加载成功
     */
    fun onOpusListLoaded(opuses: List<OpusInfoCacheData>, fromDB: Boolean, fromNet: Boolean)

    fun onCountChanged(completionCount: Int)

}
