/*
 * Shows and edits a user's nearby settings: two toggles and a recommended-gender choice. When the
 * view is created, the toggles first take DorroLiaPresenter's local state, then loadNearbyOptions
 * fetches the server's option bitmask and overwrites them. A user tap on a toggle reaches
 * onCheckedChanged, which sends SetNearbyOptions; if the send fails, postToggleSwitchView flips
 * the toggle back. Picking an entry in the bottom sheet dialog calls loadAwards with a
 * RecommendSexCallback, and its result updates the gender label. Every coroutine here runs in a
 * Main-dispatcher scope exposed through coroutineContext, and onDestroyView cancels the stored
 * load job.
 */
package com.tencent.karaoke.module.config.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.nearbyservice_interface.NearbyBusinessException
import com.lordaren.base.util.ToastUtils
import com.cynora.common_.social_card.AwardOuterClass.Award
import com.cynora.common_.social_card.GenderOuterClass.Gender
import com.cynora.interface_.right.RightOuterClass.GetNearbyOptionsReq
import com.cynora.interface_.right.RightOuterClass.GetNearbyOptionsRsp
import com.cynora.interface_.right.RightOuterClass.SetNearbyOptionsReq
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import event2.InfoEditEvent
import app.dorrolia.DorroLiaAwardListener
import app.dorrolia.DorroLiaPresenter
import service.ServiceLocator
import karaoke.report2.ClickReporter
import ralroza.common.right.Right.NearbyOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so the bare launch calls below use coroutineContext. It is also
 * the checked-change listener shared by both toggles.
 */
