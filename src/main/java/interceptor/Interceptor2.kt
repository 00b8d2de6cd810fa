package interceptor

/**
 * A step that a page route passes through before it reaches its node.
 */
interface Interceptor2
