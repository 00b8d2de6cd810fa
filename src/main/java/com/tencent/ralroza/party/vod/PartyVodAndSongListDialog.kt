/*
 * Bottom sheet dialog that shows the song list container. onCreate loads the shell layout and
 * hands the inner fragment's view to the container. showPage shows the dialog, selects a tab and
 * expands the sheet. cancel and dismiss use the shell's child fragment manager: when more than one
 * fragment is stacked, cancel pops one level instead of closing, and dismiss pops before closing.
 */
package com.tencent.ralroza.party.vod

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.audio.GlobalRuntime
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import zenriza.FriendKtvGameGetSonglistRsp

class PartyVodAndSongListDialog(
    val activity: KtvBaseActivity,
    val controller: PartyVodAndSongListContainer
) :
    BottomPopupDialog(activity, true) {
    // Remove the song list fragment shell if it is still attached
    init {
        PartyVodUtils.removeFragmentShell(activity)
    }

    /**
     * Builds the container from the raw dependencies and passes it to the primary constructor.
     */
    constructor(
        activity: KtvBaseActivity,
        dataManager: QuariDorDataManager,
        callback: FriendKtvSongOperator?,
        isKtv: Boolean
    ) : this(
        activity,
        PartyVodAndSongListContainer(
            activity, dataManager, callback, isKtv
        )
    )

    fun getPanel(): PartyVodPanel {
        // The panel is the container's song list controller, so panel calls act on that
        // controller.
        return controller.songListController
    }

    fun setSongList(rsp: FriendKtvGameGetSonglistRsp) {
        controller.handleSongListResponse(rsp)
    }

    fun showPage(tab: Int, bundle: Bundle?) {
        show()
        // show comes first so that onCreate has run and the container has its views before a page
        // is selected.
        controller.selectPage(tab, bundle)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun cancel() {
        val manager = PartyVodUtils.getShellFragmentManager(activity)
        // More than one fragment means a page sits above the root, so back or cancel steps back
        // one page and the dialog stays open.
        if (manager != null && manager.fragments.size > 1) {
            manager.popBackStack()
        } else {
            super.cancel()
        }
    }

    override fun dismiss() {
        val manager = PartyVodUtils.getShellFragmentManager(activity)
        // isStateSaved is checked because popping the back stack after the state is saved throws.
        // In every case the dialog still dismisses.
        if (manager != null && !manager.isStateSaved && manager.fragments.size > 1) {
            manager.popBackStack()
        }
        super.dismiss()
    }


    @SuppressLint("PrivateResource")
    override fun initBgColor() {
        val bgColor = ContextCompat.getColor(context, R.color.new_dialog_bg_color)
        val mask = ContextCompat.getColor(context, R.color.white_transparent_50_percent)
        setupThemeColor(bgColor, mask)

        window?.let {
            StatusBarUtil.setBarColor(it, bgColor)
        }

        val gd = GradientDrawable()
        val radius = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingSemi)
        // The radii go in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top corners are rounded.
        gd.cornerRadii = floatArrayOf(
            radius.toFloat(), radius.toFloat(),
            radius.toFloat(), radius.toFloat(),
            0f, 0f, 0f, 0f
        )
        gd.setColor(bgColor)
        gd.shape = GradientDrawable.RECTANGLE
        mContent.background = gd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.party_miclist_dialog_vp_vod_and_song_list_fragment_shell)

        setContentViewPaddingBottom(0)

        val manager = PartyVodUtils.getShellFragmentManager(activity)
        // If the shell fragment, the inner fragment or its view is missing, setupViews is not
        // called and skipCollapsed stays unchanged.
        manager?.findFragmentById(R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_view)
            ?.view?.let { contentView ->
                controller.setupViews(contentView)
                // When the sheet is dragged down, it skips the collapsed state and goes straight
                // to hidden.
                behavior.skipCollapsed = true
            }
    }


}
