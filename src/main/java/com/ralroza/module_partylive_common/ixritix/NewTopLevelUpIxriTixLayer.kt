/*
 * Shows a room level-up horn as one marquee line of text. The layout is inflated into this
 * ConstraintLayout itself. setupIxriTixAnimation builds white text with the nickname and room
 * level in yellow, and sets the level-up view's visibility from isDisplayable. It then posts
 * onHornInfoBound to the main dispatcher, so the callback that is set when that block runs is the
 * one notified.
 */
package com.ralroza.module_partylive_common.ixritix

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.ralroza.lib_common_ui.widget.emotext.MarqueeEmoTextview
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime

class NewTopLevelUpIxriTixLayer @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), IxriTixLayerApi {
    private var floatGiftHornCallback: IxriTixViewCallback? = null

    init {
        // Property initializers and init blocks run in the order they are declared. This inflate
        // must therefore stay above the findViewById properties, or they would get null.
        LayoutInflater.from(context)
            .inflate(R.layout.party_new_level_up_float_horn_layer, this, true)
    }

    ////// UI相关 //////
    private var contentView: MarqueeEmoTextview? = findViewById(R.id.party_top_bomb_content_view)
    private var levelUpView: View? = findViewById(R.id.party_top_bomb_level_up_view)

    override fun setFloatGiftHornCallback(callback: IxriTixViewCallback?) {
        this.floatGiftHornCallback = callback
    }

    override fun setupIxriTixAnimation(info: IxriTixInfo2) {
        // 设置跑马灯属性
        contentView?.isFocusable = true
        // A TextView's marquee scrolls only while the view is selected or focused.
        contentView?.isSelected = true
        contentView?.setSupportMarqueeMode(true)

        contentView?.ellipsize = TextUtils.TruncateAt.END

        // A null extraText becomes an empty nickname, which the same-room string never shows.
        val nickName = info.extraText ?: ""
        val showStr : String
        // The same-room string is built from the room level alone, with no nickname.
        if(info.mSameRoom){
            showStr = GlobalRuntime.getResources().getString(R.string.party_room_level_float_horn_my_room, info.mRoomLevel)
        }else {
            showStr = GlobalRuntime.getResources().getString(R.string.party_room_level_float_horn, nickName, info.mRoomLevel)
        }

        val ssb = SpannableString(showStr)
        // White is set as the base over the whole text, and the yellow highlights are layered on
        // top of it.
        ssb.setSpan(ForegroundColorSpan(Color.WHITE), 0, showStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        HornTextUtils.highlightSpan(ssb, nickName, showStr, R.color.color_FFE921)
        // The level is matched as text at its first occurrence. A nickname "a5b" with level 5
        // would color the 5 inside the nickname instead.
        HornTextUtils.highlightSpan(ssb, info.mRoomLevel.toString(), showStr, R.color.color_FFE921)
        contentView?.text = ssb

        ViewUtils.setVisibleOrInvisible(levelUpView, info.isDisplayable)


        // Dispatchers.Main posts the callback, so it runs after this method returns, even when
        // called on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            floatGiftHornCallback?.onHornInfoBound(info)
        }

    }

    companion object
}
