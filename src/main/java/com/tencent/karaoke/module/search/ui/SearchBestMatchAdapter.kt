/*
 * Shows search best-match entries in a RecyclerView, one row per DirectInfo, and reports their
 * exposures and clicks. updateData first stores the query context (input, key, search id, AB test
 * id, source types) and then replaces the rows. onBindViewHolder styles each row by direct_type,
 * highlights the key in the title and wires two click listeners. Those listeners call companion
 * functions that either start recording or open a song page for type 102 entries with song data,
 * or else follow the entry's jump URL. Each handler then reports the click with the same stored
 * context. SearchExposureHelper is given this adapter as its ItemBinder, and bindItem reports an
 * exposure only while hasSelection is true.
 */
package com.tencent.karaoke.module.search.ui

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.item.ItemBinder
import app.recording.bridge.RecordService2
import app.search.SongItem2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.search.report.SearchClickReporter
import com.tencent.karaoke.module.search.report.SearchExposureHelper
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R
import service.ServiceLocator
import search.DirectInfo
import router.Router
import util.number.NumberFormatUtils
import java.util.Locale

/**
 * requestType is not used for display; it is only handed to SongItem2 when a song entry is turned
 * into recording or song-page data.
 */
class SearchBestMatchAdapter(
    private val context: Context,
    private val fragment: KtvBaseFragment,
    private val requestType: Int,
) : RecyclerView.Adapter<SearchResultViewHolder>(),
    ItemBinder<BestMatchInfo> {
    /**
     * These context fields are written only by updateData and are read back by every report and by
     * the jump-URL and recording paths.
     */
    private var sourceType: Int = 0
    private var sourceSubType: Int = 0
    private var input: String? = null
    private var searchId: String? = null
    private var abTestId: String? = null
    /**
     * key drives the title highlight, while input is only forwarded to reports.
     */
    private var key: String? = null
    /**
     * updateData replaces this list wholesale; positions index straight into it.
     */
    private val items = ArrayList<BestMatchInfo>()
    /**
     * The helper gets this adapter as binder, so its callbacks land in bindItem; updateData and
     * refreshAll both reset it.
     */
    private var exposureHelper = SearchExposureHelper<BestMatchInfo>(fragment, this)

    /**
     * 点击曝光位置
     */
    private var selectedPosition = 0
    /**
     * Forwarded unchanged to every exposure and click report.
     */
    private var tabIndex: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SearchResultViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.search_best_match_item_layout, parent, false)
        return SearchResultViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: SearchResultViewHolder,
        position: Int,
    ) {
        val data: BestMatchInfo = items[position]
        val info = data.directInfo
        LogUtil.d(
            "SearchBestMatchAdapter",
            "onBindViewHolder strMainTitle = ${info.strMainTitle}, strSubTitle = ${info.strSubTitle}, " +
                "strPicUrl = ${info.strPicUrl}, directType = ${info.direct_type}"
        )
        // Registered before any styling, so every bound row is tracked by the exposure helper
        // whatever its type.
        exposureHelper.bindItem(holder.itemView, data, position)

        holder.cover.setAsyncImage(info.strPicUrl)
        // Defaults shared by all types; the 102 branch may later overwrite the description and the
        // cover.
        holder.title.text = buildHighlightedTitle(info.strMainTitle)
        holder.description.text = info.strSubTitle

        // Holders are recycled, so every branch sets the button text, cover corner, subtitle
        // visibility and HQ view; leaving one out would carry over state from a row of another
        // type.
        when (info.direct_type) {
            101 -> {
                holder.btnCommit.setText(R.string.click_view)
                // Radius is half the search_item_cover_width dimension, which gives the user
                // avatar round corners.
                applyCornerRadius(holder.cover)
                holder.subTitle.setVisibleOrGone(false)
                holder.descriptionHq.setVisibleOrGone(false)
            }
            102 -> {
                // Without song_direct the description stays strSubTitle and the cover stays
                // strPicUrl.
                info.song_direct?.also { songDirect ->
                    holder.description.text =
                        context.resources.getString(R.string.person_sing, NumberFormatUtils.formatInt(songDirect.iPlayCount))
                    // 使用 CoverUtil 设置封面
                    CoverUtil.setCoverWithDefaultImage(
                        holder.cover,
                        songDirect.strCoverUrl,
                        songDirect.strAlbumMid,
                        songDirect.strSingerMid,
                        null,
                    )
                }
                holder.btnCommit.setText(R.string.sing)
                holder.cover.setCorner(CornerAsyncImageView.DEFAULT_CORNER)
                // The subtitle is shown here, but its text is null when song_direct is missing.
                holder.subTitle.setVisibleOrInvisible(true)
                holder.subTitle.text = info.song_direct?.strSingerName
                // The HQ view is hidden first, and then only a present song_direct passes its
                // lSongMask to setHqStateByMasks.
                holder.descriptionHq.setVisibleOrGone(false)
                info.song_direct?.let { holder.descriptionHq.setHqStateByMasks(it.lSongMask, null) }
            }
            else -> {
                holder.btnCommit.setText(R.string.click_view)
                holder.cover.setCorner(CornerAsyncImageView.DEFAULT_CORNER)
                holder.subTitle.setVisibleOrGone(false)
                holder.descriptionHq.setVisibleOrGone(false)
            }
        }

        // Listeners are rebound on each bind, so they capture this bind's position and data.
        bindClickListeners(holder, data, position)
    }

    override fun getItemCount(): Int = items.size

    fun refreshAll() {
        // Exposure state is cleared before every row is rebound.
        exposureHelper.reset()
        notifyDataSetChanged()
    }

    /**
     * 设置选中位置
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * 检查是否是选中状态
     */
    fun hasSelection(): Boolean {
        // selectedPosition starts at 0, so this stays true until setSelectedPosition(-1) is
        // called.
        return selectedPosition != -1
    }

    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    /**
     * Context is stored before the list is replaced and notifyDataSetChanged runs, so the rebound
     * rows highlight with the new key and report with the new ids. A null list leaves the adapter
     * empty.
     */
    fun updateData(
        input: String,
        key: String,
        searchId: String,
        abTestId: String,
        items: List<DirectInfo>?,
        sourceType: Int,
        sourceSubType: Int,
    ) {
        this.sourceType = sourceType
        this.sourceSubType = sourceSubType
        this.input = input
        this.key = key
        this.searchId = searchId
        this.abTestId = abTestId
        this.items.clear()
        exposureHelper.reset()
        if (items != null) {
            this.items += items.map { BestMatchInfo(it) }
        }
        notifyDataSetChanged()
    }

    override fun bindItem(
        data: BestMatchInfo?,
        position: Int,
    ) {
        // An exposure is reported only while a selection exists; the row's own position and id
        // travel with the selected position.
        if (hasSelection() && data != null) {
            SearchClickReporter.getInstanceLazy()!!.reportBestMatchExposure(
                selectedPosition,
                true,
                this.sourceType,
                input,
                key,
                searchId,
                data.directInfo.direct_type,
                tabIndex,
                position,
                data.id,
                sourceSubType,
                getDirectTypeName(data),
                abTestId,
                data.directInfo.song_direct?.strPriviNixMid,
            )
        }
    }

    // 绑定点击事件
    private fun bindClickListeners(
        holder: SearchResultViewHolder,
        bestMatchInfo: BestMatchInfo,
        position: Int,
    ) {
        val directInfo = bestMatchInfo.directInfo
        // The button takes the action path (record or jump) and reports an action click, while a
        // tap elsewhere on the row opens details and reports a plain click.
        holder.btnCommit.setOnClickListener {
            SearchBestMatchAdapter.onRecordDirectClick(directInfo, this, position, bestMatchInfo, it)
        }
        holder.itemView.setOnClickListener {
            SearchBestMatchAdapter.onSongDirectClick(directInfo, this, position, bestMatchInfo, it)
        }
    }

    /**
     * Report label for the entry type: 103 maps to "songlist", and any unknown type falls back to
     * "song", the same label as 102.
     */
    fun getDirectTypeName(data: BestMatchInfo): String {
        return when (data.directInfo.direct_type) {
            101 -> "user"
            102 -> "song"
            103 -> "songlist"
            else -> "song"
        }
    }

    /**
     * Only 102 (song) reports "sing"; every other type reports "view".
     */
    private fun getDirectActionText(type: Int): String {
        return if (type == 102) {
            "sing"
        } else {
            "view"
        }
    }

    private fun applyCornerRadius(view: CornerAsyncImageView) {
        view.setCorner(context.resources.getDimension(R.dimen.search_item_cover_width) / 2)
    }

    /**
     * 构建带高亮效果的搜索关键词标题
     */
    @Synchronized
    private fun buildHighlightedTitle(name: String?): SpannableString {
        // A null title becomes an empty, unstyled string.
        val text = name ?: ""

        val spannableString = SpannableString(text)
        // If either the title or the key is empty, the plain text is returned without any span.
        if (text.isEmpty() || key.isNullOrEmpty()) {
            return spannableString
        }

        // 忽略大小写查找关键词
        val lowerText = text.lowercase(Locale.getDefault())
        val lowerKey = key!!.lowercase(Locale.getDefault())
        val startIndex = lowerText.indexOf(lowerKey)
        if (startIndex >= 0) {
            val endIndex = startIndex + key!!.length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_base)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return spannableString
    }

    /**
     * These are static functions that receive the adapter explicitly, and they read its private
     * context fields.
     */
    companion object {
        private fun onRecordDirectClick(
            directInfo: DirectInfo,
            adapter: SearchBestMatchAdapter,
            position: Int,
            bestMatchInfo: BestMatchInfo,
            view: View,
        ) {
            // Recording starts only for type 102 entries that carry song_direct, with from-page 3,
            // the same value the song-page bundle uses.
            if (directInfo.direct_type == 102 && directInfo.song_direct != null) {
                ServiceLocator.getInstance()
                    .getService(RecordService2::class.java)
                    .enterRecord()
                    .setSongInfo(
                        SongItem2.toSongInfoFromSearch(directInfo.song_direct, adapter.requestType),
                    )
                    .setSearchId(adapter.searchId)
                    .setFromPage(3)
                    .start()
            } else if (directInfo.strJumpUrl.isNotEmpty()) {
                // The search id is appended under two parameter names. For example, "p?a=1" with
                // the search id "s1" becomes "p?a=1&search_id=s1&searchId=s1".
                val jumpUrl = StringBuilder(directInfo.strJumpUrl)
                    .append("&search_id=" + adapter.searchId)
                    .append("&searchId=" + adapter.searchId)
                    .toString()
                Router.getInstance()
                    .build(jumpUrl)
                    .navigation(adapter.context)
            }

            // The report runs after either branch, and also when neither ran.
            SearchClickReporter.getInstanceLazy()!!.reportBestMatchActionClick(
                adapter.selectedPosition,
                true,
                adapter.sourceType,
                adapter.input,
                adapter.key,
                adapter.searchId,
                directInfo.direct_type,
                adapter.tabIndex,
                position,
                bestMatchInfo.id,
                adapter.sourceSubType,
                adapter.getDirectTypeName(bestMatchInfo),
                adapter.getDirectActionText(directInfo.direct_type),
                adapter.abTestId,
                bestMatchInfo.directInfo.song_direct?.strPriviNixMid,
            )
        }

        private fun onSongDirectClick(
            directInfo: DirectInfo,
            adapter: SearchBestMatchAdapter,
            position: Int,
            bestMatchInfo: BestMatchInfo,
            view: View,
        ) {
            if (directInfo.direct_type == 102 && directInfo.song_direct != null) {
                // The song page reads these keys from "extra_bundle", so renaming a key here would
                // break what that page receives.
                val bundle = Bundle().apply {
                    val songItem = SongItem2.fromSearchSong(
                        directInfo.song_direct,
                        adapter.requestType,
                    )
                    putBoolean("is_all_data", false)
                    putString("kge_mid", songItem.priviNixMid)
                    putString("song_name", songItem.songName)
                    putString("song_cover", songItem.coverUrl)
                    // The file size is formatted as megabytes with an "M" suffix.
                    putString(
                        "song_size",
                        "${NumberFormatUtils.formatMegabytes(songItem.musicFileSize)}M",
                    )
                    putString("singer_name", songItem.singerName)
                    // Scoring is enabled only when hasMidi is positive.
                    putBoolean("can_score", songItem.hasMidi > 0)
                    putInt("area_id", 0)
                    putString("search_id", adapter.searchId)
                    putInt("from_page", 3)
                }
                Router.getInstance()
                    .build("/vodpage/song")
                    .withBundle("extra_bundle", bundle)
                    .navigation(adapter.context)
            } else if (directInfo.strJumpUrl.isNotEmpty()) {
                Router.getInstance()
                    .build(
                        StringBuilder(directInfo.strJumpUrl)
                            .append("&search_id=" + adapter.searchId)
                            .append("&searchId=" + adapter.searchId)
                            .toString(),
                    ).navigation(adapter.context)
            }

            // Same fields as the action report, but with no action text.
            SearchClickReporter.getInstanceLazy()!!.reportBestMatchClick(
                adapter.selectedPosition,
                true,
                adapter.sourceType,
                adapter.input,
                adapter.key,
                adapter.searchId,
                directInfo.direct_type,
                adapter.tabIndex,
                position,
                bestMatchInfo.id,
                adapter.sourceSubType,
                adapter.getDirectTypeName(bestMatchInfo),
                adapter.abTestId,
                bestMatchInfo.directInfo.song_direct?.strPriviNixMid,
            )
        }
    }
}
