/*
 * Shows a full-screen preview of one picture or video and reports back whether the user left it
 * checked. The hosting fragment calls onViewCreated, which binds the MojitoView to this listener,
 * fills the selection bar from the enter param and then either shows the file at once or, for a
 * missing video, downloads it with Glide, copies it on the thread pool and starts playback on the
 * main thread. Drag callbacks hide and restore the top bar, and onViewReleased sends the result
 * and closes the fragment. Each method first checks one switches16 bit and may return early
 * through SwordProxy.
 */
package app.dynamic.preview

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.wesing.pickphoto.multipick.photo.dynamic.DynamicPreviewFragmentEnterParam
import com.tencent.wesing.pickphoto.multipick.photo.mojitoview.MojitoView
import com.tencent.wesing.pickphoto.multipick.photo.mojitoview.ViewParams
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.layout.MojitoEnterData
import app.layout.MojitoViewListener
import picture.PictureChooseUtil
import app.file.FileUtils2
import taskpool.TaskExecutor
import java.io.File

/**
 * Views are only looked up in onViewCreated, so every other method assumes it has run. Before
 * that, the view fields are null and the safe calls do nothing, but the !! uses in onViewReleased
 * and onTopSelectedAreaClick would throw.
 */
class DynamicPreviewDispatcher(
    private val ktvBaseFragment: KtvBaseFragment,
    private val mParam: DynamicPreviewFragmentEnterParam
) : MojitoViewListener {

    /**
     * Set only by initVideoPlayer and stays null for pictures, so the video control methods below
     * do nothing in that case.
     */
    private var videoPlayer: VideoContainerModule? = null
    private var picImageView: AsyncImageView? = null
    private var titleBackIcon: ImageView? = null
    private var mojitoView: MojitoView? = null
    private var titleBarBackLayout: View? = null //背景布局
    private var selectTitleView: View? = null //头信息部分
    private var chooseBtnView: View? = null //选择按钮部分
    lateinit var gragContainer: View //拖拽容器
    private var selectTitleTextView: TextView? = null //选择的显示
    private var chooseBtn: CheckedTextView? = null
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * 1 means selected and 0 means not. It is seeded from the enter param in onViewCreated and
     * overwritten from chooseBtn in onViewReleased just before it is sent back.
     */
    private var selectedState = 0

    /**
     * Source rectangle the preview opens from, copied from mParam.viewParam. It is required:
     * onViewCreated aborts when it is null.
     */
    private var mViewParams: ViewParams? = null

    /**
     * Reaching the full-size state (isToMax) brings back the top bar that onViewMoved hid. Any
     * other change leaves the bar as it is.
     */
    override fun onTouchEnabledChanged(isToMax: Boolean, isToMin: Boolean) {
        val switches16 = SwordSwitches.switches16
        // Hook used by every method here: when this bit of switches16 is set, SwordProxy gets the
        // arguments first, and a supported result ends the call.
        if (switches16 != null && (switches16[138].toInt() shr 5 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(isToMax, isToMin), this, 37110)
            if (proxyResult.isSupported) {
                return
            }
        }

        LogUtil.i(
            "DynamicPreviewBusinessDispatcher",
            "onRelease isToMax: $isToMax, isToMin: $isToMin"
        )
        if (isToMax) {
            titleBarBackLayout?.visibility = View.VISIBLE
        }
    }

    override fun onViewAttached(view: MojitoView) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[137].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(view, this, 37099)
            if (proxyResult.isSupported) {
                return
            }
        }

        LogUtil.i("DynamicPreviewBusinessDispatcher", "showFinish ")
    }

    /**
     * Any drag hides the top bar. The visibility check makes repeated move events a no-op once the
     * bar is hidden.
     */
    override fun onViewMoved(view: MojitoView, x: Float, y: Float) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[136].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(view, x, y), this, 37095)
            if (proxyResult.isSupported) {
                return
            }
        }

        //取消顶部View显示
        if (titleBarBackLayout != null && titleBarBackLayout!!.visibility == View.VISIBLE) {
            titleBarBackLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Apart from the failure path in onViewCreated, this is the only place in this class that
     * finishes the fragment. It packs the checkbox state and picture_id into a RESULT_OK intent.
     */
    override fun onViewReleased() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[137].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 37103)
            if (proxyResult.isSupported) {
                return
            }
        }

        LogUtil.i("DynamicPreviewBusinessDispatcher", "onMojitoViewFinish")
        //获取用户当前的选择选择状态
        selectedState = if (chooseBtn!!.isChecked) 1 else 0
        //回传给调用者是否修改选中
        val intent = Intent()
        // The extra holds the final checked state, not a difference from the entry state. For
        // example, opening selected (1) and toggling once sends false.
        intent.putExtra("selected_state_change_key", selectedState == 1)
        intent.putExtra("picture_id", mParam.pictureId)
        ktvBaseFragment.setResult(Activity.RESULT_OK, intent)
        ktvBaseFragment.finish()
        // Passing 0, 0 removes the activity's closing animation.
        ktvBaseFragment.activity?.overridePendingTransition(0, 0)
    }

    /**
     * Entry point that must run before anything else here. It wires the views, builds the enter
     * data and starts loading the media.
     */
    fun onViewCreated(view: View) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[125].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(view, this, 37008)
            if (proxyResult.isSupported) {
                return
            }
        }

        // Registering this object as the callback is what routes drag, release and attach events
        // to the overrides above.
        mojitoView = view.findViewById(R.id.mojitoView)
        mojitoView?.setOnMojitoViewCallback(this)

        mViewParams = mParam.viewParam
        LogUtil.i("DynamicPreviewBusinessDispatcher", "mViewParams : $mViewParams")

        // Inflated without a parent. setContentLayout below attaches it to MojitoView together
        // with the id of its drag container.
        val rootView =
            LayoutInflater.from(ktvBaseFragment.context)
                .inflate(R.layout.record_photo_preview_continer, null)
        // Without the content layout or the source rectangle, the screen is closed with a
        // data-error toast before any field below is set.
        if (rootView == null || mViewParams == null) {
            ktvBaseFragment.finish()
            ToastUtils.showShortRes(R.string.data_exception)
            LogUtil.i(
                "DynamicPreviewBusinessDispatcher",
                "onViewCreated ktvBaseFragment.finish"
            )
            return
        }
        // Created up front, but only shown when the media file is not yet on disk.
        loadingDialog = CommonLoadingDialog(ktvBaseFragment.context, false)
        mojitoView?.setContentLayout(rootView, R.id.grag_continer)

        LogUtil.i(
            "DynamicPreviewBusinessDispatcher",
            "init mCoverURL: " + mParam.localPath
        )
        //当手势拖动时，顶部标签栏隐藏
        titleBarBackLayout = rootView.findViewById(R.id.title_bar_back_layout)
        selectTitleTextView = rootView.findViewById(R.id.selectTitleTextView)
        chooseBtn = rootView.findViewById(R.id.choose_btn)
        // Tapping anywhere on the top bar toggles the checkbox through onTopSelectedAreaClick.
        titleBarBackLayout?.setOnClickListener { onTopSelectedAreaClick(this, it) }
        // selectTitleView and chooseBtnView hold the same views as selectTitleTextView and
        // chooseBtn. They are used only to hide those views when the bar is off.
        selectTitleView = rootView.findViewById(R.id.selectTitleTextView)
        chooseBtnView = rootView.findViewById(R.id.choose_btn)
        titleBackIcon =
            rootView.findViewById(R.id.common_title_bar_back_icon)
        titleBackIcon?.setOnClickListener { onBackIconClick(this, it) }
        gragContainer = rootView.findViewById(R.id.grag_continer)
        // Both showSelectedBar and photoCurrentIsSelected are compared with 1, so any other value
        // counts as off or not selected.
        selectedState = mParam.photoCurrentIsSelected
        if (mParam.showSelectedBar == 1) {
            titleBarBackLayout?.visibility = View.VISIBLE
            if (mParam.photoCurrentIsSelected == 1) {
                selectTitleTextView?.text =
                    Global.getResources().getString(R.string.already_selected_string)
                chooseBtn?.isChecked = true
            } else {
                selectTitleTextView?.text =
                    Global.getResources().getString(R.string.host_select_string)
                chooseBtn?.isChecked = false
            }
        } else {
            selectTitleView?.visibility = View.GONE
            chooseBtnView?.visibility = View.GONE
        }
        // Read here and handed to MojitoView along with the origin rectangle, the screen width and
        // ViewHeightUtil's height. That height is 0 when the fragment has no activity.
        val titleHeigth = titleBarBackLayout!!.height
        val mojitoEnterData = MojitoEnterData().also {
            it.originLeft = mViewParams!!.left
            it.originTop = mViewParams!!.top
            it.originWidth = mViewParams!!.width
            it.originHeight = mViewParams!!.height
        }
        mojitoView?.putData(
            titleHeigth,
            mojitoEnterData,
            DisplayUtils.getScreenWidth(),
            ViewHeightUtil.getAvailableHeight(ktvBaseFragment.activity)
        )

        // localPath also serves as a download source: if no file exists at it, the same string
        // goes to Glide (videos) or to AsyncImageView (pictures).
        val resourcePath = mParam.localPath
        val coverFile = File(resourcePath)
        val coverExists = coverFile.exists()
        if (coverExists) {
            // An existing file is shown at once, and the loading dialog never appears.
            if (mParam.isVideo) {
                initVideoPlayer(rootView, resourcePath)
            } else {
                picImageView =
                    rootView.findViewById(R.id.pic_image)
                picImageView?.visibility = View.VISIBLE
                if (picImageView != null) {
                    picImageView?.setAsyncImage(resourcePath)
                }
            }

        } else {
            // For a missing video, this dialog stays up until the failure callback or the copy
            // step dismisses it through the main handler.
            loadingDialog?.show()
            if (mParam.isVideo) {
                // downloadOnly with preload fetches the resource as a File without displaying it.
                // The success callback then copies that file to a preview path.
                Glide.with(Global.getContext())
                    .downloadOnly()
                    .load(resourcePath)
                    .addListener(object : RequestListener<File> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            val switches16 = SwordSwitches.switches16
                            if (switches16 != null && (switches16[120].toInt() shr 1 and 1) > 0) {
                                val proxyResult =
                                    SwordProxy.proxyMoreArgs(
                                        arrayOf(e, model, target, isFirstResource),
                                        this,
                                        36962
                                    )
                                if (proxyResult.isSupported) {
                                    return (proxyResult.result as Boolean)
                                }
                            }

                            // Failure only dismisses the dialog: no player is created. Returning
                            // false lets Glide continue its normal failure handling.
                            KaraokeProvider.getMainHandler().post {
                                dismissDialog(this@DynamicPreviewDispatcher)
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: Target<File>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            val switches16 = SwordSwitches.switches16
                            if (switches16 != null && (switches16[121].toInt() shr 1 and 1) > 0) {
                                val proxyResult = SwordProxy.proxyMoreArgs(
                                    arrayOf(
                                        resource,
                                        model,
                                        target,
                                        dataSource,
                                        isFirstResource
                                    ), this, 36970
                                )
                                if (proxyResult.isSupported) {
                                    return (proxyResult.result as Boolean)
                                }
                            }

                            // The file copy is disk work, so it runs on the thread pool. It gets
                            // resourcePath to derive the destination, the downloaded file and the
                            // pool's token.
                            KaraokeProvider.getThreadPool().submit {
                                copyCoverAndShow(
                                    resourcePath,
                                    resource,
                                    this@DynamicPreviewDispatcher,
                                    rootView,
                                    it
                                )
                            }
                            // Returning false lets Glide deliver the resource to its target as
                            // usual; this listener only reacts to it.
                            return false
                        }

                    }).preload()
            } else {
                // Pictures are not pre-downloaded: AsyncImageView is handed the path to load
                // itself, so the dialog shown just above is dismissed right away.
                picImageView =
                    rootView.findViewById(R.id.pic_image)
                picImageView?.visibility = View.VISIBLE
                if (picImageView != null) {
                    picImageView?.setAsyncImage(resourcePath)
                }
                loadingDialog?.dismiss()
            }

        }
    }

    /**
     * Does nothing for a null path. It also does nothing when isFragmentActive() returns false,
     * for example when the copy finishes after the user left. Otherwise it reveals the video
     * container and starts local playback of the file.
     */
    fun initVideoPlayer(rootView: View, filePath: String?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[131].toInt() shr 3 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(rootView, filePath), this, 37052)
            if (proxyResult.isSupported) {
                return
            }
        }

        filePath?.let {
            val videoContainer =
                rootView.findViewById<View>(R.id.video_container_layout) as FrameLayout
            videoContainer.visibility = View.VISIBLE
            if (ktvBaseFragment.isFragmentActive()) {
                videoPlayer = VideoContainerModule(
                    ktvBaseFragment.requireContext(), videoContainer,
                    it, "0"
                )
                videoPlayer?.startLocalPlayback()
            }
        }
    }

    /**
     * Starts the MojitoView exit and returns true to consume the back press. The result itself is
     * only set in onViewReleased.
     */
    fun onBack(): Boolean {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[135].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 37083)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }

        LogUtil.i("DynamicPreviewBusinessDispatcher", "onBack")
        finishWithResult()
        return true
    }

    fun pauseVideo() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[134].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 37077)
            if (proxyResult.isSupported) {
                return
            }
        }

        videoPlayer?.onDestroy()
    }

    /**
     * Shared by the back icon and onBack. It only asks MojitoView to exit; it neither sets a
     * result nor finishes the fragment.
     */
    fun finishWithResult() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[136].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 37091)
            if (proxyResult.isSupported) {
                return
            }
        }

        LogUtil.i("DynamicPreviewBusinessDispatcher", "onFinishWithResult")
        mojitoView?.exit()
    }

    fun resumeVideo() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[133].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 37071)
            if (proxyResult.isSupported) {
                return
            }
        }

        videoPlayer?.onClickStop()
    }

    fun stopVideo() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[132].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 37064)
            if (proxyResult.isSupported) {
                return
            }
        }

        videoPlayer?.onClickStart()
    }

    /**
     * The click handlers and the Glide path delegate here, passing the dispatcher explicitly.
     */
    companion object {
        @JvmStatic
        private fun dismissDialog(dispatcher: DynamicPreviewDispatcher) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[121].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(dispatcher, null, 36974)
                if (proxyResult.isSupported) {
                    return
                }
            }

            // Does nothing when no dialog was created.
            dispatcher.loadingDialog?.dismiss()
        }

        /**
         * 将临时下载的资源拷贝到另一个地址 供预览使用
         */
        @JvmStatic
        private fun copyCoverAndShow(
            coverOrigin: String,
            source: File?,
            dispatcher: DynamicPreviewDispatcher,
            rootView: View,
            token: TaskExecutor.Token
        ) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[124].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(coverOrigin, source, dispatcher, rootView, token),
                    null,
                    36993
                )
                if (proxyResult.isSupported) {
                    return
                }
            }

            // If the copy fails, only the loading dialog is dismissed and no player is created.
            val previewTmp = PictureChooseUtil.getPreviewTmpPath(coverOrigin)
            // Runs on the thread pool. Both outcomes go back through the main handler because they
            // touch the dialog and views.
            if (FileUtils2.copyFile(source?.absolutePath, previewTmp)) {
                KaraokeProvider.getMainHandler().post {
                    dismissAndInitVideo(dispatcher, rootView, previewTmp)
                }
            } else {
                KaraokeProvider.getMainHandler().post {
                    dismissDialog(dispatcher)
                }
            }
        }

        @JvmStatic
        private fun dismissAndInitVideo(
            dispatcher: DynamicPreviewDispatcher,
            rootView: View,
            previewTmp: String?
        ) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[122].toInt() shr 5 and 1) > 0) {
                val proxyResult =
                    SwordProxy.proxyMoreArgs(arrayOf(dispatcher, rootView, previewTmp), null, 36982)
                if (proxyResult.isSupported) {
                    return
                }
            }

            // Dismisses the dialog first, then builds the player, both on the main thread.
            // initVideoPlayer still skips creating the player if the fragment is no longer active.
            dispatcher.loadingDialog?.dismiss()
            dispatcher.initVideoPlayer(rootView, previewTmp)
        }

        private fun onTopSelectedAreaClick(dispatcher: DynamicPreviewDispatcher, view: View) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[139].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(dispatcher, view), null, 37118)
                if (proxyResult.isSupported) {
                    return
                }
            }

            LogUtil.i("DynamicPreviewBusinessDispatcher", "topSelectedArea click")
            // The new state is only read when onViewReleased builds the result intent.
            dispatcher.chooseBtn?.isChecked = !dispatcher.chooseBtn!!.isChecked
        }

        private fun onBackIconClick(dispatcher: DynamicPreviewDispatcher, view: View) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[141].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(dispatcher, view), null, 37130)
                if (proxyResult.isSupported) {
                    return
                }
            }

            // Same exit path as a back press.
            dispatcher.finishWithResult()
        }

    }
}
