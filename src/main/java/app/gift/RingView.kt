/*
 * A view contract that also takes errors and receives a ring type, a background image URL and a
 * query response.
 */
package app.gift

import base.ErrorListener
import lanlevik.QueryRsp

interface RingView : ErrorListener {

    fun setRing(
        ringType: Int,
        bgImgUrl: String?,
        request: QueryRsp?
    )
}
