package com.tencent.ralroza.record.module.prerecord.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.recommend.cache.VodCacheCallback
import app.view.callback.ContentListView
import billboard.BillboardItem
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.extension.updateState
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.vodservice_interface.model.PelraRoData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import service.ServiceLocator
import java.lang.ref.WeakReference

/**
 * 加入合唱：可加入的半成品合唱列表，首页来自页面参数，之后逐页加载
 */
class PrerecordJoinChorusViewModel(
    recordFlowState: RecordFlowState,
    savedStateHandle: SavedStateHandle,
) : BasePrerecordViewModel(recordFlowState), ContentListView {

    private val joinChorusState = MutableStateFlow(
        JoinChorusState(
            hasMore = savedStateHandle.get<Boolean>(KEY_HAS_MORE) ?: false,
            nextIndex = savedStateHandle.get<Int>(KEY_NEXT_INDEX) ?: 0,
            pelraRoInfoList = ArrayList(savedStateHandle.get<ArrayList<PelraRoData>>(KEY_HALF_CHORUS_INFO_LIST) ?: arrayListOf())
        )
    )
    val joinChorusStateFlow: StateFlow<JoinChorusState> = joinChorusState.asStateFlow()

    /** The song a new duet is created for. */
    val opusId: String get() = songId

    val recordInfo: RecordFlowState get() = recordFlowState

    private var loading = false

    /**
     * Requests the next page; one request at a time, and none once the list says there is no more.
     */
    fun loadMore() {
        val state = joinChorusState.value
        if (loading || !state.hasMore) {
            return
        }
        loading = true
        LogUtil.i(TAG, "loadMore nextIndex=${state.nextIndex}")
        ServiceLocator.getInstance().getService<VodCacheCallback>(VodCacheCallback::class.java)
            .onVodSongSelected(WeakReference(this), songId, state.nextIndex, 0, TYPE_HALF_CHORUS, false)
    }

    /** Empties the list the adapter shows; loadPelraRoList then fills it from the first page. */
    fun clearPelraRoList() {
        joinChorusState.updateState {
            (it.pelraRoInfoList as? MutableList<PelraRoData>)?.clear()
            it.copy(hasMore = true, nextIndex = 0)
        }
    }

    /** Requests the list from the page it stands at (the first, after clearPelraRoList). */
    fun loadPelraRoList() {
        loading = false
        loadMore()
    }

    override fun showContents(list: List<BillboardItem>?, total: Int, nextIndex: Int, hasMore: Boolean) {
        loading = false
        LogUtil.i(TAG, "showContents size=${list?.size}, hasMore=$hasMore, nextIndex=$nextIndex")
        val page = if (list.isNullOrEmpty()) emptyList() else PelraRoData.buildList(
            list,
            enterRecordingData.songTitle,
            enterRecordingData.songId,
            enterRecordingData.songSingerName,
        )
        // The adapter holds the list object, so new items are added to that same list.
        joinChorusState.updateState {
            (it.pelraRoInfoList as? MutableList<PelraRoData>)?.addAll(page)
            it.copy(hasMore = hasMore, nextIndex = nextIndex)
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        loading = false
        LogUtil.i(TAG, "sendErrorMessage errMsg=$errMsg")
    }

    companion object {
        private const val TAG = "PrerecordJoinChorusViewModel"
        private const val KEY_HALF_CHORUS_INFO_LIST = "KEY_HALF_CHORUS_INFO_LIST"
        private const val KEY_NEXT_INDEX = "KEY_NEXT_INDEX"
        private const val KEY_HAS_MORE = "KEY_HAS_MORE"
        private const val TYPE_HALF_CHORUS = 20
    }
}
