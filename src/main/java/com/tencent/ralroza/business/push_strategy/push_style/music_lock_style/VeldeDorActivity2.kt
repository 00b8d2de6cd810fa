/*
 * Shows a push message as a full-screen page above the lock screen, with its title, text, a
 * blurred cover background and an optional lyric list. The companion's start packs the PushInfo
 * and a follow-up Intent into a nested bundle, and onCreate unpacks them, sets window flags, wires
 * the views and starts background and lyric loading. Taps on the cover, title, text or play button
 * launch the stored intent and close the page; the settings icon opens notification settings
 * instead. All coroutines run on the main dispatcher through one scope that onDestroy cancels, and
 * IS_SHOWING records whether the page is resumed.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.business.push_strategy.push_style.NotificationStyleManager
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorBackgroundController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorPlayerController2
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorSettinigController
import com.tencent.ralroza.business.source.data.PushInfo
import com.lordaren.base.util.DrawableUtil
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import app.config4.AppConfig2
import displayutil.DisplayUtil
import imagecolor.ImageColorExtractor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.veldedor.LyricAdapter
import notedata.QrcLoadListener
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager

/**
 * Bare launch calls in this class use coroutineContext, which comes from scope, so they start on
 * the main thread and stop when scope is cancelled.
 */
class VeldeDorActivity2 : LockBaseActivity(), CoroutineScope {

    /**
     * Both fields stay null when the activity is started without the bundle that start builds.
     */
    var pushInfo: PushInfo? = null
    var pushIntent: Intent? = null

    /**
     * CoroutineScope adds a Job when the context has none, and that Job is what lets
     * scope.cancel() in onDestroy stop every child.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * lyricCallback replaces lyricAdapter, and lyricListView is only read through safe calls, so
     * while it is null the lyric steps do nothing.
     */
    var lyricAdapter: LyricAdapter? = null
    var lyricListView: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values sit inside the PUSH_BUNDLE bundle, matching the layout written by start; a
        // missing bundle gives null for each.
        pushInfo = intent?.getBundleExtra(PUSH_BUNDLE)?.getParcelable<PushInfo>(PUSH_INFO)
        pushIntent = intent?.getBundleExtra(PUSH_BUNDLE)?.getParcelable<Intent>(PUSH_INTENT)

        // Must come before initView and initData, which look up views in this layout.
        setContentView(R.layout.music_lock_activity2)

        applyWindowFlags()
        initView()
        initData()

