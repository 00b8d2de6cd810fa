/*
 * Adapts UidSetPresenter to SearchUserService, returning the presenter's uid set, which may be
 * null, unless a supported SwordProxy result supplies it.
 */
package app.bridge2

import app.feed.service.SearchUserService
import app.user.uid.UidSetPresenter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class SearchUserServiceProxy(private val delegate: UidSetPresenter) : SearchUserService {
    override fun getSearchUserIds(): HashSet<Long>? {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(121).toInt().shr(5).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,974)
        if(result.isSupported){
        // The cast is to a non-null HashSet, so a null proxy result throws.
        return result.result as HashSet<Long>
        }
        }
        return delegate.getUidSet()
    }
}
