/*
 * A clickable bar that shows a fans group name. A tap builds a fan-club web URL from the room,
 * anchor and source values last passed to bind, and opens it through GiftInfoDisplayBar's
 * navigator. The room type comes from a host held in the companion and shared by all instances; 1
 * is sent until setWebLauncher supplies one. If bind has not run before a tap, the URL carries the
 * empty room id and a zero uid.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.url.EvvivoUrlConfig
import com.tencent.component.utils.LogUtil
import com.belrinor.singpal.R
import party.gift.QuadeLioHost

class FansGiftBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private var ready = false
    var anchorUid : Long = 0
    var sourceType : Int = 0
    var roomId : String = ""
    var groupNameView : TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.quadelio_fans_gift_bar_layout, this, true)
        groupNameView = findViewById(R.id.fans_group_name)
        ready = true
        initClickListener()
    }

    var colorTheme = 1
        set(value) {
            field = value
            applyTheme()
        }

    private fun applyTheme() {

    }

    fun bind(groupName : String?, anchor: Long, roomid: String, source: Int) {
        this.roomId = roomid
        this.anchorUid = anchor
        this.sourceType = source
        // A null group name leaves the current text unchanged rather than clearing it.
        groupName?.let { groupNameView?.text = it }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun initClickListener() {
        setOnClickListener {
            val bundle = Bundle()
            // The URL is built at tap time, so it uses whatever the latest bind and setWebLauncher
            // calls stored.
            val url = EvvivoUrlConfig.getFanClubUrl(roomId, 2, anchorUid, 8885, sWebLauncher?.getRoomType() ?: 1, 0, sourceType)
            LogUtil.d("FansGiftBar", "setJoinFansClubLis -> " + url)
            // The web activity receives the transparent flag together with the url.
            bundle.putBoolean("transparent", true)
            bundle.putString("url", url)
            GiftInfoDisplayBar.getNavigator()?.startWebActivity(context, bundle)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }


    companion object {
        /**
         * Static, so one launcher serves every FansGiftBar and replacing it affects all of them.
         */
        private var sWebLauncher : QuadeLioHost? = null

        fun setWebLauncher(launcher : QuadeLioHost?) {
            sWebLauncher = launcher
        }

    }

}
