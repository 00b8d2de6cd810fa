/*
 * Shows the user's joined family as one row. bindData fills the cover, name, level icon, member
 * count and rank from a FamilyJoinedItemData, keeps that item, and sets a click listener that
 * calls openFamilyPage, which builds a routed URI from the kept item. Child views are looked up
 * once through findCachedView and memoised in viewCache. Most methods first let SwordProxy handle
 * the call when a SwordSwitches bit is set, and return early if it does.
 */
package family

import app.account.AccountFacade
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.config4.AppConfig2
import network.NetworkService2
import torlevex.group_rank
import router.Router
import app.ui.click.ViewCallback

/**
 * 家族入口.
 */
class FamilyJoinedView(
    context: Context,
    val fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    FamilyItemView {
    companion object {}

    /**
     * Maps view ids to found child views; findCachedView fills it lazily and nothing clears it, so
     * it lives as long as this view.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Last item passed to bindData with a non-zero familyId; openFamilyPage does nothing while
     * this is null.
     */
    private var itemData: FamilyJoinedItemData? = null

    /**
     * Inflates item_family_joined into this layout, then sets default_cover as the cover's
     * fallback and placeholder before any image is loaded.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_family_joined, this)

        setTag(R.id.report_view_tag, "FamilyJoined")
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (findCachedView(R.id.iv_family_cover) as CornerAsyncImageView).setAsyncFailImage(R.drawable.default_cover)
        (findCachedView(R.id.iv_family_cover) as CornerAsyncImageView).setAsyncDefaultImage(R.drawable.default_cover)
    }

    fun openFamilyPage(view: View) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[3].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, view), null, 38427).isSupported) { return }
        // Appends family_group_id, to_uid (the current account name) and from_page to the scheme
        // prefix plus a fixed path, one addQueryParam call each, then hands the result to Router.
        itemData?.let { data ->
            val uri = AppConfig2.schemePrefix + "app.example?action=family"
            val uri2 = NetworkService2.addQueryParam(uri, "family_group_id", data.familyId.toString() + "")
            val uri3 = NetworkService2.addQueryParam(uri2, "to_uid", AccountFacade.accountName)
            val uri4 = NetworkService2.addQueryParam(uri3, "from_page", "1099")

            Router.getInstance().build(uri4).navigation()
        }
    }

    /**
     * Returns the cached child for id, or finds it with findViewById and caches it. A missing id
     * yields null and is not cached, so it is searched for again on each call.
     */
    fun findCachedView(id: Int): View? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[1].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(id, this, 38411)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        return viewCache[id] ?: run {
            findViewById<View?>(id)?.apply { viewCache[id] = this }
        }
    }

    override fun bindData(itemData: FamilyJoinedItemData, position: Int, data: Any?, callback: ViewCallback?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[289].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(itemData, position, data, callback), this, 38314).isSupported) { return }
        // A zero familyId means there is nothing to show, so the row is hidden and nothing else is
        // bound.
        if (itemData.familyId == 0L) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        this.itemData = itemData
        (findCachedView(R.id.iv_family_cover) as CornerAsyncImageView).setAsyncImage(itemData.familyCover)

        // An empty name hides the title. The enter report fires only when a name is shown, and it
        // fires on every bind.
        if (!TextUtils.isEmpty(itemData.familyName)) {
            (findCachedView(R.id.tv_family_name) as EmoTextview?)?.text = itemData.familyName
            (findCachedView(R.id.tv_family_name) as EmoTextview?)?.visibility = View.VISIBLE
            FeedsUIReporter.reportFamilyEnter(itemData.familyId.toString())
        } else {
            (findCachedView(R.id.tv_family_name) as EmoTextview?)?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(itemData.familyLevel.strLevelIcon)) {
            (findCachedView(R.id.iv_level_icon) as AsyncImageView?)?.setAsyncImage(itemData.familyLevel.strLevelIcon)
            (findCachedView(R.id.iv_level_icon) as AsyncImageView?)?.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.iv_level_icon) as AsyncImageView?)?.visibility = View.GONE
        }

        // Shows the count as current/max, so 12 of 50 gives "12/50". It is hidden when current is
        // zero or less, or above max, as with 60 of 50.
        if (itemData.familyMemberCurCnt > itemData.familyMemberMaxCnt || itemData.familyMemberCurCnt <= 0) {
            (findCachedView(R.id.dt_family_member_num) as DrawableTextView?)?.visibility = View.GONE
        } else {
            (findCachedView(R.id.dt_family_member_num) as DrawableTextView?)?.text =
                "${itemData.familyMemberCurCnt}/${itemData.familyMemberMaxCnt}"
            (findCachedView(R.id.dt_family_member_num) as DrawableTextView?)?.visibility = View.VISIBLE
        }

        bindRank(itemData.familyRank)

        // Set again on every bind. It reads itemData at click time, so it opens the most recently
        // bound family.
        setOnClickListener {
            openFamilyPage(it)
        }
    }

    /**
     * Writes the rank label as an optional title, a space, then the ranking text.
     */
    fun bindRank(rank: group_rank) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[295].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(rank, this, 38362).isSupported) { return }
        // Ranks 1 to 999 show as the number and ranks above 999 show "999+". A rank of 0 or less
        // shows "999+" if uRankScore is positive, else "-". For example, iRanking 0 with
        // uRankScore 10 gives "999+", and iRanking 42 gives "42".
        val ranking = if (rank.iRanking <= 0) if (rank.uRankScore > 0) "999+" else "-" else if (rank.iRanking in 1..999) "${rank.iRanking}" else "999+"

        (findCachedView(R.id.dt_family_ranking) as DrawableTextView?)?.text = if (!TextUtils.isEmpty(rank.strRankTitle)) "${rank.strRankTitle} $ranking" else ranking
    }

    override val view: View get() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[297].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 38381)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return super<FamilyItemView>.view
    }

    override fun onMainFocusGet() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[298].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38386).isSupported) { return }
        super<FamilyItemView>.onMainFocusGet()
    }

    /**
     * Nothing is released on recycle; viewCache and itemData are kept.
     */
    override fun onRecycled() {
    }

    override fun onVisibleChange(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[299].toInt() and 1) > 0
            && SwordProxy.proxyOneArg(visible, this, 38393).isSupported) { return }
        super<FamilyItemView>.onVisibleChange(visible)
    }
}
