/*
 * Shows one game as a tappable icon-and-name chip whose checked state sets its background and text
 * color. updateGameInfo fills the chip from an ExtendInfo, stores that info as the view tag and
 * may check the chip. A click unchecks sibling tags in the same RoomGameFlowTagLayout, flips this
 * tag and passes the stored info to the listener.
 */
package com.tencent.ralroza.party.friendktv.createnew.game.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import gametag.ActionRegistry
import ixriren.ExtendInfo

class RoomGameTagView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
), View.OnClickListener {
    private val vGameIcon: CornerAsyncImageView
    private val tvGameName: TextView

    private var mGameTagClickListener: ActionRegistry? = null

    /**
     * Writing this field directly does not change the look; only updateGameTagCheckState keeps the
     * flag and the background in step.
     */
    var isCheck = false

    fun setRoomGameTagListener(listener: ActionRegistry?) {
        mGameTagClickListener = listener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_room_game_tag, this)
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DisplayUtil.dipToPx(40f)
        )
        vGameIcon = findViewById(R.id.v_game)
        tvGameName = findViewById(R.id.tv_game_name)
        // Applies the unchecked background and text color at creation.
        updateGameTagCheckState(false)
        setOnClickListener(this)
    }

    fun updateGameInfo(info: ExtendInfo, gameId: String?) {
        tvGameName.text = info.strName
        vGameIcon.setAsyncImage(info.strLogoUrl)
        tag = info

        // This can only check the tag: a gameId that does not match leaves a previously checked
        // tag checked.
        if (StringUtils.contentEquals(gameId, info.uGameAppId.toString())) {
            updateGameTagCheckState(true)
        }
    }

    /**
     * Clicking a checked tag unchecks it and leaves nothing selected, yet the listener is still
     * called with the same info. Siblings are cleared only when the parent is a
     * RoomGameFlowTagLayout.
     */
    override fun onClick(v: View?) {
        val parent = getParent()

        // 取消选中其余项
        val gameFlowLayout: RoomGameFlowTagLayout? = parent as? RoomGameFlowTagLayout
        if (gameFlowLayout != null) {
            for (i in 0 until gameFlowLayout.childCount) {
                gameFlowLayout.getChildAt(i).let {
                    if (it != this) {
                        (it as? RoomGameTagView)?.updateGameTagCheckState(false)
                    }
                }
            }
        }

        // 设置选中此项
        updateGameTagCheckState(!isCheck)

        // 回调
        mGameTagClickListener?.onGameTagClick(tag as? ExtendInfo)
    }

    private fun updateGameTagCheckState(check: Boolean) {
        isCheck = check

        if (check) {
            setBackgroundResource(R.drawable.game_tag_check_bg)
            tvGameName.setTextColor(Color.parseColor("#D9000000"))
        } else {
            setBackgroundResource(R.drawable.game_tag_normal_bg)
            tvGameName.setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
