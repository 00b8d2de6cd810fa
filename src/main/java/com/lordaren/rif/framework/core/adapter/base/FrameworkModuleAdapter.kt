/*
 * Abstract ModuleAdapter base that passes its params through unchanged and reports one fixed
 * framework tag.
 */
package com.lordaren.rif.framework.core.adapter.base

import com.lordaren.rif.framework.core.adapter.ModuleAdapter

abstract class FrameworkModuleAdapter(params: ModuleAdapter.Params) : ModuleAdapter(params) {

    override val tag: String
        get() = TAG

    companion object {
        const val TAG = "FrameworkModuleAdapter"
    }
}
