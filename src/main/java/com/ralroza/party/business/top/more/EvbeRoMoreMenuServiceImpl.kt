/*
 * Builds and shows the room's "more" management dialog, choosing its entries by game type and by
 * the user's rights, and handles what each entry does when tapped. showMenuDialog picks one of
 * three add*ManageItems compositions, which call the single-item builders in a fixed order; that
 * order sets both the on-screen order and the one-based position each click reports. The open
 * dialog is held in manageToolDialog, which every click handler, the game-type listener and
 * dismissMenu close, and which is cleared on dismiss. onViewCreated must run first: it registers
 * the game-type listener and parses the lucky-bag country list that isAudioEnabled reads.
 */
package com.ralroza.party.business.top.more

import android.content.Context
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.friendktv.PartySwitchModeDialog
import com.tencent.ralroza.party.friendktv.manage.PartyManageFragment
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.downgrade.ConditionalToastDowngradeStrategy
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.top.dialog.PartyManageToolDialog
import com.ralroza.party.business.top.dialog.view.GameEntry
import com.ralroza.party.business.top.dialog.view.ManageToolMenuBlock
import com.ralroza.party.business.top.dialog.view.MenuInfo
import com.ralroza.party.business.top.music.KtvStageService
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.ralroza.party.keepmic.mic.DorleNixService
import com.ralroza.party.pk.PkLifeService
import com.belrinor.singpal.R
import app.country.CountryCodeStore
import service.ServiceLocator
import menu.MenuItem2
import quaridor.menu.NewMenuItemView
import util.number.NumberParseUtils
import app.party2.EvbeRoHub
import party.room.api.KaraokeSongService
import party.room.api.PartyMikeService as MicControlService
import party.room.api.PartyMenuService
import party.room.api.RoomShareService
import party.room.api.RoomSwitchService
import app.audio.GlobalRuntime
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge

@MicroService(
    desc = "歌房更多操作服务",
)
class EvbeRoMoreMenuServiceImpl : AbsEvbeRoService(), PartyMenuService {

    /**
     * The dialog currently on screen, or null. It is set just before show() and cleared by the
     * dismiss listener, by dismissMenu and by the game-type listener, so click handlers use safe
     * calls.
     */
    private var manageToolDialog: PartyManageToolDialog? = null

    /**
     * Raw underscore-separated country list, read once on first access. With the empty default it
     * parses to an empty list, so isAudioEnabled matches no country.
     */
    private val luckyBagCountryListConfig by lazy {
        KaraokeConfigManager.getInstance()
            .getStringOrDefault(
                "SwitchConfig",
                "LuckBagArea",
                "",
            )
    }

    /**
     * Minimum level as text, read lazily. The default "-1" falls outside the 0..level range in
     * isFamilyLevelAllowed, so that check fails unless a value is configured.
     */
    private val familyMiniLevelConfig by lazy {
        KaraokeConfigManager.getInstance()
            .getStringOrDefault(
                "SwitchConfig",
                "LuckyBagFamilyMinLevel",
                "-1",
            )
    }

    /**
     * Stays empty until onViewCreated parses the config, so isAudioEnabled returns false for any
     * earlier call.
     */
    private var luckyBagCountryCodes = ArrayList<Int>()

