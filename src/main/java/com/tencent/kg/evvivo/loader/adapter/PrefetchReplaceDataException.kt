package com.tencent.kg.evvivo.loader.adapter

/**
 * Exception type that carries nothing but a message string.
 */
class PrefetchReplaceDataException(message: String) : Exception(message)
