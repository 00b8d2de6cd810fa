/*
 * Bottom bar of a photo picker page: it shows the chosen pictures in a reorderable strip, labels a
 * done or send button with the count, and returns the final list to the parent fragment. Selection
 * changes arrive as EventBus events on the main thread. In MULTI_SELECT_AND_CROP mode they fill
 * PreviewPhotoSelectedAdapter; other modes keep them in selectedPictures. Taps, moves and removals
 * come back through the adapter listener and lead to the crop route, the video preview fragment,
 * or events posted back out. bindParentFragment must run before any button press or navigation,
 * because mParentFragment and the click listeners are set only there.
 */
package com.tencent.wesing.pickphoto.multipick.photo.module

import com.tencent.ralroza.pickphoto.multipick.photo.module.BaseModuleView

import app.activityresult.ActivityResultHelper
import app.album.select.AlbumSelectSetting
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.wesing.pickphoto.multipick.photo.dynamic.DynamicPreviewFragment
import com.tencent.wesing.pickphoto.multipick.photo.dynamic.DynamicPreviewFragmentEnterParam
import com.tencent.wesing.pickphoto.multipick.photo.event.RemovePictureEvent
import com.tencent.ralroza.pickphotoservice_interface.AlbumSelectModel
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import app.file.FileUtils2
import org.greenrobot.eventbus.ThreadMode
import photo.reorder.PhotoReorderController
import photo.reorder.PreviewPhotoSelectedAdapter
import app.pickphoto.PickPhotoConstants as PickPhotoBackEvent
import app.pickphoto.PictureItem
import app.pickphoto.SelectedPictureMap
import app.pickphoto.SelectedPictures
import picture.PictureChooseUtil
import app.layout.MojitoViewParamsFactory
import router.Router
import util.text.StringUtils
import java.io.File
import java.util.Locale

class ChoosePictureBottomView : BaseModuleView, PreviewPhotoSelectedAdapter.OnPhotoSelectChangeListener {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds the strip's data in multi-crop mode and is the list that confirmSelection returns in
     * that mode; its listener is this view.
     */
    private var pictureAdapter: PreviewPhotoSelectedAdapter? = null
    private var selectDoneButton: AppAutoButton? = null
    private var selectDoneButtonNew: AppAutoButton? = null
    private var selectLimitTips: TextView? = null
    private var albumList: List<IAlbum>? = null
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * Blocks a second submit while downloads run. It is cleared on a download failure, on the
     * limit toast, by the back event and by bindParentFragment.
     */
    private var isSubmitting = false
    private var itemTouchHelper: PhotoReorderController? = null
    /**
     * Baseline set by updateChosenList; finishWithResult compares the returned list against it to
     * fill SelectListEdited.
     */
    private var lastSelectList: ArrayList<PictureInfo>? = null