    private val roomGameTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, isCurrentSong: Boolean, isChange: Boolean) {
            LogUtil.d("EvbeRoTopMoreService", "onRoomGameTypeChanged gameType:$gameType")
            // The dialog's entries were chosen for the old game type in showMenuDialog, so an open
            // dialog is closed rather than left showing stale entries.
            if (manageToolDialog?.isShowing == true) {
                manageToolDialog?.dismiss()
                manageToolDialog = null
            }
        }
    }

    /**
     * Gates the lucky-bag entry by region: true when the parsed list is exactly [-1], or when it
     * contains the current country code. For example, "-1" allows every region, "86_1" allows
     * codes 86 and 1 only, and "-1_5" allows only 5, because -1 means "no limit" only when it is
     * the sole entry.
     */
    override val isAudioEnabled: Boolean get() {
        val currentCountryCode = CountryCodeStore.getCountryCode()
        LogUtil.i(TAG, "userInLuckyBagCountry currentCountryCode=$currentCountryCode luckyBagCountryListConfig $luckyBagCountryListConfig")
        if (GlobalRuntime.isDebug()) {
            // Debug builds only: shows the current code and the configured list as a toast on
            // every read.
            ToastUtils.showShort("仅debug提示 当前地区码 $currentCountryCode 下发的 $luckyBagCountryListConfig")
        }

        // 只配置了 -1 时不限制地区
        if (luckyBagCountryCodes.size == 1 && luckyBagCountryCodes[0] == -1) {
            return true
        }
        for (code in luckyBagCountryCodes) {
            if (code == currentCountryCode) {
                return true
            }
        }
        return false
    }

    /**
     * Opens the lucky-bag setup web page in a web activity. A started KTV state blocks it with a
     * toast, and nothing happens unless the top activity is a KtvBaseActivity.
     */
    override fun showPlayerMenu(fromAction: String) {
        dataManager?.run {
            if (isKtvStarted()) {
                LogUtil.i(TAG, "当前已有福袋了，不能再点击")
                ToastUtils.showShortRes(R.string.family_room_exist_lucky_bag)
                return
            }
        }

        val ktvBaseActivity = (ActivityUtil.getTopActivity()) as? KtvBaseActivity ?: return
        val bundle = Bundle().apply {
            putString(
                "url",
                "https://www.evbero.example/family?evvivo=family&r=/lucky_bag_set&_wv=4097&groupid=${dataManager?.getGroupTag()?.uGroupId}&frompage=$fromAction&roomid=${dataManager?.getRoomId()}",
            )
        }
        ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(ktvBaseActivity, bundle)
    }

    fun addDynamicEffectsItem(builder: PartyManageToolDialog.Builder, context: Context) {
        val menuItem: MenuItem2
        //动态特效
        val item8 = NewMenuItemView(context)
        // Placed in the RoomSetting block. showNew reads RoomSwitchService's isMicOn, and false is
        // used when that service is absent.
        menuItem = MenuItem2(
            menuId = R.id.party_effect_setting,
            view = item8,
            title = R.string.dynamic_effects_settings,
            imgSrc = R.drawable.icon_effects_setting_small,
            showNew = QuariDorEventDispatcher.getService(RoomSwitchService::class.java)?.isMicOn() ?: false,
            showArrow = true,
        )
        // Captured when the item is added, so the reported position is the builder's entry count
        // at that moment plus one, not the position at click time.
        val count = builder.getEntryCount()
        item8.setOnClickListener {
            // Pauses RoomSwitchService before closing the dialog; isMenuShowing reads this same
            // paused flag.
            QuariDorEventDispatcher.getService(RoomSwitchService::class.java)?.setPaused(true)
            PartyBottomMoreReporter.reportButtonAction(
                count + 1,
                "DynamicEffects",
            )
            manageToolDialog?.dismiss()
        }
        builder.addMenuInfo(MenuInfo(menuItem, ManageToolMenuBlock.RoomSetting))
    }

    /**
     * Adds the role-gated game entries in a fixed order: super show for the owner or anyone with
     * manage rights or admin status, mic protection for the owner or manage rights, PK for the
     * owner only, and lucky bag for the owner of a valid group.
     */
    fun addCommonItems(
        builder: PartyManageToolDialog.Builder,
        context: Context,
        dataManager: QuariDorDataManager,
    ) {
        if (dataManager.isOwner() || (dataManager.hasManageRight() || dataManager.isRoomAdmin())) {
            addSuperShowItem(builder, context, dataManager)
        }
        if (dataManager.isOwner() || dataManager.hasManageRight()) {
            addMicProtectItem(builder)
        }
        if (dataManager.isOwner()) {
            addPkItem(builder)
        }
        if (dataManager.isOwner() && dataManager.isValidGroup()) {
            addLuckyBagItem(builder)
        }
    }

    /**
     * Needs both the region check and the level check. currentIndex is taken before addGameEntry,
     * so the first entry reports position 1.
     */
    fun addLuckyBagItem(builder: PartyManageToolDialog.Builder) {
        if (isAudioEnabled && isFamilyLevelAllowed()) {
            val currentIndex = builder.getEntryCount()
            val entry = GameEntry(
                menuId = R.id.party_room_game_lucky_bag,
                title = R.string.family_party_room_lucky_bag,
                iconResId = R.drawable.icon_game_lucky_bag,
                onClick = { view ->
                    this.showPlayerMenu("6550")
                    PartyBottomMoreReporter.reportButtonAction(
                        currentIndex + 1,
                        "luckybag",
                    )
                    manageToolDialog?.dismiss()
                },
            )
            // A GameEntry goes into the builder's game list. getMenuItemId numbers these ahead of
            // all MenuInfo items.
            builder.addGameEntry(entry)
        }
    }

    /**
     * Owner-and-valid-group guard for the solo composition. Further gates apply inside
     * addLuckyBagItem.
     */
    fun addLuckyBagItemForManager(
        builder: PartyManageToolDialog.Builder,
        dataManager: QuariDorDataManager,
    ) {
        if (dataManager.isOwner() && dataManager.isValidGroup()) {
            addLuckyBagItem(builder)
        }
    }

    /**
     * Tapping closes the dialog before reporting, and the report uses the position captured here.
     */
    fun addMicProtectItem(builder: PartyManageToolDialog.Builder) {
        val currentIndex = builder.getEntryCount()
        val entry = GameEntry(
            menuId = R.id.party_room_game_mic_protect,
            title = R.string.party_room_mic_protection,
            iconResId = R.drawable.icon_game_mic_protect,
        ) { view ->
            getService(DorleNixService::class.java)?.startDorleNix()
            manageToolDialog?.dismiss()
            PartyBottomMoreReporter.reportButtonAction(
                currentIndex + 1,
                "Mic",
            )
        }
        builder.addGameEntry(entry)
    }

    /**
     * Matches the argument against entry ids and returns a one-based position: game entries come
     * first, then menu items offset by the number of game entries. For example, with 3 game
     * entries, a menu item at list index 1 gives 3 + 1 + 1 = 5. The result is -1 when no dialog is
     * open or no id matches.
     */
    override fun getMenuItemId(menuIndexInDialog: Int): Int {
        val dialog = manageToolDialog ?: return -1
        dialog.gameEntries.find { it.menuId == menuIndexInDialog }?.let { return dialog.gameEntries.indexOf(it) + 1 }
        val startIndex = dialog.gameEntries.size
        dialog.menuInfoList.find { it.menuItem.id == menuIndexInDialog }?.let { return startIndex + dialog.menuInfoList.indexOf(it) + 1 }
        return -1
    }

    override fun dismissMenu() {
        manageToolDialog?.dismiss()
        manageToolDialog = null
    }

    /**
     * On tap, PK must be enabled and cyteFen must expose an activity for canShow to run through
     * the dispatcher's PkLifeService. Otherwise the tapped view is passed to bindView. The dialog
     * closes and the tap is reported in both cases.
     */
    fun addPkItem(builder: PartyManageToolDialog.Builder) {
        val currentIndex = builder.getEntryCount()
        val entry = GameEntry(
            menuId = R.id.party_room_game_pk,
            title = R.string.party_room_pk,
            iconResId = R.drawable.icon_game_vs,
        ) { view ->
            val pkLifeService = getService(PkLifeService::class.java)
            val isSupportPk = pkLifeService?.isEnabledForPk() == true
            val dispatcher = cyteFen
            val topActivity = dispatcher?.activity
            if (isSupportPk && topActivity != null) {
                QuariDorEventDispatcher.getInstance()
                    ?.findService(PkLifeService::class.java)
                    ?.canShow(topActivity)
            } else {
                pkLifeService?.bindView(view)
            }
            manageToolDialog?.dismiss()
            PartyBottomMoreReporter.reportButtonAction(
                currentIndex + 1,
                "PK",
            )
        }
        builder.addGameEntry(entry)
    }

    /**
     * The tap only acts when the StageEffect downgrade strategy lets it through; otherwise nothing
     * happens and nothing is reported.
     */
    fun addSuperShowItem(
        builder: PartyManageToolDialog.Builder,
        context: Context,
        dataManager: QuariDorDataManager,
    ) {
        val currentIndex = builder.getEntryCount()
        val entry = GameEntry(
            menuId = R.id.party_room_game_super_show,
            title = R.string.party_room_super_show,
            iconResId = R.drawable.icon_game_super_show,
        ) { view ->
            val setRoomThemeStrategy = ConditionalToastDowngradeStrategy(true) { true }
            if (setRoomThemeStrategy.takeStrategyByModule(DowngradeModuleDefine.StageEffect)) {
                // A missing level counts as 0. A level below 4 shows a toast built with 4 and
                // leaves the dialog open; a level of 4 or more opens the super show page and
                // closes the dialog. For example, level 3 gets the toast and level 4 opens the
                // page.
                if ((dataManager.getRoomLevelInfo()?.uCurLevel ?: 0L) < 4L) {
                    ToastUtils.showShort(
                        GlobalRuntime.getResources().getString(
                            R.string.party_room_super_show_enable_limit,
                            4,
                        ),
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("url", EvvivoUrlConfig.superShowUrl)
                    ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(context, bundle)
                    manageToolDialog?.dismiss()
                }
                // Reported whether the level check passed or failed, as long as the strategy
                // allowed the tap.
                PartyBottomMoreReporter.reportButtonAction(
                    currentIndex + 1,
                    "SuperShow",
                )
            }
        }
        builder.addGameEntry(entry)
    }

    /**
     * Holds the actions shared by several menu items. As an inner class, it reads the outer
     * dataManager and cyteFen at call time.
     */
    private var manageMenuActions = ManageMenuActions()

    inner class ManageMenuActions {
        // Starts the manage fragment with the room info and request code 101. It needs game info
        // and an available fragment; if either is missing, control falls through to the error log.
        fun openManagePage() {
            if (dataManager?.getGameInfo() != null) {
                val bundle = Bundle()
                bundle.putSerializable(PartyManageFragment.ROOM_INFO_KEY, dataManager?.getRoomInfo())
                val fragment = (this@EvbeRoMoreMenuServiceImpl).requireFragment()
                if (fragment != null) {
                    fragment.startFragmentForResult(
                        PartyManageFragment::class.java,
                        bundle,
                        101,
                    )
                    return
                }
            }
            LogUtil.e(
                TAG,
                "click manage failed the room info is null",
            )
        }

        // Does nothing without game info or a fragment activity. A missing uGameType is passed to
        // the dialog as 2.
        fun showSwitchModeDialog() {
            if (dataManager?.run { getGameInfo() != null } == true) {
                val topActivity =
                    this@EvbeRoMoreMenuServiceImpl.requireFragmentActivity()
                        ?: return
                val curGameType = dataManager?.getGameInfo()?.uGameType?.toInt() ?: 2
                val isSoloType = dataManager?.isSoloGameType() == true
                val partySwitchModeDialog = PartySwitchModeDialog(topActivity, curGameType, false, isSoloType)
                // Selections 1 and 2 each notify EvbeRoHub. Every selected id, including any other
                // value, is then passed to setSongIndex.
                partySwitchModeDialog.setModeListener { selectedId ->
                    if (selectedId == 1) {
                        EvbeRoHub.instance().onModeOneSelected()
                    } else if (selectedId == 2) {
                        EvbeRoHub.instance().onModeTwoSelected()
                    }
                    getService(KaraokeSongService::class.java)?.setSongIndex(selectedId)
                }
                partySwitchModeDialog.show()
                // Called right after show(), so the hub is told each time the dialog opens.
                EvbeRoHub.instance().onSwitchModeDialogShown()
            }
        }

        fun setMuteAll(isMuteAll: Boolean) {
            // Toggles through switchMuteAll on the mic control service found via cyteFen. Nothing
            // happens when cyteFen or the service is null.
            cyteFen?.run {
                val micControlService = findService(
                    MicControlService::class.java,
                )
                micControlService?.switchMuteAll()
            }
        }
    }

    /**
     * Routes to openManagePage, then closes the menu dialog whether or not the page opened.
     */
    fun addSettingItem(builder: PartyManageToolDialog.Builder, context: Context) {
        val item2 = NewMenuItemView(context)
        val menuItem = MenuItem2(
            menuId = R.id.party_btn_setting,
            view = item2,
            title = R.string.manage_party_text_manage,
            imgSrc = R.drawable.party_room_manage_new_setting_icon,
            showArrow = true,
        )
        val count = builder.getEntryCount()
        item2.setOnClickListener {
            PartyBottomMoreReporter.reportButtonAction(
                count + 1,
                "Setting",
            )
            manageMenuActions.openManagePage()
            manageToolDialog?.dismiss()
        }
        builder.addMenuInfo(MenuInfo(menuItem, ManageToolMenuBlock.RoomSetting))
    }

    /**
     * Adds the playlist service's own menu item as-is, and nothing when the service or its session
     * item is absent.
     */
    fun addPlaylistItem(builder: PartyManageToolDialog.Builder) {
        QuariDorEventDispatcher.getService(SocialPlaylistService::class.java)?.getPlayerSession()?.let {
            builder.addMenuInfo(MenuInfo(it, ManageToolMenuBlock.RoomSetting))
        }
    }

    fun addSwitchModeItem(
        builder: PartyManageToolDialog.Builder,
        context: Context,
        dataManager: QuariDorDataManager,
    ) {
        val item6 = NewMenuItemView(context)
        // Shown as the item's description so the current mode is visible next to the title.
        val switchModeTitle = getSwitchModeTitle()
        val menuItem = MenuItem2(
            menuId = R.id.party_btn_model_switch,
            view = item6,
            title = R.string.manage_party_text_switch_mode,
            imgSrc = R.drawable.party_room_manage_new_switch_icon,
            textDesc = switchModeTitle,
            showArrow = true,
        )
        val count = builder.getEntryCount()
        item6.setOnClickListener {
            // Refuses to open the mode dialog when a PVP game is in state 1 and the current type
            // is CP. In that case it shows a toast and returns before reporting, so the menu stays
            // open.
            if (dataManager.getPvpGameInfo() != null) {
                val pvpGameInfo = dataManager.getPvpGameInfo()
                // PVP 进行中不能切换到 CP 模式
                if (pvpGameInfo?.state == 1 && dataManager.getGameType() == DatingGameType.CP) {
                    ToastUtils.showShortRes(R.string.pvp_cannot_switch_cp)
                    return@setOnClickListener
                }
            }
            PartyBottomMoreReporter.reportButtonAction(
                count + 1,
                "RoomMode",
            )
            manageMenuActions.showSwitchModeDialog()
            manageToolDialog?.dismiss()
        }
        builder.addMenuInfo(MenuInfo(menuItem, ManageToolMenuBlock.Other))
    }

    fun addShareItem(builder: PartyManageToolDialog.Builder, context: Context) {
        val item9 = NewMenuItemView(context)
        val menuItem = MenuItem2(
            menuId = R.id.party_btn_share,
            view = item9,
            title = R.string.share,
            imgSrc = R.drawable.party_room_manage_new_share_icon,
        )
        val count = builder.getEntryCount()
        // The menu dialog closes before the share flow starts.
        item9.setOnClickListener {
            manageToolDialog?.dismiss()
            QuariDorEventDispatcher.getService(RoomShareService::class.java)?.launchShare()
            PartyBottomMoreReporter.reportButtonAction(
                count + 1,
                "Share",
            )
        }
        builder.addMenuInfo(MenuInfo(menuItem, ManageToolMenuBlock.Other))
    }

    fun addMuteAllItem(
        builder: PartyManageToolDialog.Builder,
        context: Context,
        dataManager: QuariDorDataManager,
    ) {
        val item1: MenuItem2
        //麦位管理栏
        val muteAll: Int
        val muteAllIcon: Int
        // In single show mode the item is labelled and iconned as unmute, and a tap passes false.
        // Otherwise it shows mute and passes true.
        if (dataManager.isSingleShowMode()) {
            muteAll = R.string.party_unmuted
            muteAllIcon = R.drawable.party_room_manage_new_un_muteall_icon
        } else {
            muteAll = R.string.manage_party_text_mute
            muteAllIcon = R.drawable.party_room_manage_new_muteall_icon
        }
        val count = builder.getEntryCount()
        val muteAllView = NewMenuItemView(context)
        muteAllView.setOnClickListener {
            manageMenuActions.setMuteAll(!dataManager.isSingleShowMode())
            manageToolDialog?.dismiss()
            PartyBottomMoreReporter.reportButtonAction(
                count + 1,
                "MuteAll",
            )
        }
        item1 = MenuItem2(
            menuId = R.id.party_btn_mute,
            view = muteAllView,
            title = muteAll,
            imgSrc = muteAllIcon,
        )
        builder.addMenuInfo(MenuInfo(item1, ManageToolMenuBlock.MicOperation))
    }

    /**
     * Adds the stage service's config item, only when the service supplies one.
     */
    fun addMusicSettingItem(builder: PartyManageToolDialog.Builder) {
        QuariDorEventDispatcher.getService(KtvStageService::class.java)?.getStageConfig()?.apply {
            builder.addMenuInfo(MenuInfo(this, ManageToolMenuBlock.RoomSetting))
        }
    }

    /**
     * Adds the stage-info item from the stage service, only when one is present.
     */
    fun addMusicPlayItem(builder: PartyManageToolDialog.Builder) {
        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)

        val stageInfo = ktvStageService?.getStageInfo()
        if (stageInfo != null) {
            builder.addMenuInfo(MenuInfo(stageInfo, ManageToolMenuBlock.RoomSetting))
        }
    }

    /**
     * Composition for game type three: common items, music setting for the owner, settings,
     * dynamic effects, switch mode, then share. Dynamic effects and share are added regardless of
     * permissions.
     */
    fun addAdminManageItems(
        builder: PartyManageToolDialog.Builder,
        context: Context,
    ) {
        val dataManager = this.dataManager
        if (dataManager != null) {
            if (dataManager.hasPlayPermission()) {
                addCommonItems(builder, context, dataManager)
            }
            if (dataManager.isOwner()) {
                addMusicSettingItem(builder)
            }
            if (dataManager.hasPlayPermission()) {
                addSettingItem(builder, context)
            }
            addDynamicEffectsItem(builder, context)
            if (dataManager.hasPlayPermission()) {
                addSwitchModeItem(builder, context, dataManager)
            }
            addShareItem(builder, context)
        }
    }

    /**
     * Composition for the solo type: mute all, music play for the owner, playlist, settings,
     * dynamic effects, switch mode, lucky bag, then share. Permission-gated items need
     * hasPlayPermission.
     */
    fun addFullManageItems(
        builder: PartyManageToolDialog.Builder,
        context: Context,
    ) {
        val dataManager = this.dataManager
        if (dataManager != null) {
            if (dataManager.hasPlayPermission()) {
                addMuteAllItem(builder, context, dataManager)
            }
            if (dataManager.isOwner()) {
                addMusicPlayItem(builder)
            }
            if (dataManager.hasPlayPermission()) {
                addPlaylistItem(builder)
            }
            if (dataManager.hasPlayPermission()) {
                addSettingItem(builder, context)
            }
            addDynamicEffectsItem(builder, context)
            if (dataManager.hasPlayPermission()) {
                addSwitchModeItem(builder, context, dataManager)
            }
            if (dataManager.hasPlayPermission()) {
                addLuckyBagItemForManager(builder, dataManager)
            }
            addShareItem(builder, context)
        }
    }

    /**
     * Composition for game type two: the same as the admin composition, except mute all is added
     * right after the common items.
     */
    fun addOwnerManageItems(
        builder: PartyManageToolDialog.Builder,
        context: Context,
    ) {
        val dataManager = this.dataManager
        if (dataManager != null) {
            if (dataManager.hasPlayPermission()) {
                addCommonItems(builder, context, dataManager)
                addMuteAllItem(builder, context, dataManager)
            }
            if (dataManager.isOwner()) {
                addMusicSettingItem(builder)
            }
            if (dataManager.hasPlayPermission()) {
                addSettingItem(builder, context)
            }
            addDynamicEffectsItem(builder, context)
            if (dataManager.hasPlayPermission()) {
                addSwitchModeItem(builder, context, dataManager)
            }
            addShareItem(builder, context)
        }
    }

    /**
     * Mirrors onViewCreated: unregisters the game-type listener, then closes any open dialog so no
     * handler outlives the page.
     */
    override fun onPageDestroy() {
        getService(KaraokeSongService::class.java)?.removeTypeListener(roomGameTypeListener)
        dismissMenu()
    }

    override fun onViewCreated(viewIsCreated: Boolean) {
        //监听房间玩法类型变化
        val service = getService(KaraokeSongService::class.java)
        service?.addTypeListener(roomGameTypeListener)

        // Parsed here rather than at construction, so the lazy config is first read when the view
        // is created.
        luckyBagCountryCodes = parseLuckyBagCountries(luckyBagCountryListConfig)
        LogUtil.i(
            TAG,
            " luckyBagCountryListConfig $luckyBagCountryListConfig",
        )
    }

    override fun isMenuShowing(): Boolean {
        return getService(RoomSwitchService::class.java)?.isPaused() ?: false
    }

    /**
     * Builds a fresh dialog on each call. The when picks at most one composition, checking type
     * two first, then three, then solo; if none matches, the dialog is built with no items.
     * manageToolDialog is assigned before show() so click handlers can close it.
     */
    override fun showMenuDialog(context: Context) {
        LogUtil.i(TAG, " showManageToolPanel ")
        val dataManager = dataManager ?: return
        val innerBuilder = PartyManageToolDialog.Builder(context)
        when {
            dataManager.isGameTypeTwo() ->
                addOwnerManageItems(innerBuilder, context)

            dataManager.isGameTypeThree() ->
                addAdminManageItems(innerBuilder, context)

            dataManager.isSoloGameType() ->
                addFullManageItems(innerBuilder, context)
        }
        val dialog = innerBuilder.build()
        dialog.setOnShowListener {
            // Uses the atmosphere song mid when present, otherwise the playlist's current song.
            // The report gets the literal "null" unless the type is solo and a mid was found.
            var songMid = dataManager.atmosphereInfo?.strPriviNixMid
            if (songMid.isNullOrEmpty()) {
                songMid = QuariDorEventDispatcher.getInstance()
                    ?.findService(SocialPlaylistService::class.java)
                    ?.getCurrentSong()
                    ?.songMid
            }
            val reportSongMid = if (!dataManager.isSoloGameType() || songMid.isNullOrEmpty()) "null" else songMid
            PartyBottomMoreReporter.reportDialogShow(dataManager.getGameType().value, reportSongMid)
        }
        dialog.setOnDismissListener {
            manageToolDialog = null
        }
        manageToolDialog = dialog
        dialog.show()
    }

    /**
     * Maps CP, KTV and SOLO to their mode title strings. Any other type, or a null dataManager,
     * gives -1 and so an empty string.
     */
    fun getSwitchModeTitle(): String {
        val curGameType = dataManager?.getGameType()
        val stringId = when (curGameType) {
            DatingGameType.CP -> R.string.party_switch_mode_chat_title
            DatingGameType.KTV -> R.string.party_switch_mode_ktv_title
            DatingGameType.SOLO -> R.string.party_switch_mode_solo_title
            else -> -1
        }
        return if (stringId > 0) {
            GlobalRuntime.getResources().getString(stringId)
        } else {
            ""
        }
    }

    /**
     * True only when the configured minimum is at least 0 and no higher than the group's level,
     * with a missing level counted as 0. For example, a minimum of 3 allows levels 3 and up and
     * rejects 2, while a minimum of -1 rejects every level.
     */
    fun isFamilyLevelAllowed(): Boolean {
        val familyLevel = dataManager?.getGroupTag()?.iLevel ?: 0
        val familyMiniLevel = NumberParseUtils.parseInt(familyMiniLevelConfig)
        LogUtil.i(
            TAG,
            "familyLevelCheck familyLevel=$familyLevel familyMiniLevel $familyMiniLevel",
        )
        if (GlobalRuntime.isDebug()) {
            ToastUtils.showShort("仅debug提示 当前家族等级 $familyLevel 下发的 $familyMiniLevel")
        }
        return familyMiniLevel in 0..familyLevel
    }

    /**
     * Splits on "_" and converts each part in order, stopping at the first part that is not a
     * number and keeping what came before. For example, "1_86_x_7" gives [1, 86]. An empty string
     * splits to one empty part, so the result is an empty list.
     */
    fun parseLuckyBagCountries(luckBagConfigCountry: String): ArrayList<Int> {
        val countries = ArrayList<Int>()
        try {
            val regex = Regex("_")
            regex.split(luckBagConfigCountry).forEach {
                try {
                    countries.add(it.toInt())
                } catch (e: NumberFormatException) {
                    // 遇到非法项时停止解析，返回已解析的部分
                    return countries
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return countries
    }

    companion object {
        private const val TAG = "EvbeRoTopMoreService"
    }
}
