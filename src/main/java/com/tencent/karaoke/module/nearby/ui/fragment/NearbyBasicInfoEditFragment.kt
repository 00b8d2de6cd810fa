/*
 * Drives the basic-info step of the nearby profile flow. It shows nickname, gender, birthday and
 * recommend gender, lets the user change them through pickers, and saves what changed. Each field
 * is held twice: a server copy, filled once by the loading coroutine in initData, and a current
 * copy that the user edits. saveThen compares the two copies to build a change bitmask for
 * presenter.submitData, and commitChanges then copies the current values into the server copies.
 * The presenter must be set, through newInstance or setPresenter, before onCreateView, because
 * initView and initData both read it.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.nearby.ui.NearbyPresenter
import com.tencent.karaoke.module.nearby.ui.NearbyUserInfoEditActivity
import com.tencent.karaoke.module.nearby.ui.view.NearbyBannerDot
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.nearbyservice_interface.NearbyBusinessException
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.cynora.common_.social_card.GenderOuterClass
import com.belrinor.singpal.R
import app.theme.DarkThemeManager
import app.account.AccountFacade
import app.cache.UserProfile2
import app.dorrolia.DorroLiaPresenter
import user.page.UserPageView
import nearby.state.NearbyTabArgs
import nearby.state.NearbyTabState
import event2.InfoEditEvent
import eventbus.dispatch.EventBusFacade
import report.NearbyReporter
import service.ServiceLocator
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Implements View.OnClickListener so that one onClick handles every clickable row, dispatching on
 * the view id.
 */
class NearbyBasicInfoEditFragment : KtvBaseFragment(), View.OnClickListener {

    // Views
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var titleText: TextView
    private lateinit var tvNickName: TextView
    private lateinit var tvGender: TextView
    private lateinit var llGenderLayout: LinearLayout
    private lateinit var tvBirthday: TextView
    private lateinit var llBirthdayLayout: LinearLayout
    private lateinit var tvRecommendGender: TextView
    private lateinit var btnNextStep: AppAutoButton
    private lateinit var tvAgeLimit: TextView
    private lateinit var bannerDot: NearbyBannerDot
    private lateinit var titleBar: CommonTitleBar

    // Presenter
    private lateinit var presenter: NearbyPresenter

    // Server data
    private var serverNickName: String = ""
    /**
     * Gender codes are 0 for unset, 1 for man and 2 for woman, the same mapping used by
     * getUserInfo and showGenderPicker.
     */
    private var serverGender: Int = 0
    /**
     * Birthday is packed as a yyyyMMdd integer, so year 1995, month 3, day 7 is stored as
     * 19950307. 0 means unset.
     */
    private var serverBirthday: Int = 0
    /**
     * Recommend gender codes are 1 for man, 2 for woman and 3 for everyone, matching
     * setRecommendGenderText.
     */
    private var serverRecommendGender: Int = 0

    // Current data
    private var nickName: String = ""
    private var gender: Int = 0
    private var birthday: Int = 0
    private var recommendGender: Int = 3 // Default: recommend everyone

    /**
     * The job is kept so that onDestroyView can cancel it. It runs in a standalone Main scope that
     * does not stop with the view, so without the cancel it would go on writing to views after
     * they are destroyed.
     */
    private var initDataJob: kotlinx.coroutines.Job? = null

