/*
 * Picks, once per instance, whether the publish page uses the new or the old preview
 * implementation, and builds the matching options, player and effect controllers. The flag is
 * computed lazily on first read from per-user preferences, network state and an A/B test, and then
 * kept. Every factory and every is… alias reads that same value, so all controllers made by one
 * instance agree. The class is also a CoroutineScope on the main dispatcher, and on the new path
 * it passes itself as that scope to the new options controller.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.ralroza.lib_common_ui.widget.keyboardinput.AutoSlideKeyboardInput
import com.tencent.ralroza.record.module.publish.model.PublishReporter2
import com.tencent.ralroza.record.module.publish.model.SongPublishBasePresenter
import com.tencent.ralroza.record.module.publish.ui.widget.effect.NewPreviewEffectEditController
import com.tencent.ralroza.record.module.publish.ui.widget.effect.PreviewEffectEditController
import com.tencent.ralroza.record.module.publish.ui.widget.player.NewSongPublishPlayerController
import com.tencent.ralroza.record.module.publish.ui.widget.player.SongPublishPlayerController
import com.tencent.ralroza.record.module.publish.ui.widget.publishoptions.SongPublishNewOptionsController
import com.tencent.ralroza.record.module.publish.ui.widget.publishoptions.SongPublishOptionsController
import com.tencent.ralroza.record.module.publish.ui.widget.vip.PreviewPublishVipController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.ralroza.switches.NetworkUtil
import karaoke.preview.ActivityResultHandler
import karaoke.preview.EffectController
import karaoke.preview.PreviewBarController
import publish.actionbar.PublishActionBar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The constructor fragment is used only by createEffectController; createOptionsController takes
 * its own fragment argument.
 */
class SongPublishABTestController(private val fragment: KtvBaseFragment) : CoroutineScope {
    /**
     * Main-dispatcher scope behind coroutineContext below, so coroutines launched on this object
     * run on the UI thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // 是否是新版发布控制器
    private val newPreview: Boolean by lazy {
        // The preferences file name ends with the last login time, so the two flags are read per
        // login; missing keys default to false.
        val preferences = PrefsUtil
            .openPrefs("user_config_" + AccountFacade.getLastLoginTime(), 0)
        val showNewPreview = preferences.getBoolean("new_preview_show", false)
        val recommendTemplate = preferences.getBoolean("new_preview_recommend_template", false)
        val isNetworkAvailable = NetworkUtil.isNetworkAvailable()
        // Example: network up, A/B test on, recommendTemplate false and showNewPreview false give
        // false; turning showNewPreview on gives true, while no network gives false whatever the
        // other three are.
        val abTestResult = AbTestUIHelper.isYulanTestEnabled()
        // needs network; then either the A/B test with the recommended template, or the forced switch
        val result = isNetworkAvailable && ((abTestResult && recommendTemplate) || showNewPreview)
        LogUtil.i(TAG, "init isNewPreview recommendTemplate: $recommendTemplate, " +
            "isNetworkAvailable: $isNetworkAvailable, abTestResult: $abTestResult")
        // The lazy value is cached, so later changes to preferences, network or A/B state do not
        // switch an existing instance.
        result
    }

    companion object {
        private const val TAG = "SongPublishABTestController"
    }

    fun createOptionsController(
        fragment: KtvBaseFragment,
        peekHeightListener: AutoSlideKeyboardInput.PeekHeightListener,
        songInfo: LocalOpusInfoCacheData,
        fromLocal: Boolean,
        publishNow: Boolean
    ): ActivityResultHandler {
        // The new path also hands this object over as a coroutine scope; the old controller gets
        // none.
        return if (isNewPreviewEnabled()) {
            SongPublishNewOptionsController(
                fragment,
                peekHeightListener,
                this,
                songInfo,
                fromLocal,
                publishNow
            )
        } else {
            SongPublishOptionsController(
                fragment,
                peekHeightListener,
                songInfo,
                fromLocal,
                publishNow
            )
        }
    }

    fun createPlayerController(
        songPublishFragment: SongPublishFragment,
        rootView: ViewGroup,
        coroutineScope: CoroutineScope,
        effectController: PreviewBarController?,
        actionBarController: PublishActionBar?,
        vipController: PreviewPublishVipController?
    ): EffectController {
        // Only the new player receives the effect, action bar and VIP controllers; on the old path
        // those nullable arguments are dropped.
        return if (isNewPreviewEnabled()) {
            // 新试听页面
            NewSongPublishPlayerController(
                songPublishFragment,
                rootView,
                coroutineScope,
                effectController,
                actionBarController,
                vipController
            )
        } else {
            // 老试听页面
            SongPublishPlayerController(songPublishFragment, rootView, coroutineScope)
        }
    }

    fun createEffectController(
        reporter: PublishReporter2,
        presenter: SongPublishBasePresenter,
        vipController: PreviewPublishVipController?,
        coroutineScope: CoroutineScope
    ): PreviewBarController {
        // Both branches use the constructor fragment; only the new controller is given the
        // coroutine scope.
        return if (isNewPreviewEnabled()) {
            NewPreviewEffectEditController(reporter, presenter, fragment, vipController, coroutineScope)
        } else {
            PreviewEffectEditController(reporter, presenter, fragment, vipController)
        }
    }

    /**
     * Single reader of the cached flag; every alias below routes here.
     */
    fun isNewPreviewEnabled(): Boolean {
        return newPreview
    }

    /**
     * isNewPreviewEnabled under the names its callers use: the publish page (new preview), the
     * draft page (new UI, new preview style, full-screen style) and the new options (new options).
     */
    fun isNewPreview(): Boolean = isNewPreviewEnabled()

    val isAbEnabled: Boolean
        get() = isNewPreviewEnabled()

    fun isNewUi(): Boolean = isNewPreviewEnabled()

    fun isNewPreviewStyle(): Boolean = isNewPreviewEnabled()

    fun isFullScreenStyle(): Boolean = isNewPreviewEnabled()

    fun useNewOptions(): Boolean = isNewPreviewEnabled()

    /**
     * Delegates to the private main-dispatcher scope, which makes this object usable wherever a
     * CoroutineScope is expected.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