    /**
     * Opens one item: videos go to the preview fragment and images go to the crop route, with a
     * remote image downloaded first.
     */
    override fun onItemClicked(position: Int, relativeView: View) {
        LogUtil.d(TAG, "onClickClip $position")
        // Positions come from the adapter and may be stale, so out-of-range indices and an empty
        // or null list are ignored.
        if (position < 0 || position >= (pictureAdapter?.getData()?.size ?: 0)) {
            return
        }
        val pictureInfo = pictureAdapter?.getData()?.get(position)
        // The local path wins over the remote URL, so an item that has already been downloaded or
        // cropped opens from disk.
        val url = if (!StringUtils.isEmpty(pictureInfo?.localResourceUrl)) pictureInfo?.localResourceUrl else pictureInfo?.remoteResourceUrl
        if (pictureInfo == null || url == null || url.isEmpty()) return

        if (pictureInfo.resourceIsVideo) {
            jumpToPreviewPage(url, pictureInfo.resourceId, relativeView)
        } else {
            // 如果是网络的图片需要先下载，再跳转页面
            if (!TextUtils.isEmpty(url)) {
                // A path that exists as a file is cropped directly; anything else, such as an http
                // URL, is treated as remote.
                if (File(url).exists()) {
                    this.navigateToCrop(url, pictureInfo.resourceId)
                } else {
                    val piTmp: PictureInfo = pictureInfo
                    // Fetches the image into Glide's disk cache without decoding it, so the crop
                    // page receives a real file path.
                    Glide.with(Global.getContext()).downloadOnly().load(url).addListener(object : RequestListener<File> {
                        private fun navigateWhenReady(view: ChoosePictureBottomView, resource: File?, pictureInfo: PictureInfo) {
                            view.navigateToCrop(resource?.absolutePath, pictureInfo.resourceId)
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, and no navigation
                            // happens.
                            return false
                        }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: Target<File>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The route is started from the main handler, using the absolute path
                            // of the cached file.
                            KaraokeProvider.getMainHandler().post { navigateWhenReady(this@ChoosePictureBottomView, resource, piTmp) }
                            return false
                        }
                    }).preload()
                }
            }
        }
    }

    /**
     * Reports the current order of the strip to other listeners and retags the two swapped rows.
     */
    override fun onItemMoved(fromPos: Int, toPos: Int) {
        LogUtil.d(TAG, "swapSelectedItem fromPos:${fromPos} toPos:${toPos}")

        //生成当前选中列表的副本
        val pictureMapCopy = mutableMapOf<String, PictureInfo>().apply {
            // The map keeps insertion order, so the posted map carries the strip's order. Copies
            // keep receivers from editing the adapter's objects. Items sharing a resourceId,
            // including two with none, collapse to the later one.
            pictureAdapter?.getData()?.forEach {
                this[it.resourceId ?: ""] = it.copy()
            }
        }

        //加tag
        val fromItemView =
            findViewCached<RecyclerView>(R.id.pictureShowRecycleView)!!.findViewHolderForAdapterPosition(fromPos) as? PreviewPhotoSelectedAdapter.PhotoViewHolder
        // The tags on a row and on its close icon hold the row's position, so each holder is
        // retagged with the position it moved to. Holders that are off-screen come back null and
        // are skipped.
        fromItemView?.itemView?.setTag(toPos)
        fromItemView?.closeImageView?.setTag(toPos)

        val toItemView =
            findViewCached<RecyclerView>(R.id.pictureShowRecycleView)!!.findViewHolderForAdapterPosition(toPos) as? PreviewPhotoSelectedAdapter.PhotoViewHolder
        toItemView?.itemView?.setTag(fromPos)
        toItemView?.closeImageView?.setTag(fromPos)

        EventBusFacade.postEvent(SelectedPictureMap(LinkedHashMap(pictureMapCopy)))
    }

    /**
     * Drops one item from the strip, hides the strip once it is empty, and posts the removed
     * resourceId.
     */
    override fun onItemRemoved(position: Int) {
        LogUtil.d(TAG,"onDeleteClick:$position")
        if (position < 0 || position >= (pictureAdapter?.getData()?.size ?: 0)) {
            return
        }
        // Read before deleteItem so the removed item's id is still available for the event.
        val pictureInfo = pictureAdapter?.getData()?.get(position)
        pictureAdapter?.deleteItem(position)

        if ((pictureAdapter?.getData()?.size ?: 0) == 0) {
            findViewCached<RecyclerView>(R.id.pictureShowRecycleView)!!.visibility = View.GONE
        } else {
            findViewCached<RecyclerView>(R.id.pictureShowRecycleView)!!.visibility = View.VISIBLE
        }
        // Example: removing one of three items sets the labels to (2/9) and leaves the buttons
        // enabled; removing the last one sets (0/9) and disables them.
        updateSelectCount(pictureAdapter?.getData()?.size ?: 0)

        EventBusFacade.postEvent(RemovePictureEvent(pictureInfo?.resourceId))
    }

    /**
     * 更新选择的图片数量
     */
    fun updateSelectCount(size: Int) {
        // Each label is the uppercased string followed by the count over a fixed 9, so size 4 ends
        // in "(4/9)". Both buttons are updated whichever one is visible.
        selectDoneButton?.apply {
            text = "${resources.getString(R.string.nearby_edit_done).uppercase(Locale.getDefault())}(${size}/9)"
        }

        selectDoneButtonNew?.apply {
            text = "${resources.getString(R.string.send).uppercase(Locale.getDefault())}(${size}/9)"
        }

        // With zero items both buttons are disabled, so a click-driven confirmSelection(true)
        // needs at least one item.
        if (size > 0) {
            selectDoneButton?.isEnabled = true
            selectDoneButtonNew?.isEnabled = true
        } else {
            selectDoneButton?.isEnabled = false
            selectDoneButtonNew?.isEnabled = false
        }
    }

    /**
     * Abandons the selection. The flag is cleared first so that a running submit does not block
     * confirmSelection, which then finishes with ClickDone false and no list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doBackEvent(event: PickPhotoBackEvent) {
        isSubmitting = false
        confirmSelection(false)
    }

    /**
     * Receives the whole current selection, not a change, so the adapter data or selectedPictures
     * is replaced in full.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doChooseChanged(chooseEvent: SelectedPictures) {
        if (AlbumSelectSetting.model == AlbumSelectModel.MULTI_SELECT_AND_CROP) {
            if (chooseEvent.selectedPictures.isNullOrEmpty()) {
                findViewCached<RecyclerView>(R.id.pictureShowRecycleView)!!.visibility = View.GONE
                selectDoneButton?.isEnabled = false
                selectDoneButtonNew?.isEnabled = false
            } else {
                findViewCached<RecyclerView>(R.id.pictureShowRecycleView)!!.visibility = View.VISIBLE
                selectDoneButton?.isEnabled = true
                selectDoneButtonNew?.isEnabled = true
            }
            // toMutableList gives the adapter a new list, so deletions in the strip do not shrink
            // the event's list.
            pictureAdapter?.setData(chooseEvent.selectedPictures?.toMutableList())
        } else {
            selectedPictures.clear()
            chooseEvent.selectedPictures?.let { selectedPictures.addAll(it) }
        }
        // The count follows the event in every mode, so labels and enabled state update even when
        // the strip stays hidden.
        updateSelectCount(chooseEvent.selectedPictures?.size ?: 0)
    }

    /**
     * Applies a crop result: the item with the same resourceId gets the cropped file as both cover
     * and local path, so a later confirm skips downloading it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doCutPictureEvent(event: PictureItem) {
        // Events with no id or no path are dropped, and an id that is not in the strip changes
        // nothing.
        if (event.pictureId == null || event.picturePath.isNullOrEmpty()) return
        pictureAdapter?.getData()?.firstOrNull { it.resourceId == event.pictureId }?.let {
            it.coverUrl = event.picturePath
            it.localResourceUrl = event.picturePath
            pictureAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds the view tree and the adapter; the buttons found here are given click listeners only
     * in bindParentFragment.
     */
    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.choose_picture_bottom_layout, this, true)
        pictureAdapter = PreviewPhotoSelectedAdapter(context)
        pictureAdapter?.setOnPhotoSelectChangeListener(this)
        // The elvis return would leave the dialog and the buttons unset if the adapter were null.
        itemTouchHelper =
            PhotoReorderController(
                findViewCached<RecyclerView>(R.id.pictureShowRecycleView)!!,
                context,
                pictureAdapter ?: return
            )
        loadingDialog = CommonLoadingDialog(context, false)
        selectLimitTips = findViewById(R.id.selectLimitTipsTextView)
        selectDoneButton = findViewById(R.id.selectDoneButton)
        selectDoneButtonNew = findViewById(R.id.selectDoneButtonNew)
    }

    // initView runs inside the base constructor, before this class's own fields are set, so the
    // lookups cache in the base's cachedViews.
    private fun <T : View> findViewCached(id: Int): T? {
        // A miss returns null without caching, so a later call tries findViewById again, while a
        // hit is reused. The cast is unchecked, so the caller's type must match the view.
        return cachedViews.getOrPut(id) {
            findViewById(id) ?: return null
        } as T
    }

    /**
     * Dismisses the loading dialog so it does not stay on screen after this view leaves its
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadingDialog?.dismiss()
    }

    /**
     * Selection for modes other than MULTI_SELECT_AND_CROP, filled by doChooseChanged.
     */
    private var selectedPictures = ArrayList<PictureInfo>()

    /**
     * With isClickDone it resolves every item to a local file on a background thread and returns
     * the list. Without it, it reports only ClickDone false.
     */
    fun confirmSelection(isClickDone: Boolean) {
        // The dialog is shown before the isSubmitting check, so a repeated tap during a submit
        // keeps the dialog up and does nothing else.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }

        if (isSubmitting) {
            return
        }
        isSubmitting = true

        val dataList = if (AlbumSelectSetting.model == AlbumSelectModel.MULTI_SELECT_AND_CROP) {
            pictureAdapter?.getData()
        } else {
            selectedPictures
        }
        // Counts items that have a local path but no remote URL; remote-only items are not counted
        // against the limit.
        val needDownloadVideoCount = dataList?.count {
            // 只筛选path不为null，远程url为null的
            !it.localResourceUrl.isNullOrEmpty() && it.remoteResourceUrl.isNullOrEmpty()
        } ?: 0
        if (isClickDone) {
            // Example: with maxSelectCount 5 and six such items, the toast shows, the flag and
            // dialog are reset, and nothing is returned. At the default of -1, every count
            // including 0 is above the limit.
            if (needDownloadVideoCount > maxSelectCount) {
                ToastUtils.showShortRes(R.string.album_select_limit_tips)
                isSubmitting = false
                loadingDialog?.hide()
                return
            }
            // Runs on a single-thread pool because Glide's get() below blocks until the download
            // finishes.
            KaraokeProvider.getSingleThreadPool().submit { _ ->
                dataList?.forEach {
                    LogUtil.d(TAG, "selectDoneButton:$it")
                    // Only items without a local path are downloaded; the others go straight to
                    // checkAndRecode.
                    if (it.localResourceUrl.isNullOrEmpty()) {
                        // 同步读取网络图片
                        try {
                            val file = Glide.with(Global.getContext()).load(it.remoteResourceUrl)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                            if (file != null && file.exists()) {
                                if (it.resourceIsVideo) {
                                    // A video is copied from Glide's cache to a temp path obtained
                                    // for its remote URL, and its duration is read from that copy.
                                    // If the copy fails, the item's local path and duration stay
                                    // unchanged.
                                    PictureChooseUtil.getPreviewTmpPath(it.remoteResourceUrl).also { first ->
                                        if (FileUtils2.copyByPath(file.absolutePath, first)) {
                                            it.videoDuration = PictureChooseUtil.getMp4Duration(first ?: "").toLong()
                                            it.localResourceUrl = first
                                        }
                                    }
                                } else {
                                    // An image uses the cached file in place.
                                    it.localResourceUrl = file.absolutePath
                                }
                            }
                        } catch (e: Exception) {
                            LogUtil.e(TAG, "selectDoneButton", e)
                            // Any download error ends the whole submit: items after the failing
                            // one are skipped and no result is returned, while the page stays open
                            // for another try.
                            isSubmitting = false
                            KaraokeProvider.getMainHandler().post { showNetworkError(this) }
                            return@submit
                        }
                    }
                    // A non-null result from checkAndRecode replaces the local path; a null result
                    // keeps the current one.
                    PictureChooseUtil.checkAndRecode(it, AlbumSelectSetting.enabled)?.let { info ->
                        it.localResourceUrl = info.localResourceUrl
                    }
                }
                dataList?.forEach {
                    LogUtil.d(TAG, "remoteUrl:" + it.remoteResourceUrl + ", localUrl:" + it.localResourceUrl)
                }

                // ui操作回到主线程
                KaraokeProvider.getMainHandler().post { finishWithResult(this, dataList, isClickDone) }
                Unit
            }
        } else {
            // Back path: no list is attached, so the caller learns only that the page closed
            // without done.
            val intent = Intent()
            intent.putExtra("ClickDone", false)
            mParentFragment?.setResult(Activity.RESULT_OK, intent)
            mParentFragment?.finish()
            mParentFragment?.activity?.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_to_bottom)
            loadingDialog?.dismiss()
        }
    }

    /**
     * Sets the starting selection: the list becomes the baseline for SelectListEdited and is then
     * applied like any selection event.
     */
    fun updateChosenList(chooseEvent: SelectedPictures) {
        val newList = chooseEvent.selectedPictures ?: arrayListOf()
        // A separate ArrayList keeps the baseline from moving when the event's list changes later,
        // although the item objects are shared.
        lastSelectList = ArrayList(newList)
        doChooseChanged(chooseEvent)
    }

    /**
     * Does nothing until bindParentFragment has set the parent; the crop result is delivered
     * through the listener registered below.
     */
    fun navigateToCrop(path: String?, name: String?) {
        mParentFragment?.let { parent ->
            val data = Bundle()
            data.putString("path", path)
            data.putString("name", name)
            data.putString("scene", "photo_preview_select")
            data.putInt("crop_type", 2)
            data.putFloat("crop_aspect_type", RalroZaConstants.aspectRatio)
            // Registers 301 for the parent fragment and navigates with the request code the helper
            // returns.
            val requestCode = ActivityResultHelper.registerResultListener(301, parent)
            Router.getInstance().build("/pickphoto_page/crop")
                .withBundle("crop_bundle", data)
                .navigation(parent.activity, requestCode)
        }
    }

    /**
     * Starts the dynamic preview fragment with view params taken from the tapped thumbnail; a null
     * url or id becomes an empty string.
     */
    fun jumpToPreviewPage(url: String?, id: String?, relativeView: View) {
        val bundle = Bundle()
        val intent = DynamicPreviewFragmentEnterParam()
        intent.localPath = url ?: ""
        intent.pictureId = id ?: ""
        intent.isVideo = true
        intent.showSelectedBar = 0
        intent.viewParam = MojitoViewParamsFactory.createViewParams(relativeView)
        LogUtil.i(TAG, "jumpToPreviewPage DynamicPreviewFragmentEnterParam : $intent")
        bundle.putParcelable("bundle_key_enter_dynamic_preview", intent)
        mParentFragment?.startFragment(DynamicPreviewFragment::class.java, bundle)
    }

    /**
     * Sets the parent and the album list used for AlbumId, resets the submit flag and the count,
     * shows the controls for the current mode, and wires both buttons.
     */
    fun bindParentFragment(fragment: KtvBaseFragment, selectedAlbums: MutableList<IAlbum>?) {
        this.mParentFragment = fragment
        isSubmitting = false
        this.albumList = selectedAlbums
        updateSelectCount(0)
        // Multi-crop shows the limit tip and the done button, single-crop shows neither button,
        // and every other mode shows the send button.
        when (AlbumSelectSetting.model) {
            AlbumSelectModel.MULTI_SELECT_AND_CROP -> {
                selectLimitTips?.visibility = VISIBLE
                selectDoneButton?.visibility = View.VISIBLE
                selectDoneButtonNew?.visibility = View.GONE
            }
            AlbumSelectModel.SINGLE_SELECT_AND_CROP -> {
                selectLimitTips?.visibility = View.GONE
                selectDoneButton?.visibility = View.GONE
                selectDoneButtonNew?.visibility = View.GONE
            }
            else -> {
                selectLimitTips?.visibility = View.GONE
                selectDoneButton?.visibility = View.GONE
                selectDoneButtonNew?.visibility = View.VISIBLE
            }
        }

        // Both buttons run the same confirm; only the visible one can be tapped.
        selectDoneButton?.setOnClickListener {
            LogUtil.d(TAG, "selectDoneButton-Click")
            confirmSelection(true)
        }

        selectDoneButtonNew?.setOnClickListener {
            LogUtil.d(TAG, "selectDoneButtonNew-Click")
            confirmSelection(true)
        }
    }

    companion object {
        const val TAG = "ChoosePictureBottomView"

        //本地资源的最大选择数
        var maxSelectCount = -1L

        /**
         * Builds the result Intent from the list, whether done was pressed, whether the list
         * differs from lastSelectList according to isSameList, and the reload and album extras
         * below.
         */
        private fun finishWithResult(view: ChoosePictureBottomView, dataList: ArrayList<PictureInfo>?, isClickDone: Boolean) {
            val isSameList = isSameList(view.lastSelectList, dataList)
            val intent = Intent()
            intent.putParcelableArrayListExtra("SelectList", dataList)
            intent.putExtra("ClickDone", isClickDone)
            intent.putExtra("SelectListEdited", !isSameList)
            // Example: a back event with a non-empty list gives false, while a done click always
            // gives true.
            intent.putExtra(
                "NeedRefreshData",
                isClickDone || dataList.isNullOrEmpty()
            )
            // The first album that reports itself selected supplies AlbumId; with a null list or
            // no selected album the value is an empty string.
            val albumId = view.albumList?.firstOrNull { album ->
                album.isAlbumSelected()
            }?.getAlbumId() ?: ""
            intent.putExtra("AlbumId", albumId)
            view.mParentFragment?.setResult(Activity.RESULT_OK, intent)
            view.mParentFragment?.finish()
            view.mParentFragment?.activity?.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_to_bottom)
            view.loadingDialog?.dismiss()
        }

        /**
         * Failure path of the background submit. It runs on the main thread after isSubmitting has
         * already been cleared, so a later done tap can start over.
         */
        private fun showNetworkError(view: ChoosePictureBottomView) {
            ToastUtils.showShortRes(R.string.network_error)
            view.loadingDialog?.dismiss()
        }
    }
}
