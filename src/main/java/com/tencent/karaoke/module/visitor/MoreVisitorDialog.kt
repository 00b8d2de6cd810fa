/*
 * Shows a dialog listing the current user's visitors and asks for the first page of them as it is
 * created. The reply fills VisitorHistoryAdapter on the main thread. Picking a visitor, opening
 * the full list in a web page or pressing close each dismisses the dialog.
 */
package com.tencent.karaoke.module.visitor

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import app.ralroza.webservice.WebBridge
import app.social.VisitorListListener
import app.url.EvvivoUrlConfig
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog
import service.ServiceLocator
import user.page.UserPageView
import visitor.VisitorItem
import java.lang.ref.WeakReference

/**
 * The user's recent visitors (VisitorHistoryAdapter, the first page of the visitor list) and the
 * full visitor list: its button opens the visitor list page, as the history's "more visitors" rows
 * do. Opening a visitor's page closes the dialog.
 */
class MoreVisitorDialog(context: Context) : ImmersionDialog(context) {

    private val adapter = VisitorHistoryAdapter(context)
    /**
     * Visitor replies are posted through this handler so the adapter is changed only on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val visitorListener = object : VisitorListListener {
        override fun setVisitorList(visitors: List<VisitorItem>, todayNum: Long, totalNum: Long, hasMore: Boolean) {
            // The visitors are copied into a new ArrayList before they are handed to the adapter.
            mainHandler.post { adapter.addVisitors(ArrayList(visitors)) }
        }

        // without the page the dialog shows its buttons alone
        override fun sendErrorMessage(errMsg: String?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.more_visitor_dialog)
        adapter.actionListener = object : VisitorCallback {
            override fun onVisit() = dismiss()
        }
        // A layout without the list or a button skips that setup instead of failing, since
        // findViewById may return null.
        findViewById<RecyclerView>(R.id.visitor_history_list)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        findViewById<View>(R.id.more_visitor_open)?.setOnClickListener {
            val bundle = Bundle()
            // FROM_PAGE goes into the visitor list URL as its source value.
            bundle.putString("url", EvvivoUrlConfig.getVisitorListUrl(true, FROM_PAGE))
            ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(context, bundle)
            dismiss()
        }
        findViewById<View>(R.id.more_visitor_close)?.setOnClickListener { dismiss() }
        // Sent last, after the adapter is attached, asking for page 1 with up to PAGE_SIZE (20)
        // visitors of the signed-in uid.
        ServiceLocator.getInstance().getService(UserPageView::class.java)
            .loadVisitorList(WeakReference(visitorListener), AccountFacade.instance.getCurrentUid(), 1L, PAGE_SIZE)
    }

    companion object {
        private const val FROM_PAGE = 5491
        private const val PAGE_SIZE = 20L
    }
}
