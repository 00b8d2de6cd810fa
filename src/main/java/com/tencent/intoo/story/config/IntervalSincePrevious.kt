/*
 * Stateful mapper that returns each value minus the previous one held in the shared LongRef, then
 * stores the value for the next call.
 */
package com.tencent.intoo.story.config

import kotlin.jvm.internal.Ref

internal class IntervalSincePrevious(val lastPrivaTra: Ref.LongRef) : (Long) -> Long {
  fun Ref.LongRef.intervalSincePrevious(element: Long): Long {
    // The finally block stores element only after the difference is computed. With the ref at 0,
    // inputs 500 then 800 return 500 then 300.
    try {
      return element - this.element
    } finally {
      this.element = element
    }
  }

  override fun invoke(element: Long): Long {
    return lastPrivaTra.intervalSincePrevious(element)
  }
}
