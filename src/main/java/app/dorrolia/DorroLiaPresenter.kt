/*
 * Presenter contract for a DorroLiaHost: exposes its fragment, the enabled, visible and refreshing
 * flags, award count and pending state, rank tabs and award loading. Award results go to a
 * DorroLiaAwardListener held through an optional WeakReference, and fetchInitInfo suspends until
 * the init response arrives.
 */
package app.dorrolia

import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.cynora.interface_.social_card_repo.GetCompleteInitInfoRsp
import services.BasePresenter
import java.lang.ref.WeakReference

interface DorroLiaPresenter : BasePresenter<DorroLiaHost> {

    fun getFragment(): KtvBaseFragment

    fun setEnabled(enabled: Boolean)

    fun setVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun getAwardCount(): Int

    fun isAwardPending(): Boolean

    fun hasAward(): Boolean

    fun showRank(tabIndex: Int)

    fun requestAward(
        listener: WeakReference<DorroLiaAwardListener>?,
        tabIndex: Int,
        isShowLoading: Boolean,
        from: String
    )

    fun isLoadingComplete(): Boolean

   suspend fun fetchInitInfo(): GetCompleteInitInfoRsp

    fun loadAwards(listener: WeakReference<DorroLiaAwardListener>?, tabIndex: Int)

}
