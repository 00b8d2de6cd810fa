/*
 * Shows a card with a user's name and avatar and a follow button, and passes button taps to an
 * outside listener. The init block inflates the layout and sets the background and size once.
 * updateUser fills in the name and avatar and can be called again later.
 */
package com.tencent.karaoke.module.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import app.theme.DarkThemeManager
import displayutil.DisplayUtil

class FollowGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Computed once per instance as the real screen width less 24dp; for example, 1080px at
     * density 3 gives 1080 − 72 = 1008px.
     */
    private val width = ScreenUtil.getRealScreenWidth() - DisplayUtil.dipToPx(24f)

    var listener: FollowListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.follow_guide, this)

        val themeManager = DarkThemeManager
        // The dark theme is decided by the system setting when following the system is on,
        // otherwise by the user's own choice.
        if (if (themeManager.isFollowSystem()) themeManager.isSystemDarkTheme() else themeManager.isUserDarkTheme()) {
            val drawable = DrawableCompat.wrap(resources.getDrawable(R.drawable.toast_popupwindow_bg))
            DrawableCompat.setTint(drawable, resources.getColor(R.color.background_color_container_bg2))
        }

        setBackgroundResource(R.drawable.toast_popupwindow_bg)
        // The width is fixed to the computed value and the height wraps the content.
        layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A tap reaches the listener only if one is set; with none, the tap is ignored.
        findViewById<AppAutoButton>(R.id.btn_follow).setOnClickListener { clickedView ->
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[276].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(this, clickedView), null, 47814).isSupported) {
                return@setOnClickListener
            }
            listener?.onFollow()
        }
    }

    /**
     * The child views are looked up again on every call, and a null name leaves the label empty.
     */
    fun updateUser(name: String?, avatarUrl: String?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[273].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(name, avatarUrl), this, 47792).isSupported) {
            return
        }

        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<CommonAvatarView>(R.id.avatar_view).setAsyncImage(avatarUrl)
    }


    /**
     * Implemented by the owner to act when the follow button is tapped.
     */
    public interface FollowListener {
        fun onFollow()
    }
}
