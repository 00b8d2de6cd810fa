/*
 * Implements SchemaNavigator by forwarding: the reporting and launch calls go to the shared
 * AppStartReport instance, and the schema calls go to SchemaUtil. The context and adapter fields
 * only hold what onCreate and injectAdapter pass in.
 */
package com.tencent.wesing.intentservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.SchemaNavigator
import app.intent.SchemaView

class AppStartReportImpl : SchemaNavigator {
    private var context: Context? = null
    private var adapter: SchemaView? = null

    override fun injectAdapter(adapter: SchemaView?) {
        this.adapter = adapter
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * The visibility flag is reported as reportLaunch's backLaunch value, so true is sent as 1.
     */
    override fun setTitleVisible(visible: Boolean) {
        AppStartReport.getInstance().reportLaunch(visible)
    }

    /**
     * The message becomes extra and requestCode becomes report_source.
     */
    override fun sendMessage(message: String?, requestCode: Int) {
        AppStartReport.getInstance().reportJump(message,requestCode)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        AppStartReport.getInstance().reportIntent(intent, requestCode)
    }

    override fun replaceParam(key: String?, value: String?): String? {
        return SchemaUtil.decodeValue(key, value)
    }

    override fun parseIntentFromSchema(schema: String?): Intent? {
        return SchemaUtil.parseIntent(schema)
    }

    /**
     * Adds the schema's parameters to the given intent as extras; a null intent is left as is.
     */
    override fun openPage(schema: String?, intent: Intent?) {
        SchemaUtil.putSchemaExtras(schema, intent)
    }

    override fun notifyResult(type: Int, msg: String?) {
        AppStartReport.getInstance().reportStartUp(type, msg)
    }

    override fun launchWithBundle(context: Context?, bundle: Bundle?) {
        AppStartReport.getInstance().jumpToMain(context, bundle)
    }

    override fun getSchemaTarget(schema: String?): String? {
        return SchemaUtil.extractAction(schema)
    }

}
