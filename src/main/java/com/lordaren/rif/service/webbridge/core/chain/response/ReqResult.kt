package com.lordaren.rif.service.webbridge.core.chain.response

/**
 * What the before-request chain of a web page answers; an empty result lets the request go on.
 */
class ReqResult {
    /** Whether the page may load; an empty result lets it. */
    var reqPass: Boolean = true
}
