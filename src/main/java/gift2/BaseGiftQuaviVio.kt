/*
 * Sizes and positions a gift animation view inside a RelativeLayout using an AnimResConfig, and
 * picks an animation level from the gift count for the subclasses that create the view. The level
 * is fixed once, at construction. A subclass sets view and then calls updateLayout. updateLayout
 * runs applySize before applyPosition, because applyPosition reads the fullScreen flag that
 * applySize writes. Both methods change the one shared layoutParams object, so margins and the
 * bottom rule from an earlier call stay on it. getResPath and the layout methods return early when
 * a SwordSwitches bit is set and SwordProxy reports the call as supported.
 */
package gift2

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.lordaren.base.util.DisplayUtils
import java.io.File

abstract class BaseGiftQuaviVio<T : View>(
    val context: Context,
    val config: AnimResConfig,
    val giftLayer: RelativeLayout,
    val giftInfo: GiftInfo?
) : GiftQuaviVio {
    var view: T? = null

    //是否全屏动画
    var fullScreen = false
    /**
     * -1 is MATCH_PARENT for width and height; applySize only changes height, so width always
     * matches the parent.
     */
    val layoutParams = RelativeLayout.LayoutParams(-1, -1) //设置全屏

    //动画档位 1、2、3...
    var level = 1

    init {
        level = computeLevel(giftInfo?.GiftNum ?: 1)
    }

    //计算档位
    fun computeLevel(giftNum: Int): Int {
        // Every threshold other than -1 that is at or below giftNum adds one, in any order:
        // thresholds [10, 66, -1] give level 3 for 66 gifts and level 1 for 5 gifts.
        var level = 1 //默认1档
        if (config.Level != null) {
            // 按照插值队列判断赠送档位
            for ((index, listLevel) in config.Level.withIndex()) { // 数值分界线不为-1，且礼物数量达到该分界线后，档位+1
                if (listLevel != -1 && config.Level[index] <= giftNum) level++
            }
        }
        return level
    }

    /**
     * 获取资源目录
     * @return animDir/resource_level
     */
    fun getResPath(animDir: String, level: Int): String {
        return if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[10].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    animDir,
                    level
                ), this, 40882
            )
            if (proxyResult.isSupported) return proxyResult.result as String
            animDir
        } else {
            animDir
        } + File.separator + "resource_" + level
    }

    fun applyPosition() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[8].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                40868
            ).isSupported
        ) return
        if (fullScreen) return
        val screenHeight: Int = DisplayUtils.getScreenHeight()
        if (config.PositionYType == 1) { //顶端y坐标
            // PositionY is a fraction of screen height: 0.2 on a 2000 px screen gives a 400 px top
            // margin, and the status bar height is then added to it.
            layoutParams.topMargin = (config.PositionY * screenHeight).toInt()
            layoutParams.topMargin += DisplayUtils.getStatusBarHeight()
        } else { //底端y坐标
            layoutParams.bottomMargin = (config.PositionY * screenHeight).toInt()
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) // 底部对齐
        }
        view?.layoutParams = layoutParams
    }

    fun applySize() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[7].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                40857
            ).isSupported
        ) return
        if (config.FullScreen == 0) { //非全屏
            val screenWidth: Int = DisplayUtils.getScreenWidth()
            val screenHeight: Int = DisplayUtils.getScreenHeight()
            val height = (config.Ratio * screenWidth).toInt()
            // Ratio is height over screen width: 1.5 on a 1080 px wide screen asks for 1620 px,
            // and any height taller than the screen falls back to -2, which is wrap content.
            if (height > screenHeight) { //高度超过屏幕高度
                layoutParams.height = -2 //取内容高度
            } else {
                layoutParams.height = height
            }
            fullScreen = false
        } else {
            fullScreen = true
            layoutParams.height = -1 //等于父控件高度
        }
        view?.layoutParams = layoutParams
    }

    fun updateLayout() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[6].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                40853
            ).isSupported
        ) return
        applySize()
        applyPosition()
    }
}
