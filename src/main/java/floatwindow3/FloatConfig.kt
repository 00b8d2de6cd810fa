/*
 * Holds the settings and live state of one float window: layout, tag, drag and edge-snap
 * behaviour, show scope, position offsets, listeners, animators, foreground-service options and an
 * optional content container. Because this is a data class, equals, hashCode and copy use every
 * constructor property, including the mutable ones and listener references. Changing a field
 * therefore changes the hash, and copy is shallow, so copies share filterSet and the listeners.
 * Some setters run a switch-and-proxy check first and may leave the field unchanged.
 */
package floatwindow3

import android.widget.FrameLayout
import view.callback.ViewEventListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.enums.ShowPattern
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatMarker
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatViewBuilder
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowViewListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.ParentAnimatorFactory
import com.tencent.ralroza.floatwindowservice_interface.interfaces.WindowAnimatorFactory
import kotlin.random.Random
import floatwindow.animation.AlphaFadeAnimator
import floatwindow.animation.SlideState
import floatwindow.animation.WindowFadeAnimator

/**
 * desc   : 浮窗实体类
 */
data class FloatConfig(
    //浮窗布局 Id
    private var layoutId: Int? = null,
    //浮窗 Tag
    private var floatTag: String = Random.nextLong().toString(),
    //是否可以拖拽 & 点击
    private var dragEnable: Boolean = true,
    //是否拖拽靠边吸附动画效果
    private var scrollAnimatorEnable: Boolean = false,
    //是否正在拖拽
    private var isDrag: Boolean = false,
    //吸附是否播放动画
    private var isAnim: Boolean = false,
    //当前是否已显示
    private var isShow: Boolean = false,
    //是否带有输入框
    private var hasEditText: Boolean = false,
    //在哪一侧拖拽吸附
    private var sidePattern: SidePattern = SidePattern.DEFAULT,
    //默认只在当前页面显示
    private var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,
    //Match Parent
    private var widthMatch: Boolean = false,
    private var heightMatch: Boolean = false,
    //在App中的位置
    private var gravity: Int = 0,
    //拖拽 x y 移动偏移量
    private var offsetPair: Pair<Int, Int> = Pair(0, 0),
    //初始化位置偏移量
    private var locationPair: Pair<Int, Int> = Pair(0, 0),
    //控制显隐的视图
    private var invokeView: FloatWindowViewListener? = null,
    //触摸监听事件
    private var callbacks: ViewEventListener? = null,
    //自定义 FloatViewBuilder
    private var floatCallbacks: FloatViewBuilder? = null,
    //吸附动画的侧滑效果
    private var scrollAnimator: FloatMarker? = SlideState(),
    //入场动画
    private var floatAnimator: ParentAnimatorFactory? = AlphaFadeAnimator(),
    //跨页面过渡动画
    private var appFloatAnimator: WindowAnimatorFactory? = WindowFadeAnimator(),
    //跨页面显示的过滤页面参数集合
    private val filterSet: MutableSet<String> = mutableSetOf(),
    //是否过滤当前浮窗显示的页面
    private var filterSelf: Boolean = false,
    //是否需要显示浮窗
    private var needShow: Boolean = true,
    //是否启动前台服务
    private var startForeground: Boolean = false,
    private var notification: android.app.Notification? = null,
    //预加载指定宽高
    private var loadBefore: Boolean = false,
    private var floatWindowsWidth: Int = 0,
    private var floatWindowsHeight: Int = 0,
    private var extraMsg: String = "",
    //前后台服务优先级
    private var importance: Int = 5,
    private var debug: Boolean = false,
    //自定义 FrameLayout 浮窗内容容器
    private var containerView: FrameLayout? = null
) {
    // Defaults to null, so readers must handle a config that has no layout resource set.
    fun getLayoutId() = layoutId

    fun setLayoutId(mLayoutId: Int?) {
        layoutId = mLayoutId
    }

    // Unless a tag is set, it is a random Long in decimal and can be negative, e.g. "-8123".
    fun getFloatTag() = floatTag

    // If bit 2 of switches17[262] is set and the proxy reports isSupported, the call returns and
    // floatTag keeps its old value.
    fun setFloatTag(value: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[262].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(value, this, 40499).isSupported) {
            return
        }
        floatTag = value
    }

    fun isDragEnable() = dragEnable

    fun setDragEnable(value: Boolean) {
        dragEnable = value
    }

    // scrollAnimatorEnable and isShow have setters but no getters in this class; their values show
    // up only through equals, hashCode and toString.
    fun setScrollAnimatorEnable(value: Boolean) {
        scrollAnimatorEnable = value
    }

    // isDrag is a separate flag from dragEnable: one holds the configured permission, the other
    // whether a drag is currently happening.
    fun isDrag() = isDrag

    fun setDrag(value: Boolean) {
        isDrag = value
    }

    fun isAnim() = isAnim

    fun setIsAnim(value: Boolean) {
        isAnim = value
    }

    fun setShow(value: Boolean) {
        isShow = value
    }

    fun isHasEditText() = hasEditText

    fun setHasEditText(value: Boolean) {
        hasEditText = value
    }

    fun getSidePattern() = sidePattern

    // Uses the same guard as setFloatTag, on bit 0 of switches17[263]; when the guard fires, the
    // pattern stays unchanged.
    fun setSidePattern(value: SidePattern) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[263].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(value,
                this,
                40505).isSupported) {
            return
        }
        sidePattern = value
    }

    fun getShowPattern() = showPattern

    // Uses the same guard, on bit 1 of switches17[263].
    fun setShowPattern(value: ShowPattern) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[263].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(value,
                this,
                40506).isSupported) {
            return
        }
        showPattern = value
    }

    // widthMatch, heightMatch and filterSelf have no setters, so they change only through the
    // constructor or copy.
    fun isWidthMatch() = widthMatch

    fun isHeightMatch() = heightMatch

    fun getGravity() = gravity

    fun setGravity(value: Int) {
        gravity = value
    }

    fun getOffsetPair() = offsetPair

    // Uses the same guard, on bit 3 of switches17[263].
    fun setOffsetPair(value: Pair<Int, Int>) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[263].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(value,
                this,
                40508).isSupported) {
            return
        }
        offsetPair = value
    }

    fun getLocationPair() = locationPair

    // Uses the same guard, on bit 5 of switches17[263]. Pair is immutable, so replacing the whole
    // pair is the only way to move the start position.
    fun setLocationPair(value: Pair<Int, Int>) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[263].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(value,
                this,
                40510).isSupported) {
            return
        }
        locationPair = value
    }

    fun getInvokeView() = invokeView

    fun setInvokeView(value: FloatWindowViewListener?) {
        invokeView = value
    }

    fun getCallbacks() = callbacks

    fun setCallbacks(value: ViewEventListener?) {
        callbacks = value
    }

    fun getFloatCallbacks() = floatCallbacks

    fun setFloatCallbacks(value: FloatViewBuilder?) {
        floatCallbacks = value
    }

    fun getScrollAnimator() = scrollAnimator

    fun setScrollAnimator(value: FloatMarker?) {
        scrollAnimator = value
    }

    // floatAnimator and appFloatAnimator have no setters. By default, each config gets its own
    // AlphaFadeAnimator and WindowFadeAnimator instances.
    fun getFloatAnimator() = floatAnimator

    fun getAppFloatAnimator() = appFloatAnimator

    fun isFilterSelf() = filterSelf

    fun setNeedShow(value: Boolean) {
        needShow = value
    }

    fun isStartForeground() = startForeground

    // startForeground and notification are stored independently; setting startForeground to true
    // does not require a notification here.
    fun setStartForeground(value: Boolean) {
        startForeground = value
    }

    fun getNotification() = notification

    fun setNotification(value: android.app.Notification?) {
        notification = value
    }

    // loadBefore and the preset width and height (0 by 0 by default) are set separately, with no
    // check that the size is positive when loadBefore is true.
    fun isLoadBefore() = loadBefore

    fun setLoadBefore(value: Boolean) {
        loadBefore = value
    }

    fun getFloatWindowsWidth() = floatWindowsWidth

    fun setFloatWindowsWidth(value: Int) {
        floatWindowsWidth = value
    }

    fun getFloatWindowsHeight() = floatWindowsHeight

    fun setFloatWindowsHeight(value: Int) {
        floatWindowsHeight = value
    }

    fun getExtraMsg() = extraMsg

    // Uses the same guard, on bit 0 of switches17[264].
    fun setExtraMsg(value: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[264].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(value,
                this,
                40513).isSupported) {
            return
        }
        extraMsg = value
    }

    // Defaults to 5 and is stored as given, with no range check.
    fun getImportance() = importance

    fun setImportance(value: Int) {
        importance = value
    }

    fun isDebug() = debug

    fun setDebug(value: Boolean) {
        debug = value
    }

    // Stays null unless a caller supplies its own FrameLayout.
    fun getContainerView() = containerView

    fun setContainerView(value: FrameLayout?) {
        containerView = value
    }
}
