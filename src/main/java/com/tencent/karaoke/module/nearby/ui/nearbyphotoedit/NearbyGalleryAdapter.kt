/*
 * Renders a horizontal strip of photo slots, binding each one according to its item's status.
 * Status 0 is an empty slot, shown either as the add-photo button or as an album placeholder.
 * Status 2 shows a progress bar with no image, and any other status loads the photo from its URL
 * and adds a delete button. Taps go to the OnItemClickListener. The photo count comes from
 * galleryLayout.getData() rather than from photoList, so both must describe the same gallery.
 */
package com.tencent.karaoke.module.nearby.ui.nearbyphotoedit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ImageLoader
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.corner.CornerImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class NearbyGalleryAdapter(
    private val context: Context,
    private val galleryLayout: NearbyGalleryLayout
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logTag = "NearbyGalleryAdapter"
    /**
     * Read once at construction, so later changes in the layout's limit are not seen here.
     */
    private val maxPhotoNumber = galleryLayout.getMaxPhotoNumber()
    private var photoList: ArrayList<NearbyPhotoItem> = arrayListOf()
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Swaps the reference without notifying RecyclerView, so the caller must trigger a refresh
     * afterwards.
     */
    fun setPhotoList(list: ArrayList<NearbyPhotoItem>) {
        photoList = list
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = photoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LogUtil.i(
            "GalleryAdapter width:",
            parent.measuredWidth.toString()
        )
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.nearby_info_photo_item, parent, false)
        return PhotoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogUtil.d("NearbyGalleryAdapter", "onBindViewHolder")
        if (holder is PhotoViewHolder) {
            // Shrink items when the gallery is shorter than its design height
            val ratio = galleryLayout.measuredHeight.toFloat() / DisplayUtil.dipToPx(317f)
            // Example: a gallery measured at half of 317dp gives ratio 0.5, so the image width
            // becomes 100dp; taller galleries keep the layout's width.
            if (ratio < 1) {
                setItemWidth(holder, 200 * ratio)
            }
            val blankLeftView = holder.blankLeftView
            // Only the first slot shows the left spacer, while every slot shows the right one, so
            // the spacing between items stays even.
            if (position == 0) {
                blankLeftView.visibility = View.VISIBLE
            } else {
                blankLeftView.visibility = View.GONE
            }

            holder.blankRightView.visibility = View.VISIBLE

            // The status code alone picks the binding path.
            when (photoList[position].status) {
                // empty slot
                0 -> bindEmptySlot(holder, position)
                // photo in progress
                2 -> {
                    holder.photoIcon.visibility = View.VISIBLE
                    holder.photoIcon.visibility = View.GONE
                    holder.deleteView.visibility = View.INVISIBLE
                    holder.progressBar.visibility = View.VISIBLE
                    holder.photoImageView.setImageDrawable(null)
                    holder.itemView.setOnClickListener(null)
                    holder.photoImageView.background =
                        context.resources.getDrawable(R.drawable.bg_gray_22_dp_no_photo_shape)
                }
                else -> {
                    bindPhotoItem(holder, position)
                }
            }
        }
    }

    private fun setItemWidth(holder: PhotoViewHolder, width: Float) {
        val layoutParams = holder.photoImageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = DisplayUtil.dipToPx(width)
        holder.photoImageView.layoutParams = layoutParams
    }

    private fun bindPhotoItem(holder: PhotoViewHolder, position: Int) {
        holder.photoIcon.visibility = View.GONE
        ViewCompat.setElevation(holder.deleteView, 4F)
        holder.deleteView.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
        val item = photoList[position]
        LogUtil.d(logTag, "imageUrl:${item.imageUrl}")
        ImageLoader.getInstance().setImageUrl(holder.photoImageView, item.imageUrl)
        // With only one photo in the gallery data, the delete button is hidden, so the last photo
        // cannot be removed from here.
        holder.deleteView.visibility = if (photoCount > 1) View.VISIBLE else View.INVISIBLE
        // Each listener captures this item's URL at bind time, so a recycled holder is rebound
        // with fresh listeners.
        holder.itemView.setOnClickListener {
            itemClickListener?.onPhotoClick(item.imageUrl)
        }
        holder.deleteView.setOnClickListener {
            itemClickListener?.onPhotoDeleted(item.imageUrl)
        }
    }

    private fun bindEmptySlot(holder: PhotoViewHolder, position: Int) {
        holder.photoIcon.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
        holder.deleteView.visibility = View.INVISIBLE
        holder.photoImageView.setImageDrawable(null)
        // Slot that acts as the add-photo button
        if ((photoCount == 0 && position == 0) || (photoCount + 1 == position && position == maxPhotoNumber) || (photoCount == position)) {
            holder.photoIcon.setImageDrawable(
                context.resources.getDrawable(R.drawable.nearby_add_photo)
            )
            holder.photoImageView.background =
                context.resources.getDrawable(R.drawable.bg_gray_22_dp_add_photo_shape)

            holder.itemView.setOnClickListener {
                itemClickListener?.onAddPhotoClick()
            }
        } else {
            // Tapping a placeholder passes photoCount, the position of the add slot, to the
            // gallery layout.
            holder.itemView.setOnClickListener {
                galleryLayout.setItemScrollerCenter(photoCount)
            }
            holder.photoIcon.setImageDrawable(
                context.resources.getDrawable(R.drawable.nearby_photo_album)
            )
            holder.photoImageView.background =
                context.resources.getDrawable(R.drawable.bg_gray_22_dp_no_photo_shape)
        }
    }

    /**
     * Recomputed from galleryLayout's data on every read, so it reflects that list's current size.
     */
    private val photoCount: Int
        get() = galleryLayout.getData().size

    /**
     * Looks up the child views once per inflated item so binding can reuse them.
     */
    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoLayout: ConstraintLayout = itemView.findViewById(R.id.nearby_photo_layout)
        val photoIcon: ImageView = itemView.findViewById(R.id.nearby_photo_icon)
        val photoImageView: CornerImageView = itemView.findViewById(R.id.nearby_photo_iv)
        val blankLeftView: View = itemView.findViewById(R.id.nearby_blank_left)
        val blankRightView: View = itemView.findViewById(R.id.nearby_blank_right)
        val progressBar: View = itemView.findViewById(R.id.nearby_photo_progress_bar)
        val deleteView: View = itemView.findViewById(R.id.nearby_delete_photo_iv)
    }

    /**
     * Photo callbacks receive the item's imageUrl string.
     */
    interface OnItemClickListener {
        fun onAddPhotoClick()
        fun onPhotoClick(uri: String)
        fun onPhotoDeleted(uri: String)
    }
}
