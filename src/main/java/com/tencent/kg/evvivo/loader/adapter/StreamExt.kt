package com.tencent.kg.evvivo.loader.adapter

import java.io.InputStream

/**
 * Reads the whole stream as UTF-8 text and closes it.
 */
internal fun InputStream.readStream(): String = use { it.bufferedReader(Charsets.UTF_8).readText() }
