/*
 * Exception for remote PCM write failures; a plain message is wrapped in a new Exception used as
 * the cause.
 */
package com.ralroza.party.business.work.write

class WriteRemotePcmException : Exception {

    constructor(originException: Exception) : super(originException) {}

    constructor(message: String) : this(Exception(message))
}
