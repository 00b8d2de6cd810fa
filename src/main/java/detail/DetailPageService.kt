package detail

import com.tencent.karaoke.module.detail.util.DetailRouteUtils
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/** Opens a work's detail page from another page. */
class DetailPageService {
    fun jumpToDetailById(fragment: KtvBaseFragment, ugcId: String?) {
        DetailRouteUtils.openDetailFromFragment(fragment, ugcId)
    }

    /** The detail page of ugcId at its comment commentId, opened from the page sourceType. */
    fun jumpToDetail(fragment: KtvBaseFragment, ugcId: String?, commentId: String?, sourceType: Int) {
        DetailRouteUtils.openDetail(fragment.activity, ugcId, commentId, sourceType)
    }
}
