/*
 * Shows one album's pictures in a grid and keeps the adapter's selection map in step with
 * event-bus messages. init must run first: it builds the PicturePageAdapter over pictureList,
 * hands it selectedPictureInfoMapInfo and sets up the grid. refresh asks the album to load its
 * pictures, and the result comes back through the PictureCacheWriter callbacks, which refill
 * pictureList, toggle the empty layout and dismiss the loading dialog. Add and remove events edit
 * the selected map by picture id and broadcast a copied selection list.
 */
package com.tencent.wesing.pickphoto.multipick.photo.module

import com.tencent.ralroza.pickphoto.multipick.photo.module.BaseModuleView
import com.tencent.ralroza.pickphoto.multipick.photo.module.PicturePageAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.WRecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.wesing.pickphoto.multipick.photo.event.RemovePictureEvent
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import app.pickphoto.PictureRef
import app.pickphoto.SelectedPictureMap
import app.pickphoto.SelectedPictures
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import photo.picker.PictureCacheWriter
import java.util.LinkedHashMap

class PicturePageView : BaseModuleView, PictureCacheWriter {
    private var logTag = "PicturePageView"
    /**
     * Holds findViewById results by id; only views that were actually found are stored.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var mAlbum: IAlbum
    private var pictureAdapter: PicturePageAdapter? = null
    // 刷新标记，防止重复刷新
    private var refreshing = false
    /**
     * The adapter is given this same list object, so the callbacks change it in place and call
     * notifyDataSetChanged instead of replacing it.
     */
    private val pictureList = mutableListOf<PictureInfo>()
    /**
     * Must be assigned before init, which passes it to the adapter; reading an unassigned lateinit
     * throws.
     */
    lateinit var selectedPictureInfoMapInfo: LinkedHashMap<String, PictureInfo>
    private var loadingDialog: CommonLoadingDialog? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun cachePictures(albumId: String?, list: List<PictureInfo>?) {
        // Changes to the list and views are posted to the UI thread.
        runOnUiThread {
            LogUtil.d(logTag, "dataLoadSuccess:${list?.size}")
            refreshing = false
            loadingDialog?.dismiss()

            pictureList.clear()

            // A null or empty result shows the empty layout and leaves the grid empty. Otherwise
            // the empty layout is hidden and the pictures are copied in.
            if (list.isNullOrEmpty()) {
                (findCachedView(R.id.emptyLayout) as ConstraintLayout).visibility = View.VISIBLE
            } else {
                (findCachedView(R.id.emptyLayout) as ConstraintLayout).visibility = View.GONE
                pictureList.addAll(list)
            }
            pictureAdapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doRemovePictureEvent(event: RemovePictureEvent) {
        // An id is removed only if it is already selected, and postSelectedChanged fires only
        // then; the grid is redrawn in every case.
        event.pictureId?.also { pictureId ->
            pictureAdapter?.also { adapter ->
                val selectedInfo = adapter.selectedPictureInfoMapInfo
                if (selectedInfo != null && selectedInfo.containsKey(pictureId)) {
                    selectedInfo.remove(pictureId)
                    postSelectedChanged()
                }
            }
        }
        pictureAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doAddPictureEvent(event: PictureRef) {
        event.pictureId?.also { pictureId ->
            pictureAdapter?.also { adapter ->
                val selectedInfo = adapter.selectedPictureInfoMapInfo

                if (selectedInfo != null && !selectedInfo.containsKey(pictureId)) {
                    // If findPictureById returns null, the event changes nothing beyond the
                    // redraw.
                    adapter.findPictureById(pictureId)?.also { pictureInfo ->
                        pictureAdapter?.selectedPictureInfoMapInfo?.put(pictureId, pictureInfo)
                        postSelectedChanged()
                    }
                }
            }
        }
        pictureAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doSwapPictureEvent(event: SelectedPictureMap) {
        // The old map is cleared and then replaced by the event's map; no selection broadcast is
        // posted here.
        pictureAdapter?.also {
            it.selectedPictureInfoMapInfo?.clear()
            it.selectedPictureInfoMapInfo = event.mSelectedList
        }

        pictureAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doChooseChanged(event: SelectedPictures) {
        // Only redraws; the event's list is not read.
        pictureAdapter?.notifyDataSetChanged()
    }

    override fun cacheString(albumId: String?, errMsg: String?) {

        refreshing = false
        runOnUiThread {
            LogUtil.d(logTag, "dataLoadError:$errMsg")
            loadingDialog?.dismiss()
            (findCachedView(R.id.emptyLayout) as ConstraintLayout).visibility = View.VISIBLE
            pictureList.clear()
            pictureAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.choose_picture_page_layout, this, true)
        loadingDialog = CommonLoadingDialog(context, false)
    }

    fun init(album: IAlbum, selectModel: Int, sourceTag: String?) {
        LogUtil.d(logTag, "init")
        this.mAlbum = album
        // Each page logs under its album's name.
        this.logTag = "PicturePageView-${album.getAlbumName()}"
        val pageAdapter = PicturePageAdapter(pictureList, album, mParentFragment, selectModel, sourceTag)
        pictureAdapter = pageAdapter

        pictureAdapter?.selectedPictureInfoMapInfo = selectedPictureInfoMapInfo

        // The number of grid columns comes from the album.
        val gridLayoutManager = GridLayoutManager(context, album.getColumnCount())
        (findCachedView(R.id.pictureRecycleView) as WRecyclerView).also {
            it.layoutManager = gridLayoutManager
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.addItemDecoration(pageAdapter.createItemDecoration())
            it.adapter = pageAdapter
        }
    }

    fun findCachedView(viewId: Int): View? {
        val cacheView = viewCache[viewId]
        // A miss that findViewById also misses returns null and stores nothing, so the next call
        // looks again.
        return if (cacheView == null) {
            findViewById<View?>(viewId)?.also {
                viewCache[viewId] = it
            }
        } else {
            cacheView
        }
    }

    fun refresh() {
        runOnUiThread {
            // Calls made while a load is pending are dropped; cachePictures or cacheString clears
            // the flag.
            if (!refreshing) {
                refreshing = true
                loadingDialog?.show()
                LogUtil.d(logTag, "doRefresh")
                // Passes this page as the PictureCacheWriter that receives the result.
                mAlbum.loadPictures(this)
            }
        }
    }

    fun postSelectedChanged() {
        // Each selected PictureInfo is copied, so the posted list holds different objects from
        // those kept in the adapter's map.
        val selectedPictureList = mutableListOf<PictureInfo>()
        pictureAdapter?.selectedPictureInfoMapInfo?.values?.forEach { pictureInfo ->
            selectedPictureList.add(pictureInfo.copy())
        }
        EventBusFacade.post(SelectedPictures(selectedPictureList))
    }
}
