/*
 * Runs a step-by-step editor for a user's nearby profile, showing one fragment per step inside a
 * single container. initData builds the ordered tabList from the launch extras and guide type,
 * creates the NearbyPresenter shared by the step fragments, and opens the first or restored step.
 * Fragments move forward by posting NearbyTabArgs to onNextTab and report completion with
 * NearbyTabState, which fills completeStatusMap. Back presses walk tabList in reverse, and at the
 * first step they send an exit report and finish. changeFragment hides the current fragment and
 * adds or re-shows the target by tag, and currentTab survives recreation.
 */
package com.tencent.karaoke.module.nearby.ui

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.nearby.ui.NearbyPresenter.NearByTab
import com.tencent.karaoke.module.nearby.ui.fragment.NearbyBasicInfoEditFragment
import com.tencent.karaoke.module.nearby.ui.fragment.NearbyPhotoEditFragment
import com.tencent.karaoke.module.nearby.ui.fragment.NearbyUserEditDoneFragment
import com.tencent.karaoke.module.nearby.ui.fragment.NearbyVoiceEditFragment
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import nearby.state.NearbyTabArgs
import nearby.state.NearbyTabState
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import karaoke.player.KaraokePlayerController
import service.ServiceLocator
import java.lang.ref.WeakReference

private const val TAG = "NearbyUserInfoEditActivity"

@Route(path = "/page_nearby/nearby_userinfo_edit")
class NearbyUserInfoEditActivity : KtvContainerActivity() {
    lateinit var progressBar: ProgressBar
    lateinit var progressBarLayout: FrameLayout
    lateinit var presenter: NearbyPresenter
    lateinit var mFragmentManager: FragmentManager
    /**
     * Completion flags for the three editable steps, set from NearbyTabState events. TAB_DONE has
     * no entry, so its events are ignored. onBack reads the map to pick the step reported on exit.
     */
    lateinit var completeStatusMap: HashMap<NearbyPresenter.NearByTab, Boolean>

    /**
     * Step currently shown. TAB_NONE means nothing is shown yet, so changeFragment has nothing to
     * hide. It is saved in onSaveInstanceState and restored in initData.
     */
    private var currentTab = NearByTab.TAB_NONE
    /**
     * Highest tabStep opened so far. changeFragment raises it and nothing lowers it, so going back
     * keeps it. It is sent with the exit report.
     */
    private var furthestTabIndex = 1

    /**
     * Ordered steps for this run, built once in initData. onNextTab and onBack move by index
     * within this list.
     */
    private var tabList = ArrayList<NearByTab>()

    @Autowired(name = "extra_bundle")
    @JvmField
    var bundle: Bundle? = null

    /**
     * Shows targetTab in one transaction. It logs an exposure report, hides the current fragment,
     * then shows the target's existing fragment or creates and adds one. The default target is the
     * basic-info step.
     */
    fun changeFragment(targetTab: NearbyPresenter.NearByTab = NearByTab.TAB_BASIC_INFO_EDIT, bundle: Bundle? = null) {
        // If this switch bit is set and the proxy claims the call, the method returns without
        // running its body. The same guard opens every method in this file.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[149].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(targetTab, bundle), this, 34796).isSupported) {
            return
        }
        // Example: going from step 1 to step 3 raises furthestTabIndex to 3, and going back to
        // step 1 leaves it at 3.
        if (targetTab.tabStep > furthestTabIndex) {
            furthestTabIndex = targetTab.tabStep
        }
        when (targetTab) {
            NearByTab.TAB_BASIC_INFO_EDIT -> {
                KaraokeProvider.getReporter().nearbyReporter.reportBasicInfoEditExposure(presenter.getGuideTypeIndex())
            }

            NearByTab.TAB_PHOTOS_EDIT -> {
                KaraokeProvider.getReporter().nearbyReporter.reportPhotoEditExposure(presenter.getGuideTypeIndex())
            }

            NearByTab.TAB_VOICE_EDIT -> {
                // Edit mode 1 sends a separate modify report that carries no guide type index.
                if (presenter.getEditMode() == 1) {
                    KaraokeProvider.getReporter().nearbyReporter.reportVoiceModifyExposure()
                } else {
                    KaraokeProvider.getReporter().nearbyReporter.reportVoiceEditExposure(presenter.getGuideTypeIndex())
                }
            }

            NearByTab.TAB_DONE -> {
                KaraokeProvider.getReporter().nearbyReporter.reportEditDoneExposure(presenter.getGuideTypeIndex())
            }

            else -> {}
        }
        // Tags are built from the enum names, so after recreation the restored fragments are found
        // again under the same tags.
        val currentTabStep = "user_info_edit_step_$currentTab"
        val newTabStep = "user_info_edit_step_$targetTab"
        val newTabFragment = mFragmentManager.findFragmentByTag(newTabStep)
        val transaction: FragmentTransaction = mFragmentManager.beginTransaction()
        // Nothing is hidden on the first show (TAB_NONE) or when the same tab is reopened; the
        // target is simply shown.
        if (currentTab != targetTab && currentTab != NearByTab.TAB_NONE) {
            LogUtil.d(TAG, "do change tab")
            // If the current tab has no fragment under its tag, the method returns before
            // committing. Nothing is shown and currentTab stays unchanged.
            val oldTabFragment = mFragmentManager.findFragmentByTag(currentTabStep) ?: return
            transaction.hide(oldTabFragment)
        }