    private val nickNameWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        // The nickname is read from the view, not from editable. Because this also fires on the
        // programmatic setText in getUserInfo, loading the server nickname refreshes the next
        // button too.
        override fun afterTextChanged(editable: Editable) {
            nickName = tvNickName.text.toString()
            LogUtil.d(TAG, "afterTextChanged -> strNickNameNow = $nickName")
            updateNextButton()
        }
    }

    companion object {
        private const val TAG = "NearbyBasicInfoEditFragment"

        /**
         * The presenter is assigned straight to the lateinit field and is not put in the bundle.
         * The arguments are replaced only when args is non-null.
         */
        fun newInstance(presenter: NearbyPresenter, args: Bundle?): NearbyBasicInfoEditFragment {
            val fragment = NearbyBasicInfoEditFragment()
            fragment.presenter = presenter
            args?.let { fragment.arguments = it }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.i(TAG, "onCreateView")

        // initView must run before initData, because the loading coroutine and the nickname
        // watcher both write to the views bound there.
        val rootView = layoutInflater.inflate(R.layout.fragment_nearby_user_basic_info_edit, container, false)
        initView(rootView)
        initData()
        return rootView
    }

    /**
     * This is the alternative to newInstance for supplying the presenter. It has to be called
     * before onCreateView, or the lateinit access in initView throws.
     */
    fun setPresenter(presenter: NearbyPresenter) {
        this.presenter = presenter
    }

    override fun onDestroyView() {
        // The job is cancelled before super.onDestroyView, so a pending fetch cannot resume into
        // views that are being torn down.
        initDataJob?.cancel()
        initDataJob = null
        super.onDestroyView()
    }

    private fun initView(view: View) {
        LogUtil.i(TAG, "initView")

        rootLayout = view.findViewById(R.id.cl_basic_info_root_layout)
        titleText = view.findViewById(R.id.edit_user_info_title)
        tvNickName = view.findViewById(R.id.tv_nick_name)
        titleBar = view.findViewById(R.id.title_bar)

        // Setup title bar
        titleBar.setLeftBackIcon(R.drawable.close)
        titleBar.setDividerVisible(false)
        // The close icon goes through onBackPressed, so leaving by the title bar also saves
        // pending changes.
        titleBar.setOnBackLayoutClickListener {
            onBackPressed()
        }

        tvGender = view.findViewById(R.id.tv_gender)
        llGenderLayout = view.findViewById(R.id.ll_gender_layout)
        tvBirthday = view.findViewById(R.id.tv_birthday)
        llBirthdayLayout = view.findViewById(R.id.ll_birthday_layout)
        tvRecommendGender = view.findViewById(R.id.tv_recommend_sex)
        btnNextStep = view.findViewById(R.id.btn_next_step)
        tvAgeLimit = view.findViewById(R.id.tv_age_limit)

        // Set click listeners
        tvNickName.setOnClickListener(this)
        llGenderLayout.setOnClickListener(this)
        llBirthdayLayout.setOnClickListener(this)
        tvRecommendGender.setOnClickListener(this)
        btnNextStep.setOnClickListener(this)

        // Setup nickname watcher
        tvNickName.addTextChangedListener(nickNameWatcher)

        // Limit the nickname length to 36
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(36))
        tvNickName.filters = filters

        // Setup banner dot
        bannerDot = view.findViewById(R.id.nearby_banner_dot)
        // The progress dots are only configured when more than one tab is visible. The focused dot
        // is this tab's position as reported by indexOfTab.
        if (presenter.countVisibleTabs() > 1) {
            bannerDot.setDotCount(presenter.countVisibleTabs())
            bannerDot.setFocusedIndex(presenter.indexOfTab(NearbyPresenter.NearByTab.TAB_BASIC_INFO_EDIT))
        }
    }

    /**
     * Initialize data
     */
    private fun initData() {
        LogUtil.d(TAG, "initData")

        // Both async children run on the Main dispatcher in this job. They interleave while
        // suspended rather than running on separate threads. The loading indicator is hidden and
        // the button refreshed only after both awaits return.
        initDataJob = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            presenter.postShowLoading()

            // Launch data fetching in parallel
            val userInfoJob = async { getUserInfo() }
            val recommendJob = async { getRecommendGender() }

            // Wait for both to complete
            userInfoJob.await()
            recommendJob.await()

            presenter.postHideLoading()
            // Update button state after data is loaded
            updateNextButton()
        }
    }

    /**
     * Get user info
     */
    private suspend fun getUserInfo() {
        try {
            // Get user info from presenter
            val userProfile = presenter.awaitUserInfo() ?: return

            LogUtil.d("${TAG}_birthday", "year:${userProfile.year},month:${userProfile.month},dayOfMonth:${userProfile.day}")

            // Set nickname
            LogUtil.d(TAG, "setUserInfoData()")
            serverNickName = userProfile.userName ?: ""
            // The current nickname is overwritten only when it is empty, so text the user has
            // already typed survives the load. Gender below follows the same rule, with 0 as
            // empty.
            if (StringUtils.isEmpty(nickName)) {
                nickName = serverNickName
                tvNickName.setText(serverNickName)
            }

            // Set gender
            serverGender = userProfile.userSex.toInt()
            if (gender == 0) {
                gender = serverGender
                when (gender) {
                    1 -> tvGender.setText(Global.p().getString(R.string.man))
                    2 -> tvGender.setText(Global.p().getString(R.string.woman))
                    else -> tvGender.setText("")
                }
            }

            // Set birthday
            LogUtil.d("${TAG}_birthday", userProfile.year.toInt().toString() + padTwoDigits(userProfile.month.toInt()) + padTwoDigits(userProfile.day.toInt()))
            // The date string is built as year, then padded month, then padded day. Year 1995,
            // month 3, day 7 gives "1995" + "03" + "07" = "19950307". An all-zero date gives "0" +
            // "00" + "00", which parses to 0.
            val dateString = userProfile.year.toInt().toString() + padTwoDigits(userProfile.month.toInt()) + padTwoDigits(userProfile.day.toInt())
            serverBirthday = Integer.parseInt(dateString)
            // Unlike nickname and gender, the current birthday is overwritten unconditionally on
            // load.
            birthday = serverBirthday

            val calendar = Calendar.getInstance()
            val birthdayString = serverBirthday.toString()
            // Only a positive 8-digit value is split back into parts. Anything else goes through
            // fillBirthday(0, 0, 0), which shows the to-be-filled hint and sets birthday to 0.
            if (serverBirthday > 0 && birthdayString.length == 8) {
                val y = Integer.parseInt(dateString.substring(0, 4))
                val m = Integer.parseInt(dateString.substring(4, 6))
                val d = Integer.parseInt(dateString.substring(6))
                fillBirthday(y, m, d)
            } else {
                fillBirthday(0, 0, 0)
            }

        } catch (e: NearbyBusinessException) {
            LogUtil.e(TAG, " get gender errorCode: ${e.getErrorCode()} errorMsg:${e.getErrorMsg()}")
            ToastUtils.showShort(e.getErrorMsg())
        }
    }

    /**
     * Get recommend gender
     */
    private suspend fun getRecommendGender() {
        try {
            // showMeGendersList is mapped as follows: both genders give 3, male only gives 1, and
            // female only gives 2. If neither is present, the value stays at the 3 set first. A
            // null response skips the mapping and leaves the previous value.
            val resp = presenter.fetchCompleteInitInfo()
            resp?.let {
                serverRecommendGender = 3
                val genders = it.showMeGendersList
                if (genders.contains(GenderOuterClass.Gender.GENDER_MALE) && genders.contains(GenderOuterClass.Gender.GENDER_FEMALE)) {
                    serverRecommendGender = 3
                } else if (genders.contains(GenderOuterClass.Gender.GENDER_MALE)) {
                    serverRecommendGender = 1
                } else if (genders.contains(GenderOuterClass.Gender.GENDER_FEMALE)) {
                    serverRecommendGender = 2
                }
            }

            // Update DorroLiaPresenter if needed
            if ((ServiceLocator.getService(DorroLiaPresenter::class) as DorroLiaPresenter).getAwardCount() != serverRecommendGender) {
                (ServiceLocator.getService(DorroLiaPresenter::class) as DorroLiaPresenter).showRank(serverRecommendGender)
            }

        } catch (e: NearbyBusinessException) {
            ToastUtils.showShort(e.getErrorMsg())
            LogUtil.e(TAG, "getRecommendGender errorCode: ${e.getErrorCode()} errorMsg:${e.getErrorMsg()}")
        }

        // Whatever the request did, the final value comes from DorroLiaPresenter, and both the
        // current and server copies are set to it. Loading therefore never leaves a pending
        // recommend-gender change, and this replaces the default of 3.
        recommendGender = (ServiceLocator.getService(DorroLiaPresenter::class) as DorroLiaPresenter).getAwardCount()
        serverRecommendGender = recommendGender
        setRecommendGenderText(recommendGender)
    }

    /**
     * Fill birthday
     */
    private fun fillBirthday(year: Int, month: Int, dayOfMonth: Int) {
        // Besides formatting the date, this sets tvAgeLimit visibility, which validateInput reads
        // to block the next step. Callers therefore have to route every birthday change through
        // here.
        val c = Calendar.getInstance()
        var color: String

        // Validate age (must be 18 or older); month is 1-based here
        if (!(year < c.get(Calendar.YEAR) - 18 ||
            (year == c.get(Calendar.YEAR) - 18 && month < c.get(Calendar.MONTH) + 1) ||
            (year == c.get(Calendar.YEAR) - 18 && month == c.get(Calendar.MONTH) + 1 && dayOfMonth <= c.get(
                Calendar.DATE
            )))
        ) {
            tvAgeLimit.visibility = View.VISIBLE
            color = "#FF2337"
        } else {
            tvAgeLimit.visibility = View.GONE
            // The 0x66 alpha prefix makes the normal birthday text translucent in both themes.
            color = if (DarkThemeManager.isDarkThemeEnabled()) {
                "#66" + "ffffff" // Translucent white for dark theme
            } else {
                "#66" + "000000" // Translucent black for light theme
            }
        }

        tvBirthday.setTextColor(Color.parseColor(color))

        LogUtil.d("${TAG}fillBirthday birthday", "year:$year,month:$month,dayOfMonth:$dayOfMonth")

        val dateString: String
        // An all-zero triple sets the hint only and leaves birthday at 0, so validateInput reports
        // the form as incomplete.
        if (year == 0 && month == 0 && dayOfMonth == 0) {
            tvBirthday.hint = Global.p().getString(R.string.to_be_filled)
            dateString = year.toString() + padTwoDigits(month) + padTwoDigits(dayOfMonth)
            birthday = 0
        } else {
            // The displayed text is unpadded, for example "1995-3-7", while the stored value is
            // padded, for example 19950307.
            tvBirthday.text = "$year-$month-$dayOfMonth"
            dateString = year.toString() + padTwoDigits(month) + padTwoDigits(dayOfMonth)
            birthday = Integer.parseInt(dateString)
        }

        LogUtil.i(TAG, "fillBirthday,The new birthday is: $dateString")
    }

    /**
     * Set recommend gender text
     */
    private fun setRecommendGenderText(gender: Int) {
        // Values outside 1 to 3 leave the current label unchanged.
        when (gender) {
            1 -> tvRecommendGender.setText(Global.p().getString(R.string.man))
            2 -> tvRecommendGender.setText(Global.p().getString(R.string.woman))
            3 -> tvRecommendGender.setText(Global.p().getString(R.string.gender_everyone))
        }
    }

    /**
     * Update next button state
     */
    private fun updateNextButton() {
        // validateInput runs twice, once for the button and once for the posted NearbyTabState, so
        // both always carry the same result for the same state.
        btnNextStep.setEnabled(StringUtils.isEmpty(validateInput()))
        // 发布 tab 状态事件，传递是否可以前进下一步
        EventBusFacade.postEvent(
            NearbyTabState(
            NearbyPresenter.NearByTab.TAB_BASIC_INFO_EDIT,
            StringUtils.isEmpty(validateInput())
        )
        )
    }

    /**
     * Validate input
     */
    private fun validateInput(): String {
        // Completeness is checked before the age limit, so an incomplete form shows the completion
        // hint even when the age is also under the limit. An empty return means valid, and onClick
        // shows any non-empty text as a toast.
        if (nickName == "" || gender == 0 || birthday <= 0 || recommendGender == 0) {
            return Global.p().getString(R.string.nearby_complete_hint)
        }
        if (tvAgeLimit.visibility == View.VISIBLE) {
            return Global.p().getString(R.string.nearby_age_limit)
        }
        return ""
    }

    /**
     * Commit changes if edited
     */
    private fun commitChanges() {
        // InfoEditEvent(4) is posted only for birthday, gender or recommend gender changes; a
        // nickname-only change does not post it. Afterwards all four server copies match the
        // current ones, so a second save finds nothing to submit.
        if (birthday != serverBirthday || gender != serverGender || serverRecommendGender != recommendGender) {
            EventBusFacade.postEvent(InfoEditEvent(4))
            LogUtil.i(TAG, "ChangeAgeOrSex")
        }

        if (nickName != serverNickName) {
            serverNickName = nickName
        }

        if (serverBirthday != birthday) {
            serverBirthday = birthday
        }

        if (serverGender != gender) {
            serverGender = gender
        }

        if (serverRecommendGender != recommendGender) {
            serverRecommendGender = recommendGender
        }
    }

    /**
     * Post complete event
     */
    private fun postCompleteEvent() {
        // Posts this tab's id to signal that the step is finished.
        EventBusFacade.postEvent(NearbyTabArgs(NearbyPresenter.NearByTab.TAB_BASIC_INFO_EDIT))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_gender_layout -> showGenderPicker()
            R.id.ll_birthday_layout -> showBirthdayPicker()
            R.id.tv_recommend_sex -> showRecommendGenderPicker()
            R.id.btn_next_step -> {
                // Validation runs first. commitChanges and postCompleteEvent are passed to
                // saveThen as its callback, so they run directly when nothing changed, or are
                // handed to presenter.submitData otherwise.
                val error = validateInput()
                if (StringUtils.isEmpty(error)) {
                    saveThen {
                        commitChanges()
                        postCompleteEvent()
                    }
                } else {
                    ToastUtils.showShort(error)
                }
            }
        }
    }

    private fun showGenderPicker() {
        val items = ArrayList<CommonBottomSheetDialog.BottomSheetItemData>()
        items.add(CommonBottomSheetDialog.BottomSheetItemData(Global.p().getString(R.string.man), false))
        items.add(CommonBottomSheetDialog.BottomSheetItemData(Global.p().getString(R.string.woman), false))
        CommonBottomSheetDialog.Builder(getActivity())
            .setItems(items)
            .useListStyle()
            .setOnItemSelectListener { _, _, data ->
                val selectedGender = when {
                    // The choice is matched by comparing its title with the same string resources
                    // used to build the two items.
                    data.title == Global.p().getString(R.string.man) -> 1
                    data.title == Global.p().getString(R.string.woman) -> 2
                    else -> 0
                }
                gender = selectedGender
                tvGender.setText(data.title)
                updateNextButton()
            }
            .build()
            .show()
    }

    private fun showBirthdayPicker() {
        val c = Calendar.getInstance()
        // A valid stored birthday seeds the dialog. The stored month is 1-based and Calendar is
        // 0-based, so 19950307 becomes year 1995, month index 2 and day 7.
        if (birthday > 0 && birthday.toString().length == 8) {
            val bd = birthday.toString()
            val mYear = Integer.valueOf(bd.substring(0, 4))
            val mMonth = Integer.valueOf(bd.substring(4, 6))
            val mDay = Integer.valueOf(bd.substring(6))
            c.set(Calendar.YEAR, mYear)
            c.set(Calendar.MONTH, mMonth - 1)
            c.set(Calendar.DAY_OF_MONTH, mDay)
        } else {
            // Default date when birthday is not set
            val mYear = 2003
            val mMonth = Calendar.JANUARY
            val mDayOfMonth = 1
            c.set(Calendar.YEAR, mYear)
            c.set(Calendar.MONTH, mMonth)
            c.set(Calendar.DAY_OF_MONTH, mDayOfMonth)
        }

        // DatePickerDialog reports a 0-based month, and fillBirthday expects a 1-based one, hence
        // the +1. The report reads the label after fillBirthday has rewritten it, for example
        // "1995-3-7".
        val listener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            fillBirthday(year, monthOfYear + 1, dayOfMonth)
            KaraokeProvider.getReportManager().userInfoReporter
                .reportBirthday(tvBirthday.text.toString())
            updateNextButton()
        }

        // If the fragment is detached, no dialog is shown.
        val context = this@NearbyBasicInfoEditFragment.activity ?: return
        val dialog = DatePickerDialog(
            context,
            R.style.RalroZaDatePickerDialogTheme,
            listener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        val datePicker = dialog.datePicker

        // Set max date to today, but not before 2016
        val maxCalendar = Calendar.getInstance()
        // The latest selectable date is now; its year is raised to 2016 only when the device clock
        // reports an earlier year.
        if (maxCalendar.get(Calendar.YEAR) < 2016) {
            maxCalendar.set(Calendar.YEAR, 2016)
        }
        datePicker.maxDate = maxCalendar.timeInMillis

        // Set min date
        maxCalendar.set(1900, Calendar.FEBRUARY, 1)
        datePicker.minDate = if (maxCalendar.timeInMillis < Calendar.getInstance().timeInMillis) {
            maxCalendar.timeInMillis
        } else {
            Calendar.getInstance().timeInMillis - 1000L
        }

        dialog.show()
    }

    private fun showRecommendGenderPicker() {
        val items = ArrayList<CommonBottomSheetDialog.BottomSheetItemData>()
        items.add(CommonBottomSheetDialog.BottomSheetItemData(Global.p().getString(R.string.man), false))
        items.add(CommonBottomSheetDialog.BottomSheetItemData(Global.p().getString(R.string.woman), false))
        items.add(CommonBottomSheetDialog.BottomSheetItemData(Global.p().getString(R.string.gender_everyone), false))
        CommonBottomSheetDialog.Builder(getActivity())
            .setItems(items)
            .useListStyle()
            .setOnItemSelectListener { _, _, data ->
                val selectedGender = when {
                    data.title == Global.p().getString(R.string.man) -> 1
                    data.title == Global.p().getString(R.string.woman) -> 2
                    data.title == Global.p().getString(R.string.gender_everyone) -> 3
                    else -> 0
                }
                recommendGender = selectedGender
                tvRecommendGender.setText(data.title)
                NearbyReporter.reportRecommendGender(recommendGender, 2)
                updateNextButton()
            }
            .build()
            .show()
    }

    /**
     * Save changed data and then execute callback
     */
    private fun saveThen(runnable: (() -> Unit)?) {
        // Starts from the cached profile for the id returned by AccountFacade.getLastLoginTime(),
        // or from a new UserProfile2 if there is none. The id and a fresh timestamp are written on
        // every call.
        val userPageView = ServiceLocator.getService(UserPageView::class) as UserPageView
        var userInfo = userPageView.getUserInfoById(AccountFacade.getLastLoginTime())
        if (userInfo == null) {
            userInfo = UserProfile2()
        }
        userInfo.userId = AccountFacade.getLastLoginTime()
        userInfo.timestamp = System.currentTimeMillis()

        // changeType is a bitmask: 1 for nickname, 2 for gender and 4 for birthday. Changing
        // gender and birthday gives 2 | 4 = 6.
        var changeType = 0
        if (nickName != serverNickName) {
            changeType = changeType or 1
            userInfo.userName = nickName
        }

        if (gender != serverGender) {
            changeType = changeType or 2
            userInfo.userSex = gender.toShort()
        }

        if (birthday != serverBirthday) {
            changeType = changeType or 4
            // These fallback parts are written only when a changed birthday is not a positive
            // 8-digit value.
            var y = 1990.toShort()
            var m = 3.toShort()
            var d = 4.toShort()
            val dateString = birthday.toString()
            if (birthday > 0 && dateString.length == 8) {
                y = dateString.substring(0, 4).toShort()
                m = dateString.substring(4, 6).toShort()
                d = dateString.substring(6).toShort()
            }
            // isLunar is reset to 0 on every birthday change.
            userInfo.isLunar = 0
            userInfo.year = y
            userInfo.month = m
            userInfo.day = d
        }

        // 保存推荐性别
        presenter.maxStep = recommendGender

        // Recommend gender is not part of the bitmask. If it is the only change, nothing is
        // submitted and the callback runs immediately.
        if (changeType > 0) {
            presenter.postShowLoading()
            presenter.submitData(userInfo, changeType, runnable)
        } else if (runnable != null) {
            runnable.invoke()
        }
    }

    /**
     * Back button pressed
     */
    override fun onBackPressed(): Boolean {
        // This acts only while the fragment is alive and visible. The activity's onBack runs right
        // after saveThen starts, without waiting for the submit to finish. Returning true consumes
        // the press.
        if (isAlive() && !isHidden()) {
            saveThen {
                commitChanges()
            }
            (activity as NearbyUserInfoEditActivity).onBack()
            return true
        }
        return false
    }

    /**
     * Helper function for padding single digit with zero
     */
    private fun padTwoDigits(digit: Int): String {
        // Pads single-digit values with a leading zero: 3 becomes "03", and 12 stays "12".
        val s = digit.toString()
        return if (s.length == 1) "0$s" else s
    }
}
