/*
 * Audio-room business adapter: it keeps the inherited delegate loading, puts an audience-link
 * delegate at the front of delegateSet, and inflates the audio business layout as its content
 * view.
 */
package com.lordaren.rif.init.producer.delegate.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.init.producer.delegate.RifBizDelegateAdapter
import com.lordaren.rif.room.delegate.AudienceLinkDelegate
import com.belrinor.singpal.R
import logging2.AppLog

class RifAudioBizDelegateAdapter(context: DataContext, fragment: LiveRoomFragment) :
  RifBizDelegateAdapter(context, fragment) {

  companion object {
    private const val TAG = "RifAudioBizDelegateAdapter"
  }

  /**
   * The link delegate is built through its public constructor taking one LiveRoomFragment; if that
   * constructor is missing, NoSuchMethodException propagates out of this method.
   */
  override fun onLoadDelegates() {
    // Must run before the insertion below, so index zero puts the link delegate ahead of whatever
    // the base call added.
    super.onLoadDelegates()
    AppLog.info(TAG, "[onLoadDelegates]")
    // Inserted first so the link delegate runs before the others.
    delegateSet.add(AudienceLinkDelegate::class.java.getConstructor(LiveRoomFragment::class.java)
      .newInstance(fragment), 0)

  }

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    return inflater.inflate(R.layout.live_rif_audio_biz, null, false)
  }
}
