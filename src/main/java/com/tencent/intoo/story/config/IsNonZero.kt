/*
 * Singleton predicate that rejects exactly zero and keeps every other Long.
 */
package com.tencent.intoo.story.config

internal object IsNonZero : (Long) -> Boolean {
  override fun invoke(it: Long): Boolean {
    return it != 0L
  }
}
