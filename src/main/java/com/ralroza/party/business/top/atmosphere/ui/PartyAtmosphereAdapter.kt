/*
 * Shows atmosphere (room theme) entries in a RecyclerView and tracks a single selected entry by
 * its uId. setData fills the list, and onBindViewHolder marks the row whose uId equals selectedId.
 * If no background has been loaded yet, binding also starts a load for that row. A click goes
 * through onClick and onInnerClick to selectItem, which asks the AtmosphereController to load the
 * background; on completion it stores selectedItem, may open the photo picker, and hands the item
 * to updateInfo. If the picker returns without a picture, onActivityResult restores the id held
 * before the last updateSelectItem.
 */
package com.ralroza.party.business.top.atmosphere.ui

import app.activityresult.ActivityResultHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.pickphotoservice_interface.AlbumSelectModel
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.downgrade.ConditionalToastDowngradeStrategy
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.top.atmosphere.AtmosphereController
import com.ralroza.party.business.top.atmosphere.BaseAtmosphereInfo
import com.ralroza.party.business.top.music.QuariDorBgMusicManager
import com.belrinor.singpal.R
import app.party.api.KtvPartyService
import photo.picker.PhotoPickView
import app.party2.EvbeRoHub
import router.Router
import service.ServiceLocator

/**
 * Lint is suppressed because every list or selection change refreshes the whole list with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class PartyAtmosphereAdapter(
    val showType: Int,
    private val mAtmosphereCallback: AtmosphereController?,
    val baseFragment: KtvBaseFragment,
) : RecyclerView.Adapter<PartyAtmosphereAdapter.PartyAtmosphereViewHolder>(), View.OnClickListener {

    /**
     * The most recently clicked row, whose progress indicator is hidden on the next click.
     */
    private var selectedItemView: PartyAtmosphereItemView? = null

    companion object {
        private const val TAG = "PartyAtmosphereAdapter"
        /**
         * The same code is registered with ActivityResultHelper in openPickPhoto and matched in
         * onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE_PICTURE = 100
    }

    /**
     * Set only when a background load completes; while it is null, binding the selected row starts
     * an initial load.
     */
    private var selectedItem: BaseAtmosphereInfo? = null
    private val items = mutableListOf<BaseAtmosphereInfo>()

    /**
     * -1 marks no selection: it matches no row unless some item's uId is -1.
     */
    private var selectedId: Long = -1

    /**
     * Holds the id that was selected before the latest updateSelectItem call, so a cancelled
     * picker can restore it.
     */
    private var lastSelectedId: Long = -1

    /**
     * Positions are only added, never removed, so each position sends its exposure report at most
     * once for the adapter's lifetime, even after setData replaces the items.
     */
    private val reportedPositions = HashSet<Int>()

    class PartyAtmosphereViewHolder(itemView: PartyAtmosphereItemView) :
        RecyclerView.ViewHolder(itemView) {
        private val partyItemView: PartyAtmosphereItemView = itemView
        fun getItemView(): PartyAtmosphereItemView {
            return partyItemView
        }
    }

    /**
     * 当前仅支持选择一个背景
     */
    fun getSelectedPosition(): Int {
        // Linear search that returns the first match, or -1 when no item has selectedId, for
        // example after setData with a list that lacks it.
        for (index in items.indices) {
            if (items[index].uId == selectedId) {
                return index
            }
        }
        return -1
    }

    /**
     * 根据游戏模式区分选择图片时传入的类型
     */
    private fun getThemeType(): String {
        var themeType = "KTV"
        // If the dispatcher or its data manager is null, the type stays "KTV"; SOLO maps to
        // "SOLO", CP to "SOCIAL", and any other type to "KTV".
        QuariDorEventDispatcher.getInstance()?.dataManager?.let {
            val type = it.getGameType()
            themeType = when (type) {
                DatingGameType.SOLO -> "SOLO"
                DatingGameType.CP -> "SOCIAL"
                else -> "KTV"
            }
        }
        return themeType
    }

    fun getSelectedId(): Long {
        return selectedId
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled, and RESULT_OK needs no work here.
        if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
            if (resultCode != Activity.RESULT_OK) {
                // When the picker returns without a picture, selection goes back to the id held
                // before the last update, and the list is rebound.
                updateSelectItem(lastSelectedId, true)
            }
        }
    }

    override fun onBindViewHolder(holder: PartyAtmosphereViewHolder, position: Int) {
        val item = items[position]
        // The tag carries the item so that onInnerClick can read it back from the clicked view.
        holder.getItemView().tag = item
        holder.getItemView().bindData(item, (item.uId == selectedId))

        // The post defers the load until after layout. Because selectedItem is set only on
        // completion, a rebind before the load finishes can post another load.
        if (item.uId == selectedId && selectedItem == null) {
            holder.getItemView().post {
                selectItem(holder.getItemView(), item, true)
            }
        }

        //  重复刷新判断， 不同数据刷新时position不变
        if (reportedPositions.add(position)) {
            // String 2 is the price, or 0 without payInfo; long 3 is 1 for an available item and 2
            // otherwise.
            ReportCore.newReadReportBuilder(TAG, 247951381)
                .setStrValue(1, item.uId.toString())
                .setStrValue(2, (item.payInfo?.uPrice ?: 0L).toString())
                .setLongValue(1, BaseAtmosphereInfo.mapShowType(item.type))
                .setLongValue(2, item.getPayState())
                .setLongValue(3, if (item.isAvailable()) 1 else 2)
                .transformReport {
                    reportClick(it)
                }.report()
        }
    }

    /**
     * 选择图片后的操作
     */
    fun onChoosePic(picPath: String?) {
        LogUtil.d(TAG, "onChoosePic -> picPath = $picPath")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PartyAtmosphereViewHolder {
        val partyItemView = PartyAtmosphereItemView(parent.context)
        // The adapter itself is the single click listener for every row.
        partyItemView.setOnClickListener(this)
        return PartyAtmosphereViewHolder(partyItemView)
    }

    private fun onInnerClick(view: View?) {
        // Hides the previous row's progress before a new load starts.
        selectedItemView?.setProgressVisible(false)
        val item = view?.tag as? BaseAtmosphereInfo
        if (item != null) {
            // 普通主题需通过舞台特效降级策略校验
            if (item.uId != 0L && item.uId != -2L) {
                val setRoomThemeStrategy = ConditionalToastDowngradeStrategy(true) { true }
                if (!setRoomThemeStrategy.takeStrategyByModule(DowngradeModuleDefine.StageEffect)) {
                    return
                }
            }
            view.let {
                (it as? PartyAtmosphereItemView)?.setProgressVisible(true)
                selectItem(it, item, false)
                selectedItemView = it as? PartyAtmosphereItemView
            }
            // uId -2 uses its own report id with no fields and goes through reportOther; every
            // other item sends the same fields as the exposure report.
            ReportCore.newReadReportBuilder(TAG, if (item.uId == -2L) 248951384 else 248951381)
                .apply {
                    if (item.uId != -2L) {
                        setStrValue(1, item.uId.toString())
                            .setStrValue(2, (item.payInfo?.uPrice ?: 0L).toString())
                            .setLongValue(1, BaseAtmosphereInfo.mapShowType(item.type))
                            .setLongValue(2, item.getPayState())
                            .setLongValue(3, if (item.isAvailable()) 1 else 2)
                    }
                }
                .transformReport {
                    if (item.uId == -2L) {
                        reportOther(it)
                    } else {
                        reportPaid(it)
                    }
                }.report()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewAttachedToWindow(holder: PartyAtmosphereViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts the item's animation each time the row is reattached while scrolling.
        holder.getItemView().playLottieIfVisible()
    }

    fun setData(list: List<BaseAtmosphereInfo>?) {
        // If the host fragment is missing or not alive, the old items stay and nothing refreshes.
        // A null or empty list clears the adapter.
        if (QuariDorEventDispatcher.getInstance()?.hostFragmentRef?.get()?.isAlive() == true) {
            items.clear()
            if (!list.isNullOrEmpty()) {
                items.addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        val ktvPartyService = QuariDorEventDispatcher.getService(KtvPartyService::class.java)
        // While the KTV service is active, a toast is shown and no selection happens.
        if (ktvPartyService != null && ktvPartyService.isKtvActive()) {
            ToastUtils.showShortRes(R.string.room_cannot_switch_theme_because_draft_stage_tips)
        } else {
            onInnerClick(view)
        }
    }

    /**
     * With needUpdate false, only the ids change. Calling it twice with id 7 leaves lastSelectedId
     * at 7, so a later cancel keeps 7 selected.
     */
    fun updateSelectItem(selectId: Long, needUpdate: Boolean = true) {
        LogUtil.d(TAG, "updateSelectItem -> selectId = $selectId, needUpdate = $needUpdate")
        lastSelectedId = selectedId
        selectedId = selectId
        if (needUpdate) {
            notifyDataSetChanged()
        }
    }

    /**
     * 打开图片选择界面
     */
    fun openPickPhoto() {
        // Nothing opens without a host fragment. The result listener is registered before
        // navigation, and its callbackId is passed to navigation so the result comes back.
        QuariDorEventDispatcher.getInstance()?.hostFragmentRef?.get()?.let {
            val callbackId = ActivityResultHelper.registerResultListener(
                REQUEST_CODE_CHOOSE_PICTURE,
                it
            )
            val bundle = Bundle().apply {
                val list = java.util.ArrayList<Parcelable>().apply {
                    // Each album is added only when it is non-null, so the list may be empty.
                    ServiceLocator.getInstance().getService(PhotoPickView::class.java).album?.let { add(it) }
                    ServiceLocator.getInstance().getService(PhotoPickView::class.java).defaultAlbum?.let { add(it) }
                }
                this.putParcelableArrayList("AlbumList", java.util.ArrayList(list))
                this.putInt("MultiSelectModel", AlbumSelectModel.SINGLE_SELECT_AND_CROP.value)
                this.putString("TypeString", getThemeType())
            }
            Router.getInstance().build("/pickphoto_page/multi_picphoto").withBundle(
                "extra_bundle",
                bundle
            ).navigation(it.activity, callbackId)
        }
    }

    /**
     * init is true for the load started from binding and false for a click, and is passed through
     * to updateInfo.
     */
    private fun selectItem(
        view: View?,
        item: BaseAtmosphereInfo,
        init: Boolean,
    ) {

        // All loading runs through the controller; with a null controller, no load or callback
        // happens.
        mAtmosphereCallback?.loadBackground(
            item,
            object : QuariDorBgMusicManager.BgmLoadListener {
                override fun onLoadProgress(progress: Float) {
                }

                override fun onError() {
                    (view as? PartyAtmosphereItemView)?.setProgressVisible(false)
                    ToastUtils.showShortRes(R.string.download_fail)
                }

                override fun onComplete() {
                    // If the controller is disabled by the time the load completes, the result is
                    // dropped: the progress stays visible and selectedItem is unchanged.
                    if (mAtmosphereCallback?.isEnabled() == true) {
                        (view as? PartyAtmosphereItemView)?.setProgressVisible(false)
                        selectedItem = item

                        // Without room level info, neither the picker nor updateInfo runs.
                        QuariDorEventDispatcher.getInstance()?.dataManager?.getRoomLevelInfo()?.let {
                            // The elvis operator binds tighter than >=, so the level is compared
                            // with minRequireLevel, or 0 if it is null. For example, level 3
                            // against minimum 2 with status -1 opens the picker; updateInfo runs
                            // either way.
                            if (it.uCurLevel >= selectedItem?.minRequireLevel ?: 0L
                                && item.status == -1
                            ) {
                                openPickPhoto()
                            }
                            mAtmosphereCallback.updateInfo(item, init)
                        }
                    }
                }
            })
    }

    /**
     * Sends the built report through the shared EvbeRoHub reporter.
     */
    private fun reportClick(report: AbstractClickReport) {
        EvbeRoHub.reporter().report(report)
    }

    private fun reportOther(report: AbstractClickReport) {
        EvbeRoHub.reporter().report(report)
    }

    private fun reportPaid(report: AbstractClickReport) {
        EvbeRoHub.reporter().report(report)
    }
}
