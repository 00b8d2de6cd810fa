/*
 * Shows a horizontal strip of quick chat messages inflated from a ViewStub and passes taps to a
 * PvpMatchListener. inflateChatGuide inflates the layout hidden and sets up the list. loadData
 * then fills it from the companion's cached list or from a ShortcutBusiness request, wrapping each
 * entry in a QuickMsgInfo for a new QuickMsgAdapter. The companion cache is shared by all
 * instances and is filled only by getFirstOrClickedData, which hands out one message without
 * needing a view.
 */
package com.ralroza.party.business.bottom.holder

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torlalin.ThreadUtils2
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.applyPressAlpha
import com.lordaren.base.util.setVisible
import com.ralroza.party.business.gamecenter.pvp.PvpMatchListener
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import java.lang.ref.WeakReference
import shortcut.ShortcutBusiness

class EvbeRoChatGuideViewHolder {
    /**
     * Held weakly, so this holder does not keep the listener alive; once the listener is
     * collected, taps do nothing.
     */
    private var listenerRef: WeakReference<PvpMatchListener>? = null
    private var chatGuideStub: ViewStub? = null
    private var chatGuideView: View? = null
    private var chatGuideRecycler: RecyclerView? = null
    private var closeButton: View? = null

    data class QuickMsgInfo(
        var content: String?,
        var id: Long?
    )

    /**
     * Call this before setChatGuideVisible, which acts on the view inflated here. With a null stub
     * nothing is inflated, but loadData still runs and its adapter assignment becomes a no-op.
     */
    fun inflateChatGuide(context: Context?, viewStub: ViewStub?, listener: PvpMatchListener?) {
        listenerRef = WeakReference(listener)
        chatGuideStub = viewStub
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.chat_guide_layout)
            chatGuideView = viewStub.inflate()

            chatGuideRecycler = chatGuideView?.findViewById(R.id.chat_guide_recyclerview)
            closeButton = chatGuideView?.findViewById(R.id.close_chat_guide)
            closeButton.applyPressAlpha()
            // The close button reports through onShow, not through a separate close callback.
            closeButton?.setOnClickListener {
                listenerRef?.get()?.onShow()
            }
            chatGuideRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            chatGuideRecycler?.addItemDecoration(SpaceItemDecoration(DisplayUtil.dipToPx(4.0f)))
            // The strip starts hidden; setChatGuideVisible(true) reveals it.
            chatGuideView?.setVisibility(View.GONE)
        }
        loadData()
    }

    private fun setupAdapter(listMsg: List<QuickMsgInfo>) {
        chatGuideRecycler?.adapter = QuickMsgAdapter(listMsg) { item ->
            listenerRef?.get()?.onBind(item)
        }
    }

    private fun loadData() {
        // The cached list is copied, so the adapter's list is separate from the companion's
        // mutable one, although the QuickMsgInfo objects are shared.
        if (cachedMsgs != null) {
            val items = mutableListOf<QuickMsgInfo>()
            cachedMsgs!!.forEach {
                items.add(it)
            }
            setupAdapter(items)

        } else {
            // Messages fetched here only build the adapter and are not stored in cachedMsgs. The
            // result is handed to ThreadUtils2.runOnMainThread before the RecyclerView is touched,
            // since Android requires that on the UI thread.
            val bs = ShortcutBusiness { list ->
                ThreadUtils2.runOnMainThread {
                    val items = mutableListOf<QuickMsgInfo>()
                    list.forEach {
                        items.add(QuickMsgInfo(it.content, it.id))
                    }
                    setupAdapter(items)
                }
            }
            bs.request(5)
        }
    }

    fun setChatGuideVisible(isShow: Boolean) {
        LogUtil.d(TAG, "showChatGuide -> isShow = $isShow")
        chatGuideView.setVisible(isShow)
    }


    /**
     * Each row shows its message content if the inflated row is a TextView. A tap passes that
     * row's QuickMsgInfo to the callback, which setupAdapter routes to the listener's onBind.
     */
    private class QuickMsgAdapter(listMsg: List<QuickMsgInfo>, sendMsg: (QuickMsgInfo) -> Unit) :
        RecyclerView.Adapter<QuickMsgViewHolder>() {
        private val items: List<QuickMsgInfo> = listMsg
        private var itemClickListener: (QuickMsgInfo) -> Unit = sendMsg

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickMsgViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.quick_msg_item_view, parent, false)
            view.applyPressAlpha()
            return QuickMsgViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: QuickMsgViewHolder, position: Int) {
            (holder.getItemView() as? TextView)?.text = items[position].content
            holder.getItemView().setOnClickListener {
                itemClickListener(items[position])
            }
        }
    }

    private class QuickMsgViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        fun getItemView() : View {
            return itemView
        }
    }

    /**
     * For example, with spacing 8 px the first item gets 32 px on its left and every item gets 8
     * px on its right, so neighbouring items sit 8 px apart.
     */
    private class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The first item gets a wider leading margin.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = spacing * 4
            }
            outRect.right = spacing
        }
    }

    companion object {
        private const val TAG = "EvbeRoChatGuideViewHolder"
        /**
         * This is static and shared by every holder. Null means nothing is cached yet or the last
         * fetch came back empty.
         */
        private var cachedMsgs: MutableList<QuickMsgInfo>? = null
        /**
         * When its content is non-null, this takes precedence over the first cached message.
         */
        private var cachedFirstMsg: QuickMsgInfo? = null

        /**
         * With a non-empty cache the callback runs immediately; otherwise it runs after the fetch,
         * and only if at least one message came back.
         */
        fun getFirstOrClickedData(firstClickedData: (QuickMsgInfo?) -> Unit) {
            if (cachedMsgs != null && cachedMsgs!!.size > 0) {
                if (cachedFirstMsg != null && cachedFirstMsg?.content != null) {
                    firstClickedData(cachedFirstMsg)
                } else {
                    firstClickedData(cachedMsgs?.get(0))
                }
            } else {
                ShortcutBusiness(2) {
                    ThreadUtils2.runOnMainThread {
                        cachedMsgs = mutableListOf()
                        it.forEach { item ->
                            cachedMsgs?.add(QuickMsgInfo(item.content, item.id))
                        }
                        if (cachedMsgs != null && cachedMsgs!!.size > 0) {
                            firstClickedData(cachedMsgs?.get(0))
                        } else {
                            // Resetting to null makes the next call fetch again, and the callback
                            // is never invoked for this call.
                            cachedMsgs = null
                        }
                    }
                }.request(5)
            }
        }
    }
}
