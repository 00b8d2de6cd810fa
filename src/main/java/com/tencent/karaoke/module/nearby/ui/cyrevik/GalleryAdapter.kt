/*
 * Feeds a grid RecyclerView from a list of PhotoItem and picks one of three cell layouts by each
 * item's status: 0 gives an add-photo tile, 2 gives an uploading spinner, and any other value
 * gives a photo with a delete icon. onCreateViewHolder inflates the layout and sizes each cell
 * from the gallery's measured width, and onBindViewHolder routes taps to the OnItemClickListener.
 * setPhotoList and setOnItemClickListener only store references and call no notify method, so
 * cells change only when the caller notifies the adapter.
 */
package com.tencent.karaoke.module.nearby.ui.cyrevik

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.ralroza.lib_common_ui.widget.imageview.corner.CornerImageView
import com.belrinor.singpal.R
import app.imageloader.ImageLoader

@Suppress("MemberVisibilityCanBePrivate")
class GalleryAdapter(private val mContext: Context, private val mGalleryLayout: GalleryLayout, private val mSpanCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 图片数据源
    private var mPhotoList: ArrayList<PhotoItem> = arrayListOf()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * are seen by getItemCount and onBindViewHolder.
     */
    fun setPhotoList(photoList: ArrayList<PhotoItem>) {
        this.mPhotoList = photoList
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = mPhotoList.size

    /**
     * The status code is used directly as the view type, so onCreateViewHolder's mapping of 0, 2
     * and other values must stay in step with the status values stored in PhotoItem.
     */
    override fun getItemViewType(position: Int): Int {
        return mPhotoList[position].status
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoPhotoViewHolder -> {
                // “无照片”项作为新增照片的按钮
                holder.noPhotoBg.setOnClickListener {
                    onItemClickListener?.onAddClick()
                }
            }
            is PhotoViewHolder -> {
                // 加载图片
                val photo = mPhotoList[position]
                ImageLoader.getInstance().setImageUrl(holder.photoImage, photo.imageUrl)
                // 设置删除图片按钮在最上层
                ViewCompat.setElevation(holder.deleteButton, 4F)
                ViewCompat.setElevation(holder.photoImage, 3F)
                // itemCount counts every entry, including add and uploading tiles. With exactly
                // one entry, both the cell and its delete icon report onDeleteClick. With more
                // entries, both report onPreviewClick.
                if (itemCount == 1) {
                    holder.itemView.setOnClickListener {
                        onItemClickListener?.onDeleteClick(photo.imageUrl)
                    }
                    holder.deleteButton.setOnClickListener{
                        onItemClickListener?.onDeleteClick(photo.imageUrl)
                    }
                } else {
                    holder.itemView.setOnClickListener {
                        onItemClickListener?.onPreviewClick(photo.imageUrl)
                    }
                    holder.deleteButton.setOnClickListener {
                        onItemClickListener?.onPreviewClick(photo.imageUrl)
                    }
                }
            }
            is ProgressViewHolder -> {
                // Makes the progress bar visible again on each bind, because a recycled holder may
                // have had it hidden.
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Logs the RecyclerView's measured width, which can still be 0 if layout has not run yet.
        LogUtil.i("GalleryAdapter width:", parent.measuredWidth.toString())
        // 0：无照片，2：上传中，其余：已上传的照片
        val layoutForStatus = when(viewType) {
            0 -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_no_photo, parent, false)
            }
            2 -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_uploading_photo, parent, false)
            }
            else -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_photo_preview, parent, false)
            }
        }

        // Each cell gets an equal share of the gallery width, e.g. 900 px over 3 spans gives 300
        // px; height is that width times RalroZaConstants.aspectRatio. mSpanCount must be non-zero
        // or this division throws.
        val itemWidth = mGalleryLayout.measuredWidth / mSpanCount
        // Before the gallery is measured its width is 0, so itemWidth is 0 and the inflated layout
        // keeps the size set in its XML.
        if (itemWidth > 0) {
            layoutForStatus.layoutParams.width = itemWidth
            layoutForStatus.layoutParams.height = (itemWidth*RalroZaConstants.aspectRatio).toInt()
        }

        // Uses the same status mapping as the inflation above, so each holder's findViewById looks
        // for ids in the layout that actually holds them.
        return when(viewType) {
            0 -> NoPhotoViewHolder(layoutForStatus)
            2 -> ProgressViewHolder(layoutForStatus)
            else -> PhotoViewHolder(layoutForStatus)
        }
    }

    class NoPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noPhotoBg: View = itemView.findViewById(R.id.no_photo_bg)
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoImage: CornerImageView = itemView.findViewById(R.id.iv_photo)
        val deleteButton: ImageView = itemView.findViewById(R.id.iv_delete_photo)
    }

    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.photo_progress_bar)
    }

    /**
     * onAddClick comes from the empty tile. The other two callbacks receive the tapped photo's
     * imageUrl.
     */
    interface OnItemClickListener {
        fun onAddClick()
        fun onDeleteClick(imageUrl: String)
        fun onPreviewClick(imageUrl: String)
    }

}
