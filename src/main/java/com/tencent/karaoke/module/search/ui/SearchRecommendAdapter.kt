/*
 * Feeds a list of recommended search words, binding each WordsInfo into one of two row layouts.
 * updateWords stores the words, the experiment id and whether the response matches the newer
 * pattern. getView then uses that flag to choose bindNormalView or bindNewView, and each of these
 * reuses convertView only when its tag holds the matching holder type. Clicks on a row or on the
 * sing button call the owner's listeners with the item, its position, expId and the layout flag,
 * and every bound row is passed to SearchRecommendExposure. Colors, sizes, spacings and two asset
 * typefaces are loaded once in the constructor, and most methods first give SwordProxy the chance
 * to answer when a switch bit is set.
 */
package com.tencent.karaoke.module.search.ui

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.tencent.karaoke.module.search.report.SearchRecommendExposure
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.belrinor.singpal.R
import search.SearchWordsRsp
import search.WordsInfo
import app.search.SearchWordsRequest

class SearchRecommendAdapter(
    mContext: KtvBaseActivity,
    private val requestType: Int
) : BaseAdapter(), LifecycleObserver {
    private val activity: KtvBaseActivity = mContext
    /**
     * These are resolved once. bindNewView switches the rank number between the red/title-size
     * pair and the secondary/large pair, depending on whether the word has a cover.
     */
    private val redColor: Int = ContextCompat.getColor(mContext, R.color.color_red)
    private val secondaryTextColor: Int = ContextCompat.getColor(mContext, R.color.text_color_sencondary)
    private val titleTextSize: Float = mContext.resources.getDimension(R.dimen.textTitle4)
    private val largeTextSize: Float = mContext.resources.getDimension(R.dimen.textLarge)

    private var exposureReporter: SearchRecommendExposure = SearchRecommendExposure(mContext, requestType)

    private var wordsList: MutableList<WordsInfo> = mutableListOf()

    /**
     * Both typefaces are created from assets when the adapter is constructed. createFromAsset
     * throws if a file is missing, so a bad font path fails at construction rather than while
     * binding rows.
     */
    private val numberTypefaceBold: Typeface = Typeface.createFromAsset(mContext.assets, "fonts/DINPro-Black.otf")
    private val numberTypefaceAlt: Typeface = Typeface.createFromAsset(mContext.assets, "fonts/DIN-Alternate-Bold.ttf")
    /**
     * These are pixel paddings for bindNewView. The first row gets standard top and tiny bottom
     * padding, the last row gets tiny top and standard bottom, and all others get tiny padding on
     * both sides.
     */
    private val tinySpacing: Int = mContext.resources.getDimension(R.dimen.spacingTiny).toInt()
    private val standardSpacing: Int = mContext.resources.getDimension(R.dimen.spacingStandard).toInt()

    /**
     * Both values are set only by updateWords and are passed unchanged to every click callback.
     * useNewLayout also decides which layout getView binds.
     */
    private var expId: String? = null
    private var useNewLayout = false

    /**
     * Both listeners are optional. When one is null, the matching click does nothing after the
     * proxy check.
     */
    private var moreClickListener: ((info: WordsInfo, index: Int, expId: String?, useNewLayout: Boolean) -> Unit)? = null

    private var itemClickListener: ((info: WordsInfo, index: Int, expId: String?, useNewLayout: Boolean) -> Unit)? = null

    fun setOnMoreClickListener(listener: ((info: WordsInfo, index: Int, expId: String?, useNewLayout: Boolean) -> Unit)?) {
        this.moreClickListener = listener
    }

    fun setOnItemClickListener(listener: ((info: WordsInfo, index: Int, expId: String?, useNewLayout: Boolean) -> Unit)?) {
        this.itemClickListener = listener
    }

    companion object {}

    /**
     * Returns the proxy's count when it is supported, otherwise the size of the word list.
     * bindNewView uses this count to find the last row.
     */
    override fun getCount(): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[36].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 36295)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        return wordsList.size
    }

    /**
     * The index is not checked here, so a position outside wordsList throws. For that reason, both
     * bind methods compare the position with the list size before calling this.
     */
    override fun getItem(position: Int): WordsInfo {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[37].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 36301)
            if (result.isSupported) {
                return result.result as WordsInfo
            }
        }
        return wordsList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position reports type 0. Layout choice comes from useNewLayout rather than from view
     * types, so a recycled row of the other layout is recognised by its tag.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[38].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, convertView, parent), this, 36310)
            if (result.isSupported) {
                return result.result as View
            }
        }

        val viewType = getItemViewType(position)
        if (viewType == 0) {
            return if (useNewLayout) {
                bindNewView(position, convertView)
            } else {
                bindNormalView(position, convertView)
            }
        }
        return null
    }

    fun bindNormalView(position: Int, convertView: View?): View {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[39].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, convertView), this, 36318)
            if (result.isSupported) {
                return result.result as View
            }
        }

        var row = convertView
        // A recycled row is reused only if it already carries the old-style holder. A row from
        // bindNewView carries the other holder type, so a fresh row is inflated instead.
        if (row == null || row.tag !is RecommendItemHolder) {
            // Because it is inflated with a null parent, the root element's XML layout params are
            // not applied.
            row = LayoutInflater.from(activity).inflate(R.layout.search_recommend_item, null)
        }

        // Keeping the holder in the tag means findViewById runs only once for each inflated row.
        val viewHolder = row.tag as? RecommendItemHolder ?: RecommendItemHolder(row)
        row.tag = viewHolder
        // A position past the list returns the row unbound, so a recycled row keeps whatever
        // content it had.
        if (position >= wordsList.size) {
            return row
        }

        val item = getItem(position)

        // Rank is position + 1. Ranks 1 to 3 (positions 0 to 2) show a medal icon and hide the
        // index text, and from rank 4 onward the number is shown as text.
        val rank = getRank(position)
        // In this layout, an iJumpTab of 0 hides the cover and the description even when a URL or
        // text is present.
        val isPicEmpty = item.iJumpTab == 0

        if (rank <= 3) {
            viewHolder.index.visibility = View.GONE
            viewHolder.rankIcon.visibility = View.VISIBLE

            if (rank == 1) {
                viewHolder.rankIcon.setBackgroundResource(R.drawable.first_icon)
            } else if (rank == 2) {
                viewHolder.rankIcon.setBackgroundResource(R.drawable.second_icon)
            } else if (rank == 3) {
                viewHolder.rankIcon.setBackgroundResource(R.drawable.third_icon)
            }
        } else {
            viewHolder.index.visibility = View.VISIBLE
            viewHolder.rankIcon.visibility = View.GONE
            viewHolder.index.text = rank.toString()
        }

        viewHolder.song.text = item.strTitle

        // The cover needs both a non-zero iJumpTab and a non-empty strPicUrl. For example,
        // iJumpTab 1 with an empty URL hides it.
        if (!isPicEmpty && !TextUtils.isEmpty(item.strPicUrl)) {
            viewHolder.cover.visibility = View.VISIBLE
            viewHolder.cover.setAsyncImage(item.strPicUrl)
        } else {
            viewHolder.cover.visibility = View.GONE
        }

        if (!isPicEmpty && !TextUtils.isEmpty(item.strDescription)) {
            viewHolder.description.visibility = View.VISIBLE
            viewHolder.description.text = item.strDescription
        } else {
            viewHolder.description.visibility = View.GONE
        }

        // iIconType 1 shows the hot label, 2 shows the new label, and any other value hides the
        // label. Hiding it also clears a label left over on a recycled row.
        val iconType = item.iIconType
        if (iconType == 1) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.label.setImageResource(R.drawable.label_hot)
        } else if (iconType == 2) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.label.setImageResource(R.drawable.label_new)
        } else {
            viewHolder.label.visibility = View.GONE
        }

        // A new listener is set on every bind, so the closure captures this row's current item and
        // position rather than those from the row's earlier use.
        row.setOnClickListener { v ->
            val clickSwitches = SwordSwitches.switches16
            if (clickSwitches != null && (clickSwitches[49].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@SearchRecommendAdapter, item, position, v), null, 36395).isSupported
            ) {
                return@setOnClickListener
            }
            itemClickListener?.invoke(item, position, expId, useNewLayout)
        }

        // Exposure is requested on every bind, recycled rows included, with the row, the item and
        // its position.
        exposureReporter.exposeWord(row, item, position)

        return row
    }

    /**
     * Gives the one-based rank used by both layouts.
     */
    fun getRank(position: Int): Int {
        return position + 1
    }

    fun bindNewView(position: Int, convertView: View?): View {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[42].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, convertView), this, 36341)
            if (result.isSupported) {
                return result.result as View
            }
        }

        var row = convertView
        // This is the same recycling rule as the old layout, but keyed on the new holder type.
        if (row == null || row.tag !is RecommendItemNewHolder) {
            row = LayoutInflater.from(activity).inflate(R.layout.search_recommend_item_new, null)
        }
        val viewHolder = row.tag as? RecommendItemNewHolder ?: RecommendItemNewHolder(row)
        row.tag = viewHolder
        if (position >= wordsList.size) {
            return row
        }
        // Padding is chosen by position, and position 0 is checked first. With a single word, that
        // one row therefore gets the first-row padding.
        if (position == 0) {
            viewHolder.itemLayout.setPadding(0, standardSpacing, 0, tinySpacing)
        } else if (position == count - 1) {
            viewHolder.itemLayout.setPadding(0, tinySpacing, 0, standardSpacing)
        } else {
            viewHolder.itemLayout.setPadding(0, tinySpacing, 0, tinySpacing)
        }
        val item = getItem(position)
        // In this layout only a non-empty strPicUrl counts as having a cover, and iJumpTab is
        // ignored, unlike in bindNormalView.
        val hasCover = !TextUtils.isEmpty(item.strPicUrl)
        val rank = getRank(position)

        // A row with a cover gets a red, title-sized number in DINPro-Black with fake bold. A row
        // without one gets the secondary color, large size and DIN-Alternate without fake bold.
        // Setting every attribute in both branches stops a recycled row from keeping the other
        // style.
        viewHolder.index.apply {
            text = rank.toString()
            setTextColor(if (hasCover) redColor else secondaryTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, if (hasCover) titleTextSize else largeTextSize)

            if (hasCover) {
                typeface = numberTypefaceBold
                setBoldText(this, true)
            } else {
                typeface = numberTypefaceAlt
                setBoldText(this, false)
            }
        }

        viewHolder.song.text = item.strTitle

        if (hasCover) {
            viewHolder.cover.visibility = View.VISIBLE
            viewHolder.cover.setAsyncImage(item.strPicUrl)
        } else {
            viewHolder.cover.visibility = View.GONE
        }

        // The subtitle shows whenever it is non-empty, whether or not there is a cover.
        val subTitle = item.strSubTitle
        if (TextUtils.isEmpty(subTitle)) {
            viewHolder.subTitle.visibility = View.GONE
        } else {
            viewHolder.subTitle.visibility = View.VISIBLE
            viewHolder.subTitle.text = subTitle
        }

        // The description needs both a cover and non-empty text.
        if (hasCover && !TextUtils.isEmpty(item.strDescription)) {
            viewHolder.description.visibility = View.VISIBLE
            viewHolder.description.text = item.strDescription
        } else {
            viewHolder.description.visibility = View.GONE
        }

        val iconType = item.iIconType
        val labelImageView = viewHolder.label
        if (iconType == 1) {
            labelImageView.visibility = View.VISIBLE
            labelImageView.setImageResource(R.drawable.label_hot)
        } else if (iconType == 2) {
            labelImageView.visibility = View.VISIBLE
            labelImageView.setImageResource(R.drawable.label_new)
        } else {
            labelImageView.visibility = View.GONE
        }

        // request type 2 hides the sing button
        viewHolder.singButton.visibility =
            if (requestType == 2) View.GONE else View.VISIBLE
        // The sing button goes to moreClickListener and the row itself goes to itemClickListener.
        // Both receive the same item, position, expId and layout flag.
        viewHolder.singButton.setOnClickListener { v ->
            val clickSwitches = SwordSwitches.switches16
            if (clickSwitches != null && (clickSwitches[51].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@SearchRecommendAdapter, item, position, v), null, 36413).isSupported
            ) {
                return@setOnClickListener
            }
            moreClickListener?.invoke(item, position, expId, useNewLayout)
        }
        row.setOnClickListener { v ->
            val clickSwitches = SwordSwitches.switches16
            if (clickSwitches != null && (clickSwitches[52].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@SearchRecommendAdapter, item, position, v), null, 36422).isSupported
            ) {
                return@setOnClickListener
            }
            itemClickListener?.invoke(item, position, expId, useNewLayout)
        }

        exposureReporter.exposeWord(row, item, position)

        return row
    }

    /**
     * Replaces the list contents rather than appending, and takes expId and the layout flag from
     * the same response. No notifyDataSetChanged is called here, so rows change only when the
     * owner triggers a refresh.
     */
    fun updateWords(list: List<WordsInfo>, rsp: SearchWordsRsp) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[46].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(list, rsp), this, 36375).isSupported
        ) {
            return
        }

        expId = rsp.expid
        // isPatternMatch on the response decides which layout getView uses for all rows until the
        // next update.
        useNewLayout = SearchWordsRequest.isPatternMatch(rsp)
        wordsList.clear()
        wordsList.addAll(list)
    }

    /**
     * Caches the child views of the old layout. If an id is missing, findViewById gives null and
     * the non-null cast throws, so search_recommend_item must contain every id listed.
     */
    inner class RecommendItemHolder(val rootView: View) {
        val index: TextView = rootView.findViewById<View>(R.id.recommend_index) as TextView
        val song: TextView = rootView.findViewById<View>(R.id.recommend_song) as TextView
        val rankIcon: View = rootView.findViewById<View>(R.id.recommend_rank_icon)
        val cover: CornerAsyncImageView = rootView.findViewById<View>(R.id.recommend_cover) as CornerAsyncImageView
        val label: ImageView = rootView.findViewById<View>(R.id.recommend_label) as ImageView
        val description: TextView = rootView.findViewById<View>(R.id.recommend_description) as TextView
    }

    /**
     * Holds the new layout's views, which add the padded item container, the subtitle and the sing
     * button. All of these must exist in search_recommend_item_new with the cast types shown.
     */
    inner class RecommendItemNewHolder(val rootView: View) {
        val itemLayout: View = rootView.findViewById<View>(R.id.recommend_item_ly)
        val index: TextView = rootView.findViewById<View>(R.id.recommend_index) as TextView
        val song: TextView = rootView.findViewById<View>(R.id.recommend_song) as TextView
        val cover: CornerAsyncImageView = rootView.findViewById<View>(R.id.recommend_cover) as CornerAsyncImageView
        val label: ImageView = rootView.findViewById<View>(R.id.recommend_label) as ImageView
        val description: TextView = rootView.findViewById<View>(R.id.recommend_description) as TextView
        val subTitle: TextView = rootView.findViewById<View>(R.id.recommend_sub_title) as TextView
        val singButton: AppAutoButton = rootView.findViewById<View>(R.id.icon_sing) as AppAutoButton
    }

    /**
     * Uses the paint's fake bold rather than a bold typeface, so it works on top of whichever
     * asset typeface was set. invalidate redraws the text with the change, and a null view is
     * ignored.
     */
    fun setBoldText(textView: TextView?, bold: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[48].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(textView, bold), this, 36386).isSupported
        ) {
            return
        }

        textView?.apply {
            paint.isFakeBoldText = bold
            invalidate()
        }
    }
}
