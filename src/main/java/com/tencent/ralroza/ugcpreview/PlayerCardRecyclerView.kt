/*
 * Wraps a RecyclerView used for player cards so that touch activity is broadcast and every
 * playback call is forwarded elsewhere. The first dispatched touch after an idle period posts
 * PlayerCardEvent(true), and each touch restarts a 500 ms timer on a main-looper handler. When
 * that timer fires it posts PlayerCardEvent(false). All UgcPlayerView members pass straight to
 * delegate, which is fetched once from the UiShellHolder at construction, while setUiImpl injects
 * an implementation into that same holder.
 */
package com.tencent.ralroza.ugcpreview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

import app.player.card.PlayerCardEvent
import eventbus.dispatch.EventBusFacade
import app.ui.UiShellHolder

@SuppressLint("ClickableViewAccessibility")
public class PlayerCardRecyclerView : RecyclerView, UgcPlayerView {

    /**
     * Convenience constructor for layout inflation; it builds its own UiShellHolder for
     * UgcPlayerView and passes it to the main constructor.
     */
    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): this(
        context,
        attrs,
        defStyleAttr,
        UiShellHolder(UgcPlayerView::class.java)
    )

    @MainThread
    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        uiShell: UiShellHolder<UgcPlayerView>,
    ): super(context, attrs, defStyleAttr) {
        this.uiShell = uiShell
        // The proxy is created once here; setUiImpl later injects into the same uiShell instead of
        // replacing delegate.
        this.delegate = uiShell.createProxy()
    }

    private val uiShell: UiShellHolder<UgcPlayerView>
    private val delegate: UgcPlayerView

    @MainThread
    public fun setUiImpl(impl: UgcPlayerView) {
        uiShell.inject(impl)
    }

    /**
     * True from the first touch event until the timer fires 500 ms after the last one; both the
     * touch dispatch and the handler run on the main looper.
     */
    private var touchActive = false

    // 最后一次触摸 500ms 后通知触摸结束
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // What value 1 is the end-of-touch timer message scheduled by dispatchTouchEvent.
            when (msg.what) {
                1 -> {
                    touchActive = false
                    EventBusFacade.postEvent(PlayerCardEvent(touchActive))
                }
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (!touchActive) {
            touchActive = true
            EventBusFacade.postEvent(PlayerCardEvent(touchActive))
        }
        // Removing the pending message first keeps only one timer alive, so touches at 0, 300 and
        // 700 ms yield a single true event and one false event at 1200 ms.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 500)
        // The event still goes through normal RecyclerView dispatch; the touch tracking never
        // consumes it.
        return super.dispatchTouchEvent(event)
    }

    override fun notifyDataChanged() {
        delegate.notifyDataChanged()
    }

    override fun getCurrentPosition(): Int {
        return delegate.getCurrentPosition()
    }

    override fun getEventListener(): UgcPreviewView2.PlayerViewEventListener? {
        return delegate.getEventListener()
    }

    override fun getFromTag(): Int {
        return delegate.getFromTag()
    }

    override fun getPlayCardListener(): UgcPlayerView.PlayCardListener? {
        return delegate.getPlayCardListener()
    }

    override val uiView: View
        get() = delegate.uiView

    override fun createAdapter(adapterWrapper: UgcPlayerView.AdapterWrapper): UgcPlayerView.PlayCardAdapter? {
        return delegate.createAdapter(adapterWrapper)
    }

    override fun release() {
        delegate.release()
    }

    override fun isPlaying(): Boolean {
        return delegate.isPlaying()
    }

    override fun pausePlayback() {
        delegate.pausePlayback()
    }

    override fun setAutoPlayWhenWifi(autoPlay: Boolean) {
        delegate.setAutoPlayWhenWifi(autoPlay)
    }

    override fun setEventListener(listener: UgcPreviewView2.PlayerViewEventListener?) {
        delegate.setEventListener(listener)
    }

    override fun setFromTag(fromTag: Int) {
        delegate.setFromTag(fromTag)
    }

    override fun setPlayCardListener(listener: UgcPlayerView.PlayCardListener?) {
        delegate.setPlayCardListener(listener)
    }

    override fun setSinglePlay(singlePlay: Boolean) {
        delegate.setSinglePlay(singlePlay)
    }

    override fun startPlayback() {
        delegate.startPlayback()
    }
}
