/*
 * A bottom popup dialog shows a gift image, progress views, a tips line and a row of user cells.
 * onCreate sets the content view and calls initViews, which looks up the views, wires two click
 * handlers and adds userCount user cells through addUserViews. updateRankList later fills those
 * cells in order from a rank list. It must run after onCreate, because before that userContainer
 * is null and the call does nothing.
 */
package com.ralroza.module_partylive_common.cymetix.ui.panel

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.report.read.ReadReporter
import app.url.URLUtil2
import blast.room.CymeTixSession
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.module_partylive_common.cymetix.ui.widget.CymeTixDetailUserView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import beldatia.RankInfo

class CymeTixDetailPanel protected constructor(context: Context) : BottomPopupDialog(context, false) {

    private var context: Context = context

    private var giftImage: AsyncImageView? = null

    private var subText: TextView? = null

    private var progressBar: ProgressBar? = null

    private var progressText: TextView? = null

    private var sendGiftButton: View? = null

    private var userContainer: LinearLayout? = null

    private var tipsText: TextView? = null

    private var ruleView: View? = null

    /**
     * Number of user cells addUserViews creates; with 0 the range 1..0 is empty and no cells are
     * added.
     */
    private var userCount: Int = 0

    private var listener: ReadReporter? = null

    /**
     * Gets stop() from the send-gift button and start() from the rule view, each only after the
     * dialog has been dismissed.
     */
    private var actionListener: CymeTixSession? = null

    private fun addUserViews() {
        // Counting from 1 lets the first cell skip the leading margin; with 3 users the margins
        // are 0, 18 and 18 dp, converted to pixels.
        for (index in 1..userCount) {
            val userView = CymeTixDetailUserView(context)
            // -2 is WRAP_CONTENT for both width and height.
            val list = LinearLayout.LayoutParams(-2, -2);
            var margin = 18
            if (index == 1) {
                margin = 0
            }
            list.marginStart = DisplayUtil.dipToPx(margin)
            userContainer?.addView(userView, list)
        }
    }

    /**
     * The lookups only succeed after setContentView, so onCreate has to call this after the layout
     * is set; otherwise every field stays null and the safe calls make later updates no-ops.
     */
    private fun initViews() {
        subText = findViewById(R.id.tv_sub_text)
        ruleView = findViewById(R.id.v_rule)
        giftImage = findViewById(R.id.iv_gift)
        // The empty-state drawable serves as the default, the failure image and the current image,
        // so the gift slot shows it both before and after a failed load.
        giftImage?.setAsyncDefaultImage(R.drawable.icon_blast_room_gift_empty_state)
        giftImage?.setAsyncFailImage(R.drawable.icon_blast_room_gift_empty_state)
        giftImage?.setImage(R.drawable.icon_blast_room_gift_empty_state)
        progressText = findViewById(R.id.tv_progress)
        progressBar = findViewById(R.id.progress_bar)
        sendGiftButton = findViewById(R.id.btn_send_gift)
        userContainer = findViewById(R.id.ll_user_container)
        tipsText = findViewById(R.id.tv_tips)
        sendGiftButton?.setOnClickListener() {
            dismiss()
            actionListener?.stop()
        }
        ruleView?.setOnClickListener() {
            dismiss()
            actionListener?.start()
        }
        addUserViews()
    }

    fun updateRankList(rankList: List<RankInfo>) {
        // An empty list leaves the cells showing whatever they had before.
        if (rankList.isEmpty()) {
            return
        }
        val linearLayout = userContainer ?: return
        // Fills the user views in order until the rank list runs out
        for (index in 0 until linearLayout.childCount) {
            // Assumes every child is a CymeTixDetailUserView; addUserViews is the only place
            // here that adds children.
            val view = linearLayout.getChildAt(index) as CymeTixDetailUserView
            // A rank without user info gets an empty avatar URL, but its count is still shown.
            val url = if (rankList[index].stUserInfo != null) {
                URLUtil2.getUserHeaderURL(
                    rankList[index].stUserInfo!!.uUid,
                    rankList[index].stUserInfo!!.uTimeStamp
                )
            } else ""
            val num = rankList[index].uNum.toInt()
            view.setData(url, num)
            // Stops after the last rank entry, so index never passes rankList bounds. With 5 cells
            // and 2 ranks, only the first two are updated; with more ranks than cells, the extra
            // ranks are ignored.
            if (index >= rankList.size - 1) {
                return
            }
        }
    }

    /**
     * The order is cancel behaviour, then layout, then view setup, then the listener call, which
     * happens once per creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.layout_blast_room_detail_panel)
        initViews()
        listener?.reportEventFour()
    }
}
