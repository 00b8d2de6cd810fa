/*
 * Mutable holder for one prefetched response: body text, optional message, integer code.
 */
package com.tencent.kg.evvivo.loader.adapter

class PreFetchData {

    var body = ""

    var message: String? = null

    var code = 0

}
