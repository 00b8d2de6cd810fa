/*
 * ARouter target for the chorus detail path that hosts ChorusDetialFragment. It passes the
 * fragment the bundle injected under "extra_bundle". If nothing was injected, it passes the intent
 * extras, or an empty Bundle when there are none.
 */
package com.tencent.wesing.billboard.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.tencent.ralroza.billboard.container.ChorusDetialFragment

@Route(
    path = "/vodpage/chorus_detail"
)
class ChorusDetailActivity: KtvContainerActivity() {
    @Autowired(name = "extra_bundle")
    @JvmField
    var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback ensures startContainerFragment always receives a non-null Bundle.
        if (bundle == null) {
            bundle = intent.extras ?: Bundle()
        }
        startContainerFragment(ChorusDetialFragment::class.java, bundle)
    }
}
