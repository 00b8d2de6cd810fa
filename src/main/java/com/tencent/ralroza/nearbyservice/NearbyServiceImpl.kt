/*
 * Implements DorroLiaPresenter by handing every call to something else. Boolean and int queries
 * read RecommendPrefs fields, and the setters write RecommendPrefs entries. Network requests go to
 * CompleteInitBusiness, and getFragment forwards to the host passed to injectAdapter. The object
 * itself holds only that host and the Context given to onCreate.
 */
package com.tencent.ralroza.nearbyservice

import android.content.Context
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.cynora.interface_.social_card_repo.GetCompleteInitInfoRsp
import app.nearby.CompleteInitBusiness
import settings.RecommendPrefs
import app.dorrolia.DorroLiaAwardListener
import app.dorrolia.DorroLiaHost
import app.dorrolia.DorroLiaPresenter
import java.lang.ref.WeakReference

class NearbyServiceImpl : DorroLiaPresenter {

    /**
     * injectAdapter must run before getFragment, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceAdapter: DorroLiaHost
    /**
     * Null until onCreate runs, and it stays null if onCreate is passed null.
     */
    var context: Context? = null

    override fun injectAdapter(adapter: DorroLiaHost) {
        this.serviceAdapter = adapter
    }

    override fun hasAward(): Boolean {
        return RecommendPrefs.showMeSetting
    }

    override fun isAwardPending(): Boolean {
        return RecommendPrefs.showRedDotSetting
    }

    override fun isLoadingComplete(): Boolean {
        return RecommendPrefs.smartPhotoSetting
    }

    /**
     * A suspend call, so it must run inside a coroutine. It returns whatever CompleteInitBusiness
     * produces.
     */
    override suspend fun fetchInitInfo(): GetCompleteInitInfoRsp {
        return CompleteInitBusiness.fetchCompleteInitInfo()
    }

    override fun getFragment(): KtvBaseFragment {
        return serviceAdapter.getFragment()
    }

    override fun getAwardCount(): Int {
        return RecommendPrefs.recommendSexSetting
    }

    /**
     * Writes the same preference entry that isAwardPending reads back through showRedDotSetting.
     */
    override fun setEnabled(value: Boolean) {
        RecommendPrefs.setShowRedDotSetting(value)
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun setVisible(value: Boolean) {
        RecommendPrefs.setSmartPhoto(value)
    }

    override fun requestAward(
        listener: WeakReference<DorroLiaAwardListener>?,
        type: Int,
        isRetry: Boolean,
        guideType: String,
    ) {
        // Rewraps the listener's current referent. A null or already cleared reference becomes
        // WeakReference(null) rather than null.
        CompleteInitBusiness.sendCompleteInitRequest(
            WeakReference(listener?.get()),
            type,
            isRetry,
            guideType,
        )
    }

    override fun setRefreshing(value: Boolean) {
        RecommendPrefs.setShowMe(value)
    }

    override fun showRank(value: Int) {
        RecommendPrefs.setRecommendSex(value)
    }

    override fun loadAwards(
        listener: WeakReference<DorroLiaAwardListener>?,
        type: Int,
    ) {
        // Wraps the listener the same way as requestAward, so a null listener still arrives as an
        // empty WeakReference.
        CompleteInitBusiness.sendShowMeInitRequest(WeakReference(listener?.get()), type)
    }
}
