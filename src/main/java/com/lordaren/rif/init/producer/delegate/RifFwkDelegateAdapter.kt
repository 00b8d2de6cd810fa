/*
 * Base class for the live room's framework-layer delegate adapters, matching the business layer. A
 * companion producer picks the video or audio framework subclass from the DataContext's liveType.
 * Here onLoadDelegates does nothing beyond writing a log line. Callers get the one shared
 * producer, and it holds no per-room state, so each produce call builds a new adapter.
 */
package com.lordaren.rif.init.producer.delegate

import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.adapter.base.FrameworkDelegateAdapter
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.init.producer.delegate.audio.RifAudioFwkDelegateAdapter
import com.lordaren.rif.init.producer.delegate.video.RifVideoFwkDelegateAdapter
import logging2.AppLog

/**
 * 直播间框架层。
 * Room framework layer.
 */
abstract class RifFwkDelegateAdapter(context: DataContext, fragment: LiveRoomFragment) :
    FrameworkDelegateAdapter(context, fragment) {

    override fun onLoadDelegates() {
        AppLog.info(TAG, "[onLoadDelegates]")
    }

    companion object {
        private const val TAG = "RifFwkDelegateAdapter"

        /**
         * Created lazily on the first access to producer and shared from then on, so every caller
         * gets the same producer object.
         */
        private val producerDelegate = lazy {
            object : DelegateAdapter.AdapterProducer() {
                override fun produce(context: DataContext, fragment: LiveRoomFragment): DelegateAdapter? {
                    // live type 0 is video, 1 is audio
                    when (context.liveType()) {
                        0 -> {
                            return RifVideoFwkDelegateAdapter(context, fragment)
                        }
                        1 -> {
                            return RifAudioFwkDelegateAdapter(context, fragment)
                        }
                        else -> {
                            // Unknown live types return null instead of throwing an exception.
                            return null
                        }
                    }
                }
            }
        }

        val producer: DelegateAdapter.AdapterProducer
            get() {
                return producerDelegate.value
            }
    }
}
