/*
 * Wraps the exception raised while writing local PCM data as its cause.
 */
package com.ralroza.party.business.work.write

class WriteLocalPcmException(originException: Exception) : Exception(originException)
