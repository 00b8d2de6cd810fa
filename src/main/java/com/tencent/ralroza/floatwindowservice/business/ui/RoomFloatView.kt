/*
 * Floating room entry view that inflates its layout into itself and switches between two looks.
 * One is a circle with a ring border and no exit button; the other is a side bar with a boundary
 * background, the exit button and 6 dp cover corners. Resources are resolved through the current
 * top activity, and every look change or theme update returns without effect when there is none.
 * While attached, a theme listener re-tints the exit icon and resets the bar background. It runs
 * once on attach so the current theme applies at once.
 */
package com.tencent.ralroza.floatwindowservice.business.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tencent.ralroza.floatwindowservice_interface.interfaces.AbstractRoomFloatView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.theme.DarkThemeManager
import app.theme.ThemeChangeListener

class RoomFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractRoomFloatView(context.applicationContext, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, so it must run in the first initializer; the
     * findViewById calls below depend on it.
     */
    val ivExitRoom: ImageView =
        LayoutInflater.from(context.applicationContext).inflate(R.layout.room_float_window, this).findViewById(R.id.iv_exit_room)

    val ivFloatWindowCover: CornerAsyncImageView = findViewById(R.id.iv_float_window_cover)

    private val llRoomFloatWindow : LinearLayout = findViewById(R.id.ll_room_float_window)
    private val flFloatWindowCoverBorder : FrameLayout = findViewById(R.id.fl_float_window_cover_border)

    /**
     * Applies the side-bar background on every theme change, whichever look is current.
     */
    private  val darkThemeChangeListener = object : ThemeChangeListener {
        override fun onChanaged(isDark: Boolean) {
            val context = getActivityContext()?:return
            context.run {
                ivExitRoom.setTint(R.color.icon_color_active, this)
                llRoomFloatWindow.background = ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.play_window_left_boundary_bg, null
                )
            }
        }
    }

    init {
        // Keeps child order fixed in right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    override fun layoutAsCircle() {
        val context = getActivityContext()?:return
        context.run {
            // Clearing the bar background leaves the ring border as the only frame.
            llRoomFloatWindow.setBackgroundResource(0)
            ivExitRoom.visibility = View.GONE
            flFloatWindowCoverBorder.background = ResourcesCompat.getDrawable(
                this.resources,
                R.drawable.room_float_window_circle_bg, null
            )
            // Half the height gives a full circle when the cover is square; before layout the
            // height is 0, so the radius is 0.
            ivFloatWindowCover.setCorner(ivFloatWindowCover.height/2f)
            ivFloatWindowCover.invalidate()
        }
    }

    override fun layoutAsSideBar() {
        val context = getActivityContext() ?: return
        context.run {
            llRoomFloatWindow.background = ResourcesCompat.getDrawable(
                this.resources,
                R.drawable.play_window_left_boundary_bg, null
            )
            ivExitRoom.visibility = View.VISIBLE
            flFloatWindowCoverBorder.setBackgroundResource(0)
            ivFloatWindowCover.setCorner(DisplayUtil.dipToPx(6F).toFloat())
            ivFloatWindowCover.invalidate()
        }
    }

    override val touchView: View get() {
        return ivFloatWindowCover
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DarkThemeManager.addListener(darkThemeChangeListener)
        // Called once right away so the current theme is applied on attach, not only after the
        // next change.
        darkThemeChangeListener.onChanaged(DarkThemeManager.isDarkThemeEnabled())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with the registration in onAttachedToWindow, so theme changes stop reaching a
        // detached view.
        DarkThemeManager.removeListener(darkThemeChangeListener)
    }

    private fun getActivityContext(): Context? {
        val topActivity = ActivityUtil.getTopActivity()?:return null
        return topActivity
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun ImageView.setTint(@ColorRes colorRes: Int, context: Context) {
        imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }
}
