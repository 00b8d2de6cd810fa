package com.lordaren.ralroza.lightsdk.mock

import android.content.Context

class LightMockContext(context: Context) : MockContext(context) {

    /**
     * Only the reported package name changes here; every other call still goes to the wrapped
     * context.
     */
    override fun getPackageName(): String {
        return "com.tencent.ralroza"
    }
}
