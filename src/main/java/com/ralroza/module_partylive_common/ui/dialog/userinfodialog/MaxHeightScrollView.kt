/*
 * Caps the measured height of a NestedScrollView at three quarters of the screen height below the
 * status bar, minus 32 dp. onMeasure rewrites the incoming height spec using maxHeight, which is
 * computed fresh on every read. A non-positive cap leaves measuring unchanged.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.StatusBarUtil
import displayutil.DisplayUtil

/**
 * 用于限制最大高度的 ScrollView
 */
internal class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * If any display helper throws, the cap becomes 0, which onMeasure treats as no cap. For
     * example, a 2400 px screen with a 100 px status bar and 32 dp equal to 96 px gives 2300 * 3 /
     * 4 - 96 = 1725 - 96 = 1629. The multiplication happens before the integer division.
     */
    private val maxHeight: Int
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[227].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 30618)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return try {
                //最大高度为屏幕高度减去状态栏后的3/4，再减去32dp
                val dp = DisplayUtil.dipToPx(32f).toInt()

                (DisplayUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight()) * 3 / 4 - dp
            } catch (ignore: Exception) {
                0
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[228].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(widthMeasureSpec, heightMeasureSpec), this, 30628).isSupported) {
            return
        }
        // An UNSPECIFIED spec carries no usable size. Substituting Int.MAX_VALUE under AT_MOST
        // lets the cap alone bound the height, so the view can still shrink to fit its content.
        val unspecified = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        val size = if (unspecified) Int.MAX_VALUE else MeasureSpec.getSize(heightMeasureSpec)
        val mode = if (unspecified) MeasureSpec.AT_MOST else MeasureSpec.getMode(heightMeasureSpec)
        // The size is capped and the mode is kept, except UNSPECIFIED, which becomes AT_MOST. EXACTLY 2000 becomes EXACTLY 1629. A
        // result of zero or less leaves the spec untouched.
        if (maxHeight > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size.coerceAtMost(maxHeight), mode))
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
