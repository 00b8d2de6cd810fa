/*
 * Routed activity at "/vodpage/history" that hosts HistoryFragment. onCreate runs super, settles
 * which bundle to use, and starts the fragment with it.
 */
package com.tencent.ralroza.rank.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.minibar.MiniBarMarker
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

@MiniBarMarker
@Route(path = "/vodpage/history")
class HistoryActivity : KtvContainerActivity() {

    /**
     * Set from the "extra_bundle" extra by the injector, and null when that extra is absent.
     */
    @Autowired(name = "extra_bundle")
    @JvmField
    var bundle: Bundle? = null

    @JvmField
    val TAG = "HistoryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.d(TAG, "oncreate")
        super.onCreate(savedInstanceState)
        // Fall back to the intent extras when the router injected no bundle
        if (bundle == null) {
            bundle = intent.extras
        }
        // Even after the fallback the argument can be null, when the intent carries no extras.
        startContainerFragment(HistoryFragment::class.java, bundle)
    }

    override fun onStart() {
        super.onStart()
    }

}
