/*
 * Subclass of NetworkCase whose pre-execution hook makes requests ignore the "com.lordaren.rif"
 * package name.
 */
package com.lordaren.rif.service.network

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.service.network.core.RequestOptions

internal open class RifNetworkCase<Req : JceStruct, Resp : JceStruct>(
    cmd: String
) : NetworkCase<Req, Resp>(cmd) {

    override fun doOnExecute() {
        // With null options, or when ignorePackageName returns null, the one shared default
        // instance is applied.
        if (options?.ignorePackageName("com.lordaren.rif") == null) {
            apply(defaultOption)
        }
    }

    companion object {
        private val defaultOption = RequestOptions()
            .ignorePackageName("com.lordaren.rif")
    }
}
