/*
 * Adapts message rows for a list that shows, in order, an optional header view, a block of marquee
 * items kept in otherItems, and then the MessageData rows kept in items. Loading paths (resetData,
 * addData, setData) fill items and add separator rows with typeId 4097 and 4098 around the one-day
 * boundary, and refreshData rebuilds those separators after a change. resetActivityItems refills
 * otherItems, then loadRewardAd asks RewardAdManager whether a reward ad can be shown and inserts
 * a 1009 placeholder and a 1010 ad entry. Each public method first checks a SwordSwitches bit;
 * when that bit is set and SwordProxy reports support, the method returns the proxied result or
 * returns early.
 */
package com.tencent.karaoke.module.message.adapter

import app.account.AccountFacade
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.message.mvp.presenter.NewMessageFragment
import com.tencent.karaoke.module.message.mvp.view.NewMessageAdapterView
import com.tencent.karaoke.module.message.mvp.view.NewMessageView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.comment2.CommentActionListener
import marquee.MarqueeItem
import message.MessageData
import app.ralroza.switches.NetworkUtil
import app.audio.PrefsUtil
import ads.reward.RewardAdManager
import service.ServiceLocator
import service.ServiceLocator2

class MessageAdapter(
    @JvmField var fragment: KtvBaseFragment
) : HeaderItemsAdapter<MessageViewHolder, MessageData, MarqueeItem>(items = ArrayList()) {

    /**
     * Creates the NewMessageAdapterView only on the first getAdapterView call. The same instance
     * then serves every later createView and bindViewHolder call.
     */
    private val adapterView: Lazy<NewMessageAdapterView> = lazy(object : () -> NewMessageAdapterView {
        override fun invoke(): NewMessageAdapterView {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[244].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 25956)
                if (result.isSupported) {
                    return result.result as NewMessageAdapterView
                }
            }
            return NewMessageAdapterView()
        }
    })

    /**
     * An empty page only marks the view as having no more data, so setData never receives an empty
     * list through this path.
     */
    fun addData(
        items: List<MessageData>,
        messageView: NewMessageView,
    ) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[265].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(items, messageView), this, 26127).isSupported
        ) {
            return
        }
        LogUtil.d(logTag, "addData " + items.size)
        if (items.isEmpty()) {
            messageView.setNoMoreData()
        } else {
            setData(items)
            notifyDataSetChanged()
        }
    }

    fun addHeader(header: View) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[263].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(header, this, 26108).isSupported
        ) {
            return
        }
        // initHeader runs before addView, so header is set up by the time the child view is added.
        // createItemViewHolder and getItemViewType read header later.
        initHeader(fragment)
        this.header?.addView(header)
    }

    /**
     * i indexes otherItems first and then items, with no header offset. For example, with two
     * marquee items, i=1 binds otherItems[1] and i=3 binds items[1].
     */
    override fun bindItem(holder: MessageViewHolder, i: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[253].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, i), this, 26027).isSupported
        ) {
            return
        }
        val listSize = otherItems?.size ?: 0

        if (!otherItems.isNullOrEmpty() && i in 0 until listSize) {
            holder.attachment = otherItems?.get(i)
        } else {
            holder.presenter = (items[i - listSize]) as MessageData
        }

        getAdapterView().bindViewHolder(fragment, holder)

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[254].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 26035)
            if (result.isSupported) {
                return result.result as MessageViewHolder
            }
        }
        // header must already exist, because the !! throws otherwise. Only a header that has
        // children produces the dedicated header holder, which is selected by the limit view type.
        if (header?.childCount!! > 0 && viewType == limit) {
            return MessageViewHolder(header!!)
        }
        val viewHolder = getAdapterView().createView(fragment, parent, viewType)
        val holder = MessageViewHolder(viewHolder)
        // The fragment must be both a NewMessageFragment and a CommentActionListener, or these
        // casts throw ClassCastException.
        holder.fragment = fragment as NewMessageFragment
        holder.cellInfo = fragment as CommentActionListener
        return holder
    }

    fun getAdapterView(): NewMessageAdapterView {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[252].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26020)
            if (result.isSupported) {
                return result.result as NewMessageAdapterView
            }
        }
        return adapterView.value
    }

    fun getFragment(): KtvBaseFragment = fragment

    val logTag: String
        get() = "MessageAdapter"

    fun addPlaceholderItem() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[259].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26075).isSupported
        ) {
            return
        }

        // Only index 0 is checked for the 1009 placeholder. Since resetActivityItems clears
        // otherItems first, the placeholder appended here becomes index 0. Nothing is added when
        // otherItems is null.
        val containPlaceHolder = !otherItems.isNullOrEmpty() && (otherItems?.get(0) != null && otherItems?.get(0)?.typeId == 1009L)

        if (!containPlaceHolder) {
            val placeHolder = MarqueeItem().apply {
                typeId = 1009L
            }
            otherItems?.add(placeHolder)
        }
    }

    // 给中间列表添加激励广告
    fun addRewardAdItem(placementId: String) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[261].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(placementId, this, 26089).isSupported
        ) {
            return
        }

        // The ad's position depends on the load state. When an ad is loaded and the list is
        // non-empty, the ad goes at index 1, right after the placeholder, and position 1 is
        // reported. Otherwise it is appended. For example, with three items it lands at index 3
        // and position 4 is reported.
        val adItem = MarqueeItem().apply {
            typeId = 1010L
        }

        val size = otherItems?.size ?: 0

        val position = if (ServiceLocator.getInstance().getService(RewardAdManager::class.java).isAdLoaded() && size > 0) {
            otherItems?.add(1, adItem)
            1
        } else {
            otherItems?.add(adItem)
            size + 1
        }

        // The reward count is stored as the current ad status plus one. The exposure and a
        // preference flag are then recorded on every call, whichever branch placed the item.
        val status = ServiceLocator.getInstance().getService(RewardAdManager::class.java).getAdStatus()
        ServiceLocator.getInstance().getService(RewardAdManager::class.java).setRewardCount(status + 1)

        ServiceLocator.getInstance().getService(RewardAdManager::class.java)

            .reportAdExposure(placementId, null, position, 1899, 1)

        PrefsUtil.getDefaultPrefs().edit().putInt("key_msg_reward_ad_expose", 1).apply()

    }

    fun deleteData(msgId: String) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[271].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(msgId, this, 26173).isSupported
        ) {
            return
        }
        LogUtil.d(logTag, "deleteData() called with: msgId = [$msgId]")
        // Only the first row with a matching msgId is removed. An empty msgId skips removal, but
        // refreshData still runs and rebuilds the separators.
        if (!items.isNullOrEmpty() && !TextUtils.isEmpty(msgId)) {
            for (i in 0 until items.size) {
                val data = items[i] as MessageData
                if (msgId == data.msgId) {
                    items.removeAt(i)
                    break
                }
            }
        }
        refreshData()
    }

    // 刷新时间
    fun refreshData() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[273].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26186).isSupported
        ) {
            return
        }

        LogUtil.d(logTag, "refreshData")
        // An empty list is replaced by the empty-state rows instead of getting separators.
        if (items.isNullOrEmpty()) {
            LogUtil.d(logTag, "refreshData return because of item list is empty")
            showEmpty()
            return
        }
        LogUtil.d(logTag, "refreshData remove new,earlier")
        // 4097: "new" date header, 4098: "earlier" header
        val count = itemCount
        var i = 0
        while (i < count) {
            if (i >= items.size) {
                break
            }
            if ((items[i] as MessageData).typeId == 4097) {
                items.removeAt(i)
            }
            if (items.size <= 0) {
                break
            }
            if ((items[i] as MessageData).typeId == 4098) {
                items.removeAt(i)
            }
            i++
        }
        // If only separators were present, the list is now empty and the empty state is shown.
        if (items.isNullOrEmpty()) {
            LogUtil.d(logTag, "refreshData return because of item list is empty")
            showEmpty()
            return
        }
        LogUtil.d(logTag, "refreshData set New")
        // 插入 message new
        val date: Long = 86400000
        var isSetNew = false
        // The choice of header depends on the age of items[0]. For example, if items[0] is two
        // hours old, a 4097 row stamped now is inserted at index 0. Otherwise only a 4098 row is
        // inserted, because every message is at least a day old.
        val data = items[0] as MessageData
        if (data.timestamp > System.currentTimeMillis() - date) { // 1天内
            LogUtil.d(logTag, "refreshData add new")
            val newData = MessageData()
            newData.typeId = 4097
            newData.timestamp = System.currentTimeMillis()
            items.add(0, newData)
            isSetNew = true
        } else {
            LogUtil.d(logTag, "refreshData add earlier")
            val newData = MessageData()
            newData.typeId = 4098
            items.add(0, newData)
        }
        // After a 4097 header, the list is scanned from the top for the first row older than one
        // day (86,400,000 ms), and a single 4098 row is inserted before it. The header itself is
        // stamped now, so the scan never matches it.
        if (isSetNew) {
            LogUtil.d(logTag, "refreshData set earlier")
            val allSize = items.size
            var j = 0
            while (j < allSize) {
                val tempData = items[j] as MessageData
                if (tempData.timestamp < System.currentTimeMillis() - date) {
                    val newData = MessageData()
                    newData.typeId = 4098
                    items.add(j, newData)
                    break
                }
                j++
            }
        }
        LogUtil.d(logTag, "refreshData notifyDataSetChanged")
        notifyDataSetChanged()
    }

    fun resetActivityItems(list: MutableList<MarqueeItem>?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[255].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 26041).isSupported
        ) {
            return
        }
        LogUtil.d(logTag, "resetActivityItems " + list?.size)
        try {

            // otherItems is created when missing and then cleared, so the activity list is fully
            // replaced. Any earlier placeholder or ad entry is dropped before loadRewardAd may add
            // new ones.
            if (otherItems == null) {
                otherItems = ArrayList()
            }
            otherItems?.clear()

            if (!list.isNullOrEmpty()) {
                appendActivityItems(list)
            }

            // loadRewardAd can add the placeholder and ad entry synchronously. That is why it runs
            // before the single notifyDataSetChanged below.
            loadRewardAd()

            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[262].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 26100)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Positions are counted as the header, then otherItems, then items. For example, with a
        // header that has children and two marquee items, position 0 returns limit, position 1
        // returns otherItems[0].typeId and position 3 returns items[0].typeId.
        if (header != null) {
            val headerCount: Int = header?.childCount!!
            if (headerCount > 0 && position == 0) {
                return limit
            }
        }
        // The header counts as one slot whenever it exists, even with no children.
        val headerCount: Int = if (header != null) 1 else 0
        val endPosition = position - headerCount
        val listSize = otherItems?.size ?: 0
        //判断其他recyclerview内容是否为空
        val noOtherItems = otherItems.isNullOrEmpty()
        return if(!noOtherItems && endPosition in 0 until listSize){
            val data = otherItems?.get(endPosition)
            data?.typeId?.toInt() ?: 0
        }else{
            val data = items[endPosition- listSize] as MessageData?
            data?.typeId ?: 0
        }
    }

    fun loadRewardAd() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[258].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26065).isSupported
        ) {
            return
        }
        // The placement id from the manager's config is used for every check, load and report
        // below.
        val adPositionMessage = ServiceLocator2.getService<RewardAdManager>(RewardAdManager::class)!!.getPlacementConfig().adId

        val canShow = ServiceLocator2.getService<RewardAdManager>(RewardAdManager::class)!!.canShowAd(adPositionMessage)

        if (true == canShow) {

            val isLoaded = ServiceLocator2.getService<RewardAdManager>(RewardAdManager::class)!!.isAdLoaded()

            var displayCount = 0

            // displayCount holds the current otherItems size only while no ad is loaded. When an
            // ad is already loaded, 0 is reported.
            if (true != isLoaded) {

                displayCount = otherItems?.size ?: 0

            }

            ServiceLocator.getInstance().getService(RewardAdManager::class.java)

                .reportAdLoadResult(adPositionMessage, displayCount, 1)

        }

        // A ready ad is inserted at once, together with the placeholder. Otherwise a load is
        // started, and the item is added later from the callback.
        if (true == canShow && true == ServiceLocator2.getService<RewardAdManager>(RewardAdManager::class)!!.isAdReady(adPositionMessage)) {

            addPlaceholderItem()

            addRewardAdItem(adPositionMessage)

        } else if (true == canShow) {
            ServiceLocator2.getService<RewardAdManager>(RewardAdManager::class)!!.loadRewardedAd(
                fragment.context,
                adPositionMessage,
                object : RewardedAdLoadListener {
                    override fun onLoaded(success: Boolean) {
                        val switches111 = SwordSwitches.switches11
                        if (switches111 != null && (switches111[245].toInt() shr 4 and 1) > 0 &&
                            SwordProxy.proxyOneArg(success, this, 25965).isSupported
                        ) {
                            return
                        }
                        LogUtil.i(logTag, "message reward onLoaded:$success")
                        // The load outcome is stored in preferences whether it succeeded or
                        // failed.
                        PrefsUtil.getDefaultPrefs().edit().putInt("key_msg_reward_ad_load", if (true == success) 1 else 0).apply()
                        if (true == success) {
                            // The callback may arrive off the main thread, so the list change and
                            // the notify are posted to the fragment's UI thread.
                            getFragment().runOnUiThread {
                                val switches11Ui = SwordSwitches.switches11
                                if (switches11Ui != null && (switches11Ui[247].toInt() shr 5 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf(this@MessageAdapter, adPositionMessage), null, 25982).isSupported
                                ) {
                                    return@runOnUiThread
                                }
                                addRewardAdItem(adPositionMessage)
                                notifyDataSetChanged()
                            }
                        }
                    }
                },
            )
        }
    }

    fun resetData(datas: List<MessageData>?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[264].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(datas, this, 26114).isSupported
        ) {
            return
        }

        LogUtil.d(logTag, "resetData items size : " + items.size + ",datas size : " + datas?.size)

        // When AccountFacade.isAvailable() returns true, the incoming data is ignored and the
        // empty state is shown.
        if (AccountFacade.isAvailable()) {
            showEmptyAfterReset()
            return
        }

        // items is cleared before setData, so setData never finds an old 4097 header or 4098
        // separator to reuse.
        if (!items.isNullOrEmpty()) {
            items.clear()
        }

        // An empty result shows a different empty row depending on connectivity: 4118 when offline
        // and 4114 when online. Non-empty data is set in both cases.
        if (!NetworkUtil.isNetworkAvailable()) {
            if (datas.isNullOrEmpty()) {
                showEmptyAlternate()
                return
            }
        } else if (datas.isNullOrEmpty()) {
            showEmptyFallback()
            return
        }

        setData(datas)

    }

    fun appendActivityItems(items: List<MarqueeItem>) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[256].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(items, this, 26053).isSupported
        ) {
            return
        }

        // The placeholder is ensured first, so activity items follow it. Incoming items are kept
        // only if their itemId is not already in otherItems. Ids repeated inside the incoming list
        // are not checked against each other.
        addPlaceholderItem()
        val filteredList: MutableList<MarqueeItem> = ArrayList()
        otherItems?.let { currentItems ->
            items.forEach { item ->
                if (!currentItems.any { it.itemId == item.itemId }) {
                    filteredList.add(item)
                }
            }
            if (filteredList.size > 0) {
                otherItems?.addAll(filteredList)
            }
        }
    }

    fun setData(datas: List<MessageData?>) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[269].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(datas, this, 26155).isSupported
        ) {
            return
        }

        LogUtil.d(logTag, "setData " + datas.size)
        val date: Long = 86400000 // 一天
        // A 4097 header already at the top of items prevents adding a second one when a later page
        // is appended.
        val isSetNew = items.isNotEmpty() && (items[0] as MessageData?)?.typeId == 4097
        var isSetOneMonth = false
        val messages: MutableList<MessageData> = mutableListOf()

        // datas[0] is read unguarded, so the list must be non-empty. The header added here is
        // stamped 0, unlike the rows that refreshData and showEmpty stamp with the current time.
        if (!isSetNew && datas[0] != null && datas[0]!!.timestamp > System.currentTimeMillis() - date) {
            val data = MessageData()
            data.typeId = 4097
            data.timestamp = 0
            messages.add(data)
        }

        // If a 4098 separator already exists from an earlier page, the loop below won't insert
        // another.
        for (data in items) {
            if (data.typeId == 4098) {
                isSetOneMonth = true
                break
            }
        }

        // Rows with typeId 4109 and null rows are skipped. Exactly one 4098 separator goes before
        // the first message older than one day. For example, with ages of 1h, 3h and 30h, the
        // result is 4097, 1h, 3h, 4098, 30h.
        for (data in datas) {
            if (data != null){

                if (data.typeId == 4109){
                    continue
                }

                // 添加更早消息的分隔项
                if (data.timestamp < System.currentTimeMillis() - date && !isSetOneMonth) {
                    LogUtil.d(logTag, "message a week ago")
                    val dataMonth = MessageData()
                    dataMonth.typeId = 4098
                    messages.add(dataMonth)
                    isSetOneMonth = true
                }
                if (items != null) {
                    messages.add(data)
                }

            }
        }

        // New rows are appended after the existing items. This keeps earlier pages and their
        // separators in place.
        items.addAll(messages)

        notifyDataSetChanged()

    }

    fun showEmptyAfterReset() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[266].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26135).isSupported
        ) {
            return
        }
        showEmpty()
    }

    @UiThread
    fun showEmpty() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[267].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26141).isSupported
        ) {
            return
        }
        LogUtil.d(logTag, "showEmpty")

        // The empty state always consists of exactly two rows: a 4097 header stamped now, followed
        // by the 4114 row.
        if (!items.isNullOrEmpty()) {
            items.clear()
        }

        val dataTime = MessageData()
        dataTime.typeId = 4097
        dataTime.timestamp = System.currentTimeMillis()
        items.add(0, dataTime)

        val dataEmpty = MessageData()
        dataEmpty.typeId = 4114
        items.add(dataEmpty)

        notifyDataSetChanged()
    }

    fun showEmptyFallback() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[268].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26146).isSupported
        ) {
            return
        }
        showEmpty()
    }

    fun showEmptyAlternate() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[268].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26149).isSupported
        ) {
            return
        }

        // This empty state matches showEmpty except that the second row has typeId 4118.
        if (!items.isNullOrEmpty()) {
            items.clear()
        }

        val dataTime = MessageData()
        dataTime.typeId = 4097
        dataTime.timestamp = System.currentTimeMillis()
        items.add(0, dataTime)

        val dataEmpty = MessageData()
        dataEmpty.typeId = 4118
        items.add(dataEmpty)

        notifyDataSetChanged()

    }

}
