package com.tencent.ralroza.performance.thread

/** Whether a buffer is missing or holds no bytes. */
internal fun ByteArray?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
