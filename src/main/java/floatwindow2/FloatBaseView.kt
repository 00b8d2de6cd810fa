/*
 * Implements a floating widget as a FrameLayout that wraps one content view. It sends touches to
 * the subclass's onTouch, switches its own visibility, and reports show, hide, destroy and
 * slide-close to an optional FloatWidgetListener. Its position is saved under the window name
 * through FloatPositionStore, and WindowMoveListener is kept for subclasses to report drags. Most
 * methods first test one bit of SwordSwitches.switches17. When that bit is set and SwordProxy
 * reports the call supported, the method returns the proxy's result, or simply returns, instead of
 * running its own body. The constructor hands ThreadUtils.j a block that hides the view, and
 * show() is what sets it visible again.
 */
package floatwindow2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import floatwindow.WindowMoveListener
import floatwindow3.FloatPositionStore

abstract class FloatBaseView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val mWindowName: String,
    val mActionListener: WindowMoveListener,
    contentView: View,
    val mLocationStrategy: FloatPositionStore,
    val mOutCallback: FloatWidgetListener?
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    companion object {
        /**
         * isWindowNameListed() checks names against this array directly, and getEmptyStringArray()
         * returns this same instance when the proxy gives no answer.
         */
        private val emptyStringArray = arrayOf<String>();
        /**
         * Converted from 50 dp to pixels once, when the companion is first loaded. Both drag
         * handlers in this package use getDefaultCloseHeight() in their vertical bounds.
         */
        private val defaultCloseHeight = DisplayUtil.dipToPx(50f);

        fun getEmptyStringArray(): Array<String> {
            val switches17 = SwordSwitches.switches17
            // The guard reads switches17[210] as an int, shifts it right by 2 and keeps the low
            // bit. The proxy is consulted only when that bit is 1, and a null switches array skips
            // the proxy entirely.
            if (switches17 != null && (switches17[210].toInt() shr 2 and 1) > 0) {
                val swordReturn = SwordProxy.proxyOneArg(null, this, 40083);

                if (swordReturn.isSupported) {

                    // A proxy result that is not a string array fails this cast with
                    // ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    return swordReturn.result as Array<String>;
                }
            }
            return emptyStringArray
        }

        fun getDefaultCloseHeight(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[211].toInt() shr 5 and 1) > 0) {
                val swordReturn = SwordProxy.proxyOneArg(null, this, 40094);

                if (swordReturn.isSupported) {

                    return swordReturn.result as Int;
                }
            }
            return defaultCloseHeight
        }
    }

    /**
     * Subclasses take bounds and positions from this view's measured size. It is the callback's
     * touch view when one is supplied, otherwise the content view.
     */
    val mTouchView: View

    init {
        // The content view becomes a child of this layout here, and destroy() and slideClose()
        // later remove all children.
        addView(contentView);
        //采用外部自定义拖动view
        mTouchView = mOutCallback?.getTouchView()?.also {
            it.setOnTouchListener(this)
        } ?: contentView.also {
            // Inside also, this is still the FloatBaseView, so in this fallback the listener is
            // set on the whole frame, not on the content view, while mTouchView still refers to
            // the content view.
            setOnTouchListener(this)
        }
        // The block given to ThreadUtils.j sets the view to GONE unless the proxy guard returns
        // first, so show() is needed to make the widget visible.
        ThreadUtils.j {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[229].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(this, null, 40239).isSupported
            ) {
                return@j
            }
            visibility = View.GONE
        }
    }

    /**
     * FloatTouchView derives this from its bottom margin, while WindowFloatView returns its
     * window's y.
     */
    abstract fun getPositionY(): Int;

    fun getWindowName() = mWindowName

    fun updateLocation(y: Int) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[225].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(y, this, 40208).isSupported
        ) {

            return;
        }
        // The stored x is fixed at 0, so only y is kept per window name.
        mLocationStrategy.updateWindowLocation(mWindowName, 0, y)
    }

    fun show() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[219].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 40159).isSupported
        ) {

            return;
        }
        LogUtil.i("FloatBaseView", "show")
        // Visibility changes before the callback is told, so a listener that reads the view sees
        // the new state. hide() follows the same order.
        visibility = View.VISIBLE
        mOutCallback?.onShow();
    }

    fun hide() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[221].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 40172).isSupported
        ) {

            return;
        }
        LogUtil.i("FloatBaseView", "hide")
        visibility = View.GONE
        mOutCallback?.onHide();
    }

    fun isWindowNameListed(): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[226].toInt() shr 2 and 1) > 0) {
            val swordReturn = SwordProxy.proxyOneArg(null, this, 40211);

            if (swordReturn.isSupported) {

                return swordReturn.result as Boolean;
            }
        }
        return mWindowName in emptyStringArray;
    }

    fun getCloseText(): String {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[222].toInt() shr 3 and 1) > 0) {
            val swordReturn = SwordProxy.proxyOneArg(null, this, 40180);

            if (swordReturn.isSupported) {

                return swordReturn.result as String;
            }
        }
        // The listener's text wins. When there is no listener, or it returns null, the
        // drag_to_close_minibar string resource is used.
        return mOutCallback?.getCloseText() ?: app.audio.GlobalRuntime.getResources3().getString(R.string.drag_to_close_minibar);
    }

    /**
     * Open so subclasses can extend teardown. Children are removed before the listener's
     * onDestroy(reason) runs.
     */
    open fun destroy(reason: Int) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[223].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(reason, this, 40190).isSupported
        ) {

            return;
        }
        LogUtil.i("FloatBaseView", "onDestroy")
        removeAllViews()
        mOutCallback?.onDestroy(reason);
    }

    /**
     * Does the same teardown as destroy() but reports onSlideClose() with no reason.
     * FloatTouchView calls it when its dismiss animation ends.
     */
    open fun slideClose() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[224].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 40200).isSupported
        ) {

            return;
        }
        LogUtil.i("FloatBaseView", "onSlideClose() >>> ")
        removeAllViews()
        mOutCallback?.onSlideClose();
    }
}
