/*
 * Builds the common title bar component with an adapter that, on launch, fills the caller's bundle
 * with search-entry data and routes to the search page. It then tells the CyleVexPresenter service
 * which tab to show. The switch-gated SwordProxy call can replace either the built component or
 * the whole launch.
 */
package app.bridge2

import android.content.Context
import android.os.Bundle
import app.cylevex.CyleVexPresenter
import app.titlebar2.TitleBarLauncher
import app.ui.ComponentFactory
import user.page.DataCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.commontitlebarcomponent.CommonTitleBarComponentImpl
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData
import router.Router
import service.ServiceLocator

class CommonTitleBarComponentFactory : ComponentFactory {
    override fun build(): Any? {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(119).toInt().shr(4).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,957)
        if(result.isSupported){
        return result.result
        }
        }
        return CommonTitleBarComponentImpl().apply { setAdapter(SearchNavigator()) }
    }

    private class SearchNavigator : TitleBarLauncher {
        private val pending: MutableMap<Any, DataCallback> = HashMap()

        override fun launch(bundle: Bundle, searchId: Int, tab: Int, hint: String?, context: Context?) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(120).toInt().shr(6).and(1) > 0){
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(bundle, searchId, tab, hint, context),this,967)
        if(result.isSupported){
        return
        }
        }
            // The bundle is changed in place: EnterSearchData holding searchId goes under
            // SearchEnteringData, and SEARCH_HINT is added only for a non-null hint.
            val data = EnterSearchData()
            data.requestType = searchId
            bundle.putParcelable("SearchEnteringData", data)
            if (hint != null) {
                bundle.putString("SEARCH_HINT", hint)
            }

            // Navigation runs only with a non-null context, but showTab below still runs when it
            // is null.
            context?.let { Router.getInstance().build("/searchpage/search").withBundle("extra_bundle", bundle).navigation(it) }

            ServiceLocator.getInstance().getService(CyleVexPresenter::class.java).showTab(tab)
    }
    }
}
