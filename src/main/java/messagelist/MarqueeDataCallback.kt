package messagelist

import base.ErrorListener
import marquee.MarqueeItem

/** Told the marquee items shown above the notification list. */
interface MarqueeDataCallback : ErrorListener {
    fun setMarqueeListData(dataList: List<MarqueeItem>?)
}
