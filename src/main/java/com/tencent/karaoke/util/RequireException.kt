/*
 * Thrown by requireCondition and requireNotNull; it extends Throwable directly, not Exception.
 */
package com.tencent.karaoke.util

class RequireException(message: String) : Throwable(message)
