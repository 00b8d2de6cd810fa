/*
 * Shows a full-screen activity above the lock screen for a push message, then sends the user on to
 * the push's target intent or to notification settings. The companion's start packs a PushInfo and
 * an Intent into one bundle extra; onCreate reads them back, sets the layout and calls initWindow,
 * initView and initData in that order. Coroutines run on a Main-dispatched scope owned by each
 * instance and cancelled in onDestroy, with the bitmap work moved to Dispatchers.IO before views
 * are updated. A shared static flag, set in onResume and cleared in onPause, records whether the
 * screen is in the foreground. Most methods first test one bit of a shared switch byte array and
 * return early when that bit is set and the proxy reports it handled the call.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_style.NotificationStyleManager
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorBackgroundController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorDateController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorInfoController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorPlayerController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorSettinigController
import com.tencent.ralroza.business.source.data.PushInfo
import com.lordaren.base.util.DrawableUtil
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import app.config4.AppConfig2 as AppConfig
import app.veldedor.LyricAdapter
import app.veldedor.VeldeDorCoroutineScope
import imagecolor.ImageColorExtractor
import displayutil.DisplayUtil
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import notedata.QrcLoadListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CoroutineScope itself so the bare launch calls in onCreate, initData and
 * setBgImageSafe need no receiver; they all use the context defined below.
 */
