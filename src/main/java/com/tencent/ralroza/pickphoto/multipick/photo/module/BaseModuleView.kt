/*
 * A base frame view for the photo-picker modules that inflates its content through the abstract
 * initView hook, receives event-bus events only while attached to a window, and logs the start and
 * stop of whichever fragment is assigned as its parent. Subclasses share the cachedViews map for
 * their id lookups and can use runOnUiThread to move work from loader threads onto the main
 * thread.
 */
package com.tencent.ralroza.pickphoto.multipick.photo.module

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseModuleView : FrameLayout, LifecycleObserver {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Each constructor calls initView after the base fields exist; subclass fields with
     * initializers are set only after initView returns, so initView should only fill fields that
     * have no initializer.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    var mParentFragment: KtvBaseFragment? = null
        set(value) {
            if (value != null) {
                value.lifecycle?.addObserver(this)
            }
            field = value
        }

    // Views looked up by id, kept for reuse by subclasses
    protected var cachedViews = mutableMapOf<Int, View>()

    abstract fun initView()

    /**
     * Gives every subclass at least one subscriber method, even one that declares none of its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doDefaultEvent(defaultEvent: DefaultEvent) {

    }

    /**
     * Runs the action at once when already on the main thread; from any other thread it is posted
     * to the main looper and this method returns before it runs.
     */
    fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post {
                action.invoke()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits event delivery to the period the
        // view is attached.
        EventBusFacade.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusFacade.unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        LogUtil.d("BaseModuleView", "onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        LogUtil.d("BaseModuleView", "onStop")
    }
}