        var newFragment: Fragment? = null
        // New edit fragments receive the shared presenter, while the done fragment gets only the
        // bundle. Tab values without a case add nothing.
        if (newTabFragment == null) {
            when (targetTab) {
                NearByTab.TAB_BASIC_INFO_EDIT ->
                    newFragment = NearbyBasicInfoEditFragment.newInstance(presenter, bundle)

                NearByTab.TAB_PHOTOS_EDIT -> {
                    newFragment = NearbyPhotoEditFragment.newInstance(presenter, bundle)
                }

                NearByTab.TAB_VOICE_EDIT -> {
                    newFragment = NearbyVoiceEditFragment.newInstance(presenter, bundle)
                }

                NearByTab.TAB_DONE ->
                    newFragment = NearbyUserEditDoneFragment.newInstance(bundle)

                else -> {
                }
            }
            if (newFragment != null) {
                transaction.add(R.id.nearby_user_edit_fragment_container, newFragment, newTabStep)
            }
        } else {
            transaction.show(newTabFragment)
        }
        currentTab = targetTab
        // commitAllowingStateLoss lets this run even after state has been saved, such as when an
        // event arrives late. The change may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Inflates the layout and binds the loading overlay. This must run before initData, whose
     * fragments go into a container from this layout.
     */
    fun initView() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[138].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34708).isSupported) {
            return
        }
        LogUtil.i(TAG, "initView")

        setContentView(R.layout.activity_nearby_user_info_edit)
        progressBar = findViewById(R.id.state_progress_bar)
        progressBarLayout = findViewById(R.id.fl_progress_bar)
        // Tints the indeterminate spinner red with SRC_IN, which keeps its shape.
        progressBar.indeterminateDrawable.setColorFilter(Global.getResources().getColor(R.color.color_red), PorterDuff.Mode.SRC_IN)
        // 消费加载遮罩上的点击，避免点击穿透
        progressBarLayout.setOnClickListener { }

        Modular.getMainPageService().setPageScene(4)
        // If the floating window service is present, it is asked to hide its window while this
        // screen is open.
        Modular.floatWindowService?.setFloatWindowVisible(false, true)

        ServiceLocator.get(KaraokePlayerController::class).stop(118)
    }

    /**
     * Builds tabList and the presenter, then opens a step. It may finish the activity early,
     * returning before presenter and completeStatusMap are set.
     */
    fun initData(bundle: Bundle?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[139].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 34719).isSupported) {
            return
        }
        LogUtil.i(TAG, "initData")
        // On recreation the saved step comes back here, so the step the user left is shown rather
        // than the first.
        if (bundle?.get("key_current_edit_tab") != null) {
            currentTab = bundle["key_current_edit_tab"] as NearByTab
        }
        if (this.bundle == null) {
            this.bundle = intent.extras ?: Bundle()
        }
        // Without a guide_type entry the threshold type is assumed, which later appends the done
        // step.
        var guideType: String = this.bundle?.getString(GUIDE_TYPE) ?: GUIDE_TYPE_THRESHOLD
        var hasChanges = false
        // Defaults to 3 and is replaced by a gallery step's "limit" if one is present.
        var tabIndex = 3

        val extraData = intent.getStringExtra(EXTRA_DATA)
        if(!StringUtils.isEmpty(extraData)) {
            LogUtil.d(TAG, "extraData: $extraData")

            // The JSON's type replaces the bundle's guide type, and it must come with a steps
            // array or the screen closes. Each step's type adds a tab in listed order, and unknown
            // types are skipped. Example: type "threshold" with steps userinfo then gallery with
            // limit 5 gives [BASIC, PHOTOS, DONE] and tabIndex 5.
            val dataJson = JSONObject(extraData!!)
            guideType = dataJson.optString("type") ?: ""
            val steps = dataJson.optJSONArray("steps") // 要走的步骤
            if (StringUtils.isEmpty(guideType) || steps == null) {
                finish()
                return
            }

            for (i in 0 until steps.length()) {
                val step = steps.optJSONObject(i)
                if(step != null) {
                    when (step.getString("type")) {
                        "userinfo" -> {
                            tabList.add(NearByTab.TAB_BASIC_INFO_EDIT)
                            // hasChanges keeps the value from the last userinfo step. It is false
                            // if the field is absent.
                            hasChanges = step.optBoolean("isBirthdayValid")
                        }
                        "gallery" -> {
                            tabList.add(NearByTab.TAB_PHOTOS_EDIT)
                            tabIndex = step.optInt("limit", 3)
                        }
                        "garvibex" -> {
                            tabList.add(NearByTab.TAB_VOICE_EDIT)
                        }
                    }
                }
            }
        }

        // The voice-only guide adds the voice step even without extra_data.
        if (guideType == GUIDE_TYPE_EDIT_VOICE) {
            tabList.add(NearByTab.TAB_VOICE_EDIT)
        }

        // With nothing to edit, the screen closes before the presenter is built.
        if (tabList.isEmpty()) {
            finish()
            return
        }

        // Only these guide types end with the done step. Others finish right after the last edit
        // step.
        when (guideType) {
            GUIDE_TYPE_THRESHOLD, GUIDE_TYPE_AWARD, GUIDE_TYPE_PERIOD -> {
                tabList.add(NearByTab.TAB_DONE)
            }
        }

        presenter = NearbyPresenter(WeakReference<NearbyUserInfoEditActivity>(this), tabList, tabList[0])
        presenter.setGuideType(guideType)
        presenter.hasChanges = hasChanges
        presenter.setTabIndex(tabIndex)

        completeStatusMap = hashMapOf(
            NearByTab.TAB_BASIC_INFO_EDIT to false,
            NearByTab.TAB_PHOTOS_EDIT to false,
            NearByTab.TAB_VOICE_EDIT to false,
        )
        mFragmentManager = supportFragmentManager
        // After recreation, the fragment manager restores old fragments without a presenter; this
        // hands them the new one.
        for (f in mFragmentManager.fragments) {
            when (f) {
                is NearbyBasicInfoEditFragment -> f.setPresenter(presenter)
                is NearbyPhotoEditFragment -> f.bindPresenter(presenter)
                is NearbyVoiceEditFragment -> f.setPresenter(presenter)
            }
        }

        // onNextTab with TAB_NONE gets -1 from indexOf, so nextIdx is 0 and the first listed step
        // opens.
        if (currentTab == NearByTab.TAB_NONE) {
            // 默认要走的第一个
            onNextTab(NearbyTabArgs(NearByTab.TAB_NONE))
        } else {
            changeFragment(currentTab)
        }
    }

    /**
     * An open loading overlay is dismissed first. Otherwise the previous listed step opens, and
     * from the first step the screen reports and closes.
     */
    fun onBack() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[157].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34857).isSupported) {
            return
        }
        if (isProgressBarShowing()) {
            stopLoading()
        } else {
            val idx = tabList.indexOf(currentTab)
            if (idx > 0) {
                changeFragment(tabList[idx - 1])
            } else {
                // Later checks override earlier ones. With basic done and photos not, it gives
                // PHOTOS; with photos done, it gives DONE; with voice done, it gives VOICE
                // whatever the others are.
                var doneStep = NearByTab.TAB_BASIC_INFO_EDIT
                if (completeStatusMap[doneStep] == true) doneStep = NearByTab.TAB_PHOTOS_EDIT
                if (completeStatusMap[NearByTab.TAB_PHOTOS_EDIT] == true) doneStep = NearByTab.TAB_DONE
                if (completeStatusMap[NearByTab.TAB_VOICE_EDIT] == true) doneStep = NearByTab.TAB_VOICE_EDIT

                // The exit report is skipped for the voice-only guide.
                if (presenter.getGuideType() != GUIDE_TYPE_EDIT_VOICE) {
                    KaraokeProvider.getReporter().nearbyReporter.reportEditExit(doneStep.tabStep, furthestTabIndex)
                }

                finish()
            }
        }
    }

    /**
     * Routes the system back button through onBack.
     */
    override fun onBackPressed() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[159].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34875).isSupported) {
            return
        }
        onBack()
    }

    /**
     * Delivered on the main thread, the same thread on which onBack reads the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteStatusChanged(event: NearbyTabState) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[156].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(event, this, 34849).isSupported) {
            return
        }
        if (completeStatusMap.containsKey(event.tabValue)) {
            completeStatusMap[event.tabValue] = event.hasCompleted
        }
    }

    /**
     * Order matters here. The layout must exist before initData adds fragments to its container,
     * and the bus registers last, after the first step is open.
     */
    override fun onCreate(bundle: Bundle?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[136].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 34696).isSupported) {
            return
        }
        super.onCreate(bundle)
        initView()
        initData(bundle)
        EventBusFacade.register(this)
    }

    override fun onDestroy() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[148].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34788).isSupported) {
            return
        }
        super.onDestroy()
        EventBusFacade.unregister(this)
    }

    /**
     * Advances to the step after event.tabValue, and past the last step it returns RESULT_OK and
     * closes. Example: with [BASIC, PHOTOS, DONE] and PHOTOS finished, nextIdx is 2, the done
     * step, so presenter.refreshTabs runs instead of a fragment switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextTab(event: NearbyTabArgs) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[154].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(event, this, 34835).isSupported) {
            return
        }
        val nextIdx = tabList.indexOf(event.tabValue) + 1

        if (nextIdx >= tabList.size) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            val nextTab = tabList[nextIdx]
            if (nextTab == NearByTab.TAB_DONE) {
                presenter.refreshTabs()
            } else {
                changeFragment(nextTab)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[147].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(outState, this, 34780).isSupported) {
            return
        }
        super.onSaveInstanceState(outState)
        // initData reads this back under the same key to restore the shown step.
        outState.putSerializable("key_current_edit_tab", currentTab)
    }

    /**
     * Posted to the UI thread so callers on any thread can show the overlay, which also swallows
     * taps.
     */
    fun startLoading() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[159].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34880).isSupported) {
            return
        }
        runOnUiThread {
            val uiSwitches = SwordSwitches.switches15
            if (uiSwitches != null && (uiSwitches[163].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(this@NearbyUserInfoEditActivity, null, 34906).isSupported) {
                return@runOnUiThread
            }
            ViewUtils.setVisibleOrGone(progressBarLayout, true)
        }
    }

    fun stopLoading() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[160].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34884).isSupported) {
            return
        }
        runOnUiThread {
            val uiSwitches = SwordSwitches.switches15
            if (uiSwitches != null && (uiSwitches[163].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(this@NearbyUserInfoEditActivity, null, 34910).isSupported) {
                return@runOnUiThread
            }
            ViewUtils.setVisibleOrGone(progressBarLayout, false)
        }
    }

    /**
     * Reads the overlay's visibility directly; onBack calls this on the main thread.
     */
    fun isProgressBarShowing(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[161].toInt() shr 1 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 34890)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        return ViewUtils.isVisible(progressBarLayout)
    }

    companion object {
        const val GUIDE_TYPE = "guide_type"
        const val GUIDE_TYPE_THRESHOLD = "threshold"
        const val GUIDE_TYPE_EDIT_VOICE = "edit_voice"
        const val EXTRA_DATA = "extra_data"

        const val GUIDE_TYPE_AWARD = "award"
        const val GUIDE_TYPE_PERIOD = "period"
    }

}
