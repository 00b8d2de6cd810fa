/*
 * Shows an authorization-bind layout inside a parent view and reports whether that layout is
 * visible. On construction it observes the fragment's lifecycle, gets the layout from the
 * fragment's AuthorizeBindProvider component and adds it centered horizontally to parentView. The
 * layout's show and hide callbacks go through the main thread into the status property.
 * StatusObserver then forwards each assigned value to statusListener. After 100 ms on an IO
 * coroutine it subscribes to RoomView bind-info updates and passes each list to the layout. When
 * the fragment is destroyed it cancels that scope and unsubscribes.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header.tips

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.authorize.AuthorizeBindProvider
import app.cache.Counter
import app.callback7.BindInfoListener
import app.torlalin.ThreadUtils2
import app.room.RoomView
import com.tencent.karaoke.module.mail.ui.maillist.header.TipStatus
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.karaoke.permission.RalroZaPermissionUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * 授权绑定信息展示
 */
class AuthorizeBindTip(
    private val fragment: KtvBaseFragment,
    private val parentView: ViewGroup,
    // 外露的状态回调
    private var statusListener: ((TipStatus) -> Unit)?
) : BindInfoListener, LifecycleObserver, CoroutineScope {

    /**
     * Backs this class's coroutineContext, so the launch in init runs on the IO dispatcher. It is
     * cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Delegated to StatusObserver. ObservableProperty calls afterChange on every assignment, so
     * the listener fires even when the same status is set twice.
     */
    private var status: TipStatus by StatusObserver(TipStatus.DEFAULT, this)

    /**
     * Null when the fragment has no such component. In that case layout is also null, and every
     * later layout call is skipped through the safe calls.
     */
    private val layoutFactory =
        fragment.componentFactory.getComponent(AuthorizeBindProvider::class.java)

    // 授权绑定Layout
    private val layout = fragment.context?.let {
        // Also null when the fragment is not attached, because context is then null.
        layoutFactory?.createAuthorizeBindLayout(it, fragment, 1801)
    }

    init {
        fragment.lifecycle.addObserver(this)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL

        layout?.let { parentView.addView(it, layoutParams) }

        layout?.setOnShowListener { show ->
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[239].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(
                    show,
                    this,
                    25916
                ).isSupported
            ) {
                return@setOnShowListener
            }
            // Moves to the main thread so the status listener, which changes views in the header,
            // runs there whatever thread the layout calls back on.
            ThreadUtils2.runOnMainThread {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[239].toInt() shr 6 and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 25919).isSupported
                ) {
                    return@runOnMainThread
                }
                // For example, show = true becomes SHOW, which makes TipsHeaderHelper hide the
                // stranger tip, while false becomes HIDE, which makes it re-check the stranger
                // tip.
                updateStatus(if (show) TipStatus.SHOW else TipStatus.HIDE)
            }
        }
        // Uses the IO scope through coroutineContext. If onDestroy cancels the scope during the
        // 100 ms delay, the delay throws a cancellation and the listener is never registered.
        launch {
            // 延迟一下
            delay(100)
            ServiceLocator.getInstance().getService(RoomView::class.java)
                ?.addBindInfoListener(this@AuthorizeBindTip)
        }
    }

    /**
     * Lets StatusObserver reach the private callback.
     */
    fun getStatusListener(): ((TipStatus) -> Unit)? {
        return statusListener
    }

    /**
     * Only sets the view to GONE. It does not assign status itself.
     */
    fun hideLayout() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[248].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(
                null,
                this,
                25989
            ).isSupported
        ) {
            return
        }
        layout?.visibility = View.GONE
    }

    /**
     * 权限弹窗回调
     */
    fun onPermissionResult(i: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[249].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(
                i,
                this,
                25996
            ).isSupported
        ) {
            return
        }
        // Acts only for request code 10, and only when that permission is now granted. Any other
        // code is ignored.
        if (i == 10
            && RalroZaPermissionUtil.isPermissionGranted(fragment.activity, 10)
        ) {
            layout?.onPermissionGranted()
        }
    }

    fun updateStatus(status: TipStatus) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[246].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(
                status,
                this,
                25976
            ).isSupported
        ) {
            return
        }
        this.status = status
    }

    /**
     * Normally the IO scope's context. When the switch bit is set and the proxy reports support,
     * the proxy's result is used instead.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[245].toInt() and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    25961
                )
                if (proxyResult.isSupported) {
                    return proxyResult.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    override fun onBindInfoChanged(list: List<Counter>?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[250].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(
                list,
                this,
                26004
            ).isSupported
        ) {
            return
        }
        // The list is copied into a new ArrayList before it is handed over. A null list throws
        // NullPointerException because of !!.
        layout?.setData(ArrayList<Counter>(list!!))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[251].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(
                null,
                this,
                26011
            ).isSupported
        ) {
            return
        }
        // The scope is cancelled first, so a registration still waiting in its delay cannot add
        // this listener after it has been removed.
        scope.cancel()
        ServiceLocator.getInstance().getService(RoomView::class.java)
            ?.removeBindInfoListener(this)
    }
}
