/*
 * Shows a bottom-sheet card for one user and keeps it in step with data that arrives later.
 * onCreate inflates the binding, initView fills the widgets from param.data, applyTheme colours
 * them, and requestData starts the follower/profile, album and, in one flavor, profile-response
 * loads. Profile results reach listener objects that post MSG_SET_USER_DATA to a main-looper
 * handler, whose call to applyUserInfo merges the data into param.data, redraws the common widgets
 * and prepends pictures. Pictures flow through fillGallery into a lazily built PictureListAdapter,
 * and the first gallery fill builds the bottom-menu businesses from createBusinessFactories once,
 * guarded by itemsAdded. Subclasses supply fromPage, reporter, the menu factories and the content
 * views, and may override the theme, manager and mention rules.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import app.account.AccountFacade
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.UserProfile2 as UserInfoCacheData
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.config.LinkMicConfig
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.karaoke.util.AuthMapUtils
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.config4.AppConfig2 as AppConfig
import app.binding.dialog.CommonUserInfoDialogBinding
import util.number.NumberFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkService2 as NetworkService
import photo.picker.PhotoPickView
import photo.picker.PictureCacheUpdater
import app.picture2.ClickGuard
import app.picture2.PictureListAdapter
import app.profile.ProfileView
import renvolin.AssociatedAppUserInfo
import renvolin.ProfileGetRsp
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.span.FansTagSpan
import app.span.LevelTagSpan
import app.theme.DarkThemeManager
import app.url.URLUtil2
import user.page.UserPageView
import java.lang.ref.WeakReference

/**
 * Generic over PARAM so the menu factories and businesses receive the concrete parameter type.
 * param.activity is cast to Context for the parent dialog, so it must be a Context when the dialog
 * is constructed.
 */
