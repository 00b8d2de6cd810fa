/*
 * Shows a bottom-sheet popup where the user picks and tunes recording filters, grouped into LUT,
 * beauty and sticker tabs. show turns a config bit mask into ActivityRouter groups and feeds them
 * to a ViewPager2 adapter and a matching tab row. Selecting a tab changes the current group, and
 * that group's selected FilterHolder drives the strength seek bar. Picking an item comes back
 * through onFilterSelected, which loads the holder's resource in a main-scope coroutine and then
 * applies it, asking for confirmation first for high-cost filters on low devices. Results go to
 * the host through a FilterListener that every show call replaces, and the last VIP selection is
 * kept so dismiss can reset it.
 */
package com.tencent.karaoke.module.record.common

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.karaoke.util.SpecialDeviceUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.BottomSheetPopupWindow
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterList
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.account.AccountFacade
import displayutil.DisplayUtil
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Builds its own ActivityRouter groups with itself as group listener, so item picks come back to
 * onFilterSelected; sticker groups also get it as VipSelectCallback.
 */
class FilterPopupWindow(
    private val context: Context,
    val filterList: FilterList,
    private val isLowDevice: Boolean,
    private val filterDefaultConfig: FilterBiz
) :
    BottomSheetPopupWindow(context, true),
    ActivityRouter.FilterGroupListener,
    VipSelectCallback, CoroutineScope {

    /**
     * Replaced on every show call. Every use is null-safe, so events that happen before the first
     * show are dropped.
     */
    private var listener: FilterListener? = null
    /**
     * Kept in tab order: a tab's position indexes this list, and show assigns it together with the
     * adapter items and the tabs so the three stay in step.
     */
    private var filterGroups = emptyList<ActivityRouter>()
    /**
     * At most one group is active: setCurrentGroup deactivates the old group before it activates
     * the new one.
     */
    private var currentGroup: ActivityRouter? = null
    private var resetVisible = false
    /**
     * Null until the first show derives it. It becomes true when beauty item 0 is picked, and
     * buildFilterGroups reads it to preselect beauty index 0 or 1.
     */
    private var isNoBeauty: Boolean? = null
    /**
     * The subscribe callback of the last VIP resource picked. onRefresh and dismiss clear it, and
     * dismiss first uses it to undo the selection.
     */
    private var vipItem: SubscribeCallback? = null
    /**
     * The getter reads scope on each access, so it does not matter that scope is declared further
     * down. Unless the switch proxy supplies a context, launch calls here run in MainScope.
     */
    override val coroutineContext: CoroutineContext
        get() {
            if (SwordSwitches.switches20 != null && SwordSwitches.switches20[176].toInt() shr 4 and 1 > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 47013)
                if (proxyResult.isSupported) {
                    return proxyResult.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Callbacks to the host screen. Within this class each one is invoked through the nullable
     * listener.
     */
    interface FilterListener {
        fun onSwitchCameraRequested()
        fun onResetBeautyClicked()
        fun onFilterApplied(filterInfo: FilterInfo)
        fun onFilterStrengthChange()
        fun onFilterEvent(filterInfo: FilterInfo, progressInfo: IFilterSdk.ProgressInfo)
        fun onFilterClick(filterInfo: FilterInfo)
        fun onTabSelected(isFilter: Boolean, tabName: String)
        fun onDismissListener()
    }

    /**
     * MainScope runs launched blocks on the main dispatcher, so code after loadResource may touch
     * views and the current group directly.
     */
    private val scope = MainScope()

    /**
     * Property initializers and init blocks run in declaration order, so the content view must be
     * set here before the findViewById lookups below run.
     */
    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_viewpager_popup, null))
        // Gives the popup a drawable with no bitmap as its window background, so nothing of its
        // own is drawn behind the content.
        setBackgroundDrawable(BitmapDrawable(null as Resources?, null as Bitmap?))
    }

    /**
     * Holds the value label. applyStrength rewrites this layout's constraints to slide the label
     * along.
     */
    private val seekBarGroup: ConstraintLayout = contentView.findViewById(R.id.video_record_seek_bar_group)
    private val seekBarValueText: TextView = contentView.findViewById(R.id.video_record_filter_value_text)
    /**
     * Supplied by the host to fill the VIP bar. onVipResourceSelected calls it with the bar views,
     * the resource type, the id, the callback and an empty lambda.
     */
    private var vipResCallback: ((View, TextView, TextView, VipResourceType, String?, SubscribeCallback?, () -> Unit) -> Unit)? = null
    private val vipTopLayout: ConstraintLayout = contentView.findViewById(R.id.vipTopLayout)
    private val vipTextView: TextView = contentView.findViewById(R.id.vipTextView)
    private val vipGoButton: TextView = contentView.findViewById(R.id.vipGoButton)
    /**
     * The listener treats progress as a percentage: progress / 100f is the ratio given to the
     * current holder and shown on the label.
     */
    private val seekBar: SeekBar = contentView.findViewById<SeekBar>(R.id.video_record_seek_bar).apply {
        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Read once when the listener is created. On special devices the strength is applied
            // only when the drag ends; on others it is applied on every change.
            private val specialDevice = SpecialDeviceUtil.isSpecialDevice()

            // Writes a single value to the current holder and then tells the host. For example,
            // progress 65 calls applyValue([0.65]) and then onFilterStrengthChange.
            private fun applyProgress(progress: Int) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[163].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(progress, this, 46911).isSupported) {
                    return
                }
                val ratio = progress / 100f
                getCurrentHolder()?.applyValue(floatArrayOf(ratio))
                listener?.onFilterStrengthChange()
            }

            // Ratio 0.65 sets the label to "65" and its horizontal bias to 0.65, so the label
            // follows the thumb. The bias is a constraint, so it is changed through a cloned
            // ConstraintSet that is applied back.
            private fun applyStrength(ratio: Float) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[165].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(ratio, this, 46921).isSupported) {
                    return
                }
                seekBarValueText.text = (100 * ratio).roundToInt().toString()
                ConstraintSet().apply {
                    clone(seekBarGroup)
                    setHorizontalBias(R.id.video_record_filter_value_text, ratio)
                    applyTo(seekBarGroup)
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[161].toInt() shr 6 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(seekBar, progress, fromUser), this, 46895).isSupported) {
                    return
                }
                // Progress set from code, as updateSeekBar does when it shows a holder's value, is
                // ignored here, so showing a value never applies it again or fires a strength
                // callback.
                if (!fromUser) return
                applyStrength(progress / 100f)
                if (!specialDevice) {
                    applyProgress(seekBar.progress)
                }
            }

            // The label is shown only while the user drags. It is hidden as invisible rather than
            // gone, so the layout keeps its space.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[162].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(seekBar, this, 46903).isSupported) {
                    return
                }
                seekBarValueText.setVisibleOrInvisible(true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[163].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(seekBar, this, 46907).isSupported) {
                    return
                }
                seekBarValueText.setVisibleOrInvisible(false)
                // On special devices this is the only point where the dragged strength reaches the
                // filter.
                if (specialDevice) {
                    applyProgress(seekBar.progress)
                }
            }
        })
    }
    private var onCloseCallback: ((View) -> Unit)? = null
    private var vipStickerCallback: ((View, SubscribeCallback?) -> Unit)? = null
    private val filterGroupAdapter = FilterListAdapter()
    /**
     * Swiping is off, so pages change only when onTabSelected sets currentItem.
     */
    private val viewPager = contentView.findViewById<ViewPager2>(R.id.filter_group_viewpager).apply {
        setPaddingRelative(0, 0, 0, 0)
        isUserInputEnabled = false
        adapter = filterGroupAdapter
    }
    private val tabLayout = contentView.findViewById<FirstNavigationWithDotTabLayout>(R.id.video_record_tab_layout).apply {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[161].toInt() shr 7 and 1 > 0 && SwordProxy.proxyOneArg(tab, this, 46896).isSupported) {
                    return
                }
            }

            // Order matters here: first the page, then the current group, then the seek bar synced
            // from that group's selected holder. Titles are compared with localized strings to
            // show the reset button only on the beauty tab and to flag the filter tab for the
            // host.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[163].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(tab, this, 46905).isSupported) {
                    return
                }
                LogUtil.i(TAG, "onTabSelected ${tab.position}")
                viewPager.currentItem = tab.position
                setCurrentGroup(filterGroups.getOrNull(tab.position))
                updateSeekBar(getCurrentHolder())
                val groupName = filterGroups[tab.position].getTitle()
                beautyResetView.setVisibleOrGone(groupName == GlobalRuntime.getContext().getString(R.string.beauty_filter))
                val isFilter = groupName == GlobalRuntime.getContext().getString(R.string.filter)
                listener?.onTabSelected(isFilter, getGroupName(tab))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (SwordSwitches.switches20 != null && SwordSwitches.switches20[162].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(tab, this, 46899).isSupported) {
                    return
                }
            }
        })
    }
    /**
     * show sets this button visible only when its showReset argument is true.
     */
    private val switchCameraView = contentView.findViewById<View>(R.id.video_record_filter_switch_camera).apply {
        ViewUtils.applyPressAlpha(this)
        setOnClickListener { onSwitchCameraClick(it) }
    }
    /**
     * onTabSelected shows this button only while the beauty tab is selected.
     */
    private val beautyResetView = contentView.findViewById<View>(R.id.video_record_filter_beauty_reset).apply {
        ViewUtils.applyPressAlpha(this)
        setOnClickListener { onResetBeautyClick(it) }
    }
    /**
     * Starts at -1 so the first show always builds the groups. A later show with the same config
     * keeps the existing tabs and selections.
     */
    private var lastConfig = -1
    /**
     * The layout's own indicator, captured on the first show so it can be restored after a
     * single-tab layout has removed it.
     */
    private var tabIndicator: Drawable? = null
    /**
     * Filter ids the user has already accepted in the low-device dialog. Nothing shown here ever
     * clears the set, so each filter is asked about at most once per popup.
     */
    private val confirmedIds = mutableSetOf<Int>()

    /**
     * Asks first only when all three hold: the config marks the filter as high cost, the device is
     * low, and the id has not been confirmed yet. Cancel re-selects the group's selected index;
     * confirm records the id and applies the filter. In any other case the filter is applied at
     * once.
     */
    private fun confirmHighCostFilter(holder: FilterHolder) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[206].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(holder, this, 47253).isSupported) {
            return
        }
        val requiresConfirm = filterDefaultConfig.isHighCostFilter(holder.info)
        val alreadyConfirmed = confirmedIds.contains(holder.info.filterId)
        if (requiresConfirm && isLowDevice && !alreadyConfirmed) {
            KaraCommonDialog.Builder(context)
                .setMessage(R.string.record_low_device_performance_confirm)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { di, i -> reloadCurrentGroup(di, i) })
                .setPositiveButton(R.string.recording_switch_mv_yes, DialogInterface.OnClickListener { di, i -> onLowDeviceConfirm(holder, di, i) })
                .show()
        } else {
            applyFilter(holder)
        }
    }

    /**
     * Drops the VIP selection and passes the VIP bar layout to the close callback.
     */
    override fun onRefresh() {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[199].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 47197).isSupported) {
            return
        }
        vipItem = null
        onCloseCallback?.invoke(vipTopLayout)
    }

    /**
     * A LUT holder with no stored value gets the configured default strength. For example, an
     * empty array becomes [defaultFilterStrength(info)]. The holder receives a copy of the array;
     * the host is then told, and the seek bar is synced.
     */
    private fun applyFilterWithDefaultStrength(holder: FilterHolder) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[205].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(holder, this, 47241).isSupported) {
            return
        }
        var value = holder.getValue()
        if (value.isEmpty() && FilterTypes.isLutInfo(holder.info)) {
            value = floatArrayOf(filterDefaultConfig.defaultFilterStrength(holder.info))
        }
        holder.applyValue(value.copyOf())
        listener?.onFilterApplied(holder.info)
        updateSeekBar(holder)
    }

    /**
     * Applies the holder's current values again unchanged, then notifies the host and syncs the
     * seek bar.
     */
    private fun applyFilter(holder: FilterHolder) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[207].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(holder, this, 47262).isSupported) {
            return
        }
        holder.applyValue(holder.getValue().copyOf())
        listener?.onFilterApplied(holder.info)
        updateSeekBar(holder)
    }

    /**
     * This is the selected holder of the current group. It is null when there is no current group,
     * and the seek bar listener then changes nothing.
     */
    fun getCurrentHolder(): FilterHolder? {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[178].toInt() shr 7 and 1 > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47032)
            if (proxyResult.isSupported) {
                return proxyResult.result as FilterHolder?
            }
        }
        return currentGroup?.getSelectedHolder()
    }

    /**
     * Routes sticker subscribe requests to the same path as a VIP resource selection.
     */
    override fun subscribe(vipResourceType: VipResourceType, str: String, subscribeCallback: SubscribeCallback) {
        onVipResourceSelected(vipResourceType, str, subscribeCallback)
    }

    /**
     * Keeps the callback so dismiss can reset a VIP pick that was never validated, then lets the
     * host fill the VIP bar.
     */
    override fun onVipResourceSelected(type: VipResourceType, extraId: String?, subscribeCallback: SubscribeCallback?) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[198].toInt() shr 0 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(type, extraId, subscribeCallback), this, 47185).isSupported) {
            return
        }
        vipItem = subscribeCallback
        vipResCallback?.invoke(vipTopLayout, vipGoButton, vipTextView, type, extraId, subscribeCallback) { }
    }

    fun getCurrentGroup(): ActivityRouter? {
        return currentGroup
    }

    /**
     * Hides the seek bar while the resource is not loaded. After loadResource returns, the result
     * is applied only if the holder is still the current selection, so a newer pick or a tab
     * change makes the older load do nothing. LUT holders go through the default-strength path;
     * all others go through the high-cost check.
     */
    private fun loadAndSetFilter(holder: FilterHolder) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[204].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(holder, this, 47233).isSupported) {
            return
        }
        if (!holder.state.isLoaded) {
            seekBar.setVisibleOrInvisible(false)
        }
        launch {
            holder.loadResource()
            if (getCurrentHolder() != holder) return@launch
            if (FilterTypes.isLutInfo(holder.info)) {
                applyFilterWithDefaultStrength(holder)
            } else {
                confirmHighCostFilter(holder)
            }
        }
    }

    /**
     * Each beauty holder that has an entry in the default config, matched by filterKey ==
     * filterId, gets a copy of that entry's values and its active flag; holders without an entry
     * are left as they are. select(1) acts on whatever group is current, which is the beauty tab
     * when this is reached through the reset button.
     */
    fun resetBeautyDefaults() {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[194].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 47158).isSupported) {
            return
        }
        filterList.filter { FilterTypes.isBeautyInfo(it.info) }.forEach { holder ->
            filterDefaultConfig.getDefaultFilterConfig(isLowDevice)
                .find { it.filterKey == holder.info.filterId }
                ?.let { holder.applyValue(it.valuesCopy.copyOf(), it.isActive) }
        }
        currentGroup?.select(1)
        updateSeekBar(getCurrentHolder())
        listener?.onFilterStrengthChange()
    }

    /**
     * Bit 0b1 adds a LUT group, 0b10 a beauty group, and 0b100 or 0b1000 a sticker group. A group
     * with no matching holders is skipped. With config 0b101 the order is LUT, then sticker, and
     * sticker ends up current because it is set last. The beauty group is never made current here.
     */
    fun buildFilterGroups(config: Int, canPreviewVipSticker: Boolean): List<ActivityRouter> {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[186].toInt() shr 5 and 1 > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(config, canPreviewVipSticker), this, 47094)
            if (proxyResult.isSupported) {
                return proxyResult.result as List<ActivityRouter>
            }
        }
        val groups = mutableListOf<ActivityRouter>()
        if (config and 0b1 > 0) {
            val lutFilters = filterList.filter { FilterTypes.isLutInfo(it.info) }
            if (lutFilters.isNotEmpty()) {
                // indexOfFirst returns -1 when no LUT holder is enabled, and that is clamped to
                // the first item.
                val selectedIndex = lutFilters.indexOfFirst { it.isEnabled }.coerceAtLeast(0)
                val lutGroup = ActivityRouter(context, GlobalRuntime.getContext().getString(R.string.filter), 0).apply {
                    setFilterGroupListener(this@FilterPopupWindow)
                    setFilters(lutFilters)
                    select(selectedIndex)
                }
                setCurrentGroup(lutGroup)
                groups += lutGroup
            }
        }
        if (config and 0b10 > 0) {
            val beautyFilters = filterList.filter { FilterTypes.isBeautyInfo(it.info) }
            if (beautyFilters.isNotEmpty()) {
                // Index 0 only when isNoBeauty is true. Both false and the not-yet-known null
                // preselect 1.
                val index = if (isNoBeauty != true) 1 else 0
                groups += ActivityRouter(context, GlobalRuntime.getContext().getString(R.string.beauty_filter), 4).apply {
                    setFilterGroupListener(this@FilterPopupWindow)
                    setFilters(beautyFilters)
                    select(index)
                }
            }
        }
        if (config and 0b100 > 0 || config and 0b1000 > 0) {
            // When both sticker bits are set, 0b1000 wins and the type is 4.
            val groupType = if (config and 0b1000 > 0) 4 else 8
            val stickerFilters = filterList.filter { FilterTypes.isStickerInfo(it.info) }
            if (stickerFilters.isNotEmpty()) {
                val stickerGroup = ActivityRouter(context, GlobalRuntime.getContext().getString(R.string.sticker), groupType).apply {
                    setFilterGroupListener(this@FilterPopupWindow)
                    setVipSelectCallback(this@FilterPopupWindow)
                    setCanPreviewVipSticker(canPreviewVipSticker)
                    setFilters(stickerFilters)
                    select(stickerFilters.indexOfFirst { it.isEnabled }.coerceAtLeast(0))
                    groups += this
                }
                setCurrentGroup(stickerGroup)
                return groups
            }
        }
        return groups
    }

    /**
     * Passing null deactivates the old group and leaves no current group.
     */
    fun setCurrentGroup(group: ActivityRouter?) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[177].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(group, this, 47023).isSupported) {
            return
        }
        currentGroup?.setActive(false)
        group?.setActive(true)
        currentGroup = group
    }

    fun setOnCloseCallback(callback: ((View) -> Unit)?) {
        onCloseCallback = callback
    }

    fun setVipResCallback(callback: ((View, TextView, TextView, VipResourceType, String?, SubscribeCallback?, () -> Unit) -> Unit)?) {
        vipResCallback = callback
    }

    fun setVipStickerCallback(callback: ((View, SubscribeCallback?) -> Unit)?) {
        vipStickerCallback = callback
    }

    /**
     * For beauty items, position 0 marks the no-beauty choice. The host hears about the click
     * before loading starts.
     */
    override fun onFilterSelected(position: Int, holder: FilterHolder, withVip: Boolean) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[202].toInt() shr 1 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(position, holder, withVip), this, 47218).isSupported) {
            return
        }
        if (FilterTypes.isBeautyInfo(holder.info)) {
            isNoBeauty = position == 0
            LogUtil.i(TAG, "isCurrentNoBeauty $isNoBeauty")
        }
        listener?.onFilterClick(holder.info)
        loadAndSetFilter(holder)
    }

    /**
     * Confirming restores beauty defaults; cancel does nothing.
     */
    fun showResetBeautyDialog() {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[192].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 47141).isSupported) {
            return
        }
        KaraCommonDialog.Builder(context)
            .setMessage(R.string.record_reset_beauty_default)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which -> onResetCancel(dialog, which) })
            .setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { dialog, which -> onResetConfirm(dialog, which) })
            .show()
    }

    /**
     * After the window closes, a VIP pick made while the account is not recently validated is
     * undone with a toast. vipItem is cleared in every case.
     */
    override fun dismiss() {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[201].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 47211).isSupported) {
            return
        }
        super.dismiss()
        if (!AccountFacade.instance.isRecentlyValidated()) {
            vipItem?.let {
                ToastUtils.showShortRes(R.string.vip_res_reseted)
                it.resetNoneVipSelect()
            }
        }
        vipItem = null
    }

    /**
     * Turns a tab title into a fixed key for the host. Unknown titles and positions outside the
     * list both fall back to "lut".
     */
    fun getGroupName(tab: TabLayout.Tab): String {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[180].toInt() shr 2 and 1 > 0) {
            val proxyResult = SwordProxy.proxyOneArg(tab, this, 47043)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return when (filterGroups.getOrNull(tab.position)?.getTitle()) {
            GlobalRuntime.getContext().getString(R.string.filter) -> "lut"
            GlobalRuntime.getContext().getString(R.string.beauty_filter) -> "beauty"
            GlobalRuntime.getContext().getString(R.string.sticker) -> "sticker"
            else -> "lut"
        }
    }

    /**
     * Listener, showReset and camera-button visibility are applied on every call. Groups are
     * rebuilt only when config differs from the last call, so a new canPreviewVipSticker value
     * takes effect only together with a new config.
     */
    @MainThread
    fun show(config: Int, showReset: Boolean, entryListener: FilterListener, canPreviewVipSticker: Boolean) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[181].toInt() shr 5 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(config, showReset, entryListener, canPreviewVipSticker), this, 47054).isSupported) {
            return
        }
        // Worked out once: true when there is more than one beauty holder and none of them past
        // the first is enabled.
        if (isNoBeauty == null) {
            isNoBeauty =
                    filterList.filter { FilterTypes.isBeautyInfo(it.info) }.let { holders ->
                    holders.size > 1 && holders.subList(1, holders.size).none { it.isEnabled }
                }
        }

        resetVisible = showReset
        listener = entryListener
        switchCameraView.visibility = if (showReset) View.VISIBLE else View.GONE
        if (lastConfig == config) {
            return
        }
        lastConfig = config
        filterGroups = buildFilterGroups(config, canPreviewVipSticker)

        filterGroupAdapter.items = filterGroups
        tabLayout.also {
            // Captured only the first time, so a later call cannot replace it with the empty
            // indicator of a single-tab layout.
            tabIndicator = tabIndicator ?: it.tabSelectedIndicator
            it.removeAllTabs()
            filterGroups.forEach {
                tabLayout.newTab()
                    .setText(it.getTitle())
                    .let(tabLayout::addTab)
            }
            it.refreshTabViews()
            it.layoutParams.let {
                // With two or more tabs the row is 44dp tall and shows the indicator. A single tab
                // gets 28dp and indicator resource 0.
                if (tabLayout.tabCount > 1) {
                    it.height = DisplayUtil.dipToPx(44)
                    tabLayout.setSelectedTabIndicator(tabIndicator)
                } else {
                    it.height = DisplayUtil.dipToPx(28)
                    tabLayout.setSelectedTabIndicator(0)
                }
                tabLayout.layoutParams = it
            }
        }
        // Sends window dismissals to the host's onDismissListener.
        setOnDismissListener { onDismissRequested() }
    }

    /**
     * A null holder is ignored. The bar is shown only for a loaded holder with values. Its
     * progress is the first value times 100, truncated, so 0.657 gives 65, and because this is set
     * from code the seek bar listener ignores it.
     */
    private fun updateSeekBar(holder: FilterHolder?) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[208].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(holder, this, 47271).isSupported) {
            return
        }
        holder ?: return
        seekBar.setVisibleOrInvisible(holder.state.isLoaded && holder.info.hasValues)
        if (holder.info.hasValues) {
            seekBar.progress = (holder.firstValue * 100).toInt()
        }
    }

    /**
     * init calls this. The root gets a plain GradientDrawable, and the bottom bar gets a rectangle
     * with a fixed color and 20dp radii on its top two corners only (cornerRadii takes x/y pairs
     * starting at top-left).
     */
    override fun setContentView(view: View?) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[210].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(view, this, 47281).isSupported) {
            return
        }
        super.setContentView(view)
        view?.background = GradientDrawable()
        view?.findViewById<ConstraintLayout>(R.id.video_record_bottom_bar)?.apply {
            background = GradientDrawable().apply {
                val radius = DisplayUtil.dipToPx(20F).toFloat()
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
                shape = GradientDrawable.RECTANGLE
                setColor(0xFF1A1C33.toInt())
            }
        }
    }

    /**
     * Used as the cancel action of the high-cost dialog. It re-selects whatever index the current
     * group reports as selected.
     */
    private fun reloadCurrentGroup(di: DialogInterface, i: Int) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[216].toInt() shr 7 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(this, di, i), null, 47336).isSupported) {
            return
        }
        currentGroup?.let {
            it.select(it.getSelectedIndex())
        }
    }

    /**
     * Records the id first, so a later pick of the same filter skips the dialog.
     */
    private fun onLowDeviceConfirm(holder: FilterHolder, di: DialogInterface, i: Int) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[218].toInt() shr 0 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(this, holder, di, i), null, 47345).isSupported) {
            return
        }
        confirmedIds.add(holder.info.filterId)
        applyFilter(holder)
    }

    /**
     * Tells the host about the click before asking the user to confirm the reset.
     */
    private fun onResetBeautyClick(view: View) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[213].toInt() shr 1 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(this, view), null, 47306).isSupported) {
            return
        }
        listener?.onResetBeautyClicked()
        showResetBeautyDialog()
    }

    private fun onResetCancel(di: DialogInterface?, i: Int) {}

    /**
     * The reset runs only after the user confirms.
     */
    private fun onResetConfirm(di: DialogInterface, i: Int) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[215].toInt() shr 5 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(this, di, i), null, 47326).isSupported) {
            return
        }
        resetBeautyDefaults()
    }

    private fun onSwitchCameraClick(view: View) {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[211].toInt() shr 5 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(this, view), null, 47294).isSupported) {
            return
        }
        listener?.onSwitchCameraRequested()
    }

    /**
     * Set as the dismiss listener by show.
     */
    private fun onDismissRequested() {
        if (SwordSwitches.switches20 != null && SwordSwitches.switches20[214].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(this, null, 47317).isSupported) {
            return
        }
        listener?.onDismissListener()
    }

    companion object {
        private const val TAG = "FilterPopupWindow"
    }
}
