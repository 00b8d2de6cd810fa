/*
 * Backs a RecyclerView grid of album pictures. It sizes square cells from the screen width and the
 * album's column count, and binds each cell's cover and selection number. Each cell has two tap
 * targets. One toggles the picture in the shared selectedPictureInfoMapInfo, enforcing a per-album
 * limit and a total limit, then posts the new selection on the event bus. The other opens a
 * preview for result, or in single-select-and-crop mode opens a crop page, downloading non-local
 * images through Glide first. Most methods first test a bit of SwordSwitches.switches16 and, when
 * SwordProxy reports the call supported, return its result instead of running the body.
 */
package com.tencent.ralroza.pickphoto.multipick.photo.module

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.activityresult.ActivityResultHelper
import app.layout.MojitoViewParamsFactory
import app.pickphoto.SelectedPictures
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
import com.tencent.wesing.pickphoto.multipick.photo.dynamic.DynamicPreviewFragment
import com.tencent.wesing.pickphoto.multipick.photo.dynamic.DynamicPreviewFragmentEnterParam
import com.tencent.ralroza.pickphotoservice_interface.AlbumSelectModel
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import eventbus.dispatch.EventBusFacade
import java.io.File
import router.Router

/**
 * When fragment is null, crop and preview navigation do nothing. selectModel is compared with
 * AlbumSelectModel.SINGLE_SELECT_AND_CROP.value to choose between crop behavior and multi-select
 * behavior.
 */
