package app.wns

/**
 * Base of the executors that carry a [NetworkRequest2] to the server.
 */
abstract class RequestExecutor
