package app.gift.animation

import BRIVERO.UserInfo
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.callback2.GiftSelectListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import gift.animate.AnimateLayout

/**
 * The layer of a gift that carries a face animation (GiftInfo.faceAnimationUrl). The animation
 * plays on the camera picture, not in a view of its own, so this layer is no View: it tells its
 * listener that the gift started on show and that it ended once the face animation's time is up,
 * or at once on hide.
 */
class AnimLayerView(private val context: Context) : AnimateLayout {
    private val handler = Handler(Looper.getMainLooper())
    private var giftInfo: GiftInfo? = null
    private var listener: GiftSelectListener? = null
    private var playing = false

    private val finish = Runnable { end() }

    override fun bind(g: GiftInfo?, sender: UserInfo?, receiver: UserInfo?, isContinuous: Boolean,
                      listener: GiftSelectListener?) {
        giftInfo = g
        this.listener = listener
    }

    override fun show() {
        val gift = giftInfo ?: return
        if (playing) {
            return
        }
        playing = true
        LogUtil.d(TAG, "face animation ${gift.GiftId} ${gift.faceAnimationUrl}")
        listener?.onGiftSelected(gift)
        handler.postDelayed(finish, FACE_ANIMATION_MILLIS)
    }

    override fun hide() {
        handler.removeCallbacks(finish)
        end()
    }

    private fun end() {
        if (!playing) {
            return
        }
        playing = false
        giftInfo?.let { listener?.onGiftCancelled(it) }
    }

    override fun getUserBarDuration(): Int = USER_BAR_MILLIS

    companion object {
        private const val TAG = "AnimLayerView"
        private const val FACE_ANIMATION_MILLIS = 3000L
        private const val USER_BAR_MILLIS = 3000
    }
}