        // The lyric result comes back through lyricCallback, not through this coroutine.
        launch {
            loadLyric("0001suiJ2RnLVi")
        }
    }

    override fun onPause() {
        super.onPause()
        // IS_SHOWING is shared by every instance and is true only between onResume and onPause.
        IS_SHOWING = false
    }

    override fun onResume() {
        super.onResume()
        IS_SHOWING = true
    }

    override fun onDestroy() {
        // Cancelling first stops background work still in flight, so setBgImage does not reach its
        // view updates after the activity is gone.
        scope.cancel()
        super.onDestroy()
    }

    fun applyWindowFlags() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        )
        // Show above the lock screen
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
        )
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // This assignment replaces the value set on the line above, so only this combined set of
        // flags takes effect.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    /**
     * Each handler looks the controller up again by id; the casts throw ClassCastException if the
     * cached views are not the types named here.
     */
    fun initView() {
        findViewById<VeldeDorSettinigController>(R.id.music_lock_setting_controller).onClickClose = {
            finish()
        }

        findViewById<VeldeDorSettinigController>(R.id.music_lock_setting_controller).onClickSetting = {
        }

        (
            findViewById<VeldeDorPlayerController2>(R.id.music_lock_player_controller2).findCachedViewById(
                R.id.music_lock_fengmian,
            ) as ImageView
        ).setOnClickListener {
            // The cover, title, text and play button all do the same thing: open the stored intent
            // if there is one, then close this page whether or not it opened.
            jumpToPushIntent()
            finish()
        }

        (
            findViewById<VeldeDorPlayerController2>(R.id.music_lock_player_controller2).findCachedViewById(
                R.id.music_lock_title,
            ) as TextView
        ).setOnClickListener {
            jumpToPushIntent()
            finish()
        }

        (
            findViewById<VeldeDorPlayerController2>(R.id.music_lock_player_controller2).findCachedViewById(
                R.id.music_lock_content,
            ) as TextView
        ).setOnClickListener {
            jumpToPushIntent()
            finish()
        }

        (
            findViewById<VeldeDorPlayerController2>(R.id.music_lock_player_controller2).findCachedViewById(
                R.id.music_lock_play,
            ) as ImageView
        ).setOnClickListener {
            jumpToPushIntent()
            finish()
        }

        (
            findViewById<VeldeDorPlayerController2>(R.id.music_lock_player_controller2).findCachedViewById(
                R.id.music_lock_title,
            ) as TextView
        ).text = pushInfo?.title
        (
            findViewById<VeldeDorPlayerController2>(R.id.music_lock_player_controller2).findCachedViewById(
                R.id.music_lock_content,
            ) as TextView
        ).text = pushInfo?.content
        // Opens notification settings rather than the stored intent, then closes the page.
        findViewById<VeldeDorSettinigController>(R.id.music_lock_setting_controller).findViewById<ImageView>(
            R.id.music_lock_setting,
        ).setOnClickListener {
            openNotificationSetting()
            finish()
        }
    }

    /**
     * Built when the activity is created, so it already exists when loadLyric hands it over; only
     * the success path returns to the UI thread, and onError just logs.
     */
    val lyricCallback = object : QrcLoadListener {
        override fun onParseSuccess(pack: LyricPack) {
            runOnUiThread {
                showLyric(pack, this@VeldeDorActivity2)
            }
        }

        override fun onError(errorString: String) {
            LogUtil.w(
                TAG,
                "noVersionLyricCallback -> onError -> load lyric fail",
            )
        }

        private fun showLyric(pack: LyricPack, activity: VeldeDorActivity2) {
            LogUtil.d(
                TAG,
                "noVersionLyricCallback -> onParseSuccess -> load lyric success",
            )

            // An empty pack is logged and skipped, which leaves the list view untouched.
            if (!LyricPack.isEmptyPack(pack)) {
                LogUtil.d(
                    TAG,
                    "noVersionLyricCallback -> onParseSuccess -> set lyric to view",
                )

                // Only a plain text lyric is shown here
                if (pack.primaryLyric == null && pack.fallbackLyric == null && pack.localPath != null) {
                    LogUtil.i("IQrcLoadListener", "onParseSuccess show Txt lyric")
                    // The text shown is taken from localPath, split on newline characters; for
                    // example "a\nb\nc" gives three rows.
                    val txt = pack.localPath

                    // The condition above checked localPath for null, which is what the !! relies
                    // on.
                    val list = txt!!.split("\n").toList()
                    // The row count passed is the list size, so it always matches the list.
                    activity.lyricAdapter = LyricAdapter(list.size, list)
                    activity.lyricListView?.setAdapter(activity.lyricAdapter)
                    // The touch listener stops parents from taking over the gesture, so the list
                    // can scroll by itself.
                    activity.lyricListView?.setOnTouchListener { view, event ->
                        onLyricTouch(view, event)
                    }
                    activity.lyricListView?.setVisibility(View.VISIBLE)
                }
            } else {
                LogUtil.d(
                    TAG,
                    "mLyricScrollView = null or lyric pack is empty",
                )
            }
        }

        private fun onLyricTouch(view: View, event: MotionEvent): Boolean {
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event to the ListView's own scrolling.
            return false
        }
    }

    /**
     * A null intent does nothing; a failure to start, such as no matching activity, is logged and
     * dropped.
     */
    fun jumpToPushIntent() {
        pushIntent?.let {
            try {
                startActivity(it)
            } catch (e: Exception) {
                LogUtil.i("VeldeDorActivity", "jump | have exception")
            }
        }
    }

    fun openNotificationSetting() {
        // An implicit intent: the system picks the target from the action and the scheme-prefix
        // data, and the extras tell it to open notification settings.
        val intent = Intent("com.tencent.karaoke.action.PUSH")
        intent.data = Uri.parse(AppConfig2.schemePrefix)
        intent.putExtra("from", 9)
        intent.putExtra("action", "setting_notification")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.i("VeldeDorActivity", "jump | have exception")
        }
    }

    /**
     * loadQrc registers lyricCallback and returns an id, and that id is passed to cancelLoad as
     * soon as loadQrc returns.
     */
    suspend fun loadLyric(mid: String) {
        val obbId = ServiceLocator.getInstance().get(
            SongDownloadManager::class.java,
        ).loadQrc(mid, lyricCallback)
        ServiceLocator.getInstance().get(SongDownloadManager::class.java).cancelLoad(obbId)
    }

    suspend fun setBgImage(
        musicPic: Drawable?,
    ) {
        // A null cover returns early, leaving the background and cover view as they were.
        if (musicPic == null) return

        // Blur the cover and pick the lyric color off the main thread
        val result = withContext(Dispatchers.IO) {
            // The bitmap is built at the real screen size so the blurred image fills the display.
            val bitmap = DrawableUtil.drawableToBitmap(musicPic, ScreenUtil.getRealScreenWidth(), ScreenUtil.getRealScreenHeight())
            // The blur radius of 20 dp is converted to pixels, so its strength is the same across
            // screen densities.
            val blurBitmap = DrawableUtil.blurBitmap(this@VeldeDorActivity2, bitmap, DisplayUtil.dipToPx(20f))
            // Index 1 is used as the text color passed to the background controller; index 0 is
            // read but not used.
            val colors = ImageColorExtractor.getBgAndLyricColor2(bitmap)
            val bgColor = colors[0]
            val textColor = colors[1]

            Triple(blurBitmap, musicPic, textColor)
        }
        val blurBitmap = result.first
        val musicPic = result.second
        val textColor = result.third

        // withContext has returned to the main dispatcher here, so these view updates run on the
        // UI thread.
        val bgController = findViewById<VeldeDorBackgroundController>(R.id.music_lock_bg_controller)
        bgController.updateImages(blurBitmap, musicPic, textColor)

        findViewById<VeldeDorPlayerController2>(R.id.music_lock_player_controller2).setFengMian(musicPic)
    }

    /**
     * On any Throwable, out-of-memory included, the work is retried exactly once after asking for
     * a GC; a second failure is logged and dropped, leaving the background unchanged.
     */
    fun setBgImageSafe(musicPic: Drawable?): Job {
        // Because Throwable is caught, a cancellation from onDestroy also lands in this handler;
        // the retry's withContext then fails at once and is logged.
        return launch {
            try {
                setBgImage(musicPic)
            } catch (e: Throwable) {
                LogUtil.w(TAG, "setMagicColorSafe", e)
                System.gc()
                try {
                    setBgImage(musicPic)
                } catch (e1: Throwable) {
                    LogUtil.w(TAG, "setMagicColorSafe failed", e1)
                }
            }
        }
    }

    fun initData() {
        launch {
            // setBgImageSafe starts its own child coroutine, so this outer one ends as soon as
            // that child has been started.
            setBgImageSafe(NotificationStyleManager.pushDrawable)
        }
    }

    companion object {
        private const val TAG = "VeldeDorActivity"
        private const val PUSH_BUNDLE = "params_push_bundle"
        private const val PUSH_INFO = "params_push_info"
        private const val PUSH_INTENT = "params_push_intent"

        @JvmStatic
        var IS_SHOWING = false

        @JvmStatic
        fun start(activity: Context?, pushInfo: PushInfo?, pushIntent: Intent?) {
            // A null context does nothing; FLAG_ACTIVITY_NEW_TASK lets a context that is not an
            // activity start this page.
            activity?.also {
                val intent = Intent(it, VeldeDorActivity2::class.java)
                val bundle = Bundle()
                bundle.putParcelable(PUSH_INFO, pushInfo)
                bundle.putParcelable(PUSH_INTENT, pushIntent)
                intent.putExtra(PUSH_BUNDLE, bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
    }
}