class ConfigNearByFragment : SubConfigFragment(), CoroutineScope,
    CompoundButton.OnCheckedChangeListener {

    companion object {
    }

    /**
     * Root container handed to initLoad; like the other view fields it stays null until
     * onViewCreated runs.
     */
    private var nearbyRootView: LinearLayout? = null
    private var smartPhotoToggle: ToggleButton? = null
    private var showMeToggle: ToggleButton? = null
    private var recommendSexLayout: LinearLayout? = null
    private var recommendSexText: TextView? = null

    /**
     * Keeps the latest callback strongly reachable, because loadAwards receives it only through a
     * WeakReference; each new dialog selection replaces it.
     */
    private var recommendSexCallback: RecommendSexCallback? = null

    private fun loadNearbyOptions() {
        // When bit 0 of this switch byte is set and SwordProxy reports the call as supported, the
        // method returns before doing anything. Every method and lambda below opens with the same
        // guard, each with its own index and bit.
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[178].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 1425).isSupported
        ) {
            return
        }
        LogUtil.d("ConfigNearByFragment", "getNearbyOptions")
        // Stored in loadJob so onDestroyView can cancel a fetch that is still running after the
        // views are gone.
        loadJob = launch {
            val request = GetNearbyOptionsReq.newBuilder().build()
            // A null byte result, with its error already logged by the callback, ends the
            // coroutine and leaves the toggles at the values seeded in onViewCreated.
            val bytes = RequestKt("interface.right.Right/GetNearbyOptions", request)
                .sendDataAndGetPbbytes({ _, errCode, errMsg ->
                    LogUtil.e("ConfigNearByFragment", "errCode $errCode errMsg $errMsg")
                }) ?: return@launch

            LogUtil.d("ConfigNearByFragment", "getNearbyOptions parseFrom data")
            // Bytes that fail to parse are logged and turn into null, so the whole let block below
            // is skipped.
            val rsp = try {
                GetNearbyOptionsRsp.parseFrom(bytes)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("ConfigNearByFragment", e.localizedMessage)
                null
            }

            rsp?.let {
                // bit 1: smart photo, bit 2: show me
                var smartPhotoOpen = rsp.options and 1 > 0
                LogUtil.d("ConfigNearByFragment", "getSmarkPhone open $smartPhotoOpen")
                // Setting isChecked from code still fires onCheckedChanged, but the button is not
                // pressed then, so no SetNearbyOptions request is sent back.
                smartPhotoToggle?.isChecked = smartPhotoOpen
                ServiceLocator.of(DorroLiaPresenter::class).setVisible(smartPhotoOpen)

                var showMeOpen = rsp.options and 2 > 0

                showMeToggle?.isChecked = showMeOpen

                ServiceLocator.of(DorroLiaPresenter::class).setRefreshing(showMeOpen)
                LogUtil.d("ConfigNearByFragment", "getShowMe open $showMeOpen")

                try {
                    val initInfo = ServiceLocator.of(DorroLiaPresenter::class).fetchInitInfo()
                    initInfo?.let {
                        // Maps showMeGendersList to the dialog's codes. [MALE] gives 1 and
                        // [FEMALE] gives 2, while both genders or an empty list give 3.
                        val recommendGender = when {
                            it.showMeGendersList.contains(Gender.GENDER_MALE) && it.showMeGendersList.contains(
                                Gender.GENDER_FEMALE
                            ) -> {
                                3
                            }
                            it.showMeGendersList.contains(Gender.GENDER_MALE) -> {
                                1
                            }
                            it.showMeGendersList.contains(Gender.GENDER_FEMALE) -> {
                                2
                            }
                            else -> {
                                3
                            }
                        }

                        // showRank runs only when the presenter's count differs from the derived
                        // code. For example, a count of 3 with a list of [MALE] calls showRank(1).
                        if (ServiceLocator.of(DorroLiaPresenter::class)
                                .getAwardCount() != recommendGender
                        ) {
                            ServiceLocator.of(DorroLiaPresenter::class).showRank(recommendGender)
                        }
                    }

                } catch (e: NearbyBusinessException) {
                    // A NearbyBusinessException becomes a toast plus a log line. The label update
                    // after the try still runs with whatever count the presenter holds.
                    ToastUtils.showShort(e.getErrorMsg())
                    LogUtil.e(
                        "ConfigNearByFragment",
                        "getRecommendGender errorCode: ${e.getErrorCode()} errorMsg:${e.getErrorMsg()}"
                    )
                }

                // The count is read again after any showRank call. Values outside 1 to 3 leave the
                // label unchanged, because updateRecommendSexText returns early for them.
                updateRecommendSexText(ServiceLocator.of(DorroLiaPresenter::class).getAwardCount())
            }
        }
    }

    private fun setNearbyOptions(option: NearbyOption, isChecked: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[179].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(option, isChecked), this, 1435).isSupported
        ) {
            return
        }
        LogUtil.d("ConfigNearByFragment", "setNearbyOptions $option isChecked $isChecked")
        // The request carries the option and the new on/off state. On success the change is copied
        // into DorroLiaPresenter; on failure the toggle is reverted.
        launch {
            val request = SetNearbyOptionsReq.newBuilder().setOption(option)
                .setTurnOn(isChecked).build()
            val bytes = RequestKt("interface.right.Right/SetNearbyOptions", request)
                .sendDataAndGetPbbytes({ _, errCode, errMsg ->
                    LogUtil.d(
                        "ConfigNearByFragment",
                        "errCode $errCode errMsg $errMsg"
                    )
                })

            // A null result means the request failed after the user had already flipped the
            // toggle, so the toggle is flipped back to match the server.
            if (bytes == null) {
                postToggleSwitchView(option)
                return@launch
            }

            LogUtil.d("ConfigNearByFragment", "setNearbyOptions $option sucess")
            // Only the show-me change is broadcast on the event bus, as a freshly built
            // SetNearbyOptionsReq, and then goes to setRefreshing. Every other option goes to
            // setVisible instead.
            if (option == NearbyOption.NEARBY_OPTION_SHOW_ME) {
                EventBusFacade.postEvent(
                    SetNearbyOptionsReq.newBuilder().setOption(option).setTurnOn(isChecked).build()
                )

                ServiceLocator.of(DorroLiaPresenter::class).setRefreshing(isChecked)
            } else {
                ServiceLocator.of(DorroLiaPresenter::class).setVisible(isChecked)
            }
        }
    }

    private fun postToggleSwitchView(option: NearbyOption) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[180].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(option, this, 1441).isSupported
        ) {
            return
        }
        LogUtil.d("ConfigNearByFragment", "postToggleSwithView $option")
        // The revert is posted to the UI thread because it changes a view.
        runOnUiThread {
            val switches = SwordSwitches.switches1
            if (switches != null && (switches[185].toInt() and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(option, this), null, 1481).isSupported
            ) {
                return@runOnUiThread
            }
            // toggle() inverts whatever state the button has now. An option other than these two
            // selects nothing, so nothing is toggled. The toggle is not pressed, so
            // onCheckedChanged ignores it and no further request is sent.
            when (option) {
                NearbyOption.NEARBY_OPTION_SHOW_ME -> {
                    showMeToggle
                }
                NearbyOption.NEARBY_OPTION_SMART_PHOTO -> {
                    smartPhotoToggle
                }
                else -> null
            }?.toggle()
        }
    }

    override fun onDestroyView() {
        // Cancels a pending options fetch so it cannot write to the toggles of a destroyed view.
        loadJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val switches1 = SwordSwitches.switches1
        // When the proxy supports the call, its result is returned as the view instead of
        // inflating config_nearby.
        if (switches1 != null && (switches1[174].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 1398)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        return inflater.inflate(R.layout.config_nearby, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[175].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, bundle), this, 1407).isSupported
        ) {
            return
        }
        super.onViewCreated(view, bundle)
        setNavigateVisible(false)

        view.findViewById<CommonTitleBar>(R.id.config_title_bar)?.apply {
            // The title bar's back area runs the fragment's own back handling.
            setOnBackLayoutClickListener {
                val switches = SwordSwitches.switches1
                if (switches != null && (switches[183].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@ConfigNearByFragment, it), null, 1471).isSupported
                ) {
                    return@setOnBackLayoutClickListener
                }
                onBackPressed()
            }
        }

        nearbyRootView = view.findViewById(R.id.config_nearby_root_view)
        recommendSexLayout = view.findViewById(R.id.recommend_sex_layout)
        recommendSexText = view.findViewById(R.id.tv_recommend_sex)

        smartPhotoToggle = view.findViewById<ToggleButton>(R.id.tbSmartPhoto)
        showMeToggle = view.findViewById<ToggleButton>(R.id.tbShowMe)
        recommendSexLayout = view.findViewById(R.id.recommend_sex_layout)
        recommendSexText = view.findViewById(R.id.tv_recommend_sex)

        // Both toggles share this fragment as their listener; onCheckedChanged tells them apart by
        // reference.
        showMeToggle?.setOnCheckedChangeListener(this)
        smartPhotoToggle?.setOnCheckedChangeListener(this)

        recommendSexLayout?.setOnClickListener {
            val switches = SwordSwitches.switches1
            if (switches != null && (switches[184].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, it), null, 1474).isSupported
            ) {
                return@setOnClickListener
            }
            showRecommendSexDialog()
        }

        // Seeds the toggles from local presenter state, isLoadingComplete for smart photo and
        // hasAward for show me, so they show a value before the server answer arrives.
        smartPhotoToggle?.isChecked =
            ServiceLocator.of(DorroLiaPresenter::class).isLoadingComplete()
        showMeToggle?.isChecked = ServiceLocator.of(DorroLiaPresenter::class).hasAward()

        // The fetch must start after the toggle fields are assigned, because its result writes to
        // them.
        loadNearbyOptions()
        initLoad(nearbyRootView, 4) {
        }
    }

    private fun showRecommendSexDialog() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[180].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 1445).isSupported
        ) {
            return
        }

        // Items in order: man, woman, everyone, all unselected. The listener below matches on
        // these same strings.
        val itemList = ArrayList<CommonBottomSheetDialog.BottomSheetItemData>()
        itemList.add(
            CommonBottomSheetDialog.BottomSheetItemData(
                Global.getResources().getString(R.string.man), false
            )
        )
        itemList.add(
            CommonBottomSheetDialog.BottomSheetItemData(
                Global.getResources().getString(R.string.woman), false
            )
        )
        itemList.add(
            CommonBottomSheetDialog.BottomSheetItemData(
                Global.getResources().getString(R.string.gender_everyone), false
            )
        )

        val dialog = CommonBottomSheetDialog.Builder(activity)
            .setItems(itemList)
            .useListStyle()
            .setOnItemSelectListener { dialog, pos, itemData ->
                val switches = SwordSwitches.switches1
                if (switches != null && (switches[185].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog, pos, itemData), null, 1488).isSupported
                ) {
                    return@setOnItemSelectListener
                }
                // startLoading is paired with stopLoading in both RecommendSexCallback methods, so
                // the spinner ends on either a result or an error.
                startLoading()

                var recommendSex = 0

                // The choice is resolved by comparing the item title with the resource strings,
                // not by pos. An unmatched title gives 0, which is still reported and passed to
                // loadAwards.
                when (itemData.title) {
                    Global.getResources().getString(R.string.man) -> {
                        recommendSex = 1
                    }
                    Global.getResources().getString(R.string.woman) -> {
                        recommendSex = 2
                    }
                    Global.getResources().getString(R.string.gender_everyone) -> {
                        recommendSex = 3
                    }
                    else -> {
                        recommendSex = 0
                    }
                }

                ClickReporter.reportGeneralPair(recommendSex, 1)

                // The callback captures the chosen code, so the result handler applies the gender
                // that was picked even if later selections follow.
                val callback = RecommendSexCallback(recommendSex)
                recommendSexCallback = callback
                ServiceLocator.of(DorroLiaPresenter::class)
                    .loadAwards(WeakReference(callback), recommendSex)
            }.build()

        dialog.show()
    }

    private fun updateRecommendSexText(recommendSex: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[178].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(recommendSex, this, 1429).isSupported
        ) {
            return
        }
        // 1, 2 and 3 map to the man, woman and everyone strings. Any other value, including 0,
        // returns without touching the text.
        var recommendString: String = when (recommendSex) {
            1 -> Global.getResources().getString(R.string.man)
            2 -> Global.getResources().getString(R.string.woman)
            3 -> Global.getResources().getString(R.string.gender_everyone)
            else -> return
        }
        if (recommendSexText != null) {
            recommendSexText!!.text = recommendString
        }
    }

    /**
     * Receives the outcome of loadAwards for one selection; the fragment's recommendSexCallback
     * field keeps it alive.
     */
    inner class RecommendSexCallback(private val recommendSex: Int) :
        DorroLiaAwardListener {
        override fun onAwardResult(isSuccess: Boolean, award: Award?) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[166].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(isSuccess, award), this, 1336).isSupported
            ) {
                return
            }
            // This path runs whatever isSuccess is. Loading stops, showRank gets the chosen code,
            // and InfoEditEvent(4) is posted.
            stopLoading()
            ServiceLocator.of(DorroLiaPresenter::class).showRank(recommendSex)
            EventBusFacade.postEvent(InfoEditEvent(4))

            // The label change is wrapped in runOnUiThread, so the TextView is updated on the UI
            // thread whichever thread delivers the result.
            runOnUiThread {
                val switches = SwordSwitches.switches1
                if (switches != null && (switches[168].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(this@ConfigNearByFragment, this@RecommendSexCallback), null, 1349
                    ).isSupported
                ) {
                    return@runOnUiThread
                }
                updateRecommendSexText(recommendSex)
            }

        }

        override fun sendErrorMessage(errMsg: String?) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[168].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(errMsg, this, 1347).isSupported
            ) {
                return
            }
            // On error the spinner stops and the message is shown as a toast; the label keeps its
            // previous text.
            stopLoading()
            ToastUtils.showShort(errMsg)
        }
    }

    /**
     * Because this scope uses the Main dispatcher, launch bodies here start on the main thread and
     * may touch views directly.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var loadJob: Job? = null
    /**
     * Returns the proxy's context when the call is supported, otherwise the Main scope's context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[174].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 1394)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[177].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(buttonView, isChecked), this, 1419).isSupported
        ) {
            return
        }
        // only react to changes made by the user
        if (buttonView == null || buttonView.isPressed) {
            // A reference comparison picks the option to send. Each branch also reports its own
            // click metric with the new state.
            if (buttonView == smartPhotoToggle) {
                smartPhotoToggle?.isChecked = isChecked
                setNearbyOptions(NearbyOption.NEARBY_OPTION_SMART_PHOTO, isChecked)
                ClickReporter.reportGeneralSwitch(isChecked)
            } else if (buttonView == showMeToggle) {
                showMeToggle?.isChecked = isChecked
                setNearbyOptions(NearbyOption.NEARBY_OPTION_SHOW_ME, isChecked)
                ClickReporter.reportSwitchState(isChecked)
            }
        }
    }
}
