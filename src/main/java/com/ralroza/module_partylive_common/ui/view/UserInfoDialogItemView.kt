/*
 * Builds one icon-and-label menu row inside this LinearLayout, starting with the dark selectable
 * background. ivMenuIcon and tvMenuText are public so callers set the icon and label directly, and
 * setLightStyle then retints icon, label and background together for a light or dark surface,
 * behind the same SwordSwitches and SwordProxy guard used by the other views.
 */
package com.ralroza.module_partylive_common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import app.theme.DarkThemeManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class UserInfoDialogItemView: LinearLayout {

    val ivMenuIcon: ImageView

    val tvMenuText: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        inflate(context, R.layout.item_user_info_dialog_menu, this)
        // The dark background is the starting state until setLightStyle(true) is called; icon and
        // text colours stay as the layout defines them.
        setBackgroundResource(R.drawable.common_selectable_item_bg_dark)
        ivMenuIcon = findViewById(R.id.iv_menu_icon)
        tvMenuText = findViewById(R.id.tv_menu_text)
    }

    fun setLightStyle(lightStyle: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[233].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(lightStyle, this, 30666).isSupported
        ) {
            return
        }
        if (lightStyle) {
            // Icon tint and text colour use the same colour resource, and the background swaps to
            // the matching selectable drawable.
            DarkThemeManager.tintIcon(ivMenuIcon, R.color.black, GlobalRuntime.getContext())
            tvMenuText.setTextColor(
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.black)
            )
            setBackgroundResource(R.drawable.common_selectable_item_bg)
        } else {
            DarkThemeManager.tintIcon(ivMenuIcon, R.color.white, GlobalRuntime.getContext())
            tvMenuText.setTextColor(
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white)
            )
            setBackgroundResource(R.drawable.common_selectable_item_bg_dark)
        }
    }
}
