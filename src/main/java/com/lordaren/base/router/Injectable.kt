/*
 * Fills an Activity's Autowired fields from routing data. A postcard's extras are wrapped in a new
 * Intent that is set as this activity's intent, and then Router.inject reads them. The schema
 * overload builds a postcard from a Uri, may force its path, completes it and reports success as a
 * boolean.
 */
package com.lordaren.base.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.tencent.component.utils.LogUtil
import app.router2.PostcardProcessor
import app.router2.RouterManager2
import router.Router

/**
 * 负责Arouter注人(inject)
 */
open class Injectable : Activity() {
    /**
     * While set, this becomes forceSetInjectSchemaPath unless a subclass overrides that getter.
     */
    var injectSchemaPath: String? = null

    protected open val forceSetInjectSchemaPath: String?
        /**
         * 若不为null，inject前会用此path替换schema解析出的postcard的path和group，
         * Arouter再按此path注入参数
         *
         * @see injectWith
         * @see injectSchemaPath
         */
        protected get() = injectSchemaPath

    protected fun injectWith(postcard: Postcard) {
        val intent = Intent()
        intent.putExtras(postcard.extras)
        setIntent(intent)
        Router.getInstance().inject(this)
    }

    protected fun injectWith(schema: String): Boolean {
        return try {
            val postcard = Router.getInstance().build(Uri.parse(schema))
            if (forceSetInjectSchemaPath != null) {
                postcard.setPath(forceSetInjectSchemaPath)
                // The group is derived from the same forced path so that path and group agree.
                postcard.setGroup(RouterManager2.extractDefaultGroup(forceSetInjectSchemaPath))
            }
            PostcardProcessor.complete(postcard)
            injectWith(postcard)
            true
        } catch (e: Exception) {
            // Any exception, including a bad schema or a missing route, yields false instead of
            // being thrown.
            LogUtil.w("BaseRouter", "InjectableExecutor inject failed", e)
            false
        }
    }
}
