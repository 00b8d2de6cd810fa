/*
 * Builds three fixed lists of layout descriptors and passes each to the PreloadView service under
 * the names "mainTab", "detail" and "userPage". Only the detail list holds a PreloadMergedXmlBean:
 * ugc_preview_view with tag 4, the value that LayoutPreloader.attachScene maps to a
 * ConstraintLayout parent.
 */
package app.main

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.Arrays
import com.belrinor.singpal.R
import preload.MergedXmlBean
import preload.PreloadMergedXmlBean
import preload.PreloadView
import service.ServiceLocator

class LayoutRegistrar {
    companion object {
        fun registerLayouts() {
            val switches1 = SwordSwitches.switches1
            // If bit 3 of switches1[34] is set and the proxy reports supported, no list is passed
            // on.
            if (switches1 != null && (switches1[34].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 276).isSupported) {
                return
            }
            val mainTabLayoutResList = arrayOf(
                MergedXmlBean(R.layout.main_tab_activity),
                MergedXmlBean(R.layout.vod_new_main_page),
            )
            // Arrays is com.lordaren.base.util.Arrays, not java.util.Arrays. The spread passes the
            // array's entries as varargs.
            ServiceLocator.getInstance().getService(PreloadView::class.java)
                .showTabs("mainTab", Arrays.asList(*mainTabLayoutResList))

            val detailLayoutResList = arrayOf(
                MergedXmlBean(R.layout.main_framework_song_detail),
                MergedXmlBean(R.layout.gift_area),
                MergedXmlBean(R.layout.gift_billboard_animation),
                PreloadMergedXmlBean(R.layout.ugc_preview_view, 4),
            )
            // The service is looked up again from ServiceLocator for each list.
            ServiceLocator.getInstance().getService(PreloadView::class.java)
                .showTabs("detail", Arrays.asList(*detailLayoutResList))

            // Six entries, with user_page_empty_view_layout and new_user_page_child_layout each
            // listed twice. They are passed on exactly as written.
            val userPageRes = arrayOf(
                MergedXmlBean(R.layout.new_user_page_fragment),
                MergedXmlBean(R.layout.user_page_empty_view_layout),
                MergedXmlBean(R.layout.user_page_empty_view_layout),
                MergedXmlBean(R.layout.new_user_page_child_layout),
                MergedXmlBean(R.layout.new_user_page_home_layout_header),
                MergedXmlBean(R.layout.new_user_page_child_layout),
            )
            ServiceLocator.getInstance().getService(PreloadView::class.java)
                .showTabs("userPage", Arrays.asList(*userPageRes))
        }
    }
}
