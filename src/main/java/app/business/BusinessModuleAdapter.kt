/*
 * An abstract ModuleAdapter base that forwards its params to the parent and reports the fixed TAG
 * constant as its tag.
 */
package app.business

import com.lordaren.rif.framework.core.adapter.ModuleAdapter

abstract class BusinessModuleAdapter(params: ModuleAdapter.Params) : ModuleAdapter(params) {

    override val tag: String
        get() {
            return TAG
        }

    companion object {
        const val TAG = "BusinessModuleAdapter"
    }
}
