package com.tencent.karaoke.module.search.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.search.SearchBusiness
import com.belrinor.singpal.R
import com.lordaren.base.util.KeyboardUtil
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import searchbox.DirectItem
import searchbox.Item
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The search page: a search box whose text, after a short pause, asks the server for suggestions
 * (searchbox), listed under a first row that searches the typed text itself; picking a row
 * searches its keyword, whose results show in the result tabs (GlobalSearch…Fragment) below the
 * box. Subclasses (the party song search) add their reports and look.
 */
open class SearchBaseFragment : KtvBaseFragment(), View.OnClickListener, SearchBusiness.SearchboxListener {

    lateinit var searchEditText: EditText

    /** The suggestions shown, in list order below the first row. */
    val searchBoxData = ArrayList<SearchSuggestAdapter.SuggestItem>()

    /** The id of the last keyword search, which its reports carry. */
    var requestId: String? = null

    /** The number of the last suggestion request of this search. */
    var resultIndex = 0

    private var searchId: String? = newId()
    private var currentKey: String? = null
    private var lastSearchType = 0
    private var settingText = false
    private var pendingInput: Job? = null
    private var suggestList: ListView? = null
    private var searchTextRow: TextView? = null
    private var suggestAdapter: SearchSuggestAdapter? = null
    private var resultPager: ViewPager? = null
    private var resultTabs: List<GlobalSearchCommonFragment> = emptyList()
    private var recommend: SearchRecommendController? = null

    /** A dark page (the party room's song search) shows the dark rows. */
    open fun isBlackBackground(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.search_base_fragment, container, false)
        searchEditText = view.findViewById(R.id.search_edit_text)
        view.findViewById<View>(R.id.search_cancel_back).setOnClickListener(this)
        arguments?.getString("SEARCH_HINT")?.let { searchEditText.hint = it }

