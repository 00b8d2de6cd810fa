package com.lordaren.base.util

/** This object as JSON, or null when it can't be written (JsonUtils.toJsonQuietly). */
fun Any?.toJsonQuietly(): String? = JsonUtils.toJsonQuietly(this)
