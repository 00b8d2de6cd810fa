/*
 * A bottom popup that shows a horizontal row of game entry tiles above three blocks of menu items,
 * assembled through the nested Builder. onCreate inflates the binding and then passes the
 * constructor lists to bindGameEntries and bindMenuInfos. Both bind methods do nothing until that
 * binding exists. The row's adapter is an inner class that reads the dialog's shownEntries, which
 * bindGameEntries replaces before installing a fresh adapter, while bindMenuInfos splits the menu
 * infos by block across three ManageToolMenuLayout views. Every method first tests a bit of
 * SwordSwitches.switches4, and when it is set and SwordProxy reports the call supported, it
 * returns the proxy's result (or just returns) instead of running its own body.
 */
package com.ralroza.party.business.top.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.business.top.dialog.view.GameEntry
import com.ralroza.party.business.top.dialog.view.ManageToolMenuBlock
import com.ralroza.party.business.top.dialog.view.ManageToolMenuLayout
import com.ralroza.party.business.top.dialog.view.MenuInfo
import com.belrinor.singpal.R
import app.binding.PartyManageToolBinding
import app.binding.RoomActivityItemBinding
import app.audio.GlobalRuntime

class PartyManageToolDialog(
    context: Context,
    val gameEntries: List<GameEntry>,
    val menuInfoList: List<MenuInfo>
) : BottomPopupDialog(context, true) {

    companion object
    private lateinit var binding: PartyManageToolBinding
    /**
     * These are the entries the row adapter reads. They start as the constructor's gameEntries and
     * are replaced only by a bindGameEntries call made after the binding exists.
     */
    private var shownEntries: List<GameEntry> = gameEntries

    /**
     * Collects entries and menu infos in insertion order. A second add of an item already in a
     * list is ignored; contains uses equals, which neither shown class overrides, so only the same
     * instance counts as a duplicate.
     */
    class Builder(private val context: Context) {
        private val gameEntries = mutableListOf<GameEntry>()
        private val menuInfos = mutableListOf<MenuInfo>()

        fun addGameEntry(gameInfo: GameEntry): Builder {
            val switches4 = SwordSwitches.switches4
            // When this switch bit is set and the proxy supports the call, the proxy's result
            // replaces the builder's own return value.
            if (switches4 != null && ((switches4[272].toInt() shr 1) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(gameInfo, this, 9378)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Builder
                }
            }
            if (!this.gameEntries.contains(gameInfo)) {
                this.gameEntries.add(gameInfo)
            }
            return this
        }

        fun addMenuInfo(menuInfo: MenuInfo): Builder {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[272].toInt() shr 5) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(menuInfo, this, 9382)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Builder
                }
            }
            if (!this.menuInfos.contains(menuInfo)) {
                this.menuInfos.add(menuInfo)
            }
            return this
        }

        fun getEntryCount(): Int {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[271].toInt() shr 7) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 9376)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Int?)!!
                }
            }
            // Counts both kinds together, so for example two game entries and three menu infos
            // give 5.
            return this.gameEntries.size + this.menuInfos.size
        }

        fun build(): PartyManageToolDialog {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[273].toInt() shr 1) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 9386)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as PartyManageToolDialog
                }
            }
            // Passes the builder's own mutable lists rather than copies, so items added after
            // build still reach the dialog and are bound in onCreate.
            return PartyManageToolDialog(this.context, this.gameEntries, this.menuInfos)
        }
    }

    /**
     * 绑定房间活动列表，更新房间活动列表
     */
    fun bindGameEntries(entries: List<GameEntry>) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[279].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(entries, this, 9435).isSupported
        ) {
            return
        }

        // Before onCreate has inflated the binding, the whole call is dropped and shownEntries
        // keeps its previous value.
        if (!::binding.isInitialized) return
        shownEntries = entries

        // An empty list hides both the title and the row, so no empty strip is shown.
        if (entries.isEmpty()) {
            binding.tvRoomActivityTitle.visibility = View.GONE
            binding.recyclerViewRoomActivities.visibility = View.GONE
            return
        }

        binding.tvRoomActivityTitle.visibility = View.VISIBLE
        binding.recyclerViewRoomActivities.visibility = View.VISIBLE

        // Visibility and the adapter both follow `entries`.
        binding.recyclerViewRoomActivities.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each call installs a new layout manager and adapter, so the row is redrawn from
        // shownEntries without any notify call.
        binding.recyclerViewRoomActivities.adapter = GameEntryAdapter()
    }

    fun bindMenuInfos(menuInfos: List<MenuInfo>) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[279].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(menuInfos, this, 9440).isSupported
        ) {
            return
        }

        if (!::binding.isInitialized) return

        // Every block is given a list, possibly empty, so a block with no items is cleared and
        // then hidden by its layout. For example, blocks [MicOperation, Other, MicOperation] give
        // two items to the mic layout, none to room manage and one to other.
        mapOf(
            ManageToolMenuBlock.MicOperation to binding.menuBlockMicOperations,
            ManageToolMenuBlock.RoomSetting to binding.menuBlockRoomManage,
            ManageToolMenuBlock.Other to binding.menuBlockOther
        ).forEach { (block, layout) ->
            val blockList = menuInfos.filter { it.belongBlock == block }
            layout.setMenuInfo(*blockList.toTypedArray())
        }
    }

    override fun initBgColor() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[278].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                9429
            ).isSupported
        ) return

        // The dark dialog colour is used for the theme, the status bar and the panel background;
        // the line colour goes only to setupThemeColor.
        val bgColor = ContextCompat.getColor(context, R.color.party_dark_dialog_bg_color)
        val lineColor =
            ContextCompat.getColor(context, R.color.white_transparent_20_percent)
        setupThemeColor(bgColor, lineColor)

        window?.let {
            StatusBarUtil.setBarColor(it, bgColor)
        }

        // Only the top two corners are rounded, using the spacingSemi dimension in pixels, and the
        // bottom corners stay square.
        val radius = GlobalRuntime.getResources()
            .getDimensionPixelSize(R.dimen.spacingSemi).toFloat()
        (GradientDrawable()).apply {
            // 上下左右的圆弧半径
            cornerRadii = floatArrayOf(
                radius, // TL x
                radius, // TL y
                radius, // TR x
                radius, // TR y
                0f, // BR x
                0f, // BR y
                0f, // BL x
                0f  // BL y
            )
            setColor(bgColor)
            shape = GradientDrawable.RECTANGLE
        }.also { mContent.background = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[277].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(
                savedInstanceState,
                this,
                9423
            ).isSupported
        ) return
        LogUtil.d("CommonUserInfoDialog", "onCreate")
        super.onCreate(savedInstanceState)
        // The binding must be set before the two bind calls below, because both return early while
        // it is uninitialized.
        binding = PartyManageToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindGameEntries(gameEntries)
        bindMenuInfos(menuInfoList)
    }

    /**
     * Inner, so it reads the enclosing dialog's last bound entries directly.
     */
    inner class GameEntryAdapter : RecyclerView.Adapter<GameEntryViewHolder>() {

        override fun getItemCount(): Int {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[272].toInt() shr 3) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(
                    null,
                    this,
                    9380
                )
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Int?)!!
                }
            }
            // Reads the enclosing dialog's field at call time, so the count follows the latest
            // bound entries.
            return shownEntries.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameEntryViewHolder {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[271].toInt() shr 4) and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        parent,
                        Integer.valueOf(viewType)
                    ), this, 9373
                )
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as GameEntryViewHolder
                }
            }
            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding = RoomActivityItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GameEntryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GameEntryViewHolder, position: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[272].toInt() and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        holder,
                        Integer.valueOf(position)
                    ), this, 9377
                ).isSupported
            ) {
                return
            }
            // getOrNull leaves the holder untouched, instead of throwing, for a position past the
            // end of shownEntries.
            shownEntries.getOrNull(position)?.let {
                holder.bind(it)
            }
        }
    }

    class GameEntryViewHolder(private val binding: RoomActivityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(gameEntry: GameEntry) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[272].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(
                    gameEntry,
                    this,
                    9379
                ).isSupported
            ) {
                return
            }
            // The icon, title and click listener all come from the entry, so a recycled holder has
            // each one overwritten with the new entry's values.
            binding.icon.setImageResource(gameEntry.iconRes)
            binding.titleText.setText(gameEntry.textRes)
            binding.root.setOnClickListener(gameEntry.onClickListener)
            ViewUtils.applyPressAlpha(binding.root)
        }
    }

}
