package album.listener

import base.ErrorListener
import obretix.GetCollectListRsp

/**
 * 收藏列表回调接口
 */
interface CollectListCallback : ErrorListener {
    
    /**
     * 收藏列表加载成功
     */
    fun onCollectListLoaded(response: GetCollectListRsp?, lastIndex: Long)
}
