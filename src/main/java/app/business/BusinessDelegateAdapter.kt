/*
 * An abstract DelegateAdapter base that passes its context and fragment to the parent and reports
 * the fixed TAG constant as its tag.
 */
package app.business

import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.ui.LiveRoomFragment

abstract class BusinessDelegateAdapter(context: DataContext, fragment: LiveRoomFragment) :
    DelegateAdapter(context, fragment) {

    override val tag: String
        get() {
            return TAG
        }

    companion object {
        const val TAG = "BusinessDelegateAdapter"
    }
}
