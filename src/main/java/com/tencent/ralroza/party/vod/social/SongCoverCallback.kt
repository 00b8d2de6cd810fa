package com.tencent.ralroza.party.vod.social

import com.lordaren.img.image.view.AsyncImageView

/**
 * 歌曲封面回调接口
 */
interface SongCoverCallback {
    /**
     * @param songCoverImg 封面图片视图
     */
    fun onCoverShown(songCoverImg: AsyncImageView) {}
    
    /**
     * @param songCoverImg 封面图片视图
     */
    fun onCoverError(songCoverImg: AsyncImageView) {}
}
