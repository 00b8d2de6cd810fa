package jsbridge

/**
 * The handler of a page's resource requests that a web client may be given; the client only holds it.
 */
interface WebResourceHandler
