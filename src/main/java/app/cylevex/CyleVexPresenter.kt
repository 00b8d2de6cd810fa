/*
 * Presenter contract for a CyleVexView: relation, tab and search-result display, mapping
 * RelationUserInfo lists (possibly null) to RecordInfo rows, refresh, loading and message state,
 * search reporting and clearing.
 */
package app.cylevex

import services.BasePresenter
import app.search2.AllSearchView
import app.search2.SearchView
import app.sword.RecordInfo
import user_search.RelationUserInfo

interface CyleVexPresenter : BasePresenter<CyleVexView> {

    fun showRelation(view: AllSearchView?, type: Int)

    fun showTab(currentType: Int)

    fun showSearchResult(view: SearchView?, type: Long)

    fun toUiModels(list: List<RelationUserInfo>?): List<RecordInfo>

    fun refresh()

    fun setLoading(isLoading: Boolean)

    fun showMessage(message: String?)

    fun reportSearch(query: String?, url: String?, referrer: String?)

    fun clearResults()
}
