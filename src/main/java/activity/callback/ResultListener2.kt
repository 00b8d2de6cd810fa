/*
 * Callback interface that receives a result wrapped in a BooleanHolder.
 */
package activity.callback

import state.BooleanHolder

interface ResultListener2 {
    fun onResult(result: BooleanHolder)
}
