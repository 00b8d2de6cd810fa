package app.router2

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

/** Fills a postcard's destination, type and provider from the loaded route tables. */
object PostcardProcessor {
    @JvmStatic
    fun complete(postcard: Postcard) {
        LogisticsCenter.completion(postcard)
    }
}
