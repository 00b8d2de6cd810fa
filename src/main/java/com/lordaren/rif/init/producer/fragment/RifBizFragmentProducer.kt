/*
 * Singleton factory that hands the framework business-layer live room fragments built from a
 * Bundle, under a fixed tag.
 */
package com.lordaren.rif.init.producer.fragment

import android.os.Bundle
import com.lordaren.rif.framework.core.adapter.FragmentProducer
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.room.core.ui.RifBizFragment

class RifBizFragmentProducer private constructor() : FragmentProducer() {

  companion object {
    const val TAG = "RifBizFragmentProducer"
    /**
     * The private constructor makes this shared instance the only one.
     */
    val producer = RifBizFragmentProducer()
  }

  override val tag: String
    get() = TAG

  /**
   * Each call builds a new fragment from args.
   */
  override fun createFragment(args: Bundle): LiveRoomFragment = RifBizFragment.newInstance(args)
}
