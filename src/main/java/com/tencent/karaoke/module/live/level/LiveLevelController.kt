/*
 * Shows the live room anchor's star level and avatar pendant, and opens the level task page when
 * either level view is tapped. attach builds a LiveLevelView, finds the pendant image and level
 * text in the page, wires their listeners and starts a background coroutine. Level data arrives on
 * two paths that write the same fields: onShowPanel reads the room info, and type 125 IM messages
 * overwrite the level and icon. Both paths end in setLevel and setAvatarUrl, which post the view
 * changes. Type 142 messages are rewritten into star-award lines on the public screen.
 */
package com.tencent.karaoke.module.live.level

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.img.image.view.ImageLoadResult
import com.belrinor.singpal.R
import app.live.fanstar.FansStarPendantCtrl
import app.url.EvvivoUrlConfig
import com.tencent.base.Global
import app.mivaria.MivaRiaMessage
import app.ralroza.webservice.WebBridge
import richtext.parser.ImageTagParser
import service.ServiceLocator2
import live.controller.BaseController
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ralvibex.LiveTaskProgress
import ralvibex.RoomInfo
import java.lang.ref.WeakReference

class LiveLevelController : BaseController() {

    private var avatarView : AsyncImageView? = null
    private var levelText :  TextView? = null
    /**
     * Assigned only in attach when the root view exists, so code that reaches it before then
     * throws.
     */
    lateinit var mLevelView: LiveLevelView
    private var anchorUid: Long = 0
    /**
     * Copied from the anchor info in refreshData and sent as uTimeStamp in both the page URL and
     * the exposure URL.
     */
    private var timestamp = 0L
    private var starLevel: Long = 0
    private var iconUrl: String? = ""
    private var roomInfo: RoomInfo? = null
    /**
     * Holds the single view built by attach, and is cleared on each attach and on detach.
     */
    private val levelViews: MutableList<View> = ArrayList()
    private var job : Job? = null

    companion object{
        val LEVEL_URL: String? = EvvivoUrlConfig.getLiveRoomTaskUrl()
    }

    override fun attach(flag: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        LogUtil.d("LiveLevelCtrl", "onRoomViewCreated")
        super.attach(flag, fragment, pageMain)
        val rootView = pageMain.get()
        // With no root view nothing is built, so mLevelView stays unset and no coroutine starts.
        if (rootView == null) {
            return
        }
        levelViews.clear()
        val levelView = LiveLevelView(rootView.context)
        levelViews.add(levelView)
        this.mLevelView = levelView
        avatarView = rootView.findViewById(R.id.av_pendant)
        levelText = rootView.findViewById(R.id.tv_live_level)
        initListeners()
        // The level views' ticker (runTimeTask) runs until onDetach cancels the job.
        job?.cancel()
        // Launched in a new scope that is not tied to the fragment, so only onDetach or the next
        // attach stops it.
        job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch {
            runTimeTask(this@LiveLevelController)
        }
    }

    /** runOnMainThread under the name the level ticker posts by. */
    fun postToMainThread(runnable: Runnable) = runOnMainThread(runnable)

    /**
     * Reports the level click even when the view has no context, and only then builds the URL,
     * opens it in a web activity and reports the web click.
     */
    private fun handleLevelClick(view: View?) {
        LogUtil.d("LiveLevelCtrl", "handlerLevel")
        LiveContext.getHelper().remarkUtilFactory.reportStarLevelClick(starLevel)
        val context = view?.context
        if (context != null) {
            // The anchor uid fills both roomOwner and uid. Fields not yet filled give 0, and a
            // missing roomInfo gives roomId=null&showId=null.
            val url = "${LEVEL_URL}&roomId=${roomInfo?.strRoomId}&showId=${roomInfo?.strShowId}&showType=101&roomOwner=${anchorUid}&uid=${anchorUid}&uTimeStamp=${timestamp}&star=${starLevel}"
            LogUtil.i("LiveLevelCtrl", "onClick -> url = $url")
            val bundle = Bundle().apply {
                this.putString("url", url)
            }
            ServiceLocator2.get(WebBridge::class).startWebActivity(context, bundle)
            LiveContext.getHelper().remarkUtilFactory.reportWebClick(7, 1, null, url)
        }
    }

    /**
     * A null progress changes nothing. Otherwise the stars and icon replace the cached values,
     * while the uid, timestamp and room stay as refreshData left them.
     */
    fun refreshFromIm(taskProgress: LiveTaskProgress?){
        LogUtil.d("LiveLevelCtrl", "imRefresh")
        if (taskProgress != null) {
            LogUtil.d("LiveLevelCtrl", "imRefresh -> level = ${taskProgress.uCurStars}  mIconUrl = ${taskProgress.strIconUrl} uid = ${taskProgress.uUid}")
            this@LiveLevelController.starLevel = taskProgress.uCurStars
            val level = this@LiveLevelController.starLevel
            this@LiveLevelController.iconUrl = taskProgress.strIconUrl
            setLevel(level)
            setAvatarUrl(iconUrl)
        }
    }

    /**
     * Reads avatarView, levelText and mLevelView, so it must run after attach assigns them. A
     * pendant that fails to load is hidden.
     */
    private fun initListeners() {
        avatarView?.setAsyncDefaultImage(R.drawable.default_header)
        avatarView?.setAsyncFailImage(R.drawable.default_header)
        avatarView?.setAsyncImageListener(object : ImageLoadResult.ImageLoadListener {
            override fun onImageStart(result: ImageLoadResult?) {

            }

            override fun onImageFailed(result: ImageLoadResult?) {
                postToIo { avatarView?.visibility = View.GONE }
            }

            override fun onImageLoaded(result: ImageLoadResult?) {

            }

            override fun onImageProgress(result: ImageLoadResult?, percent: Float) {
            }

        })
        // The built level view and the page's level text both open the same page.
        mLevelView.setOnClickListener {
            handleLevelClick(it)
        }
        levelText?.setOnClickListener {
            handleLevelClick(it)
        }

    }

