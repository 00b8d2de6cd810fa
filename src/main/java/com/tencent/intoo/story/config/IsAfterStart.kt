/*
 * Predicate that is true only for times strictly after startTimeMs, so a time equal to it is
 * excluded.
 */
package com.tencent.intoo.story.config

internal class IsAfterStart(val startTimeMs: Long) : (Long) -> Boolean {
  override fun invoke(it: Long): Boolean {
    return it > startTimeMs
  }
}
