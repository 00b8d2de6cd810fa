package com.tencent.karaoke.module.visitor

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ralroza.webservice.WebBridge
import app.url.EvvivoUrlConfig
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog
import service.ServiceLocator

/**
 * Offers the full visitor list: its button opens the visitor list page, as the visitor history's
 * "more visitors" entry does.
 */
class MoreVisitorDialog(context: Context) : ImmersionDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.more_visitor_dialog)
        findViewById<View>(R.id.more_visitor_open)?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", EvvivoUrlConfig.getVisitorListUrl(true, FROM_PAGE))
            ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(context, bundle)
            dismiss()
        }
        findViewById<View>(R.id.more_visitor_close)?.setOnClickListener { dismiss() }
    }

    companion object {
        private const val FROM_PAGE = 5491
    }
}