abstract class BaseUserInfoDialog<PARAM : UserInfoDialogParam>(
    var param: PARAM
) : BottomPopupDialog(param.activity as Context, true) {

    /**
     * Filled only by initBusinessViews. Every later refreshCommonWidget call passes this.param to
     * each entry through onParamChanged inside the sheet-height animation.
     */
    private var businesses = ArrayList<UserInfoDialogMenuBusiness<PARAM>>()

    /**
     * Set to true after the first initBusinessViews call. fillGallery runs once for every cache,
     * network and album result, and this flag keeps the menu items from being added more than
     * once.
     */
    private var itemsAdded = false
    /**
     * Holds the entry stored under key 1 of the profile response map. While it is null, both
     * getUserInfoListener callbacks hide ivMessage.
     */
    protected var associatedAppUserInfo: AssociatedAppUserInfo? = null
    /**
     * Null until onCreate assigns it. The private setter means only this class sets it, and every
     * method that touches views returns early or uses safe calls while it is null.
     */
    protected var binding: CommonUserInfoDialogBinding? = null
        private set

    @MainThread
    protected open fun applyUserInfo(data: UserInfoCacheData, fromCache: Boolean) {
        // When this switch bit is set and SwordProxy reports the call as supported, the method
        // returns without running its body. The same guard opens most methods and getters below.
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[243].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    data,
                    fromCache
                ),
                this,
                30746
            ).isSupported
        ) {
            return
        }

        // Must come before refreshCommonWidget, which reads param.data rather than the data
        // argument.
        param.data.update(data)
        refreshCommonWidget(binding, param, fromCache)
        if (!fromCache) {
            // Once paused, the adapter makes fillGallery hide the loading bar and show the list,
            // because its loading branch needs paused to be false.
            pictureAdapter.paused = true
            reporter.reportDefaultClick()
        }
        // atHead is true, so profile pictures go before any album pictures that photoListener has
        // already appended.
        fillGallery(param.data.pictureUrls, true)
    }

    //<editor-fold desc="Override BottomPopupDialog">
    override fun show() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[246].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30776
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "show")
        // ClickGuard is keyed by the target uid. A second show for the same uid that comes too
        // soon returns without showing the sheet.
        if (ClickGuard.isClickTooFast(param.uid)) {
            return
        }
        super.show()
    }

    override fun dismiss() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[249].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30795
            ).isSupported
        ) {
            return
        }

        // Reporting is limited to a visible sheet, and a visible sheet has already run onCreate.
        // That means binding.picturesList exists when the lazy adapter is first built here.
        if (isShowing) {
            reporter.reportValuePair(pictureAdapter.itemCount, pictureAdapter.getVisibleCount())
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[248].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                savedInstanceState,
                this,
                30786
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // The binding is assigned before initView, because initView, applyTheme and the listeners
        // all read this.binding. requestData runs last, so its callbacks find the views already in
        // place.
        val binding = CommonUserInfoDialogBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        this.binding = binding
        initView()
        applyTheme(this.binding)
        requestData()
    }


    /**
     * Left empty, so calls that go through this override change no colours.
     * setupUserCardDialogMode reaches the parent version through super when a top mask is used.
     */
    override fun setupThemeColor(backgroundColor: Int, indicatorColor: Int) {
        // DO NOTHING
    }
    //</editor-fold>


    protected abstract fun initContentViews(binding: CommonUserInfoDialogBinding?)

    /**
     * The order matters. The card mode sets the background or mask first, then the subclass adds
     * its content views, then the common widgets are filled from the initial param and the click
     * listeners are bound. Finally skipCollapsed is set on behavior.
     */
    private fun initView() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[250].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30803
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "initView")
        // Called with no argument, so topMask is null and the default background branch runs.
        setupUserCardDialogMode()
        initContentViews(binding)
        refreshCommonWidget(binding, param)
        bindClickListeners(binding)
        behavior.skipCollapsed = true

    }

    private fun bindClickListeners(binding: CommonUserInfoDialogBinding?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[258].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(
                binding,
                this,
                30865
            ).isSupported
        ) {
            return
        }

        // Without a binding there is no view to attach the listener to.
        binding ?: return

        binding.familyTagView.setOnClickListener {
            // Passes the dialog itself, so the handler reads param.data as it stands at click
            // time, not as it stood when the listener was bound.
            onFamilyTagClick(this@BaseUserInfoDialog, it)
        }
    }

    /**
     * Starts up to three independent loads. Their results may arrive in any order, and each one
     * ends in fillGallery or a UI update. The listeners are dialog fields wrapped in
     * WeakReference, so they stay reachable for as long as the dialog is.
     */
    protected open fun requestData() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[258].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30870
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "requestData")
        ServiceLocator.getInstance().get(UserPageView::class.java)
            .loadFollowerList(WeakReference(userDataListener), param.uid, 0x1FFFFFFF, true)

        // The album load runs only outside the ROOM_BASE_USER_CARD flavor; inside that flavor it
        // only logs.
        fetchAlbumList()

        // The profile-response load runs only in this flavor. Outside it, nothing here ever sets
        // associatedAppUserInfo.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_BASE_USER_CARD)) {
            ServiceLocator.getInstance().get(UserPageView::class.java)
                .loadUserDataPage(WeakReference(getUserInfoListener), param.uid, 1, false, false)
        }
    }

    /**
     * The values come from the param argument, but the businesses get this.param. The two differ
     * only if a caller passes another object. isCache only suppresses the family report. initView
     * and refreshViews use the default false, while applyUserInfo passes its fromCache flag.
     */
    protected open fun refreshCommonWidget(
        binding: CommonUserInfoDialogBinding?,
        param: UserInfoDialogParam,
        isCache: Boolean = false
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[262].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    binding,
                    param,
                    isCache
                ),
                this,
                30902
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "refreshViewData")

        binding ?: return

        binding.avatarView.setAvatar(
            URLUtil2.getDefaultAvatarUrl(param.data.userId, param.data.timestamp),
            param.data.authMap
        )
        binding.usernameText.text = param.data.nickname

        // An empty or null signature leaves the view as it already is; this branch only ever shows
        // it.
        if (!TextUtils.isEmpty(param.data.signature)) {
            binding.signatureText.visibility = View.VISIBLE
            binding.signatureText.text = param.data.signature
        }

        // Only gender 1 picks the male icon. Any other value, 0 included, shows the female icon.
        if (param.data.gender == 1) {
            binding.genderIcon.setImageResource(R.drawable.icon_gender_male)
        } else {
            binding.genderIcon.setImageResource(R.drawable.icon_gender_female)
        }
        binding.fansView.setTitle(NumberFormatUtils.formatCount(param.data.fansCount))
        binding.fansView.setSubTitle(R.string.user_fans_tip)

        binding.followView.setTitle(NumberFormatUtils.formatCount(param.data.followCount))
        binding.followView.setSubTitle(R.string.user_follow_tip)

        // The song counter is shown only outside the ROOM_BASE_USER_CARD flavor and hidden inside
        // it.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_BASE_USER_CARD)) {
            binding.songsView.setTitle(NumberFormatUtils.formatCount(param.data.songCount))
            binding.songsView.setSubTitle(R.string.opus)
            ViewUtils.setVisibleOrGone(binding.songsView, true)
        } else {
            ViewUtils.setVisibleOrGone(binding.songsView, false)
        }


        val nameplateId = AuthMapUtils.getAuthStringKey9(param.data.authMap)
        // The nameplate shows only when both hold: the flavor check is false and the auth map
        // gives a non-empty id.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_BASE_USER_CARD)
            || nameplateId.isNullOrEmpty()
        ) {
            ViewUtils.setVisibleOrGone(binding.nameplateView, false)

        } else {
            binding.nameplateView.setAsyncImage(nameplateId)
            ViewUtils.setVisibleOrGone(binding.nameplateView, true)
        }

        binding.regionText.text = param.data.region

        if (param.data.isFollowed) {
            binding.followButton.isChecked = true
            binding.followButton.setText(R.string.live_finish_followd_anchor_tip)
        } else {
            binding.followButton.isChecked = false
            binding.followButton.setText(R.string.user_follow_tip)
        }

        // A positive age fills and shows the text. Zero or less clears and hides it; for example,
        // age 0 leaves ageText GONE with empty text.
        if (param.data.age > 0) {
            binding.ageText.visibility = View.VISIBLE
            binding.ageText.text =
                GlobalRuntime.getResources().getString(R.string.live_conn_show_age, param.data.age)
        } else {
            binding.ageText.text = ""
            binding.ageText.visibility = View.GONE
        }

        // When the target uid equals AccountFacade.lastLoginTime, the operation group and link-mic
        // icon are hidden. Otherwise the link-mic icon appears only if isManagerUid is true for
        // either id and the global link-mic switch is on. With the base isManagerUid, which always
        // returns false, it stays hidden.
        if (param.uid == AccountFacade.lastLoginTime) {
            binding.operationGroup.visibility = View.GONE
            binding.linkMicIcon.visibility = View.GONE
        } else {
            binding.operationGroup.visibility = View.VISIBLE
            if (isManagerUid(param.uid) || isManagerUid(AccountFacade.lastLoginTime)) {
                binding.linkMicIcon.visibility =
                    if (LinkMicConfig.getGlobalLinkMicSwitch()) View.VISIBLE else View.GONE
            } else {
                binding.linkMicIcon.visibility = View.GONE
            }
        }

        // set recycler view adapter
        binding.picturesList
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Every refresh reattaches the same lazy adapter, which is created on first access here.
        // binding is non-null at this point, so the picturesList!! inside the lazy block holds.
        binding.picturesList.adapter = pictureAdapter

        binding.ivMention.visibility = if (shouldShowMention()) View.VISIBLE else View.GONE

        // Runs inside the height animation so that business views that resize the sheet animate.
        // On the first refresh the list is still empty, so no business is told anything.
        animationSupport.animateSheetHeightChanged {
            businesses.forEach { it.onParamChanged(this@BaseUserInfoDialog.param) }
        }

        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_BASE_USER_CARD)) {
            binding.levelTagView.setLevel(param.data.level)
        } else {
            ViewUtils.setVisibleOrGone(binding.levelTagView, false)
        }

        // The tag is hidden if any of these holds: id is 0, level is 0 or less, name is empty, or
        // isSingpalFlavor is true. Otherwise it is shown.
        val familyId = AuthMapUtils.getAuthIntKey4(param.data.authMap)
        val familyName = AuthMapUtils.getAuthStringKey27(param.data.authMap)
        val familyLevel = AuthMapUtils.getAuthIntKey5(param.data.authMap)
        if (familyId == 0 || familyLevel <= 0 || TextUtils.isEmpty(familyName) || CallbackHub.isSingpalFlavor()) {
            ViewUtils.setVisibleOrGone(binding.familyTagView, false)
        } else {
            ViewUtils.setVisibleOrGone(binding.familyTagView, true)
            // Because initView passes the default false, the family is reported at creation,
            // skipped for a cache result and reported again for a network result.
            if (!isCache) {
                reporter.reportFamily(familyId, fromPage)
            }
            val familyTagString = "family_tag "
            val span = SpannableString(familyTagString)
            // The span runs from 0 to length − 1. For this 11-character text that is 0..10, which
            // leaves the trailing space outside the LevelTagSpan.
            span.setSpan(LevelTagSpan(familyLevel, familyName), 0, familyTagString.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.familyTagView.text = span
        }

        if (TextUtils.isEmpty(param.data.fansText)) {
            ViewUtils.setVisibleOrGone(binding.fansIconText, false)
        } else {
            ViewUtils.setVisibleOrGone(binding.fansIconText, true)
            val fansTagString = "fans_tag "
            val span = SpannableString(fansTagString)
            // TextUtils.isEmpty treats null as empty, so fansText was non-null at that check. The
            // span covers 0..8 of the 9-character text. The last argument is true when the card
            // belongs to anchorId.
            span.setSpan(
                FansTagSpan(
                    param.data.fansLevel,
                    param.data.fansText!!,
                    param.data.anchorId == param.data.userId
                ),
                0,
                fansTagString.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.fansIconText.text = span
        }

    }

    /**
     * Runs after initView, so these colours replace whatever the layout and refreshCommonWidget
     * set. Both branches set the same widgets, and with the base isLightTheme the dark branch
     * always runs.
     */
    private fun applyTheme(binding: CommonUserInfoDialogBinding?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[268].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                binding,
                this,
                30951
            ).isSupported
        ) {
            return
        }

        binding ?: return

        val lightColor = ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white)
        val darkColor = ContextCompat.getColor(GlobalRuntime.getContext(), R.color.black)

        // In the dark branch ivMessage gets a plain white tint list before tintIcon. The light
        // branch relies on tintIcon alone.
        if (!isLightTheme()) {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#272727"))
            binding.topMaskView.setBackgroundColor(Color.parseColor("#272727"))
            binding.followView.setLightStyle(false)
            binding.fansView.setLightStyle(false)
            binding.songsView.setLightStyle(false)
            binding.usernameText.setTextColor(lightColor)
            binding.ageText.setTextColor(Color.parseColor("#8AFFFFFF"))
            binding.regionText.setTextColor(Color.parseColor("#8AFFFFFF"))
            binding.signatureText.setTextColor(lightColor)
            binding.loadingBar.indeterminateTintList = ColorStateList.valueOf(lightColor)
            // The follow button's background and text each use a selector, so the checked state
            // set in refreshCommonWidget and the handler picks the look.
            binding.followButton.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.selector_dialog_follow_bg
            )
            binding.followButton.setTextColor(
                ContextCompat.getColorStateList(
                    GlobalRuntime.getContext(),
                    R.color.selector_follow_text_color
                )
            )
            binding.ivMessage.imageTintList = ColorStateList.valueOf(lightColor)
            DarkThemeManager.tintIcon(
                binding.ivMessage,
                R.color.white,
                GlobalRuntime.getContext()
            )
            binding.ivMessage.setImageResource(R.drawable.icon_message_in_user_dialog)
            DarkThemeManager.tintIcon(
                binding.ivGift,
                R.color.white,
                GlobalRuntime.getContext()
            )
            binding.ivGift.setImageResource(R.drawable.icon_gift_in_user_dialog)
            DarkThemeManager.tintIcon(
                binding.ivMention,
                R.color.white,
                GlobalRuntime.getContext()
            )
            binding.ivMention.setImageResource(R.drawable.icon_mention_in_user_dialog)
            binding.ivMessage.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.bg_round_gray
            )
            binding.ivGift.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.bg_round_gray
            )
            binding.ivMention.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.bg_round_gray
            )
        } else {
            // Light branch: white surfaces and black text, with the lighter round-gray backgrounds
            // behind the three icons.
            binding.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.topMaskView.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.followView.setLightStyle(true)
            binding.fansView.setLightStyle(true)
            binding.songsView.setLightStyle(true)
            binding.usernameText.setTextColor(darkColor)
            binding.ageText.setTextColor(
                ContextCompat.getColor(
                    GlobalRuntime.getContext(),
                    R.color.color_black_40_percent
                )
            )
            binding.regionText.setTextColor(
                ContextCompat.getColor(
                    GlobalRuntime.getContext(),
                    R.color.color_black_40_percent
                )
            )
            binding.signatureText.setTextColor(darkColor)
            binding.loadingBar.indeterminateTintList = ColorStateList.valueOf(darkColor)
            binding.followButton.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.selector_dialog_follow_bg_light
            )
            binding.followButton.setTextColor(
                ContextCompat.getColorStateList(
                    GlobalRuntime.getContext(),
                    R.color.selector_follow_text_dark_color
                )
            )
            DarkThemeManager.tintIcon(
                binding.ivMessage,
                R.color.black,
                GlobalRuntime.getContext()
            )
            binding.ivMessage.setImageResource(R.drawable.icon_message_in_user_dialog)
            DarkThemeManager.tintIcon(
                binding.ivGift,
                R.color.black,
                GlobalRuntime.getContext()
            )
            binding.ivGift.setImageResource(R.drawable.icon_gift_in_user_dialog)
            DarkThemeManager.tintIcon(
                binding.ivMention,
                R.color.black,
                GlobalRuntime.getContext()
            )
            binding.ivMention.setImageResource(R.drawable.icon_mention_in_user_dialog)
            binding.ivMessage.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.bg_round_gray_light
            )
            binding.ivGift.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.bg_round_gray_light
            )
            binding.ivMention.background = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.bg_round_gray_light
            )
        }
    }

    /**
     * 是否浅色样式
     */
    protected open fun isLightTheme() = false

    /**
     * A null or empty topMask gives the plain rounded background. Otherwise the indicator is
     * hidden, the parent theme is made transparent and the mask image is loaded over a default
     * colour. Both paths clear the container padding. On the mask path binding must already exist,
     * or the mask views are skipped through the safe calls.
     */
    protected open fun setupUserCardDialogMode(topMask: String? = null) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[251].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                topMask,
                this,
                30815
            ).isSupported
        ) {
            return
        }

        if (topMask.isNullOrEmpty()) {
            LogUtil.d(TAG, "setupUserCardDialogMode default")
            applyDialogBackground()
        } else {
            LogUtil.d(TAG, "setupUserCardDialogMode topMask:$topMask")
            enableTopIndicatorVisible(false)
            val transparent = ContextCompat.getColor(GlobalRuntime.getContext(), R.color.transparent)
            super.setupThemeColor(transparent, transparent)

            ViewUtils.setVisibleOrGone(binding?.topMaskView, true)
            ViewUtils.setVisibleOrGone(binding?.topBackgroundView, true)
            binding?.topBackgroundView?.setAsyncDefaultImage(R.color.dialog_color)
            binding?.topBackgroundView?.setAsyncImage(topMask)
        }

        // Runs on both paths, so the card content reaches the container edges whichever mode is
        // chosen.
        mContainer?.setPadding(0, 0, 0, 0)
    }

    /**
     * The background and indicator colours follow isLightTheme: dark grey with a 20-percent-white
     * indicator by default, white with a translucent black indicator when light.
     */
    private fun applyDialogBackground() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[241].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30735
            ).isSupported
        ) {
            return
        }

        var bgColor = Color.parseColor("#272727")
        var indicatorColor =
            ContextCompat.getColor(context, R.color.color_white_20_percent)
        if (isLightTheme()) {
            bgColor = Color.parseColor("#FFFFFF")
            indicatorColor = Color.parseColor("#3D000000")
        }

        val containerDrawable = GradientDrawable().apply {
            val radiusSmall = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingSemi)
            // GradientDrawable takes four x/y radius pairs, starting at the top-left and going
            // clockwise. The first four values round only the top two corners, and the bottom
            // corners stay square.
            cornerRadii = floatArrayOf(
                radiusSmall.toFloat(),
                radiusSmall.toFloat(),
                radiusSmall.toFloat(),
                radiusSmall.toFloat(),
                0f, 0f, 0f, 0f
            )
            setColor(bgColor)
            shape = GradientDrawable.RECTANGLE
        }

        val indicatorDrawable = GradientDrawable().apply {
            cornerRadius =
                GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingMini).toFloat()
            setColor(indicatorColor)
            shape = GradientDrawable.RECTANGLE
        }
        mContent.background = containerDrawable
        mIndicator.background = indicatorDrawable
        // The status bar colour follows the parent's isDark flag, not isLightTheme. The two can
        // disagree.
        window?.let {
            StatusBarUtil.setStatusBarColor(it, if (isDark) Color.BLACK else Color.WHITE)
        }
    }


    //<editor-fold desc="Picture update">
    private val photoListener: PictureCacheUpdater = object : PictureCacheUpdater {

        override fun updateCache(
            result: List<PictureInfoCacheData?>?,
            timestamp: Long,
            id: Long
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[223].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        result,
                        timestamp,
                        id
                    ),
                    this,
                    30592
                ).isSupported
            ) {
                return
            }

            // This goes through fillGallery, so an album result alone can trigger the one-time
            // menu build.
            fillGallery(result?.map { it?.pictureUrl } ?: emptyList(), false)
        }

        override fun sendErrorMessage(errMsg: String) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[225].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(
                    errMsg,
                    this,
                    30608
                ).isSupported
            ) {
                return
            }

            LogUtil.e(TAG, "fetch photo failed: err=$errMsg")
        }
    }

    /**
     * The 200 is passed as given to PhotoPickView.loadPictures. Inside the flavor nothing is
     * loaded, so the menu is built only when a profile result reaches fillGallery.
     */
    private fun fetchAlbumList() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[245].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30762
            ).isSupported
        ) {
            return
        }

        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_BASE_USER_CARD)) {
            ServiceLocator.getInstance().get(PhotoPickView::class.java)
                .loadPictures(WeakReference(photoListener), param.uid, 200)
        } else {
            LogUtil.e(TAG, "fetchAlbumList")
        }
    }

    /**
     * Created on first use around mContent, and reused for both refreshCommonWidget and
     * fillGallery.
     */
    private val _animationSupport = lazy { AnimationSupport(mContent) }
    protected val animationSupport: AnimationSupport
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[237].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    30703
                )
                if (result.isSupported) {
                    return result.result as AnimationSupport
                }
            }

            return _animationSupport.value
        }

    /**
     * The !! calls require param.activity and binding.picturesList to be non-null at first access.
     * Reaching the getter before onCreate assigns binding throws.
     */
    private val _pictureAdapter = lazy {
        PictureListAdapter(param.activity!!, reporter, binding?.picturesList!!)
    }
    private val pictureAdapter: PictureListAdapter
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[239].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    30717
                )
                if (result.isSupported) {
                    return result.result as PictureListAdapter
                }
            }

            return _pictureAdapter.value
        }

    /**
     * All work happens inside the sheet-height animation, and a null binding skips it. Pictures
     * are added only outside the flavor. The loading bar stays up while the adapter has items and
     * is not paused. For example, 3 album pictures before any network profile result show the bar
     * with the list INVISIBLE. After applyUserInfo pauses the adapter, the next call shows the
     * list, and zero items make the list GONE.
     */
    private fun fillGallery(appendPictures: List<String?>, atHead: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[260].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    appendPictures,
                    atHead
                ),
                this,
                30881
            ).isSupported
        ) {
            return
        }

        animationSupport.animateSheetHeightChanged {
            val binding = binding ?: return@animateSheetHeightChanged
            LogUtil.d(TAG, "updateGallery, pictures count=" + appendPictures.size)

            if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_BASE_USER_CARD)) {
                pictureAdapter.appendPictures(appendPictures, atHead)
            }
            if (pictureAdapter.itemCount > 0 && !pictureAdapter.paused) {
                binding.loadingBar.visibility = View.VISIBLE
                binding.picturesList.visibility = View.INVISIBLE
            } else {
                binding.loadingBar.visibility = View.GONE
                binding.picturesList.visibility =
                    if (pictureAdapter.itemCount > 0) View.VISIBLE else View.GONE
            }
            // initBusinessViews also checks itemsAdded. This earlier check only saves the call.
            if (!itemsAdded) {
                initBusinessViews()
            }
        }
    }
    //</editor-fold>


    //<editor-fold desc="Abstract & Overridable">
    protected abstract val fromPage: Int
    /**
     * Used by dismiss, applyUserInfo and the family report, and passed into the picture adapter
     * when it is built.
     */
    abstract val reporter: UserDialogReporter
    /**
     * Called once, from initBusinessViews. The order of the returned list is the order of the menu
     * views.
     */
    protected abstract fun createBusinessFactories(): List<UserInfoDialogMenu<PARAM>>

    /**
     * Receives every handler message whose what is not one of the three constants. The base
     * version does nothing after its guard.
     */
    protected open fun handleOtherMessage(msg: Message) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[241].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                msg,
                this,
                30730
            ).isSupported
        ) {
            return
        }
    }

    /**
     * The base rule never treats anyone as a manager, so the link-mic icon stays hidden unless a
     * subclass overrides this.
     */
    protected open fun isManagerUid(uid: Long) = false

    /**
     * Read on every refreshCommonWidget call to show or hide ivMention.
     */
    protected open fun shouldShowMention(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[271].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                30970
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // The order of cases matters: the self and member-manage checks come first. Evvivo/web
        // hosts show the mention icon only when needTransparent is true, other BaseHostActivity
        // hosts always show it, and any other context never does.
        val context = param.activity
        when {
            param.uid == AccountFacade.lastLoginTime ||
                    getSimpleClassName(context) == "MemberManageActivity" ||
                    getSimpleClassName(context) == "MemberKickedActivity" -> return false

            context is BaseHostActivity && (context.isEvvivoActivity || context.isWebAcitivty) && context.needTransparent() -> return true
            context is BaseHostActivity && (context.isEvvivoActivity || context.isWebAcitivty) -> return false
            context is BaseHostActivity -> return true
            else -> return false
        }
    }
    //</editor-fold>


    //<editor-fold desc="Callback">
    private val userDataListener = object : ProfileView {

        override fun setCompleteLoadingUserInfo() {}

        override fun setUserInfoData(userInfo: UserInfoCacheData?, fromCache: Boolean) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[224].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        userInfo,
                        fromCache
                    ),
                    this,
                    30594
                ).isSupported
            ) {
                return
            }

            // A null result is logged and dropped, leaving the card on its current data.
            if (userInfo == null) {
                LogUtil.e(TAG, "setUserInfoData null")
                return
            }

            val msg = Message.obtain()
            msg.what = MSG_SET_USER_DATA
            // The handler reads first as fromCache and second as the data, so the pair order must
            // stay as it is.
            msg.obj = Pair(fromCache, userInfo)
            handler.sendMessage(msg)
        }

        override fun sendErrorMessage(errMsg: String?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[225].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(
                    errMsg,
                    this,
                    30605
                ).isSupported
            ) {
                return
            }

            // Load errors become a short toast; the card keeps whatever it already shows.
            ToastUtils.showShort(errMsg)
        }
    }

    /**
     * Only setProfileGetRsp and sendErrorMessage do any work. The other two overrides are empty.
     */
    private val getUserInfoListener = object : ProfileView {
        override fun setProfileGetRsp(
            profileRsp: ProfileGetRsp?,
            fromCache: Boolean
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[225].toInt() and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        profileRsp,
                        fromCache
                    ),
                    this,
                    30601
                ).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "setProfileGetRsp -> success")
            // A null response, a null map or a missing key all give null.
            associatedAppUserInfo = profileRsp?.mapAssociatedAppUserInfo?.get(1)
            // Hides the message icon on the main thread when no associated user exists. Nothing
            // here shows it again once it is hidden.
            CoroutineScope(Dispatchers.Main).launch {
                if (associatedAppUserInfo == null) {
                    binding?.ivMessage?.visibility = View.GONE
                }
            }
        }

        override fun sendErrorMessage(message: String?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[223].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(
                    message,
                    this,
                    30590
                ).isSupported
            ) {
                return
            }

            // The error path also hides the icon only while the field is null, so an error after a
            // successful response leaves the icon alone.
            CoroutineScope(Dispatchers.Main).launch {
                if (associatedAppUserInfo == null) {
                    binding?.ivMessage?.visibility = View.GONE
                }
            }
        }

        override fun setUserInfoData(userInfo: UserInfoCacheData?, fromCache: Boolean) {}

        override fun setCompleteLoadingUserInfo() {}
    }
    //</editor-fold>


    //<editor-fold desc="Business">
    fun refreshViews() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[261].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30893
            ).isSupported
        ) {
            return
        }

        refreshCommonWidget(binding, param)
    }

    /**
     * Needs both the binding and bottomMenuLayout, and returns early without setting the flag if
     * either is missing. Each business gets the current param before its view is added. For
     * example, three factories give three views in list order.
     */
    private fun initBusinessViews() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[254].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                30840
            ).isSupported
        ) {
            return
        }

        val binding = binding ?: return
        val bottomMenuLayout = binding.bottomMenuLayout ?: return
        if (itemsAdded) return
        val businessFactories = createBusinessFactories()
        if (!businessFactories.isNullOrEmpty()) {
            for (i in businessFactories.indices) {
                val business = businessFactories[i].createBusiness(context, this)
                business.onParamChanged(param)
                bottomMenuLayout.addView(business.itemView)
                businesses.add(business)
            }
        }
        // Set even when the factory list is empty, so a later fillGallery does not try again.
        itemsAdded = true
    }
    //</editor-fold>


    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[224].toInt() and 1) > 0 &&
                SwordProxy.proxyOneArg(
                    msg,
                    this,
                    30593
                ).isSupported
            ) {
                return
            }

            val binding = binding ?: return
            when (msg.what) {
                MSG_SET_USER_DATA -> {
                    LogUtil.i(TAG, "handler -> MSG_SET_USER_DATA")
                    // An unchecked cast that depends on the Pair(fromCache, data) built by
                    // userDataListener.
                    val pair = msg.obj as Pair<Boolean, UserInfoCacheData>
                    applyUserInfo(pair.second, pair.first)
                }

                // The fans count shown is whatever param.data.fansCount holds when this message is
                // handled. This case does not change it.
                MSG_ADD_FOLLOW_SUCCESS -> {
                    LogUtil.i(TAG, "handler -> MSG_ADD_FOLLOW_SUCCESS")
                    binding.fansView.setSubTitle(R.string.user_fans_tip)
                    binding.fansView.setTitle(
                        NumberFormatUtils.formatCount(
                            param.data.fansCount
                        )
                    )
                    binding.followButton.isChecked = true
                    binding.followButton.setText(R.string.user_followed_tip)
                }

                // Same as the follow case, but it unchecks the button and leaves the fans subtitle
                // untouched.
                MSG_CANCEL_FOLLOW_SUCCESS -> {
                    LogUtil.i(TAG, "handler -> MSG_CANCEL_FOLLOW_SUCCESS")
                    binding.fansView.setTitle(
                        NumberFormatUtils.formatCount(
                            param.data.fansCount
                        )
                    )
                    binding.followButton.isChecked = false
                    binding.followButton.setText(R.string.user_follow_tip)
                }

                else -> handleOtherMessage(msg)
            }
        }

    }

    companion object {
        private const val TAG = "CommonUserInfoDialog"

        /**
         * The what values for handler messages. They are public so code outside the class can post
         * them.
         */
        const val MSG_SET_USER_DATA = 10001
        const val MSG_CANCEL_FOLLOW_SUCCESS = 10002
        const val MSG_ADD_FOLLOW_SUCCESS = 10003

        /**
         * Kept in the companion so it holds no reference of its own. It reads the dialog passed in
         * at click time. A familyGroupId of 0 logs and stops without navigating.
         */
        private fun onFamilyTagClick(dialog: BaseUserInfoDialog<*>, view: View) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[273].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        dialog,
                        view
                    ),
                    null,
                    30988
                ).isSupported
            ) {
                return
            }

            if (dialog.param.data.familyGroupId == 0) {
                LogUtil.w(TAG, "enableClickTagToFamilyDetail: groupId is 0 return")
                return
            }
            // Starts from the configured scheme prefix, then NetworkService.appendParam adds
            // family_group_id, to_uid and from_page in that order before Router opens the result.
            var url: String =
                AppConfig.schemePrefix + "kege.com?action=family"
            url = NetworkService.appendParam(
                url,
                "family_group_id",
                dialog.param.data.familyGroupId.toString()
            )
            url =
                NetworkService.appendParam(url, "to_uid", dialog.param.uid.toString())
            url = NetworkService.appendParam(url, "from_page", dialog.fromPage.toString())
            Router
                .getInstance()
                .build(url)
                .navigation()
        }
    }

    interface ProgressCallback {
        /**
         * Reports a pair of Long values to whoever implements it.
         */
        fun onProgress(first: Long, second: Long)
    }

    /** Told when a menu item has changed the target's room rights. */
    interface RightChangeListener {
        /**
         * Passes the target's data together with the rightMask value produced by the menu item.
         */
        fun onRightChanged(targetInfo: UserInfoDialogData, rightMask: Long)
    }


}
