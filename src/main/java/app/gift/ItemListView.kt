/*
 * A view contract that also takes errors and receives gift records with a total count.
 */
package app.gift

import app.gift7.GiftRecord
import base.ErrorListener

interface ItemListView : ErrorListener {

    fun setItemList(giftRecords: List<GiftRecord>, totalCount: Int)
}
