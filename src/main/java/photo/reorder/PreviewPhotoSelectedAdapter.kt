/*
 * Shows the selected photos in a RecyclerView, each with a cover image and a close button. Item
 * clicks and close clicks read the position stored in view tags at bind time and forward it to the
 * listener. setData replaces the list, and deleteItem removes an item and rebinds every row.
 * swapItems only swaps the list and reports through the listener, leaving any adapter notification
 * to the caller. The listener must be set before any view holder is created.
 */
package photo.reorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ItemViewHolder
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import java.util.Collections

class PreviewPhotoSelectedAdapter(private val context: Context) :
    RecyclerView.Adapter<PreviewPhotoSelectedAdapter.PhotoViewHolder>() {
    private var photoList: MutableList<PictureInfo>? = ArrayList()
    /**
     * onCreateViewHolder and swapItems read this, so calling either before
     * setOnPhotoSelectChangeListener throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnPhotoSelectChangeListener: OnPhotoSelectChangeListener

    interface OnPhotoSelectChangeListener {
        fun onItemRemoved(position: Int)
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onItemClicked(position: Int, view: View)
    }

    class PhotoViewHolder(itemView: View, private val listener: OnPhotoSelectChangeListener) :
        ItemViewHolder(itemView) {
        val photoItemLayout: FrameLayout = itemView.findViewById(R.id.photo_item_layout)
        private val selectedImageView: CornerAsyncImageView = itemView.findViewById(R.id.selectedImageView)
        private val requestOptions = RequestOptions.centerCropTransform().override(ITEM_WIDTH)
        val closeImageView: ImageView = itemView.findViewById(R.id.closeImageView)
        private var pictureInfo: PictureInfo? = null

        fun bind(context: Context, data: PictureInfo, position: Int) {
            selectedImageView.setAsyncDefaultImage(R.drawable.default_cover)
            selectedImageView.setAsyncFailImage(R.drawable.default_cover)
            selectedImageView.setImage(R.drawable.default_cover)

            pictureInfo = data
            selectedImageView.setAsyncImage(data.coverUrl)
            this.closeImageView.tag = position
            this.closeImageView.setOnClickListener { view -> onCloseClick(view) }
            // Positions are captured here and stay as bound until the row is rebound; the full
            // refresh in deleteItem rebinds them.
            itemView.tag = position
            itemView.setOnClickListener { view -> onItemClick(view) }
        }

        private fun onCloseClick(view: View) {
            val tag = view.tag as Int
            listener.onItemRemoved(tag)
        }

        private fun onItemClick(view: View) {
            val tag = view.tag as Int
            listener.onItemClicked(tag, itemView)
        }

        companion object {
            /**
             * 70 dp converted to pixels once, when the companion is first loaded.
             */
            val ITEM_WIDTH = DisplayUtil.dipToPx(70f)
        }
    }

    fun setData(list: MutableList<PictureInfo>?) {
        LogUtil.i(TAG, "setData list size: ${list?.size}.,")
        // A null argument becomes an empty list, so photoList is non-null after any setData call.
        photoList = list ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setOnPhotoSelectChangeListener(listener: OnPhotoSelectChangeListener) {
        this.mOnPhotoSelectChangeListener = listener
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        // Both indexes must be in range. With 3 photos, swapItems(0, 2) swaps them, while
        // swapItems(0, 3) does nothing and the listener is not called.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= (photoList?.size ?: 0) || toPosition >= (photoList?.size ?: 0)) {
            return
        }
        Collections.swap(photoList, fromPosition, toPosition)
        mOnPhotoSelectChangeListener.onItemMoved(fromPosition, toPosition)
    }

    fun deleteItem(position: Int) {
        LogUtil.i(TAG, "delete position: $position.")
        if (position < 0 || position >= (photoList?.size ?: 0)) {
            return
        }
        photoList?.removeAt(position)
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<PictureInfo> {
        // The cast requires the list passed to setData to be an ArrayList; any other MutableList
        // type throws ClassCastException here.
        return photoList as ArrayList<PictureInfo>
    }

    fun getItem(position: Int): PictureInfo? {
        var item: PictureInfo? = null
        // Returns null for any index outside 0 until size, for example -1 or size itself.
        if (position in 0..<(photoList?.size ?: 0)) {
            item = photoList?.get(position)
        }
        return item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.picture_select_item, parent, false)
        return PhotoViewHolder(view, mOnPhotoSelectChangeListener)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // A position with no item is left unbound rather than crashing.
        val item = getItem(position) ?: return
        holder.bind(context, item, position)
    }

    override fun getItemCount(): Int {
        return photoList?.size ?: 0
    }

    companion object {
        private const val TAG: String = "PreviewPhotoSelectedAdapter"
    }
}
