/*
 * Shows a bottom sheet that lists the users waiting for a mic slot, using the data manager taken
 * from the room's event dispatcher. onCreate inflates the layout and sets up the RecyclerView
 * adapter, a title with the wait count, an optional settings button and an empty-state
 * placeholder. It then registers a mic list callback with the service. Each list update runs on
 * the main scope and refreshes the adapter, placeholder and title. showDialog sets a flag so that
 * the next adapter change scrolls once to the current user's row, and dismissing the dialog
 * removes the callback.
 */
package com.ralroza.party.mike.wait

import app.account.AccountFacade
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoomMicWaitListDialogBinding
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.controller.ClampedValueHolder
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import partylive.OnlinePartyLiveDelegate
import party.room.api.PartyMicListService
import state2.StateController
import app.audio.GlobalRuntime

class PartyMicWaitListDialog(
    context: Context,
    roomEventDispatcher: QuariDorEventDispatcher?,
    private var onWaitMikeManageCallback: WaitMikeManageCallback?,
) : CommonBaseBottomSheetDialog(context, true), RoomMicWaitListDialog {
    companion object {
        private const val TAG = "PartyWaitMikeListDialog"
    }

    override val roomType: Int = 1

    private val eventDispatcher = roomEventDispatcher
    private var dataManager: QuariDorDataManager? = null
    private var binding: RoomMicWaitListDialogBinding? = null
    private var adapter: PartyMicWaitListAdapter? = null

    /**
     * Set by showDialog and cleared by scrollToSelfIfPending, so only the first adapter change
     * after showing scrolls to the user's row.
     */
    private var scrollToSelfPending = false

    private val scope = MainScope()

    private var placeholderHelper: StateController? = null

    /**
     * Kept in a field so the same instance can be passed to removeMicListCallback on dismiss.
     */
    private val listener = object : PartyMicListService.MicListCallback {
        override fun onMicListUpdated() {
            handleWaitMikeListChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClampedValueHolder.setValue(1)
        // Must be assigned before setupViews, because the adapter, title, switch button and
        // placeholder all read dataManager there.
        dataManager = eventDispatcher?.dataManager

        val binding = RoomMicWaitListDialogBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setupViews(binding)
        this.binding = binding

        setupDismissListener()

        /**------------Service---------------**/
        eventDispatcher?.getService(PartyMicListService::class.java)?.addMicListCallback(listener)
    }

    /**
     * Clears the flag before searching, so repeat calls do nothing until showDialog sets it again.
     * The list is read before launching, and the position stays 0 when the current uid is absent,
     * so a list of five without the user scrolls to the top.
     */
    fun scrollToSelfIfPending() {
        if (!scrollToSelfPending) return
        scrollToSelfPending = false
        val dataManager = dataManager ?: return
        val waitMikeList = dataManager.getWaitMikeList()
        scope.launch {
            var selfPosition = 0
            val selfUId = AccountFacade.getCurrentUid()
            waitMikeList.run {
                for (index in this.indices) {
                    if (this[index].uUid == selfUId) {
                        selfPosition = index
                        break
                    }
                }
            }

            binding?.waitListRecycler?.scrollToPosition(selfPosition)
        }
    }

    private fun setupDismissListener() {
        setOnDismissListener { dialog ->
            /**------------Service---------------**/
            QuariDorEventDispatcher.findService(PartyMicListService::class.java)?.removeMicListCallback(listener)
        }
    }

    /**
     * Ignores both arguments and always passes a fixed dark background and the
     * color_white_54_percent resource to the base class.
     */
    override fun setupThemeColor(color: Int, onLine: Int) {
        super.setupThemeColor(
            Color.parseColor("#272727"),
            GlobalRuntime.getResources().getColor(R.color.color_white_54_percent)
        )
    }

    override fun showDialog() {
        // The flag is set before show so that the observer's next onChanged triggers the scroll.
        scrollToSelfPending = true
        super.show()
    }

    private fun setupMicWaitListSwitchView(binding: RoomMicWaitListDialogBinding) {
        // The button is shown only when both checks return true, and a null dataManager hides it.
        if (dataManager?.hasPlayPermission() == true && dataManager?.hasRoomInfo() == true) {
            ViewUtils.setVisibleOrGone(binding.switchButton, true)
            binding.switchButton.setOnClickListener {
                // A click does nothing when no callback is set.
                val onWaitMikeManageCallback = onWaitMikeManageCallback ?: return@setOnClickListener
                onWaitMikeManageCallback.onMikeSettingClicked()
            }
            // Trigger type 1 wins whatever the apply type is. Type 2 needs apply type 1. Any other
            // combination, including a null roomInfo, falls to member_only, and each branch
            // reports 3, 1 or 2 respectively.
            val textId = dataManager?.roomInfo.let { roomInfo ->
                when {
                    roomInfo?.iMikeTriggerType == 1 -> {
                        LogUtil.d(TAG, "setupMicWaitListSwitchView approval_required")
                        reportSettingShown(3L)
                        R.string.party_mic_wait_setting_approval_required
                    }

                    roomInfo?.iMikeTriggerType == 2 && roomInfo?.eApplyMikeType == 1 -> {
                        LogUtil.d(TAG, "setupMicWaitListSwitchView everyone")
                        reportSettingShown(1L)
                        R.string.party_mic_wait_setting_everyone
                    }

                    else -> {
                        LogUtil.d(TAG, "setupMicWaitListSwitchView member_only")
                        reportSettingShown(2L)
                        R.string.party_mic_wait_setting_member_only
                    }
                }
            }

            binding.switchButton.setText(textId)
        } else {
            ViewUtils.setVisibleOrGone(binding.switchButton, false)
        }
    }

    private fun setupViews(binding: RoomMicWaitListDialogBinding) {
        //自己的宽高比例
        mContainer?.layoutParams?.let { params ->
            params.height = (ScreenUtil.getRealScreenHeight() * 0.54f).toInt()
        }

        val context = this.pageRootView?.context
        //设置recycle
        binding.waitListRecycler.layoutManager = CommonLinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        // Registering the observer is what links list refreshes to the pending scroll to self.
        adapter = PartyMicWaitListAdapter(dataManager, onWaitMikeManageCallback).also {
            it.registerAdapterDataObserver(observer)
        }
        binding.waitListRecycler.adapter = adapter
        //设置标题
        binding.title.text = "${GlobalRuntime.getResources().getString(R.string.mic_list_tab)} ${dataManager?.getWaitMikeCount()}"

        /**************switch Button******************/
        setupMicWaitListSwitchView(binding)


        placeholderHelper = StateController(binding.waitListRecycler, 1) {
        }.also {
            val config = StateController.createEmptyConfig()
            config.textColor = R.color.colorWhite
            it.withPayload(config)
        }
        // The placeholder shows only when the count is exactly 0. With a null dataManager, null ==
        // 0 is false, so it stays hidden.
        setPlaceholderVisible(dataManager?.getWaitMikeCount() == 0)
    }

    /**
     * notifyDataSetChanged in handleWaitMikeListChanged fires onChanged here.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            scrollToSelfIfPending()
        }
    }

    private fun handleWaitMikeListChanged() {
        // Posts the refresh to the main scope, so the view updates run on the main thread
        // whichever thread the service calls from.
        scope.launch {
            adapter?.notifyDataSetChanged()
            setPlaceholderVisible(dataManager?.getWaitMikeCount() == 0)

            binding?.title?.text =
                "${GlobalRuntime.getResources().getString(R.string.mic_list_tab)} ${dataManager?.getWaitMikeCount()}"
        }
    }

    /**
     * Puts extInt in long slot 1 of a read report and sends it through OnlinePartyLiveDelegate.
     */
    private fun reportSettingShown(extInt: Long) {
        ReportCore.newReadReportBuilder(TAG, 247951343)
            .setLongValue(1, extInt)
            .transformReport { OnlinePartyLiveDelegate.getInstance().report(it) }
            .report()
    }

    /**
     * Empty lists call startLoad on the StateController, and any other list calls cancel.
     */
    private fun setPlaceholderVisible(isVisible: Boolean) {
        if (isVisible) {
            placeholderHelper?.startLoad()
        } else {
            placeholderHelper?.cancel()
        }
    }
}
