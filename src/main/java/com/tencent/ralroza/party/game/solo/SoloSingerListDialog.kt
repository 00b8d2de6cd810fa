/*
 * Bottom popup that lists solo party singers in a RecyclerView. onCreate inflates the view, sizes
 * it, wires the adapter and a StateController, and fills the list from the data manager's current
 * solo game info. Later lists arrive through updateSingers, which also switches the
 * StateController between its loaded and empty handling.
 */
package com.tencent.ralroza.party.game.solo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import ralvibex.UserInfo
import state2.StateController

class SoloSingerListDialog(
    private val fragment: QuariDorFragment,
    private val itemClickListener: SoloSingerAdapter.OnSoloSingerItemClickListener
) : BottomPopupDialog(fragment.requireContext()) {

    /**
     * Inflated with no parent, so it has no layout params until setContentView attaches it. That
     * is why adjustDialogHeight runs after setContentView.
     */
    private var contentView: View = LayoutInflater.from(fragment.activity as Context)
        .inflate(R.layout.party_solo_singer_dialog_list, null)

    private var singerRecyclerView: RecyclerView? = null
    private var adapter: SoloSingerAdapter? = null
    private var loadingHelper: StateController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        adjustDialogHeight()
        setupView()
        setupData()
    }

    private fun adjustDialogHeight() {
        // Fixes the content to 60% of the screen height, for example 1200 px on a 2000 px screen.
        // If the params are still null, the height is not changed.
        contentView.layoutParams?.height = (ScreenUtil.getScreenHeight() * 0.6f).toInt()
    }

    private fun setupView() {
        singerRecyclerView = findViewById(R.id.solo_party_singer_list_recycle)
        singerRecyclerView?.layoutManager = LinearLayoutManager(fragment.activity)
        adapter = SoloSingerAdapter(itemClickListener)
        singerRecyclerView?.adapter = adapter
        // The controller is paused right away, so the dialog starts in the same state
        // updateSingers uses for an empty list.
        loadingHelper = StateController(singerRecyclerView, 1) {
        }
        loadingHelper?.pause()
    }

    /**
     * A missing data manager, game info, or singer list leaves the list empty.
     */
    private fun setupData() {
        QuariDorEventDispatcher.dispatcher?.dataManager?.getSoloGameInfoData()?.let { soloGameInfo ->
            soloGameInfo.vctPartySinger?.let { updateSingers(it) }
        }
    }

    /**
     * Replaces the whole list and redraws every row. Before onCreate the adapter is null, so calls
     * made then have no effect; setupData covers that case. The status checks keep cancel and
     * pause from being repeated when the controller is already in that state.
     */
    fun updateSingers(vctPartySinger: List<UserInfo>) {
        adapter?.items = vctPartySinger
        adapter?.notifyDataSetChanged()
        adapter?.let {
            if (it.itemCount > 0) {
                if (loadingHelper?.status != 2) {
                    loadingHelper?.cancel()
                }
            } else {
                if (loadingHelper?.status != 4) {
                    loadingHelper?.pause()
                }
            }
        }
    }
}
