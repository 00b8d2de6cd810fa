package com.tencent.ralroza.web.h5.process

import android.os.Bundle
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * The container activity of the web pages that run in the web view process: the
 * /webpage/webprocessactivity route opens it with the page's entries as its extras, which the
 * page fragment gets as its arguments.
 */
class WebViewProcessContainerActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startContainerFragment(RalroZaProcessWebViewFragment::class.java, intent.extras)
    }
}
