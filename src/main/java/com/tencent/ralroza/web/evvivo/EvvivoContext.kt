/*
 * Lazily builds one shared UnzipProjectCache from the global context on first use.
 */
package com.tencent.ralroza.web.evvivo

import com.tencent.base.Global
import app.unzip.UnzipProjectCache

class EvvivoContext {
    companion object {
        val evvivoPreferencesHelper: UnzipProjectCache by lazy { UnzipProjectCache(Global.getContext()) }
    }
}
