/*
 * An album list view that shows one row per album and refreshes rows as their pictures load.
 * setAlbums builds the adapter and the recycler setup. Becoming visible asks every album to load
 * its pictures with this view as the writer. cachePictures, which may run off the main thread,
 * then marks the matching row changed on the UI thread.
 */
package com.tencent.ralroza.pickphoto.multipick.photo.module

import com.tencent.wesing.pickphoto.multipick.photo.module.AlbumSelectAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.belrinor.singpal.R
import photo.picker.PictureCacheWriter

class ChooseAlbumView: BaseModuleView, PictureCacheWriter {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var albumList: List<IAlbum>? = null

    private var albumAdapter: AlbumSelectAdapter? = null

    /**
     * Every row whose album id equals the indicator is re-bound; a null indicator matches only
     * albums whose id is null, and an unknown id changes nothing.
     */
    override fun cachePictures(albumIndicator: String?, pictures: List<PictureInfo>?) {
        runOnUiThread {
            albumList?.let {
                it.indices.forEach { index ->
                    if (albumIndicator == it[index].getAlbumId()) {
                        albumAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun cacheString(indicator: String?, stringInfo: String?) {
        LogUtil.d("ChooseAlbumView", "dataLoadError: errMsg: $stringInfo")
    }

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.choose_album_layout, this, true)
    }

    /**
     * Each call replaces the adapter; a null list clears albumList but leaves the current adapter
     * in place. The recycler view must exist in the layout, since its cast is not null-safe.
     */
    fun setAlbums(albums: List<IAlbum>?) {
        this.albumList = albums
        albums?.let {
            albumAdapter = AlbumSelectAdapter(albums)
            (findCachedView(R.id.albumListRecyclerView) as RecyclerView).apply {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                this.layoutManager = layoutManager
                albumAdapter?.createItemDecoration()?.also {
                    addItemDecoration(it)
                }
            }.adapter = albumAdapter
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Loading restarts every time the view is made visible, so each show asks every album for
        // a fresh load.
        if (visibility == VISIBLE) {
            albumList?.forEach {
                it.loadPictures(this)
            }
        }
    }

    fun findCachedView(id: Int): View? {
        // Only views that were found are stored, so an id missing from the layout is searched
        // again on every call.
        if (!cachedViews.containsKey(id)) {
            val view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return cachedViews[id]
    }

    fun setTitle(title: String?) {
        (findCachedView(R.id.currentAlbumTextView) as TextView?)?.let {
            it.text = title
        }
    }
}