public class PicturePageAdapter internal constructor(
    private val pictureInfoList: List<PictureInfo>,
    private val album: IAlbum,
    private val fragment: KtvBaseFragment?,
    private val selectModel: Int,
    val typeString: String?
) : RecyclerView.Adapter<PicturePageAdapter.PictureViewHolder>() {
    /**
     * Selected pictures keyed by resourceId. Because it is a LinkedHashMap, its insertion order is
     * the selection order that cells show as numbers. It is lateinit and must be assigned before
     * the first bind or tap, or Kotlin throws UninitializedPropertyAccessException. It is changed
     * in place, so the holder of the same reference sees every toggle.
     */
    lateinit var selectedPictureInfoMapInfo: LinkedHashMap<String, PictureInfo>
    /**
     * Side of each square cell: screen width minus one 1.5dp gap per column boundary, split evenly
     * among the columns. For example, with 4 columns on a 1080px screen, if the 4.5dp of gaps
     * converts to 14px, each cell is (1080 - 14) / 4 = 266px, with integer division dropping any
     * remainder.
     */
    private var itemWidth: Int = (DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx((album.getColumnCount() - 1) * 1.5f)) / album.getColumnCount()

    /**
     * Uses the same column count as itemWidth, so cell sizes and the 1.5dp gaps add up to the
     * screen width.
     */
    public fun createItemDecoration(): GridSpaceDecoration {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[150].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37203)
            if (result.isSupported) {
                return result.result as GridSpaceDecoration
            }
        }
        return GridSpaceDecoration(album.getColumnCount())
    }

    /**
     * Linear scan that returns the first picture whose resourceId equals the given id. It returns
     * null when nothing matches or the list is empty.
     */
    public fun findPictureById(pictureId: String): PictureInfo? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[149].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(pictureId, this, 37198)
            if (result.isSupported) {
                return result.result as PictureInfo?
            }
        }
        for (pictureInfo in pictureInfoList) {
            if (pictureInfo.resourceId == pictureId) {
                return pictureInfo
            }
        }
        return null
    }

    /**
     * Starts the crop route with the image path, the id and a full-screen crop whose aspect is
     * real screen height over width, e.g. 2340 / 1080 ≈ 2.17. The listener for request code 301 is
     * registered on the fragment first because the router needs that callback. Without a fragment
     * nothing happens.
     */
    private fun openCropPage(localUrl: String?, pictureId: String?, typeString: String?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[147].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(localUrl, pictureId, typeString), this, 37180).isSupported
        ) {
            return
        }
        val fragment = this.fragment ?: return
        val bundle = Bundle()
        bundle.putString("path", localUrl)
        bundle.putString("name", pictureId)
        bundle.putString("scene", "photo_preview_select")
        bundle.putInt("crop_type", 3)
        bundle.putBoolean("crop_type_full_screen", true)
        bundle.putString("TypeString", typeString)
        bundle.putFloat("crop_aspect_type", ScreenUtil.getRealScreenHeight().toFloat() / ScreenUtil.getRealScreenWidth().toFloat())
        val callback = ActivityResultHelper.instance.registerResultListener(301, fragment)
        Router.getInstance().build("/pickphoto_page/crop").withBundle("crop_bundle", bundle).navigation(fragment.activity, callback)
    }

    /**
     * Opens the dynamic preview without asking for a result, unlike onPreviewClick, which uses
     * request code 300. isVideo is always true, matching the video branch of clipPicture that
     * calls this. A null path or id is passed on as an empty string, and the view params are built
     * from the tapped view.
     */
    public fun openPreviewPage(localUrl: String?, pictureId: String?, imageView: View) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[148].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(localUrl, pictureId, imageView), this, 37187).isSupported
        ) {
            return
        }
        val bundle = Bundle()
        val enterParam = DynamicPreviewFragmentEnterParam()
        enterParam.localPath = localUrl ?: ""
        enterParam.pictureId = pictureId ?: ""
        enterParam.isVideo = true
        enterParam.showSelectedBar = 0 //预览不显示选中bar
        enterParam.viewParam = MojitoViewParamsFactory.createViewParams(imageView)
        LogUtil.i(TAG, "jumpToPreviewPage DynamicPreviewFragmentEnterParam : $enterParam")
        bundle.putParcelable("bundle_key_enter_dynamic_preview", enterParam)
        fragment?.startFragment(DynamicPreviewFragment::class.java, bundle)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PictureViewHolder {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[142].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(viewGroup, i), this, 37143)
            if (result.isSupported) {
                return result.result as PictureViewHolder
            }
        }
        // Inflated without attaching, because RecyclerView attaches the item itself.
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.choose_picture_item, viewGroup, false)
        val holder = PictureViewHolder(itemView)

        // The same params object, sized to itemWidth on both sides, is given to the image and to
        // unSelectedView, so both get the same square size.
        val layoutParams: ViewGroup.LayoutParams? = holder.imageView?.getLayoutParams()
        layoutParams?.width = itemWidth
        layoutParams?.height = itemWidth
        holder.imageView?.setLayoutParams(layoutParams)
        holder.unSelectedView?.setLayoutParams(layoutParams)
        // Listeners are set once per holder and read holder.bindPosition at tap time, so a
        // recycled holder acts on the item it is currently bound to. chooseLayout leads to preview
        // or crop, and clickLayout leads to toggling selection.
        holder.chooseLayout?.setOnClickListener(View.OnClickListener { onPreviewClick(holder, this, it) })
        holder.clickLayout?.setOnClickListener(View.OnClickListener { onCheckClick(holder, this, it) })
        return holder
    }

    /**
     * Toggles the tapped picture in the shared selection. Removing always goes through. Adding is
     * refused with a toast when it would exceed the album's own max select count, or when 9
     * pictures are already selected across all albums.
     */
    private fun onCheckClick(holder: PictureViewHolder, adapter: PicturePageAdapter, view: View) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[151].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, adapter, view), null, 37213).isSupported
        ) {
            return
        }
        val position = holder.bindPosition
        // bindPosition is -1 before any bind, so taps on an unbound holder are ignored.
        if (position < 0 || position >= adapter.pictureInfoList.size) return
        val pictureInfo = adapter.pictureInfoList[position]
        LogUtil.d(TAG, "ClickPosition: $position")
        if (adapter.selectedPictureInfoMapInfo.containsKey(pictureInfo.resourceId)) {
            adapter.selectedPictureInfoMapInfo.remove(pictureInfo.resourceId)
        } else {
            // Counts only selections from this album. For example, with a per-album max of 3 and 3
            // already taken here, count + 1 = 4 > 3 shows the limit toast even though the total is
            // below 9.
            var count = 0
            for (picInfo in adapter.selectedPictureInfoMapInfo.values) {
                if (picInfo.albumId == adapter.album.getAlbumId()) {
                    count++
                }
            }
            if (count + 1 > adapter.album.getMaxSelectCount()) {
                ToastUtils.showShortRes(R.string.album_select_limit_tips)
                return
            }
            // Global cap of 9 across all albums, checked after the per-album limit. The same 9 is
            // formatted into the toast text.
            if (adapter.selectedPictureInfoMapInfo.size >= 9) {
                ToastUtils.showShort(String.format(Global.getResources().getString(R.string.choose_image_limit_tips), 9))
                return
            }
            adapter.selectedPictureInfoMapInfo.put(pictureInfo.resourceId, pictureInfo)
        }
        // Posts a new list built from copy() of each selected entry, in selection order. Listeners
        // therefore get the whole current selection after both adding and removing.
        val newResult = ArrayList<PictureInfo>()
        for (info in adapter.selectedPictureInfoMapInfo.values) {
            newResult.add(info.copy())
        }
        EventBusFacade.postEvent(SelectedPictures(newResult))
        // Only this cell's check mark is flipped here. The number text is set by onBindViewHolder
        // on the next bind.
        holder.checkedText?.toggle()
    }

    /**
     * In single-select-and-crop mode the position goes to clipPicture, which does its own bounds
     * check. Otherwise the preview is opened for result with request code 300.
     */
    private fun onPreviewClick(holder: PictureViewHolder, adapter: PicturePageAdapter, view: View) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[150].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, adapter, view), null, 37206).isSupported
        ) {
            return
        }
        val position = holder.bindPosition
        if (adapter.selectModel == AlbumSelectModel.SINGLE_SELECT_AND_CROP.value) {
            val itemView = holder.itemView
            adapter.clipPicture(position, itemView, adapter.typeString)
        } else {
            val bundle = Bundle()
            val enterParam = DynamicPreviewFragmentEnterParam()
            // Out-of-range positions, including the unbound -1, return without opening anything.
            if (position < 0 || position >= adapter.pictureInfoList.size) return
            val pictureInfo = adapter.pictureInfoList[position]
            // Tells the preview whether this picture is already selected, as 1 or 0.
            val currentIsSelected = if (adapter.selectedPictureInfoMapInfo.containsKey(pictureInfo.resourceId)) 1 else 0
            // Prefers the local path and falls back to the remote URL. When both are empty, a
            // data-error toast is shown instead of the preview.
            val picUrl = if (!TextUtils.isEmpty(pictureInfo.localResourceUrl)) pictureInfo.localResourceUrl else pictureInfo.remoteResourceUrl
            if (TextUtils.isEmpty(picUrl)) {
                ToastUtils.showShortRes(R.string.data_exception)
                return
            }
            enterParam.localPath = picUrl ?: ""
            enterParam.pictureId = pictureInfo.resourceId
            enterParam.isVideo = pictureInfo.resourceIsVideo
            enterParam.showSelectedBar = 1
            enterParam.photoCurrentIsSelected = currentIsSelected
            // Carries the tapped item's adapter position into the preview.
            enterParam.lastPosition = position
            enterParam.isPlaying = true
            enterParam.viewParam = MojitoViewParamsFactory.createViewParams(view)
            LogUtil.i(TAG, "jumpToPreviewPage DynamicPreviewFragmentEnterParam : $enterParam")
            bundle.putParcelable("bundle_key_enter_dynamic_preview", enterParam)
            fragment?.startFragmentForResult(DynamicPreviewFragment::class.java, bundle, 300)
        }
    }

    /**
     * Loads the cover, records the position for the click handlers, then shows the selection
     * state.
     */
    override fun onBindViewHolder(holder: PictureViewHolder, i: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[148].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, i), this, 37191).isSupported
        ) {
            return
        }
        val pictureInfo = pictureInfoList[i]
        holder.imageView?.setAsyncImage(pictureInfo.coverUrl)
        holder.bindPosition = i
        val selectedKeys = selectedPictureInfoMapInfo.keys
        // The id's position among the LinkedHashMap keys is its selection order, or -1 when it is
        // not selected. For example, the third picture selected shows "3".
        val index = selectedKeys.indexOf(pictureInfo.resourceId)
        // In multi-select mode, selected cells are checked, numbered and show unSelectedView,
        // while unselected cells clear all three. In crop mode the check text is hidden instead.
        if (selectModel != AlbumSelectModel.SINGLE_SELECT_AND_CROP.value) {
            if (index >= 0) {
                holder.checkedText?.setChecked(true)
                holder.checkedText?.setText("" + (index + 1))
                holder.unSelectedView?.setVisibility(View.VISIBLE)
            } else {
                holder.checkedText?.setChecked(false)
                holder.checkedText?.setText(null)
                holder.unSelectedView?.setVisibility(View.GONE)
            }
        } else {
            holder.checkedText?.setVisibility(View.GONE)
            holder.checkedText?.setVisibility(View.GONE)
        }
    }

    override fun getItemCount(): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[149].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37196)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return pictureInfoList.size
    }

    /**
     * Handles a tap in single-select-and-crop mode. Videos go straight to the preview page. For an
     * image whose path names an existing local file, the crop page opens directly. Otherwise Glide
     * downloads the path with downloadOnly().preload(), and the crop page opens on the downloaded
     * file.
     */
    private fun clipPicture(adapterBindPosition: Int, itemView: View, typeString: String?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[144].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(adapterBindPosition, itemView, typeString), this, 37157).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onClickClip $adapterBindPosition")
        if (adapterBindPosition < 0 || adapterBindPosition >= pictureInfoList.size) return
        val pictureInfo = pictureInfoList[adapterBindPosition]
        // The local path is preferred over the remote URL. With neither, nothing happens.
        val localUrl = if (!TextUtils.isEmpty(pictureInfo.localResourceUrl)) pictureInfo.localResourceUrl else pictureInfo.remoteResourceUrl
        if (localUrl == null || localUrl.isEmpty()) return
        if (pictureInfo.resourceIsVideo) {
            //视频：直接预览
            openPreviewPage(localUrl, pictureInfo.resourceId, itemView)
            return
        }
        //图片：下载后裁剪
        if (TextUtils.isEmpty(localUrl)) {
            return
        }
        // A remote URL gives a File that does not exist, so it takes the download branch.
        val localFile = File(localUrl)
        if (localFile.exists()) {
            openCropPage(localUrl, pictureInfo.resourceId, typeString)
        } else {
            Glide.with(Global.getContext())
                .downloadOnly()
                .load(localUrl)
                .addListener(object : RequestListener<File> {
                    // Returning false leaves failure handling to Glide. No crop page opens and no
                    // message is shown.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Returning false lets the preload target receive the file as well.
                    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        val switches161 = SwordSwitches.switches16
                        if (switches161 != null && (switches161[133].toInt() shr 5 and 1) > 0) {
                            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(resource, model, target, dataSource, isFirstResource), this, 37070)
                            if (result.isSupported) {
                                return result.result as Boolean
                            }
                        }
                        // Opening the crop page is posted to KaraokeProvider's worker handler
                        // rather than run inside this callback.
                        val handler = KaraokeProvider.getWorkerHandler()
                        handler.post(Runnable { openCrop(this@PicturePageAdapter, resource, pictureInfo, typeString) })
                        return false
                    }

                    // Crops the downloaded file's absolute path, not the original URL. A null file
                    // passes a null path.
                    private fun openCrop(adapter: PicturePageAdapter, file: File?, pictureInfo: PictureInfo, typeString: String?) {
                        val switches16 = SwordSwitches.switches16
                        if (switches16 != null && (switches16[134].toInt() shr 7 and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf(adapter, file, pictureInfo, typeString), null, 37080).isSupported
                        ) {
                            return
                        }
                        adapter.openCropPage(file?.absolutePath, pictureInfo.resourceId, typeString)
                    }
                })
                .preload()
        }
    }

    /**
     * Adds a 1.5dp gap below every cell, and to the right of every cell except those in the last
     * column. This matches the gap count subtracted in itemWidth.
     */
    public class GridSpaceDecoration(private val columnCount: Int) : RecyclerView.ItemDecoration() {
        private var spacing: Int = DisplayUtil.dipToPx(1.5f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[132].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(outRect, view, parent, state), this, 37059).isSupported
            ) {
                return
            }
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            outRect.bottom = spacing
            // Last-column test: with 4 columns, positions 3, 7 and 11 get no right gap. Position 0
            // is excluded, so with a single column the first cell keeps its right gap and every
            // later cell loses it.
            if (position != 0 && (position + 1) % columnCount == 0) {
                outRect.right = 0
            } else {
                outRect.right = spacing
            }
        }
    }

    /**
     * Looks up the cell's views once. Each may be null if the layout lacks the id, hence the safe
     * calls throughout. bindPosition stays -1 until onBindViewHolder sets it.
     */
    public class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chooseLayout: View? = null
            private set
        var imageView: AsyncImageView? = null
            private set
        var clickLayout: View? = null
            private set
        var checkedText: CheckedTextView? = null
            private set
        var unSelectedView: View? = null
            private set
        var bindPosition: Int = -1

        init {
            chooseLayout = itemView.findViewById(R.id.chooseLayout)
            // CENTER_CROP fills the square cell whatever the picture's aspect ratio, cropping the
            // overflow.
            imageView = itemView.findViewById(R.id.itemImageView) as AsyncImageView?
            imageView?.setScaleType(ImageView.ScaleType.CENTER_CROP)
            clickLayout = itemView.findViewById(R.id.clickLayout)
            checkedText = itemView.findViewById(R.id.itemTextCheckedTextView) as CheckedTextView?
            unSelectedView = itemView.findViewById(R.id.unSelectedView)
        }
    }

    public companion object {
        private const val TAG: String = "PicturePageAdapter"
    }
}