        val list: ListView = view.findViewById(R.id.search_suggest_list)
        val firstRow = inflater.inflate(R.layout.search_base_text_row, list, false) as TextView
        list.addHeaderView(firstRow)
        suggestAdapter = SearchSuggestAdapter(searchBoxData, context, isBlackBackground())
        list.adapter = suggestAdapter
        list.setOnItemClickListener { _, _, position, id -> onItemClick(position, id) }
        suggestList = list
        searchTextRow = firstRow

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (settingText) return
                onInput(s?.toString() ?: "")
            }
        })
        setSearchBoxEnabled(false)
        initResultTabs(view)
        initRecommend(view)
        return view
    }

    /**
     * The result tabs (all, songs, duets, rooms, users; the dark party page searches songs alone),
     * made for the page's request type; a tab's retry searches the keyword again.
     */
    private fun initResultTabs(view: View) {
        val pager: ViewPager = view.findViewById(R.id.search_result_pager)
        val requestType = arguments?.getParcelable<EnterSearchData>("SearchEnteringData")?.requestType ?: 0
        val retry = GlobalSearchCommonFragment.RetryListener { currentKey?.let { handleKeyword(it, lastSearchType) } }
        val types = if (isBlackBackground()) listOf(TAB_SONG) else listOf(TAB_ALL, TAB_SONG, TAB_DUET, TAB_PARTY, TAB_USER)
        resultTabs = types.mapNotNull { GlobalSearchCommonFragment.newInstance(it, requestType, retry, isBlackBackground()) }
        pager.adapter = SearchBaseActivity.FragmentListAdapter(childFragmentManager).also { it.fragments = resultTabs }
        (resultTabs.firstOrNull() as? GlobalSearchAllFragment)?.setListener(AllTabLinks(pager, types))
        pager.offscreenPageLimit = resultTabs.size
        pager.visibility = View.GONE
        resultPager = pager
    }

    /**
     * The landing area under the box (SearchRecommendController: history, trending words, party
     * and live tabs). It shows until a keyword is searched and again when the box is cleared; a
     * history tag or a trending word searches its text.
     */
    private fun initRecommend(view: View) {
        val enterData = arguments?.getParcelable<EnterSearchData>("SearchEnteringData") ?: EnterSearchData()
        recommend = SearchRecommendController(
            lifecycleScope, requireActivity() as KtvContainerActivity, enterData,
            view.findViewById(R.id.search_recommend_root), arguments, isBlackBackground()
        ).apply {
            setTagClickCallback { key, _ -> handleKeyword(key, 0) }
            setPrimaryWordClickCallback { info, _, _, _ -> handleKeyword(info.strQuery.ifEmpty { info.strTitle }, 0) }
            showSearchRecommend()
        }
    }

    /** The "see all" links of the all tab open the tab of their kind (music: the songs tab). */
    private class AllTabLinks(private val pager: ViewPager, private val types: List<Int>) : GlobalSearchAllFragment.SearchAllListener {
        private fun show(type: Int) {
            val index = types.indexOf(type)
            if (index >= 0) pager.currentItem = index
        }

        override fun onSingerAction(historyItem2: DirectHistoryAdapter.HistoryItem2, reportFrom: Int, isExposeReport: Boolean) {
            // The page keeps no history of direct results.
            LogUtil.i(TAG, "singer result ${historyItem2}")
        }

        override fun onSongSeeAll() = show(TAB_SONG)

        override fun onUserSeeAll() = show(TAB_USER)

        override fun onHcSeeAll() = show(TAB_DUET)

        override fun onMusicSeeAll() = show(TAB_SONG)

        override fun onPartySeeAll() = show(TAB_PARTY)
    }

    /** Each result tab takes the keyword; the tab on screen searches it now, the others when shown. */
    private fun showResults(keyword: String, searchType: Int) {
        val pager = resultPager ?: return
        pager.visibility = View.VISIBLE
        resultTabs.forEachIndexed { index, tab ->
            tab.updateSearchParams(searchId, requestId, keyword, searchType, DISPLAY_MODE, index == pager.currentItem, null)
        }
    }

    /** Typing: after a pause the text asks for suggestions (SearchBaseFragmentOnTextChanged). */
    private fun onInput(key: String) {
        searchTextRow?.text = getString(R.string.search_base_search_for, key)
        pendingInput?.cancel()
        pendingInput = viewLifecycleOwner.lifecycleScope.launch {
            debounce(INPUT_PAUSE_MS, SearchBaseFragmentOnTextChanged(key, this@SearchBaseFragment))
        }
    }

    /** Searches the keyword: it fills the box, the suggestions close and a new request id is made. */
    open fun handleKeyword(keyword: String, searchType: Int) {
        LogUtil.i(TAG, "handleKeyword $keyword type $searchType")
        pendingInput?.cancel()
        settingText = true
        searchEditText.setText(keyword)
        searchEditText.setSelection(keyword.length)
        settingText = false
        currentKey = keyword
        lastSearchType = searchType
        requestId = newId()
        setSearchBoxEnabled(false)
        initTabsOf()
        KeyboardUtil.hideKeyboard(searchEditText)
        recommend?.addHistory(keyword)
        recommend?.hideSearchRecommend()
        showResults(keyword, searchType)
    }

    /** A row of the list: the first searches the typed text, the others their suggestion. */
    open fun onItemClick(position: Int, id: Long) {
        if (position == 0) {
            val text = searchEditText.text.toString().trim()
            if (text.isNotEmpty()) handleKeyword(text, 0)
            return
        }
        val item = searchBoxData.elementAtOrNull(position - 1) ?: return
        handleKeyword(item.name ?: return, item.type)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.search_cancel_back) {
            KeyboardUtil.hideKeyboard(searchEditText)
            activity?.onBackPressed()
        }
    }

    fun getCurrentKey(): String? = currentKey

    fun getSearchId(): String? = searchId

    /** Blank input: a new search begins, its suggestions and results closed, the landing area shown. */
    fun resetSearchIdOf() {
        searchId = newId()
        currentKey = null
        resultIndex = 0
        setSearchBoxEnabled(false)
        resultPager?.visibility = View.GONE
        recommend?.showSearchRecommend()
    }

    /** Shows or closes the suggestion list. */
    fun setSearchBoxEnabled(enabled: Boolean) {
        suggestList?.visibility = if (enabled) View.VISIBLE else View.GONE
        // The suggestions take the result tabs' place while they show.
        if (enabled) {
            resultPager?.visibility = View.GONE
            recommend?.hideSearchRecommend()
        }
    }

    /** The suggestions of the last text are dropped as new text comes. */
    fun initTabsOf() {
        searchBoxData.clear()
        suggestAdapter?.notifyDataSetChanged()
    }

    /** Asks the server for the suggestions of the key (the index numbers the request). */
    fun requestSuggestions(key: String, searchId: String, index: Int) {
        currentKey = key
        SearchBusiness.getInstance().requestSearchboxResult(WeakReference(this), SEARCH_TYPE_ALL, key, searchId, index)
    }

    override fun onSearchboxResult(directItemList: List<DirectItem>?, itemList: List<Item>?, keyword: String?, expId: String?) {
        runOnUiThread {
            // A reply for older text is dropped.
            if (keyword != currentKey || view == null) return@runOnUiThread
            searchBoxData.clear()
            // A direct hit (a song) shows its singer under its name and its cover.
            directItemList?.forEach { item ->
                searchBoxData.add(SearchSuggestAdapter.SuggestItem().apply {
                    name = item.songName.ifEmpty { item.name }
                    type = item.type.toInt()
                    subName = item.singerName
                    coverUrl = item.coverPic
                    extraA = item.mid
                })
            }
            itemList?.forEach { item ->
                searchBoxData.add(SearchSuggestAdapter.SuggestItem().apply {
                    name = item.name
                    type = item.type.toInt()
                    songId = item.id
                    subName = ""
                })
            }
            suggestAdapter?.setKeyword(keyword)
            suggestAdapter?.notifyDataSetChanged()
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.w(TAG, "suggestions failed: $errMsg")
    }

    override fun onDestroyView() {
        pendingInput?.cancel()
        super.onDestroyView()
    }

    private companion object {
        init {
            // Hosted by SearchBaseActivity: startFragment of this class opens it there.
            KtvBaseFragment.bindActivity(SearchBaseFragment::class.java, SearchBaseActivity::class.java)
        }

        const val TAG = "SearchBaseFragment"
        const val INPUT_PAUSE_MS = 300L
        const val SEARCH_TYPE_ALL = 0
        /** The result tabs' types (GlobalSearchCommonFragment.createFragmentForType). */
        const val TAB_ALL = 1
        const val TAB_SONG = 2
        const val TAB_DUET = 3
        const val TAB_PARTY = 4
        const val TAB_USER = 5
        /** The tabs' display mode (GlobalSearchCommonFragment's default). */
        const val DISPLAY_MODE = 4

        fun newId(): String = UUID.randomUUID().toString()
    }
}
