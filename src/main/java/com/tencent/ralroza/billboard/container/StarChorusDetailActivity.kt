/*
 * A routed activity for /vodpage/start_chorus_detail whose only job is to host
 * StarChorusDetailFragment, handing it an argument bundle.
 */
package com.tencent.ralroza.billboard.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

@Route(path = "/vodpage/start_chorus_detail")
class StarChorusDetailActivity : KtvContainerActivity() {

    @Autowired(name = "extra_bundle")
    @JvmField
    var bundle: Bundle? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[206].toInt() shr 4) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 32853)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onCreate(savedInstanceState)
        // If injection left bundle null, the whole intent extras are used, or an empty Bundle when
        // there are none, so startContainerFragment receives a non-null bundle.
        if(bundle == null){
            bundle = intent.extras ?: Bundle()
        }
        startContainerFragment(StarChorusDetailFragment::class.java, bundle)
    }
}
