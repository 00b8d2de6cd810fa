/*
 * Holds a gift controller in a primary slot and a share controller in a secondary slot. Subclasses
 * fill these through the setters and read them back through the getters. The album and user info
 * fields are exposed through getters, and onQuadeLio is an empty hook that subclasses may
 * override.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import app.feed2.FeedListHost
import obmelin.UserInfo
import obmelin.WebappSoloAlbumInfo

//专辑接口使用，做普通分享用，礼物单独做
abstract class FeedAlbumControllerBase(feedContainer: FeedListHost) :
    FeedController(feedContainer) {

    private var primaryController: GiftFeedController? = null

    private var secondaryController: ShareBaseController? = null


    private var albumInfo: WebappSoloAlbumInfo? = null

    private var userInfo: UserInfo? = null

    open fun onQuadeLio(quadeLio: QuadeLioView?) {
    }

    open fun setPrimaryController(controller: GiftFeedController?) {
        this.primaryController = controller
    }

    open fun setSecondaryController(secondaryController: ShareBaseController?) {
        this.secondaryController = secondaryController
    }

    open fun getAlbumInfo(): WebappSoloAlbumInfo? {
        return albumInfo
    }
    open fun getUserInfo(): UserInfo? {
        return userInfo
    }

    open fun getPrimaryController(): GiftFeedController? {
        return primaryController
    }
    open fun getSecondaryController(): ShareBaseController? {
        return secondaryController
    }
}