    /**
     * Runs with the room info each time the panel shows. A missing anchor hides the avatar and
     * returns after roomInfo is already replaced, which keeps the earlier uid, level, icon and
     * timestamp.
     */
    private fun refreshData(roomInfo: RoomInfo?) {
        LogUtil.d("LiveLevelCtrl", "refreshData")
        this.roomInfo = roomInfo
        val userInfo = roomInfo?.stAnchorInfo
        if (userInfo == null) {
            avatarView?.visibility = View.GONE
            return
        }
        anchorUid = userInfo.uid
        starLevel = userInfo.uStarLevel
        iconUrl = userInfo.strAvatarPendantURL
        timestamp = userInfo.timestamp
        LiveContext.getHelper().remarkUtilFactory.reportStarLevelExposure(starLevel)
        setLevel(starLevel)
        val url = userInfo.strAvatarPendantURL
        setAvatarUrl(url)
        LogUtil.d("LiveLevelCtrl", "refreshData -> level=$starLevel  url=$url")
    }

    /**
     * Reports the same URL that handleLevelClick opens, using the values refreshData has just
     * cached.
     */
    private fun reportLevel(){
        val reportUrl = "${LEVEL_URL}&roomId=${roomInfo?.strRoomId}&showId=${roomInfo?.strShowId}&showType=101&roomOwner=${anchorUid}&uid=${anchorUid}&uTimeStamp=${timestamp}&star=${starLevel}"
        LiveContext.getHelper().remarkUtilFactory.reportWebExposure(7, 1, "null", reportUrl)
    }

    private fun setLevel(level: Long) {
        LogUtil.d("LiveLevelCtrl", "setLevel")
        // For example, level 3 sets the star text to a space plus the plural string formatted with
        // "3", and sets levelText to "3".
        postToIo {
            // Singular wording only for 0 and 1 stars
            val starText = if (level != 0L && level != 1L) {
                " " + Global.getResources().getString(R.string.live_level_stars, level.toString())
            } else {
                " " + Global.getResources().getString(R.string.live_level_star, level.toString())
            }
            mLevelView.setStarText(starText)
            levelText?.text = level.toString()
        }
    }

    /**
     * Null and empty URLs both hide the avatar. Otherwise the avatar is shown and loaded, and a
     * failed load hides it again through the listener.
     */
    private fun setAvatarUrl(url: String?){
        postToIo {
            if (TextUtils.isEmpty(url)) {
                avatarView?.visibility = View.GONE
            } else {
                avatarView?.visibility = View.VISIBLE
                avatarView?.setAsyncImage(url ?: "")
            }
        }
    }

    /**
     * Each show rereads the room info, so values pushed over IM since the last show are replaced.
     */
    override fun onShowPanel() {
        super.onShowPanel()
        refreshData(liveDataManager.getRoomInfo())
        reportLevel()
    }

    override fun onHidePanel() {
        super.onHidePanel()
        // Unsubscribes from types 125 and 142 only when the controller is no longer visible.
        if (!isVisible) {
            unsubscribeIm(arrayListOf(
                125,
                142
            ))
        }
    }

    /**
     * Handles the messages in order. Type 125 subtype 1 updates the level and icon, type 142
     * subtype 5 becomes an award line, and all other types and subtypes are ignored.
     */
    override fun onImMessages(list: List<MivaRiaMessage>?) {
        list?.forEach {
            when (it.getType()) {
                125 -> {
                    if (it.getSubType() == 1) {
                        LogUtil.i("LiveLevelCtrl", "onRecNewMessageList starts: ${it.taskProgress?.uCurStars}")
                            refreshFromIm(it.taskProgress)
                    }
                }
                142 -> {
                    if (it.getSubType() == 5) {
                        // return@forEach skips only this message, so an award is shown only once
                        // isLiveEnded() is true.
                        if (!isLiveEnded()) {
                            return@forEach
                        }
                        // A message without StarLevel is skipped, and the messages after it are
                        // still processed.
                        val level = it.getMapExt()?.get("StarLevel") ?: return@forEach
                        val format = Global.getResources().getString(R.string.room_msg_fan_club_star_task_award_anchor)
                        val content = String.format(format, level.toInt())
                        // Without the fan star controller or its drawable, the icon falls back to
                        // fans_star_level_1 at 24 by 24.
                        val drawable = liveController.getController(FansStarPendantCtrl::class.java)?.getStarLevelDrawable(level.toInt())
                        val imageUrl = ImageTagParser.formatResourceTag(
                            drawable ?: R.drawable.fans_star_level_1,
                            24, 24
                        )
                        // The icon tag comes before the content text, with one space between them.
                        val text = "$imageUrl $content"
                        // The incoming message object itself is rewritten and then inserted as a
                        // single chat.
                        it.formatText = text
                        it.msgUIType = 0
                        val controller = LiveContext.getLiveController().getController(LivePublicScreenController::class.java)
                        controller?.insertChats(listOf(it), false, true)
                        LogUtil.d("LiveLevelCtrl", "level = $level")
                        LiveContext.getHelper().remarkUtilFactory.reportFanClubStarAward()
                    }
                }
            }
        }
    }

    /**
     * Cancels the coroutine and drops the view list, while avatarView, levelText and mLevelView
     * keep their references until the next attach.
     */
    override fun onDetach() {
        LogUtil.d("LiveLevelCtrl", "onRoomPageDestroy")
        super.onDetach()
        job?.cancel()
        job = null
        levelViews.clear()
    }
}
