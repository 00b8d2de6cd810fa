/*
 * A debug settings screen that ties a layout of toggles, radio groups, text fields and buttons to
 * developer switches and test entry points. onCreate inflates the layout and creates one shared
 * click listener that forwards to onItemClick. initViews then reads each current setting from
 * per-user prefs, default prefs, BriviTiaHelper, RecordService2 or UploadView to seed the widgets,
 * and attaches listeners afterwards. Toggle changes reach onCheckedChanged, since the activity
 * itself is the listener, or small companion handlers that write the value back to the store it
 * was read from, while onItemClick dispatches clicks by view id to pages, routes, dialogs or
 * fragments. Every method first consults SwordSwitches and SwordProxy and runs its own body only
 * when the proxy does not take the call.
 */
package com.tencent.karaoke.module.config.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ToggleButton
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RedDotDebugRspEvent
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.module.config.ui.component.UIComponentFragment
import com.tencent.karaoke.module.config.utils.RecommendCardTestHelper
import com.tencent.karaoke.util.CopyrightVerifyPrefs
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumListArgs
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.record.module.preview.business.RecordingAudioTestHelper
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.FormatUtils
import com.lordaren.base.util.SpUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.report.KaraokeConfig
import brivitia.BriviTiaHelper
import eventbus.dispatch.EventBusFacade
import app.jump.MainJumpUtil
import app.login5.LoginState
import app.login5.ProgressCallback
import app.login.LoginApi
import app.audio.PrefsUtil
import app.recording.bridge.RecordService2
import router.Router
import service.ServiceLocator
import service.ServiceLocator2
import ugc.comment.UgcCommentPresenter
import app.model.UploadView
import app.ralroza.webservice.WebBridge
import zenriza.FriendKtvRoomInfo
import ralvibex.UserInfo
import java.io.File
import java.lang.reflect.Method

/**
 * Registers the activity under this router path, so building a Postcard for the same string opens
 * this screen.
 */
@Route(
    path = "/settingspage/config_debug_activity"
)
/**
 * Implementing OnCheckedChangeListener lets initViews pass the activity itself to many toggles;
 * they all land in onCheckedChanged, which tells them apart by view id.
 */
