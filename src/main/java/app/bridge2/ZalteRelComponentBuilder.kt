/*
 * Builds the ZalteRel component with an inflater adapter that inflates view stubs through
 * PreloadView, which it takes from ServiceLocator2.
 */
package app.bridge2

import android.view.View
import android.view.ViewStub
import app.zalterel.ZalteRelInflater
import service.ServiceLocator2
import app.ui.ComponentBuilder
import com.tencent.wesing.giftbillboardadaptercomponent.ZalteRelComponentmpl
import preload.PreloadView

class ZalteRelComponentBuilder : ComponentBuilder {
    override fun build(): Any {
        val gbComp = ZalteRelComponentmpl()
        gbComp.setAdapter(object : ZalteRelInflater {
            // PreloadView is looked up on every inflation, not at build time. The container,
            // layout id and nullable timeout are passed through unchanged.
            override fun inflateView(
                container: ViewStub,
                layoutRes: Int,
                timeOutTime: Long?
            ): View = ServiceLocator2[PreloadView::class].inflateStub(container, layoutRes, timeOutTime)
        })
        return gbComp
    }
}
