package com.tencent.ralroza.web.evvivo.debug

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Host of the bundle manager page (the debug config screen opens it by its route).
 */
@Route(path = "/webpage/evvivo_bundle_manage_debug")
class EvvivoBundleManagerActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startContainerFragment(EvvivoBundleManagerFragment::class.java, intent.extras)
    }
}
