package app.schema

import app.intent.SchemaNavigator
import com.tencent.component.utils.LogUtil
import router.Router
import service.ServiceLocator

/**
 * Opens a schema the way the app opens one elsewhere: the SchemaNavigator service parses it into an
 * intent, which goes to the intent dispatch page.
 */
object SchemaHandler {
    private const val TAG = "SchemaHandler"

    /**
     * validMillis is how long the callers let the schema stay valid (one hour); it is opened at
     * once, so the time is only logged. A schema that parses to no intent is dropped.
     */
    @JvmStatic
    fun handle(validMillis: Long, schema: String?) {
        LogUtil.i(TAG, "handle schema:$schema validMillis:$validMillis")
        val intent = ServiceLocator.getInstance().getService(SchemaNavigator::class.java).parseIntentFromSchema(schema)
        if (intent == null) {
            LogUtil.w(TAG, "handle: no intent for $schema")
            return
        }
        Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", intent).navigation()
    }
}
