/*
 * Shows cached collection entries as RecyclerView rows, choosing the layout content by
 * collectType. Type 0 shows a song work with a type label and a score icon, and a click on it
 * opens a more-menu. Type 1 shows an album, and a click routes to the album page. Any other type
 * gets a blank row. A long click on any row goes to the UgcItemClickListener. deleteFakeItem and
 * isEmpty share the adapter's lock. Each method and handler first tests a bit of
 * SwordSwitches.switches2 and lets SwordProxy take over when that call is supported.
 */
package collection

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

import app.cache.CollectCacheData
import app.report.ScoreFlags
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.IconLevelUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.belrinor.singpal.R

import service.ServiceLocator
import router.Router
import ugc.comment.UgcCommentPresenter

class UgcCollectionAdapter(private val context: Context, dataList: ArrayList<CollectCacheData>) :
    RecyclerView.Adapter<UgcCollectionAdapter.UgcViewHolder>() {
    /**
     * Held by reference and replaced whole by setDataList, without a refresh. deleteFakeItem
     * removes entries from this same list in place.
     */
    private var dataList: ArrayList<CollectCacheData> = dataList

    /**
     * Optional. Long clicks are consumed even while it is null.
     */
    private var listener: UgcItemClickListener? = null

    companion object {
        /**
         * Log tag for deleteFakeItem's messages.
         */
        private const val TAG = "UgcCollectionAdapter"
    }

    fun setListener(listener: UgcItemClickListener) {
        val switches = SwordSwitches.switches2
        if (switches != null && ((switches[3] shr 1) and 1) > 0) {
            if (SwordProxy.proxyOneArg(listener, this, 2426).isSupported) {
                return
            }
        }
        this.listener = listener
    }

    fun setDataList(dataList: ArrayList<CollectCacheData>) {
        val switches = SwordSwitches.switches2
        if (switches != null && ((switches[1] shr 1) and 1) > 0) {
            if (SwordProxy.proxyOneArg(dataList, this, 2410).isSupported) {
                return
            }
        }
        this.dataList = dataList
    }

    override fun getItemCount(): Int {
        val switches = SwordSwitches.switches2
        if (switches != null && ((switches[2] shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2421)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UgcViewHolder {
        val switches = SwordSwitches.switches2
        if (switches != null && ((switches[1] shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(parent, viewType),
                this,
                2415
            )
            if (result.isSupported) {
                return result.result as UgcViewHolder
            }
        }
        // Inflated without attaching, because RecyclerView adds the view to parent itself.
        return UgcViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.collection_item_ugc,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UgcViewHolder, position: Int) {
        val switches = SwordSwitches.switches2
        if (switches != null && ((switches[5] shr 0) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(holder, position),
                    this,
                    2441
                ).isSupported
            ) {
                return
            }
        }
        // position must lie within dataList. The singer name below is set for every collect type
        // before the branch.
        val cacheCollectData = dataList[position]
        holder.singer?.setText(cacheCollectData.userNick)

        val collectType = cacheCollectData.collectType
        if (collectType == 0) {
            holder.cover?.setAsyncImage(cacheCollectData.songCover)
            holder.name?.text = cacheCollectData.songName
            // 作品类型：MV/合唱/其他
            if (ScoreFlags.isNegative(cacheCollectData.songOpusType)) {
                holder.type?.setText(R.string.mv)
                holder.type?.visibility = (View.VISIBLE)
            } else if (ScoreFlags.isBit4Set(cacheCollectData.songOpusType) || ScoreFlags.isBit5Set(
                    cacheCollectData.songOpusType
                )
            ) {
                holder.type?.setText(R.string.chorus)
                holder.type?.visibility = (View.VISIBLE)
            } else {
                holder.type?.visibility = (View.GONE)
            }

            val scoreLevel = cacheCollectData.songScoreRank
            // A result of -1 hides the score icon. Any other result is used directly as the image
            // resource.
            if (IconLevelUtils.getLevelIcon(scoreLevel) != -1) {
                holder.scoreIcon?.visibility = (View.VISIBLE)
                holder.scoreIcon?.setImageResource(IconLevelUtils.getLevelIcon(scoreLevel))
            } else {
                holder.scoreIcon?.visibility = (View.GONE)
            }
            holder.itemView.setOnClickListener {
                val switches = SwordSwitches.switches2
                if (switches != null && ((switches[10] shr 2) and 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(
                            arrayOf(this, cacheCollectData, position, it),
                            null,
                            2483
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                }
                // context must be a KtvBaseActivity, or this cast throws when the row is clicked.
                // The menu is opened for the entry's collectId.
                ServiceLocator.getService(UgcCommentPresenter::class).showMoreMenu(
                    context as KtvBaseActivity,
                    cacheCollectData.collectId,
                    "",
                    17
                )
                KaraokeProvider.getReporter().collectionReporter.reportItemClick(position, cacheCollectData.collectId)
            }
        } else if (collectType == 1) {
            // Album rows read the album fields of the same cache entry, not the song fields.
            holder.cover?.setAsyncImage(cacheCollectData.albumCover)
            holder.name?.text = cacheCollectData.albumName
            holder.itemView.setOnClickListener {
                val switches = SwordSwitches.switches2
                if (switches != null && ((switches[8] shr 6) and 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(
                            arrayOf(cacheCollectData, this, position, it),
                            null,
                            2471
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                }
                val bundle = Bundle()
                // The album page receives collectId under "albumid", inside a bundle stored under
                // "extra_bundle".
                bundle.putString("albumid", cacheCollectData.collectId)
                Router.getInstance().build("/module_album/album_detail")
                    .withBundle("extra_bundle", bundle)
                    .navigation(context)
                KaraokeProvider.getReporter().collectionReporter.reportItemClick(position, cacheCollectData.collectId)
            }
            // Albums always show the album label and never a score icon. Both are reset here
            // because the holder may come from a song row.
            holder.type?.setText(R.string.album)
            holder.type?.visibility = (View.VISIBLE)
            holder.scoreIcon?.visibility = (View.GONE)
        } else {
            // Unknown types blank every view and drop the click listener, so a recycled holder
            // keeps neither the old content nor the old handler. The long click below is still
            // attached.
            holder.cover?.setAsyncImage("")
            holder.name?.text = ""
            holder.type?.visibility = (View.GONE)
            holder.scoreIcon?.visibility = (View.GONE)
            holder.itemView.setOnClickListener(null)
        }
        // Attached for every collect type. Returning true consumes the long click so no regular
        // click follows.
        holder.itemView.setOnLongClickListener {
            val switches = SwordSwitches.switches2
            if (switches != null && ((switches[11] shr 0) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf(this, cacheCollectData, it),
                    null,
                    2489
                )
                if (result.isSupported) {
                    return@setOnLongClickListener result.result as Boolean
                }
            }
            listener?.onItemLongClick(cacheCollectData)
            true
        }
    }

    /**
     * Removes only the first entry whose collectId equals strId and then refreshes all rows.
     * Returning right after remove ends the for loop before its iterator sees the changed list,
     * which would otherwise throw ConcurrentModificationException. If nothing matches, the list is
     * left unchanged.
     */
    @MainThread
    @Synchronized
    fun deleteFakeItem(strId: String) {
        val switches = SwordSwitches.switches2
        if (switches != null && ((switches[4] shr 0) and 1) > 0) {
            if (SwordProxy.proxyOneArg(strId, this, 2433).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "deleteFakeItem, strId: $strId")
        // An empty id is logged and ignored.
        if (TextUtils.isEmpty(strId)) {
            LogUtil.w(TAG, "strId is null.")
            return
        }
        for (data in dataList) {
            if (strId == data?.collectId) {
                dataList.remove(data)
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Synchronized on the same adapter monitor as deleteFakeItem, so it never reads the size
     * mid-removal.
     */
    @Synchronized
    fun isEmpty(): Boolean {
        val switches = SwordSwitches.switches2
        if (switches != null && ((switches[3] shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                2430
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return dataList.size == 0;
    }

    /**
     * Looks up the row's views once per inflation. onBindViewHolder uses them through safe calls.
     */
    class UgcViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover = itemView.findViewById<CornerAsyncImageView>(R.id.ugc_collection_cover)
        val name = itemView.findViewById<TextView>(R.id.ugc_collection_ugcname)
        val downloadedIcon = itemView.findViewById<ImageView>(R.id.ugc_collection_downloaded)
        val type = itemView.findViewById<TextView>(R.id.ugc_collection_type)
        val scoreIcon = itemView.findViewById<ImageView>(R.id.ugc_collection_score)
        val singer = itemView.findViewById<NameView>(R.id.ugc_collection_singer)

    }

    /**
     * 收藏列表项事件监听
     */
    interface UgcItemClickListener {
        /**
         * 收藏长点事件
         */
        fun onItemLongClick(collectData: CollectCacheData)
    }
}
