/*
 * Declares schema-driven navigation for a presenter bound to SchemaView: opening pages, starting
 * activities for results, parsing schemas into intents, replacing parameters and sending results.
 */
package app.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import services.BasePresenter

interface SchemaNavigator : BasePresenter<SchemaView> {
    fun startActivityForResult(to: Intent?, code: Int)
    fun openPage(schema: String?, extra: Intent?)
    fun notifyResult(resultOK: Int, result: String?)
    fun sendMessage(schema: String?, delayMills: Int)
    fun parseIntentFromSchema(schema: String?): Intent?
    fun replaceParam(key: String?, value: String?): String?
    fun launchWithBundle(context: Context?, bundle: Bundle?)
    fun setTitleVisible(visible: Boolean)
    fun getSchemaTarget(schema: String?): String?
}