class ConfigDebugActivity : KtvContainerActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Null until initViews assigns it. onItemClick reads its text when the user-page button is
     * clicked.
     */
    var testUidToUserPageEdit: EditText? = null

    /**
     * Prefilled by initViews from the "RecommendUtilugcId" key, which onItemClick writes after
     * each successful recommend-card jump.
     */
    var recommendCardEdit: EditText? = null

    /**
     * Its text becomes the payload of the red-dot event that onItemClick posts after a delay.
     */
    var bottomRedTipEdit: EditText? = null

    /**
     * Kept as a field rather than a local so the OpenSL branch of onCheckedChanged can uncheck it,
     * which keeps the two record modes exclusive.
     */
    var forceUseOboeRecordToggle: ToggleButton? = null

    /**
     * Counterpart of the Oboe record toggle; the Oboe branch of onCheckedChanged unchecks it
     * through this field.
     */
    var forceUseOpenSLRecordToggle: ToggleButton? = null

    /**
     * Must be assigned before initViews runs. initViews passes it to setOnClickListener, and a
     * null value there would leave those views without a click handler.
     */
    var clickListener: View.OnClickListener? = null

    // Per-user config preferences, opened on first use
    val prefs: SharedPreferences by lazy {
        // Same guard as in every method. If the switch bit is set and the proxy reports the call
        // as supported, the proxy's result is used; otherwise the normal path runs.
        val result =
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[159].toInt() shr 0 and 1 <= 0) null else SwordProxy.proxyOneArg(
                null,
                this,
                1273
            );
        if (result != null && result.isSupported) {
            result.result as SharedPreferences
        } else {
            // The file name joins "user_config_" with the last login time, so a login time of 42
            // opens "user_config_42". Because of the lazy delegate, the name is computed once per
            // activity instance and later login changes don't switch files here.
            PrefsUtil.openPrefs("user_config_" + AccountFacade.getLastLoginTime(), 0)
        }
    }

    /**
     * A getter, not a stored value, so the proxy check repeats on every access. Without a proxy
     * result it returns the lazily opened prefs, meaning all reads and writes on this screen share
     * one file.
     */
    val pref: SharedPreferences
        get() {
            val result =
                if (SwordSwitches.switches1 == null || SwordSwitches.switches1[193].toInt() shr 2 and 1 <= 0) null else SwordProxy.proxyOneArg(
                    null,
                    this,
                    1547
                );
            return if (result != null && result.isSupported) {
                result.result as SharedPreferences
            } else prefs
        }

    /**
     * Built once per activity; the flag comes from KaraokeConfig.isNotWorkEnvironment().
     * onCollectFeedClick reaches it through the activity instance.
     */
    val recommendCardHelper = RecommendCardTestHelper(KaraokeConfig.isNotWorkEnvironment())

    /**
     * Instance property rather than a constant, so the companion handlers log with activity.TAG.
     */
    val TAG = "ConfigDebugActivity"

    // Clears every cached SpUtils instance, then deletes the shared_prefs and mmkv folders
    fun clearSpAndMmkv() {
        // When the proxy takes the call, nothing is cleared and no toast is shown.
        if (SwordSwitches.switches1 == null || SwordSwitches.switches1[222].toInt() shr 4 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                1781
            ).isSupported
        ) {
            // In-memory SpUtils instances are cleared before their backing folders are deleted, so
            // both the cached values and the files are emptied.
            val instances: Map<String, SpUtils> = SpUtils.instances
            for (entry in instances.entries) {
                entry.value.clear()
            }
            // Path built from the package name. listFiles() returns null when the folder is
            // missing or is not a directory, so the log then shows a null size instead of failing.
            val xmlFolder = File("/data/data/$packageName/shared_prefs")
            LogUtil.d(TAG, "xmlFolder exist ${xmlFolder.exists()}, size ${xmlFolder.listFiles()?.size}")
            if (xmlFolder.exists()) {
                // The toast appears only when the folder exists and reports deleteRecursively's
                // result, which is true only if every file and the folder itself were removed.
                ToastUtils.showShort("clear SharedPreference successfully ${xmlFolder.deleteRecursively()}")
            }
            // The mmkv folder is looked up under filesDir, unlike the prefs folder, and gets the
            // same exists, delete and toast treatment.
            val mmkvFolder = File("${filesDir.absolutePath}/mmkv")
            LogUtil.d(TAG, "mmkvFolder exist ${mmkvFolder.exists()}, size ${mmkvFolder.listFiles()?.size}")
            if (mmkvFolder.exists()) {
                ToastUtils.showShort("clear mmkv successfully ${mmkvFolder.deleteRecursively()}")
            }
        }
    }

    /**
     * Test entry to a room: the typed uid becomes the owner of a room info with a fixed name and
     * notice, and enterQuariDor turns that into entry parameters.
     */
    fun onTestQuariDorClick() {
        if (SwordSwitches.switches1 == null || !(SwordSwitches.switches1[217].toInt() shr 5 and 1 > 0) || !SwordProxy.proxyOneArg(
                null,
                this,
                1742
            ).isSupported
        ) {
            val uidText = findViewById<EditText>(R.id.test_uid_to_dating_room_edittext)
            val uid = uidText?.text.toString()
            // Empty input only shows a toast; no room info is built.
            if (!TextUtils.isEmpty(uid)) {
                val roomInfo =
                    FriendKtvRoomInfo()
                roomInfo.strName = "测试歌房"
                roomInfo.strNotification = "测试公告"
                roomInfo.stOwnerInfo = UserInfo(FormatUtils.parseLongOrDefault(uid, 0))
                enterQuariDor(roomInfo)
            } else {
                ToastUtils.showShort("uid is null")
            }
        }
    }

    /**
     * Each widget is seeded from its current store before its listener is attached, so seeding
     * does not write values back. The radio groups are the exception, as noted below.
     */
    fun initViews() {
        if (SwordSwitches.switches1 == null || SwordSwitches.switches1[199].toInt() shr 2 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                1595
            ).isSupported
        ) {
            // These ids share clickListener and are told apart in onItemClick; the layouts further
            // down get their own lambdas that call companion handlers directly.
            findViewById<View>(R.id.server_setting).setOnClickListener(clickListener)
            findViewById<View>(R.id.ui_component).setOnClickListener(clickListener)
            findViewById<View>(R.id.add_account).setOnClickListener(clickListener)
            findViewById<View>(R.id.reAuth).setOnClickListener(clickListener)
            findViewById<View>(R.id.test_uid_to_user_page).setOnClickListener(clickListener)
            findViewById<View>(R.id.test_uid_to_dating_room_button).setOnClickListener(clickListener)
            findViewById<View>(R.id.midas_pay_setting).setOnClickListener(clickListener)
            findViewById<View>(R.id.watch_log).setOnClickListener(clickListener)
            findViewById<View>(R.id.album_list).setOnClickListener(clickListener)
            findViewById<View>(R.id.album_edit).setOnClickListener(clickListener)
            findViewById<View>(R.id.album_add_song).setOnClickListener(clickListener)
            findViewById<View>(R.id.album_detail).setOnClickListener(clickListener)
            findViewById<View>(R.id.webview_test).setOnClickListener(clickListener)
            findViewById<View>(R.id.host_room).setOnClickListener(clickListener)
            findViewById<View>(R.id.host_room_play_back).setOnClickListener(clickListener)
            findViewById<View>(R.id.gift_animation).setOnClickListener(clickListener)
            findViewById<View>(R.id.upload_cover_file).setOnClickListener(clickListener)
            findViewById<View>(R.id.pressure_debug_fragment).setOnClickListener(clickListener)
            findViewById<View>(R.id.clear_sp_rl).setOnClickListener(clickListener)
            val debugAudioEffect =
                findViewById<RelativeLayout>(R.id.config_layout_recode_audio)
            val evvivoProjectList =
                findViewById<RelativeLayout>(R.id.config_layout_evvivo_project_list)
            val evvivoDebug =
                findViewById<RelativeLayout>(R.id.config_layout_evvivo_debug)
            // This row goes through the shared listener to the router path in onItemClick, while
            // the project-list row below opens a web page through onEvvivoDebugClick.
            evvivoDebug.setOnClickListener(clickListener)
            val debugPush =
                findViewById<RelativeLayout>(R.id.config_layout_push_debug_fragment)
            val debugLogin =
                findViewById<RelativeLayout>(R.id.config_layout_login_debug_fragment)
            val debugAd =
                findViewById<RelativeLayout>(R.id.config_layout_ad_debug_fragment)
            // The companion handlers take the activity as a parameter because they have no
            // instance of their own; each lambda passes this.
            debugAudioEffect.setOnClickListener { onAudioEffectClick(this, it) }
            evvivoProjectList.setOnClickListener { onEvvivoDebugClick(this, it) }
            debugPush.setOnClickListener { onPushDebugClick(this, it) }
            debugLogin.setOnClickListener { onLoginDebugClick(this, it) }
            debugAd.setOnClickListener { onAdDebugClick(this, it) }
            val enableReplaceMic = findViewById<ToggleButton>(R.id.enableReplaceMic)
            val service = ServiceLocator2.get(
                RecordService2::class
            )
            // setChecked runs before the listener is attached, so the initial value does not
            // trigger onCheckedChanged and write the flag back to the service.
            enableReplaceMic.setChecked(service.isEnableReplaceMicFile)
            enableReplaceMic.setOnCheckedChangeListener(this)
            val forceUseOboePlayer = findViewById<ToggleButton>(R.id.forceUseOboePlayer)
            val briviTiaHelper = BriviTiaHelper as BriviTiaHelper
            forceUseOboePlayer.setChecked(briviTiaHelper.forceOboePlayer)
            forceUseOboePlayer.setOnCheckedChangeListener(this)
            val playerApiSelectGroup = findViewById<RadioGroup>(R.id.oboePlayerApiSelectGroup)
            // This listener is attached before the matching radio button is checked below, so
            // seeding does fire onPlayerApiChecked. It writes the same value back: a stored value
            // of 2 checks player_aaudio, which sets oboePlayerApi to 2 again.
            playerApiSelectGroup?.setOnCheckedChangeListener { group: RadioGroup?, id: Int ->
                onPlayerApiChecked(
                    group,
                    id
                )
            }
            // The mapping 0 unspecified, 1 OpenSL, 2 AAudio must match onPlayerApiChecked. Any
            // other value leaves all three buttons unchecked.
            val oboePlayerApi = briviTiaHelper.oboePlayerApi
            if (oboePlayerApi == 0) {
                findViewById<RadioButton>(R.id.player_unspecified)?.setChecked(true)
            } else if (oboePlayerApi == 1) {
                findViewById<RadioButton>(R.id.player_openSL)?.setChecked(true)
            } else if (oboePlayerApi == 2) {
                findViewById<RadioButton>(R.id.player_aaudio)?.setChecked(true)
            }
            // Stored in the field so the Oboe branch of onCheckedChanged can uncheck it later.
            forceUseOpenSLRecordToggle = findViewById(R.id.forceUseOpenSLRecord)
            forceUseOpenSLRecordToggle?.setChecked(briviTiaHelper.forceOpenslRecord)
            forceUseOpenSLRecordToggle?.setOnCheckedChangeListener(this)
            forceUseOboeRecordToggle = findViewById(R.id.forceUseOboeRecord)
            forceUseOboeRecordToggle?.setChecked(briviTiaHelper.forceOboeRecord)
            forceUseOboeRecordToggle?.setOnCheckedChangeListener(this)
            // Same order as the player group: the listener is attached before seeding, so
            // onRecordApiChecked rewrites the stored value once.
            val recordApiSelectGroup = findViewById<RadioGroup>(R.id.oboeRecordApiSelectGroup)
            recordApiSelectGroup?.setOnCheckedChangeListener { group: RadioGroup?, id: Int ->
                onRecordApiChecked(
                    group,
                    id
                )
            }
            // The same 0, 1, 2 mapping as onRecordApiChecked.
            val oboeRecordApi = briviTiaHelper.oboeRecordApi
            if (oboeRecordApi == 0) {
                findViewById<RadioButton>(R.id.record_unspecified)?.setChecked(true)
            } else if (oboeRecordApi == 1) {
                findViewById<RadioButton>(R.id.record_openSL)?.setChecked(true)
            } else if (oboeRecordApi == 2) {
                findViewById<RadioButton>(R.id.record_aaudio)?.setChecked(true)
            }
            val uploadObbebexClient = findViewById<ToggleButton>(R.id.uploadObbebexClient)
            val upload = ServiceLocator.getInstance().getService(
                UploadView::class.java
            )
            // The toggle is seeded from upload.isUploading. A change goes to setAutoRetry on the
            // same service in onCheckedChanged.
            uploadObbebexClient.setChecked(upload.isUploading)
            uploadObbebexClient.setOnCheckedChangeListener(this)
            val separateMicObb = findViewById<ToggleButton>(R.id.separateMicObbButton)
            // Read from the default prefs, not the per-user pref. The separateMicObb branch in
            // onCheckedChanged writes the same key to the same store.
            separateMicObb.setChecked(
                PrefsUtil.getDefaultPrefs().getBoolean("user_config_obb_mic_separate", false)
            )
            separateMicObb.setOnCheckedChangeListener(this)
            testUidToUserPageEdit = findViewById(R.id.test_uid_to_user_page_edittext)
            val testUidToUserPageButton: View = findViewById(R.id.test_uid_to_user_page_button)
            testUidToUserPageButton.setOnClickListener(clickListener)
            val testToRecommendCard: View = findViewById(R.id.test_to_recommend_card_button)
            testToRecommendCard.setOnClickListener(clickListener)
            recommendCardEdit = findViewById(R.id.test_to_recommend_card_edit_text)
            // Restores the last ugc id that onItemClick saved, so the field keeps its value
            // between visits.
            val ugcId: String? = pref.getString("RecommendUtilugcId", null)
            if (ugcId != null) {
                recommendCardEdit?.setText(ugcId)
            }
            val bottomRedTipButton: View = findViewById(R.id.bottom_red_tip_button)
            bottomRedTipButton.setOnClickListener(clickListener)
            bottomRedTipEdit = findViewById(R.id.bottom_red_tip_edit_text)
            // The -1 default signals that the key is missing. Only then is 2 stored, so an
            // existing value is never overwritten here.
            if (pref.getInt("user_config_net_notify", -1) == -1) {
                val editor = pref.edit()
                editor.putInt("user_config_net_notify", 2)
                editor.apply()
            }
            val verifyMusicCopyright = findViewById<ToggleButton>(R.id.verify_music_copyright)
            verifyMusicCopyright.setChecked(CopyrightVerifyPrefs.isCopyrightVerified())
            verifyMusicCopyright.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                onVerifyCopyrightChecked(
                    button,
                    isChecked
                )
            }
            val showDesignBee = findViewById<ToggleButton>(R.id.show_design_bee)
            // The default here is true, unlike the other default-prefs switches, so the toggle
            // shows on until the key is first written.
            showDesignBee.setChecked(
                PrefsUtil.getDefaultPrefs().getBoolean(
                    "DesignBeeLoader",
                    true
                )
            )
            showDesignBee.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                onDesignBeeChecked(
                    button,
                    isChecked
                )
            }
            val showDiversionCard = findViewById<ToggleButton>(R.id.show_diversion_card)
            showDiversionCard.setChecked(
                PrefsUtil.getDefaultPrefs().getBoolean("DiversionCardSwitch", false)
            )
            showDiversionCard.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                onDiversionCardChecked(
                    button,
                    isChecked
                )
            }
            val strictMode = findViewById<ToggleButton>(R.id.enable_scrict_mode)
            strictMode.setChecked(
                PrefsUtil.getDefaultPrefs().getBoolean("StrictMode", false)
            )
            strictMode.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                onStrictModeChecked(
                    button,
                    isChecked
                )
            }
            val testToUgcPageButton: View = findViewById(R.id.test_to_ugc_page_button)
            // The ugc id and mid buttons read their EditTexts only when clicked, so whatever text
            // is there at that moment is used.
            testToUgcPageButton.setOnClickListener { onTestToUgcPageClick(this, it) }
            findViewById<View>(R.id.test_to_mid_page_button).setOnClickListener { onTestToMidPageClick(this, it) }
            val recommendCardKey = findViewById<ToggleButton>(R.id.config_recommend_card_btn)
            // The recommend-card, preview and audio-effect toggles below are seeded from pref.
            // onCheckedChanged writes them back under the same keys, so a key renamed in one place
            // must be renamed in the other.
            recommendCardKey.setChecked(pref.getBoolean("RecommendUtil", false))
            recommendCardKey.setOnCheckedChangeListener(this)
            val recommendCardKeyVideo = findViewById<ToggleButton>(R.id.config_recommend_card_btn_video)
            recommendCardKeyVideo.setChecked(pref.getBoolean("RecommendUtilvideo", false))
            recommendCardKeyVideo.setOnCheckedChangeListener(this)
            val recommendCardKeyFix = findViewById<ToggleButton>(R.id.config_recommend_card_btn_fixed)
            recommendCardKeyFix.setChecked(pref.getBoolean("content_fixed", false))
            recommendCardKeyFix.setOnCheckedChangeListener(this)
            findViewById<View>(R.id.collect_feed).setOnClickListener { onCollectFeedClick(this, it) }
            val recommendCardKeySwitch =
                findViewById<ToggleButton>(R.id.config_recommend_card_switch_btn)
            recommendCardKeySwitch.setChecked(
                pref.getBoolean("RecommendUtilswitch", false)
            )
            recommendCardKeySwitch.setOnCheckedChangeListener(this)
            val configNewPreviewBtn = findViewById<ToggleButton>(R.id.config_new_preview_btn)
            configNewPreviewBtn.setChecked(
                pref.getBoolean("new_preview_show", false)
            )
            configNewPreviewBtn.setOnCheckedChangeListener(this)
            val audioEffectSaveDebugEnable =
                findViewById<ToggleButton>(R.id.audio_effect_save_debug_enable)
            // Seeded from the static field, not from pref. onCheckedChanged updates both, but only
            // this field decides what the toggle shows.
            audioEffectSaveDebugEnable.setChecked(RecordingAudioTestHelper.mIsEnableEffectSave)
            audioEffectSaveDebugEnable.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Central dispatcher for the shared click listener. A null view gives a null id, which matches
     * no branch and reaches the final return without doing anything.
     */
    fun onItemClick(v: View?) {
        if (SwordSwitches.switches1 == null || SwordSwitches.switches1[208].toInt() shr 5 and 1 <= 0 || !SwordProxy.proxyOneArg(
                v,
                this,
                1670
            ).isSupported
        ) {
            val id: Int? = v?.id
            if (id == R.id.server_setting) {
                startActivity(Modular.appService?.getSwitchEnvironmentIntent(this))
            } else if (id == R.id.test_uid_to_user_page_button) {
                // Empty input returns silently. Non-numeric input makes toLong throw, and the
                // catch also returns silently: "123" opens the user page for uid 123, "12a" does
                // nothing.
                val editText = testUidToUserPageEdit
                val strUid = editText?.getText().toString()
                if (StringUtils.isEmpty(strUid)) {
                    return
                }
                val uid: Long
                try {
                    uid = strUid.toLong()
                } catch (e: Exception) {
                    return
                }
                val bundle = Bundle()
                bundle.putLong("uid", uid)
                Modular.getPageService().openPage(
                    this, PageRoute.User, bundle
                )
            } else if (id == R.id.test_to_recommend_card_button) {
                val editText = recommendCardEdit
                val strUgcId = editText?.getText().toString()
                if (StringUtils.isEmpty(strUgcId)) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("ugc_id", strUgcId)
                MainJumpUtil.toFeedTab(this, bundle, 128)
                pref.edit().putString("RecommendUtilugcId", strUgcId).apply()
            } else if (id == R.id.test_uid_to_dating_room_button) {
                onTestQuariDorClick()
            } else if (id == R.id.upload_cover_file) {
                LogUtil.i(TAG, "OnClick(), upload_cover_file")
                // The reporter class is looked up by name at run time, and its no-argument
                // uploadFile is invoked with a null receiver, which only works for a static
                // method. Any failure, including a missing class, is just logged.
                try {
                    val clazz: Class<*> =
                        Class.forName("com.lordaren.android_coverage.coverage_report.CoverageReporter")
                    val uploadFile: Method = clazz.getDeclaredMethod("uploadFile")
                    uploadFile.invoke(null)
                } catch (e: Exception) {
                    LogUtil.i(TAG, "upload_cover_file error")
                }
            } else {
                // Every branch from here either returns or assigns clazz. Only branches that
                // assign clazz reach startFragment at the end, and that definite assignment is
                // what lets clazz be a val.
                if (id == R.id.watch_log) {
                    startFragment(LogFragment::class.java, null)
                    return
                }
                if (id == R.id.album_list) {
                    // The album list receives its arguments as a bundle nested under
                    // "extra_bundle". The other album routes are opened without arguments.
                    val arg: AlbumListArgs =
                        AlbumListArgs.Builder()
                            .setType(2)
                            .build()
                    val postcard: Postcard =
                        Router.getInstance()
                            .build("/module_album/album_list")
                            .withBundle(
                                "extra_bundle", arg.toBundle()
                            )
                    postcard.navigation(
                        this
                    )
                    return
                } else if (id == R.id.album_edit) {
                    val postcard: Postcard =
                        Router.getInstance()
                            .build("/module_album/albumedit")
                    postcard.navigation(this)
                    return
                } else if (id == R.id.album_add_song) {
                    val postcard: Postcard =
                        Router.getInstance()
                            .build("/module_album/albumaddsong")
                    postcard.navigation(this)
                    return
                } else if (id == R.id.album_detail) {
                    val postcard: Postcard =
                        Router.getInstance()
                            .build("/module_album/album_detail")
                    postcard.navigation(this)
                    return
                } else if (id == R.id.webview_test) {
                    // The dialog shows the inputbox layout. onUrlInputConfirm later finds the url
                    // field inside the dialog, so that id must exist in this layout.
                    val layout = LayoutInflater.from(this).inflate(
                        R.layout.inputbox,
                        null
                    )
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.input_url)
                    builder.setView(layout)
                    builder.setPositiveButton(
                        R.string.confirm
                    ) { dialog: DialogInterface, which: Int ->
                        onUrlInputConfirm(
                            this,
                            dialog,
                            which
                        )
                    }
                    builder.create().show()
                    return
                } else if (id == R.id.host_room) {
                    Modular.getLiveService().startLiveRoom(
                        this
                    )
                    return
                } else {
                    val clazz: Class<*>
                    if (id == R.id.gift_animation) {
                        clazz = AnimationTestFragment::class.java
                    } else if (id == R.id.midas_pay_setting) {
                        clazz = ConfigDebugPayFragment::class.java
                    } else if (id == R.id.ui_component) {
                        clazz = UIComponentFragment::class.java
                    } else if (id == R.id.add_account) {
                        // The callback only logs progress and state; this screen takes no further
                        // action after the login dialog.
                        val loginState = LoginState(
                            1,
                            1
                        )
                        loginState.enabled = true

                        ServiceLocator2.get(
                            LoginApi::class
                        ).checkAndShowLoginDialog(
                            this, loginState, object : ProgressCallback {
                                override fun onProgress3(current: Int, total: Int) {
                                    if (SwordSwitches.switches1 == null || SwordSwitches.switches1[158].toInt() shr 5 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                                            arrayOf((current), (total)),
                                            this,
                                            1270
                                        ).isSupported
                                    ) {
                                        LogUtil.i(
                                            TAG,
                                            "onLoginThird"
                                        )
                                    }
                                }

                                override fun onState(state: Int) {
                                    if (SwordSwitches.switches1 == null || SwordSwitches.switches1[159].toInt() shr 1 and 1 <= 0 || !SwordProxy.proxyOneArg(
                                            state,
                                            this,
                                            1274
                                        ).isSupported
                                    ) {
                                        LogUtil.i(
                                            TAG,
                                            "onLoginGuest"
                                        )
                                    }
                                }
                            })
                        return
                    } else if (id == R.id.reAuth) {
                        ServiceLocator2.get(
                            LoginApi::class
                        ).showLoginTokenExpireDialog(
                            "test",
                            null
                        )
                        return
                    } else {
                        if (id == R.id.pressure_debug_fragment) {
                            clazz = PressureTestFragment::class.java
                        } else if (id == R.id.bottom_red_tip_button) {
                            // Blank text becomes null, so the event carries null rather than an
                            // empty string.
                            val msg = bottomRedTipEdit?.getText()?.toString()
                            val isEmpty = msg == null || msg.isEmpty()
                            val text = if (isEmpty) null else msg
                            // postDelayed on the EditText runs the send on the UI thread about
                            // 5000 ms later; the click returns immediately.
                            bottomRedTipEdit?.postDelayed(
                                {
                                    sendRedDotDebugEvent(text)
                                }, 5000
                            )
                            return
                        } else if (id == R.id.clear_sp_rl) {
                            clearSpAndMmkv()
                            return
                        } else if (id == R.id.config_layout_evvivo_debug) {
                            val postcard: Postcard =
                                Router.getInstance()
                                    .build("/webpage/evvivo_debug")
                            postcard.navigation(this)
                            return
                        } else {
                            return
                        }
                    }
                    // Reached only by the gift animation, pay, UI component and pressure test
                    // branches, which are the ones that assigned clazz.
                    startFragment(clazz, null)
                }
            }
        }
    }

    /**
     * Shared listener for toggles given `this`. Most branches return early; only the
     * recommend-card, preview and audio-effect ids reach the single pref write at the end.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (SwordSwitches.switches1 == null || SwordSwitches.switches1[220].toInt() shr 7 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                arrayOf((button), (isChecked)),
                this,
                1768
            ).isSupported
        ) {
            // The editor is created for every call but committed only in the final branch.
            val editor = pref.edit()
            val id = button?.id
            if (id == R.id.forceUseOboePlayer) {
                BriviTiaHelper.setForceOboePlayer(isChecked)
                // The player API radio group is enabled only while forced Oboe playback is on.
                findViewById<RadioGroup>(R.id.oboePlayerApiSelectGroup)?.isEnabled = isChecked

                return
            } else if (id == R.id.forceUseOboeRecord) {
                // Oboe and OpenSL recording are kept mutually exclusive. Turning Oboe on first
                // unchecks the OpenSL toggle. That re-enters this method with OpenSL false, which
                // resets BriviTiaModule and clears the OpenSL flag. Only after that is the Oboe
                // flag set to true. Turning either one off resets BriviTiaModule.
                if (!isChecked) {
                    BriviTiaModule.instance.reset()
                } else {
                    forceUseOpenSLRecordToggle?.setChecked(false)
                }
                BriviTiaHelper.setForceOboeRecord(isChecked)
                findViewById<RadioGroup>(R.id.oboeRecordApiSelectGroup)?.isEnabled = isChecked
                return
            } else if (id == R.id.forceUseOpenSLRecord) {
                if (!isChecked) {
                    BriviTiaModule.instance.reset()
                } else {
                    forceUseOboeRecordToggle?.setChecked(false)
                }
                BriviTiaHelper.setForceOpenslRecord(isChecked)
                return
            } else if (id == R.id.uploadObbebexClient) {
                ServiceLocator.getInstance().getService(
                    UploadView::class.java
                ).setAutoRetry(isChecked)
                return
            } else {
                if (id == R.id.separateMicObbButton) {
                    val prefs =
                        PrefsUtil.getDefaultPrefs()
                    prefs.edit().putBoolean("user_config_obb_mic_separate", isChecked).apply()
                    return
                } else {
                    // Each remaining branch either returns early, as enableReplaceMic does after
                    // updating the service, or picks the pref key written at the end. An unknown
                    // id returns without writing.
                    var key: String
                    if (id == R.id.enableReplaceMic) {
                        val service =
                            ServiceLocator2.get(
                                RecordService2::class
                            )
                        service.isEnableReplaceMicFile = isChecked
                        return
                    } else if (id == R.id.config_recommend_card_btn) {
                        key = "RecommendUtil"
                    } else if (id == R.id.config_recommend_card_btn_video) {
                        key = "RecommendUtilvideo"
                    } else if (id == R.id.config_recommend_card_btn_fixed) {
                        key = "content_fixed"
                    } else if (id == R.id.audio_effect_save_debug_enable) {
                        // The static field is changed at once so recording sees it right away; the
                        // pref write below keeps a copy under its own key.
                        LogUtil.d(TAG, "save_debug_enable = $isChecked")
                        RecordingAudioTestHelper.mIsEnableEffectSave = isChecked
                        key = "effect_debug_save_enable"
                    } else if (id == R.id.config_recommend_card_switch_btn) {
                        key = "RecommendUtilswitch"
                    } else {
                        if (id != R.id.config_new_preview_btn) {
                            return
                        }
                        key = "new_preview_show"
                    }
                    editor.putBoolean(key, isChecked).apply()
                }
            }
        }
    }


    /**
     * The order matters: the layout must be set before any findViewById call, and clickListener
     * must exist before initViews hands it to the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (SwordSwitches.switches1 == null || SwordSwitches.switches1[194].toInt() shr 2 and 1 <= 0 || !SwordProxy.proxyOneArg(
                savedInstanceState,
                this,
                1555
            ).isSupported
        ) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.config_debug_layout)
            findViewById<CommonTitleBar>(R.id.config_title_bar).setOnBackLayoutClickListener {
                onBackClick(this, it)
            }
            clickListener = View.OnClickListener { onViewClick(this, it) }
            initViews()
        }
    }

    /**
     * Requires offerInfo.strRoomId to be non-null; the !! throws otherwise, before any parameter
     * is built. ownerUid is set only when owner info is present.
     */
    fun enterQuariDor(offerInfo: FriendKtvRoomInfo) {
        if (SwordSwitches.switches1 == null || SwordSwitches.switches1[219].toInt() shr 0 and 1 <= 0 || !SwordProxy.proxyOneArg(
                offerInfo,
                this,
                1753
            ).isSupported
        ) {
            val param = QuariDorEnterParam(offerInfo.strRoomId!!)
            param.password = offerInfo.strEnterRoomPassword
            param.roomName = offerInfo.strName
            param.notice = offerInfo.strNotification
            param.showId = offerInfo.strShowId
            param.roomMode = offerInfo.iKTVRoomType
            if (offerInfo.stOwnerInfo != null) {
                param.ownerUid = offerInfo.stOwnerInfo.uid
            }
            Modular.getPartyService().enterQuariDor(
                this, param
            )
        }
    }

    /**
     * Handlers are static and receive the activity as a parameter. Each has its own proxy guard
     * with a null receiver.
     */
    companion object {
        /**
         * Maps radio button ids back to the numbers initViews uses for seeding. An id outside the
         * three, such as -1 after the group is cleared, leaves oboePlayerApi unchanged.
         */
        fun onPlayerApiChecked(group: RadioGroup?, id: Int) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[233].toInt() shr 3 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf((group), (id)),
                    null,
                    1868
                ).isSupported
            ) {
                if (id == R.id.player_unspecified) {
                    BriviTiaHelper.oboePlayerApi = 0
                } else if (id == R.id.player_aaudio) {
                    BriviTiaHelper.oboePlayerApi = 2
                } else if (id == R.id.player_openSL) {
                    BriviTiaHelper.oboePlayerApi = 1
                }
            }
        }

        /**
         * Same mapping for recording; unmatched ids leave oboeRecordApi unchanged.
         */
        private fun onRecordApiChecked(group: RadioGroup?, id: Int) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[234].toInt() shr 6 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf((group), (id)),
                    null,
                    1879
                ).isSupported
            ) {
                if (id == R.id.record_unspecified) {
                    BriviTiaHelper.oboeRecordApi = 0
                } else if (id == R.id.record_aaudio) {
                    BriviTiaHelper.oboeRecordApi = 2
                } else if (id == R.id.record_openSL) {
                    BriviTiaHelper.oboeRecordApi = 1
                }
            }
        }

        private fun onVerifyCopyrightChecked(button: CompoundButton?, isChecked: Boolean) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[235].toInt() shr 4 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf((button), (isChecked)),
                    null,
                    1885
                ).isSupported
            ) {
                CopyrightVerifyPrefs.setCopyrightVerified(isChecked)
            }
        }

        /**
         * Writes to the default prefs under the key initViews reads. apply() stores the value
         * without waiting for the disk write to finish.
         */
        private fun onDesignBeeChecked(button: CompoundButton?, isChecked: Boolean) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[236].toInt() shr 0 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf((button), (isChecked)),
                    null,
                    1889
                ).isSupported
            ) {
                val prefs =
                    PrefsUtil.getDefaultPrefs()
                prefs.edit().putBoolean("DesignBeeLoader", isChecked).apply()
            }
        }

        private fun onDiversionCardChecked(button: CompoundButton?, isChecked: Boolean) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[236].toInt() shr 2 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf((button), (isChecked)),
                    null,
                    1891
                ).isSupported
            ) {
                val prefs =
                    PrefsUtil.getDefaultPrefs()
                prefs.edit().putBoolean("DiversionCardSwitch", isChecked).apply()
            }
        }

        private fun onStrictModeChecked(button: CompoundButton, isChecked: Boolean) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[236].toInt() shr 4 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf((button), (isChecked)),
                    null,
                    1893
                ).isSupported
            ) {
                val prefs =
                    PrefsUtil.getDefaultPrefs()
                prefs.edit().putBoolean("StrictMode", isChecked).apply()
            }
        }

        /**
         * The ugc id is passed as typed, with no empty check.
         */
        private fun onTestToUgcPageClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[236].toInt() shr 5 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1894
                ).isSupported
            ) {
                val ugcId = (activity.findViewById<EditText>(R.id.test_to_ugc_page_edittext)
                    .text).toString()
                (ServiceLocator2.get(
                    UgcCommentPresenter::class
                ) as UgcCommentPresenter).openUgcDetail(activity, ugcId, null, 0)
            }
        }

        /**
         * The mid travels as "kge_mid" inside a bundle nested under "extra_bundle", the same
         * wrapping the album list route uses.
         */
        private fun onTestToMidPageClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[237].toInt() shr 0 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1897
                ).isSupported
            ) {
                val mid = (activity.findViewById<EditText>(R.id.test_to_mid_page_edittext)
                    .text).toString()
                val bundle = Bundle()
                bundle.putString("kge_mid", mid)
                Router.getInstance()
                    .build("/vodpage/song")
                    .withBundle(
                        "extra_bundle", bundle
                    )
                    .navigation(
                        activity
                    )
            }
        }

        private fun onCollectFeedClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[237].toInt() shr 3 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1900
                ).isSupported
            ) {
                activity.recommendCardHelper.collectFeed(0)
            }
        }

        /**
         * The target activity is found by class name at run time. If the class is absent,
         * Class.forName throws, and the catch prints and logs the message instead of crashing.
         */
        private fun onAudioEffectClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[227].toInt() shr 5 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1822
                ).isSupported
            ) {
                try {
                    activity.startActivity(
                        Intent(
                            activity,
                            Class.forName("com.tencent.ralroza.recordtestkit.AudioEffectActivity")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e(
                        activity.TAG,
                        "start activity fail " + e.message
                    )
                }
            }
        }

        private fun onEvvivoDebugClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[229].toInt() shr 4 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1837
                ).isSupported
            ) {
                // Any exception here is logged and nothing opens.
                try {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "https://web.example/debug_evvivo/?evvivo=debug_evvivo"
                    )
                    ServiceLocator2.get(
                        WebBridge::class
                    )
                        .startWebActivity(activity, bundle)
                } catch (e: Exception) {
                    LogUtil.e(
                        activity.TAG,
                        "start web activity fail " + e.message
                    )
                }
            }
        }

        /**
         * Loads the activity class from a bare name. Any failure is only printed to the stack
         * trace, with no log line or toast.
         */
        private fun onPushDebugClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[231].toInt() shr 0 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1849
                ).isSupported
            ) {
                try {
                    activity.startActivity(
                        Intent(
                            activity,
                            Class.forName("PushDebugActivity")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Errors from startFragment are caught and printed, so a failed open leaves the screen as
         * it was.
         */
        private fun onLoginDebugClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[232].toInt() shr 0 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1857
                ).isSupported
            ) {
                try {
                    activity.startFragment(ConfigLoginDebugFragment::class.java, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun onAdDebugClick(activity: ConfigDebugActivity, v: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[232].toInt() shr 4 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (v)),
                    null,
                    1861
                ).isSupported
            ) {
                try {
                    activity.startFragment(ConfigAdDebugFragment::class.java, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Routed links go through the router, any other non-empty input opens in the web page
        private fun onUrlInputConfirm(activity: ConfigDebugActivity, dialog: DialogInterface, which: Int) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[237].toInt() shr 7 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, dialog, (which)),
                    null,
                    1904
                ).isSupported
            ) {
                // The DialogInterface passed to the positive button is the AlertDialog created in
                // onItemClick. findViewById on it searches the inputbox view set on the builder.
                val dialog2 = dialog as AlertDialog
                val editView = dialog2.findViewById<EditText>(R.id.url)
                val input = editView.text.toString()
                // The route check comes first, so "route.example/x" goes through the router with
                // no context, and only input without that text opens the web page. Empty input
                // does nothing.
                if (input.contains("route.example")) {
                    Router.getInstance().build(input).navigation()
                } else if (!TextUtils.isEmpty(input)) {
                    val bundle = Bundle()
                    bundle.putString("url", input)
                    ServiceLocator2.get(
                        WebBridge::class
                    ).startWebActivity(activity, bundle)
                }
            }
        }


        /**
         * A null text is allowed and is posted as-is inside the event.
         */
        private fun sendRedDotDebugEvent(text: String?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[239].toInt() shr 2 and 1 <= 0 || !SwordProxy.proxyOneArg(
                    text,
                    null,
                    1915
                ).isSupported
            ) {
                EventBusFacade.postEvent(RedDotDebugRspEvent(text))
            }
        }

        /**
         * The title bar's back area behaves like the system back button.
         */
        private fun onBackClick(activity: ConfigDebugActivity, view: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[225].toInt() shr 6 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (view)),
                    null,
                    1807
                ).isSupported
            ) {
                activity.onBackPressed()
            }
        }

        /**
         * Target of the shared clickListener created in onCreate; it forwards the clicked view to
         * onItemClick on the same activity.
         */
        private fun onViewClick(activity: ConfigDebugActivity, view: View?) {
            if (SwordSwitches.switches1 == null || SwordSwitches.switches1[226].toInt() shr 6 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                    arrayOf(activity, (view)),
                    null,
                    1815
                ).isSupported
            ) {
                activity.onItemClick(view)
            }
        }
    }
}
