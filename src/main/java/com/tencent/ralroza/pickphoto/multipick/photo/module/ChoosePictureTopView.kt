/*
 * A header bar for the picker that shows the name of the selected album and turns its two taps
 * into events: the close icon posts a PickPhotoConstants event and the title area posts an
 * AlbumCloseEvent. setAlbums sets the initial title. Each AlbumSelection event then moves the
 * selected flag across the albums and renews the title, whatever the event's flag.
 */
package com.tencent.ralroza.pickphoto.multipick.photo.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.pickphoto.AlbumCloseEvent
import app.pickphoto.AlbumSelection
import app.pickphoto.PickPhotoConstants
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class ChoosePictureTopView : BaseModuleView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var albumList: List<IAlbum>? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doSwitchAlbumEvent(albumSelectionEvent: AlbumSelection) {
        // Exactly the albums whose id matches are marked selected and all others are cleared; if
        // several match, the title ends on the last one.
        albumList?.also { albums ->
            albums.forEach { album ->
                if (albumSelectionEvent.currentAlbumId == album.getAlbumId()) {
                    album.setAlbumSelected(true)
                    (findCachedView(R.id.currentAlbumTextView) as TextView?)?.apply {
                        text = album.getAlbumName()
                    }
                } else {
                    album.setAlbumSelected(false)
                }
            }
        }
    }

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.choose_picture_top_layout, this, true)
        (findCachedView(R.id.closeImageView) as ImageView?)?.apply {
            setOnClickListener {
                onCloseClick(it)
            }
        }
        (findCachedView(R.id.titleLayout) as LinearLayout?)?.apply {
            setOnClickListener {
                onTitleClick(it)
            }
        }
    }

    fun setAlbums(albums: List<IAlbum>?) {
        this.albumList = albums
        // The title comes from the first album flagged as selected, and the return ends the whole
        // method there; if none is selected, the title keeps its previous text.
        albums?.forEach { album ->
            if (album.isAlbumSelected()) {
                (findCachedView(R.id.currentAlbumTextView) as TextView?)?.apply {
                    text = album.getAlbumName()
                }
                return
            } else {
                return@forEach
            }
        }
    }

    fun findCachedView(id: Int): View? {
        // Stores only views that were found, so a missing id is searched again next time.
        if (!cachedViews.containsKey(id)) {
            val view = findViewById<View>(id)
            if (view != null) {
                cachedViews.put(id, view)
            }
        }
        return cachedViews[id]
    }

    companion object {
        private fun onCloseClick(view: View) {
            EventBusFacade.postEvent(PickPhotoConstants())
        }

        private fun onTitleClick(view: View) {
            EventBusFacade.postEvent(AlbumCloseEvent())
        }
    }
}
