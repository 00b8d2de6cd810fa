/*
 * Audio-room framework adapter that leaves the base class's delegate loading unchanged apart from
 * a log line and supplies the audio framework layout as its content view.
 */
package com.lordaren.rif.init.producer.delegate.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.init.producer.delegate.RifFwkDelegateAdapter
import com.belrinor.singpal.R
import logging2.AppLog

class RifAudioFwkDelegateAdapter(context: DataContext, fragment: LiveRoomFragment) :
  RifFwkDelegateAdapter(context, fragment) {

  companion object {
    private const val TAG = "RifAudioFwkDelegateAdapter"
  }

  override fun onLoadDelegates() {
    super.onLoadDelegates()
    AppLog.info(TAG, "[onLoadDelegates]")
  }

  /**
   * The container argument is unused; inflating with a null root means the layout's root layout_
   * attributes are not turned into LayoutParams, so the caller must attach and size the view.
   */
  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    return inflater.inflate(R.layout.live_rif_audio_fwk, null, false)
  }
}
