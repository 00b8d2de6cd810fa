package album.listener

import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData
import base.ErrorListener

/**
 * 专辑缓存回调接口
 * 用于获取专辑缓存数据的回调
 */
interface AlbumCacheCallback : ErrorListener {
    
    /**
     * 专辑缓存加载成功
     * @param albums 专辑列表
     * @param count 专辑数量
     */
    fun onAlbumsCached(albums: ArrayList<AlbumCacheData>?, count: Int?)

}
