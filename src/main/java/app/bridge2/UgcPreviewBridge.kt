/*
 * Adapts the feed module's preview service onto the ugc preview presenter and its view. Plain View
 * arguments are cast to UgcPreviewView. The feed-side UgcPreviewConfig is copied field by field
 * into a UgcPreviewView2.Config, whose event listener relays player events back to the listener
 * held by the original config.
 */
package app.bridge2

import android.view.View
import app.feed.service.UgcPreviewService
import app.liveitem.UgcPreviewConfig
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter as UgcPreviewInterface
import com.tencent.ralroza.ugcpreview.UgcPreviewView2 as UgcPreviewPlayer
import com.tencent.ralroza.ugcpreview.UgcPreviewView

class UgcPreviewBridge(private val ugcpreviewServiceInterface: UgcPreviewInterface) : UgcPreviewService {
    
    /**
     * Each event reads config.playerViewEventListener at the moment it fires, so the listener is
     * not captured once when this object is built.
     */
    class PlayerStateListener(private val config: UgcPreviewConfig) : UgcPreviewPlayer.PlayerViewEventListener {
        override fun onPlayStateChanged(state: Boolean) {
            config.playerViewEventListener.onPlayStateChanged(state)
        }
        
        override fun onPlayStarted() {
            config.playerViewEventListener.onPlayStarted()
        }
        
        override fun onPlayStopped() {
            config.playerViewEventListener.onPlayStopped()
        }
    }
    
    override fun bindPreview(view: View) {
        // Any view that is not a UgcPreviewView throws ClassCastException here. The same holds in
        // configurePreview and setPreviewVisible.
        ugcpreviewServiceInterface.injectUgcPreviewViewImpl(view as UgcPreviewView)
    }
    
    override fun configurePreview(playerView: View, config: UgcPreviewConfig) {
        (playerView as UgcPreviewView).setConfig(UgcPreviewPlayer.Config(
            ugcID = config.ugcId,
            isVideo = config.isVideo,
            radius = config.radius,
            enableJump2Detail = config.enableJump2Detail,
            showLyric = config.showLyric,
            setActive = config.setActive,
            showPlayIcon = config.showPlayIcon,
            playerViewEventListener = PlayerStateListener(config),
            fromPage = config.fromPage,
            coverUrl = config.coverUrl,
            defaultCoverScaleType = config.defaultCoverScaleType,
            hideCoverUntilVisible = config.hideCoverUntilVisible
        ))
    }
    
    /**
     * The visible flag is forwarded unchanged as the argument of setLoading.
     */
    override fun setPreviewVisible(playerView: View, visible: Boolean) {
        (playerView as UgcPreviewView).setLoading(visible)
    }
    
    /**
     * Readiness is simply whether the presenter reports a player as attached.
     */
    override fun isPreviewReady(): Boolean = ugcpreviewServiceInterface.isPlayerAttached()
}