class VeldeDorActivity : LockBaseActivity(), CoroutineScope {
    /**
     * No Job is passed in, so CoroutineScope(...) adds one, and that Job is the one onDestroy
     * cancels.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Every launch in this activity uses this context. Unless the proxy supplies one, that is the
     * scope created once per instance on Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches15 = SwordSwitches.switches15
            // The test reads bit 5 of byte 225. A byte of 0x20 gives 32 shr 5 = 1 and 1 = 1, so
            // the proxy is asked; 0x1F gives 0 and the proxy is skipped. The proxy's result is
            // used only when isSupported is true.
            if (switches15 != null && ((switches15[225].toInt() shr 5) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(null, this, 35406)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Read from the launch bundle in onCreate; stays null when the activity starts without that
     * bundle.
     */
    var pushInfo: PushInfo? = null
    /**
     * Built in initView from this activity and the five controllers found in the layout.
     */
    var lockScope: VeldeDorCoroutineScope? = null
    /**
     * The intent jumpToTarget starts; when it is null, jumpToTarget returns before starting
     * anything or dismissing the keyguard.
     */
    var targetIntent: Intent? = null
    /**
     * Read by showLyric only through safe calls, so while it is null the adapter is still built
     * but the list is not touched.
     */
    var lyricView: ListView? = null
    var lyricAdapter: LyricAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches15 = SwordSwitches.switches15
        // When the proxy handles this call, the early return skips super.onCreate as well as all
        // setup.
        if (switches15 != null && ((switches15[226].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 35414).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // Both values come from one nested bundle under params_push_bundle, the layout written by
        // start; a missing bundle leaves both fields null instead of throwing.
        pushInfo = intent?.getBundleExtra("params_push_bundle")?.getParcelable("params_push_info")
        targetIntent = intent?.getBundleExtra("params_push_bundle")?.getParcelable("params_push_intent")
        // The content view must exist before initView, because its findViewById lookups search
        // this layout.
        setContentView(R.layout.music_lock_activity)
        initWindow()
        initView()
        initData()
        // Runs on the Main scope after the views exist; results come back through lyricCallback.
        launch {
            loadLyric("0001suiJ2RnLVi")
        }
    }

    fun initWindow() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[237].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35501).isSupported
        ) {
            return
        }
        // Lets the window cover the whole screen, beyond the normal layout limits, with the status
        // bar hidden.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // FLAG_SHOW_WHEN_LOCKED draws the activity above the keyguard, and FLAG_DISMISS_KEYGUARD
        // removes a non-secure keyguard when the window shows; dismissKeyguard makes its own
        // request on API 26 and up.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )

        // Hide the status bar and the navigation bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // IMMERSIVE keeps both bars hidden until the user swipes from an edge, and the LAYOUT_
        // flags lay content out as if the bars were absent, so nothing shifts when they reappear.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
            )
    }

    /**
     * Uses whatever drawable NotificationStyleManager holds at this moment; if it is null,
     * setBgImage returns without changing anything.
     */
    fun initData() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[230].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35443).isSupported
        ) {
            return
        }
        launch {
            setBgImageSafe(
                NotificationStyleManager.pushDrawable,
            )
        }
    }

    fun initView() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[229].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35434).isSupported
        ) {
            return
        }
        // Each controller is looked up by id; these locals feed both lockScope and the click
        // wiring below.
        val background = findViewById<VeldeDorBackgroundController>(R.id.music_lock_bg_controller)
        val dateController = findViewById<VeldeDorDateController>(R.id.music_lock_date_controller)
        val musicInfoController = findViewById<VeldeDorInfoController>(R.id.music_lock_info_controller)
        val musicPlayerController = findViewById<VeldeDorPlayerController>(R.id.music_lock_player_controller)
        val musicSettinigController = findViewById<VeldeDorSettinigController>(R.id.music_lock_setting_controller)

        // Created only after all five lookups, so every controller passed in comes from the
        // inflated layout.
        lockScope = VeldeDorCoroutineScope(
            this@VeldeDorActivity,
            background,
            dateController,
            musicInfoController,
            musicPlayerController,
            musicSettinigController,
        )

        // An anonymous function object rather than a lambda, so this inside invoke is that object,
        // and it is what the proxy receives.
        findViewById<VeldeDorSettinigController>(R.id.music_lock_setting_controller).onClickClose =
            object : () -> Unit {
                override fun invoke() {
                    val closeSwitches = SwordSwitches.switches15
                    if (closeSwitches != null && ((closeSwitches[218].toInt() shr 6) and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, this, 35351).isSupported
                    ) {
                        return
                    }
                    // Resolves to the activity's finish, since the function object has no finish
                    // of its own.
                    finish()
                }
            }
        // Left as a no-op; taps on the setting icon are wired separately below to onSettingClick.
        findViewById<VeldeDorSettinigController>(R.id.music_lock_setting_controller).onClickSetting = {
        }
        // Inside these lambdas this is the activity, unlike in the close handler above. The player
        // area and its three buttons each call their own companion handler, each with its own
        // proxy check.
        findViewById<VeldeDorPlayerController>(
            R.id.music_lock_player_controller,
        ).setOnClickListener { v -> onPlayerClick(this, v) }
        musicPlayerController.findViewById<ImageView>(R.id.music_lock_play)
            .setOnClickListener { v -> onPlayButtonClick(this, v) }
        musicPlayerController.findViewById<ImageView>(R.id.music_lock_next)
            .setOnClickListener { v -> onNextButtonClick(this, v) }
        musicPlayerController.findViewById<ImageView>(R.id.music_lock_previous)
            .setOnClickListener { v -> onPreviousButtonClick(this, v) }
        // A null pushInfo sets both texts to null, which shows as empty text.
        musicInfoController.findViewById<TextView>(R.id.music_lock_title).text = pushInfo?.title
        musicInfoController.findViewById<TextView>(R.id.music_lock_content).text = pushInfo?.content
        musicSettinigController.findViewById<ImageView>(R.id.music_lock_setting)
            .setOnClickListener { v -> onSettingClick(this, v) }
    }

    override fun onResume() {
        val switches15 = SwordSwitches.switches15
        // If the proxy handles onResume, super.onResume is skipped too.
        if (switches15 != null && ((switches15[227].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35423).isSupported
        ) {
            return
        }
        super.onResume()
        // Writes the companion's private field directly, so the IS_SHOWING setter and its proxy
        // check are not involved.
        showing = true
    }

    override fun onPause() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[228].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35430).isSupported
        ) {
            return
        }
        super.onPause()
        // Cleared on pause rather than on destroy, so the flag follows whether this screen is
        // resumed.
        showing = false
    }

    /**
     * No proxy check here. Cancelling the Job stops pending coroutines, so a background update
     * still in flight does not resume to touch this activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.coroutineContext[Job]?.cancel()
    }

    fun jumpToTarget() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[231].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35452).isSupported
        ) {
            return
        }
        // Without a target nothing is started and the keyguard is left as it is.
        val intent = targetIntent ?: return
        // A failed start, such as when no activity matches the intent, is only logged;
        // dismissKeyguard still runs afterwards.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.i("VeldeDorActivity", "jump | have exception")
        }

        dismissKeyguard()
    }

    fun openSettings() {
        val switches15 = SwordSwitches.switches15
        // Bit 7 is the sign bit: a byte of -128 becomes Int -128, shr 7 gives -1, and and 1 leaves
        // 1, so sign extension does not change the result.
        if (switches15 != null && ((switches15[233].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35472).isSupported
        ) {
            return
        }
        // An implicit action intent carrying the configured scheme prefix as data, a numeric from
        // extra and the action string setting_notification. If nothing resolves it, the exception
        // is only logged and onSettingClick still finishes this screen.
        val intent = Intent("com.tencent.karaoke.action.PUSH")
        intent.data = Uri.parse(AppConfig.schemePrefix)
        intent.putExtra("from", 9)
        intent.putExtra("action", "setting_notification")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.i("VeldeDorActivity", "jump | have exception")
        }
    }

    /**
     * Receives the results of loadQrc. onParseSuccess passes the work to runOnUiThread, which runs
     * at once when already on the UI thread, because showLyric changes views.
     */
    val lyricCallback = object : QrcLoadListener {

        override fun onParseSuccess(lyricPack: LyricPack) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[221].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(lyricPack, this, 35374).isSupported
            ) {
                return
            }
            runOnUiThread {
                showLyric(lyricPack, this@VeldeDorActivity)
            }
        }

        // A failed load is only logged; the lyric list keeps its current state.
        override fun onError(msg: String) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[221].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 35369).isSupported
            ) {
                return
            }
            LogUtil.w("VeldeDorActivity", "noVersionLyricCallback -> onError -> load lyric fail")
        }

        // Shows text only when the pack has neither primaryLyric nor fallbackLyric but has a
        // localPath; a pack with a parsed lyric is logged and leaves the screen unchanged.
        private fun showLyric(pack: LyricPack, veldeDorActivity: VeldeDorActivity) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[222].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(pack, veldeDorActivity),
                    null,
                    35384,
                ).isSupported
            ) {
                return
            }
            LogUtil.d("VeldeDorActivity", "noVersionLyricCallback -> onParseSuccess -> load lyric success")
            if (!LyricPack.isEmptyPack(pack)) {
                LogUtil.d("VeldeDorActivity", "noVersionLyricCallback -> onParseSuccess -> set lyric to view")
                // Only a plain text lyric is shown here
                if (pack.primaryLyric == null && pack.fallbackLyric == null && pack.localPath != null) {
                    LogUtil.i("IQrcLoadListener", "onParseSuccess show Txt lyric")
                    // The localPath string itself is split on newlines: "a\nb\n" gives three rows,
                    // "a", "b" and an empty last one.
                    val lines = pack.localPath.split("\n").toTypedArray()
                    val lineList = listOf(*lines)
                    // The adapter receives the row count and the rows, 3 for the example above.
                    veldeDorActivity.lyricAdapter = LyricAdapter(lineList.size, lineList)
                    veldeDorActivity.lyricView?.adapter = veldeDorActivity.lyricAdapter
                    // Installed each time a text lyric is shown, replacing any earlier touch
                    // listener.
                    veldeDorActivity.lyricView?.setOnTouchListener { view, event ->
                        onLyricTouch(view, event)
                    }
                    veldeDorActivity.lyricView?.visibility = View.VISIBLE
                }
            } else {
                LogUtil.d("VeldeDorActivity", "mLyricScrollView = null or lyric pack is empty")
            }
        }

        // Keeps the parent from intercepting touches on the lyric list
        private fun onLyricTouch(view: View, event: MotionEvent): Boolean {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[222].toInt() shr 2) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(view, event), null, 35379)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Boolean
                }
            }
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event to the list's own touch handling.
            return false
        }
    }

    /**
     * loadQrc returns a request id that cancelLoad then takes; the service is looked up again for
     * each call, and results arrive only through lyricCallback.
     */
    suspend fun loadLyric(mid: String) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[234].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(mid, null), this, 35478).isSupported
        ) {
            return
        }
        val reqId =
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).loadQrc(mid, lyricCallback)
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java).cancelLoad(reqId)
    }

    fun dismissKeyguard() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[232].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35462).isSupported
        ) {
            return
        }
        // requestDismissKeyguard exists only from API 26; below that, only the window flag set in
        // initWindow applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Any exception is printed and ignored, so a failure leaves the keyguard in place
                // without stopping the caller.
                val mKeyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                mKeyguardManager.requestDismissKeyguard(this, DismissCallback())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nested, not inner, so it holds no reference to the activity; each override runs its proxy
     * check and then the platform default.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    class DismissCallback : KeyguardManager.KeyguardDismissCallback() {
        override fun onDismissCancelled() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[219].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 35358).isSupported
            ) {
                return
            }
            super.onDismissCancelled()
        }

        override fun onDismissError() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[220].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 35363).isSupported
            ) {
                return
            }
            super.onDismissError()
        }

        override fun onDismissSucceeded() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[220].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 35366).isSupported
            ) {
                return
            }
            super.onDismissSucceeded()
        }
    }

    /**
     * Called from a coroutine on the activity's scope; it suspends while the IO block runs and
     * resumes on the Main dispatcher before touching views.
     */
    suspend fun setBgImage(musicPic: Drawable?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[236].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(musicPic, null), this, 35493).isSupported
        ) {
            return
        }
        // A null drawable leaves both the background and the cover unchanged.
        if (musicPic == null) {
            return
        }

        // Decoding, blurring and colour extraction all run on Dispatchers.IO. The bitmap is sized
        // to the real screen width and height, so the blur and the extracted colour match the
        // full-screen background. Only index 1 of the extracted colours is kept, so the result
        // must have at least two entries.
        val (blur, _, nMagicColor) = withContext(Dispatchers.IO) {
            val bitmap = DrawableUtil.drawableToBitmap(
                musicPic,
                ScreenUtil.getRealScreenWidth(),
                ScreenUtil.getRealScreenHeight(),
            )

            val blur = DrawableUtil.doBlur(
                this@VeldeDorActivity,
                bitmap,
                DisplayUtil.dipToPx(20.0f),
            )

            val magicColors = ImageColorExtractor.getBgAndLyricColor2(bitmap)

            // musicPic passes through the Triple unchanged and is dropped by the underscore in the
            // destructuring.
            Triple(blur, musicPic, magicColors[1])
        }
        val veldeDorBackground =
            this@VeldeDorActivity.findViewById<VeldeDorBackgroundController>(R.id.music_lock_bg_controller)
        // The background gets the blurred bitmap, the original drawable and the extracted colour,
        // while the player controller receives only the original drawable.
        veldeDorBackground.updateImages(blur, musicPic, nMagicColor)

        val veldeDorPlayerController =
            this@VeldeDorActivity.findViewById<VeldeDorPlayerController>(R.id.music_lock_player_controller)
        veldeDorPlayerController.setFengMian(musicPic)
    }

    /**
     * Returns the launched Job so a caller can wait for it or cancel it; initData does not keep
     * it.
     */
    fun setBgImageSafe(musicPic: Drawable?): Job {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[235].toInt() shr 5) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(musicPic, this, 35486)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Job
            }
        }
        return launch {
            try {
                setBgImage(musicPic)
            } catch (e: Throwable) {
                // Catches Throwable rather than Exception, so errors such as an OutOfMemoryError
                // from the full-screen bitmap also reach the single retry below.
                LogUtil.w("VeldeDorActivity", "setMagicColorSafe", e)

                // 尝试通知Gc，然后再次调用
                System.gc()
                try {
                    setBgImage(musicPic)
                } catch (e: Throwable) {
                    // A second failure is only logged, and the Job still completes normally.
                    LogUtil.w("VeldeDorActivity", "setMagicColorSafe failed", e)
                }
            }
        }
    }

    /**
     * Holds state shared by all instances, plus click handlers that take the activity as an
     * argument.
     */
    companion object {
        /**
         * Reads and writes the private showing flag, with a separate proxy check for each
         * direction.
         */
        @JvmStatic
        var IS_SHOWING: Boolean
            get() {
                val switches15 = SwordSwitches.switches15
                if (switches15 != null && ((switches15[243].toInt() shr 1) and 1) > 0) {
                    val swordProxyResult = SwordProxy.proxyOneArg(null, null, 35546)
                    if (swordProxyResult.isSupported) {
                        return swordProxyResult.result as Boolean
                    }
                }
                return showing
            }
            set(value) {
                val switches15 = SwordSwitches.switches15
                if (switches15 != null && ((switches15[243].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, null, 35551).isSupported
                ) {
                    return
                }
                showing = value
            }

        /**
         * Shared by all instances, so with two instances it holds whichever one resumed or paused
         * last.
         */
        private var showing = false

        @JvmStatic
        fun start(context: Context?, info: PushInfo?, intent: Intent?) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[244].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(context, info, intent),
                    null,
                    35557,
                ).isSupported
            ) {
                return
            }
            context?.also { ctx ->
                val starter = Intent(ctx, VeldeDorActivity::class.java)
                val b = Bundle()
                // Both parcelables go into one inner bundle, matching the nested reads in
                // onCreate; a null info or intent is stored as null.
                b.putParcelable("params_push_info", info)
                b.putParcelable("params_push_intent", intent)
                starter.putExtra("params_push_bundle", b)
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(starter)
            }
        }

        /**
         * Starts the target and then finishes, so the lock screen closes even when there is no
         * target or the start failed.
         */
        fun onPlayerClick(activity: VeldeDorActivity, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[239].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(activity, view),
                    null,
                    35516,
                ).isSupported
            ) {
                return
            }
            activity.jumpToTarget()
            activity.finish()
        }

        /**
         * Same steps as onPlayerClick with its own proxy bit; the play button opens the target and
         * does not control playback here.
         */
        fun onPlayButtonClick(activity: VeldeDorActivity, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[239].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(activity, view),
                    null,
                    35520,
                ).isSupported
            ) {
                return
            }
            activity.jumpToTarget()
            activity.finish()
        }

        /**
         * Also opens the target and finishes; nothing here advances a track.
         */
        fun onNextButtonClick(activity: VeldeDorActivity, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[240].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(activity, view),
                    null,
                    35527,
                ).isSupported
            ) {
                return
            }
            activity.jumpToTarget()
            activity.finish()
        }

        /**
         * Also opens the target and finishes; nothing here moves to an earlier track.
         */
        fun onPreviousButtonClick(activity: VeldeDorActivity, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[241].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(activity, view),
                    null,
                    35535,
                ).isSupported
            ) {
                return
            }
            activity.jumpToTarget()
            activity.finish()
        }

        /**
         * Opens notification settings in place of the target and, unlike the other handlers, never
         * calls dismissKeyguard.
         */
        fun onSettingClick(activity: VeldeDorActivity, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[242].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(activity, view),
                    null,
                    35540,
                ).isSupported
            ) {
                return
            }
            activity.openSettings()
            activity.finish()
        }
    }
}
