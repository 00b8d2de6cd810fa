/*
 * Implements CyleVexPresenter by forwarding each callback. Tab, loading, keyword, click, clear and
 * dismiss events go to the SearchReporter singleton, and search requests go to
 * SearchFriendsBusiness. Relation users are converted to RecordInfo items. It also keeps the
 * context from onCreate and the view stored through setAdapter.
 */
package search.ui

import android.content.Context
import app.cylevex.CyleVexPresenter
import app.cylevex.CyleVexView
import app.search2.AllSearchView
import app.search2.SearchView
import app.sword.RecordInfo
import com.tencent.karaoke.module.search.ui.SearchReporter
import com.tencent.karaoke.util.RelationUserConverter
import search2.SearchFriendsBusiness
import user_search.RelationUserInfo

/**
 * 搜索页子页面回调对象实现
 */
class SearchAdapterHost:CyleVexPresenter {

    /**
     * The tab index is reported as a search position.
     */
    override fun showTab(adapter: Int) {
        SearchReporter.getInstance().reportSearchPosition(adapter)
    }

    override fun setLoading(setLoading: Boolean) {
        SearchReporter.getInstance().reportStateChange(setLoading)
    }

    fun setAdapter(adapter: CyleVexView) {
        this.adapter = adapter
    }

    /** The builder's injection under the presenters' common name; the host keeps its setAdapter. */
    override fun injectAdapter(adapter: CyleVexView) {
        // Delegates so both injection paths store the same field.
        setAdapter(adapter)
    }

    override fun reportSearch(begFrom: String?, wordId: String?, UID:String?)  {
        SearchReporter.getInstance().reportSongClick(begFrom,wordId,UID)
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * Null until onCreate runs.
     */
    var context :Context? = null

    private var adapter: CyleVexView? = null

    override fun showMessage(reportStr: String?) {
        SearchReporter.getInstance().reportKeyword(reportStr)
    }

    override fun showRelation(model: AllSearchView?, uid: Int) {
        SearchFriendsBusiness.getInstance().getAllSearch(model, uid)
    }

    override fun showSearchResult(result: SearchView?, charNum: Long) {
        SearchFriendsBusiness.getInstance().searchFriends(result, charNum)
    }

    /**
     * A refresh is reported as a clear event.
     */
    override fun refresh() {
        SearchReporter.getInstance().reportClear()
    }

    /**
     * Clearing results is reported as a dismiss event.
     */
    override fun clearResults() {
        SearchReporter.getInstance().reportDismiss()
    }

    override fun toUiModels(uids: List<RelationUserInfo>?): List<RecordInfo> {
        return RelationUserConverter.toSearchUserInfos(uids)
    }


}
