/*
 * Declares a listener that receives an album result, a raw network response and a completion
 * signal; every value it is handed may be null.
 */
package album.listener

import com.tencent.karaoke.common.network.sender.Response
import base.ErrorListener
import album.model.AlbumCacheData2

/**
 * 响应回调接口
 */
interface ResponseCallback : ErrorListener {
    
    /**
     * 获取专辑结果
     */
    fun onAlbumResult(cacheData: AlbumCacheData2?)
    
    fun onResponse(response: Response?)
    
    /**
     * 完成回调
     */
    fun onComplete()
}
