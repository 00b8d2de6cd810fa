/*
 * Base class for the live room's business-layer delegate adapters, with one shared producer that
 * picks the concrete adapter by live type. A caller takes producer and calls produce for a room,
 * and the DataContext's liveType chooses between the video and audio subclasses. In this base
 * class, onLoadDelegates only writes a log line and adds no delegates.
 */
package com.lordaren.rif.init.producer.delegate

import app.business.BusinessDelegateAdapter
import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.init.producer.delegate.audio.RifAudioBizDelegateAdapter
import com.lordaren.rif.init.producer.delegate.video.RifVideoBizDelegateAdapter
import logging2.AppLog

/**
 * 直播间业务层。
 *
 * Business layer of the live room.
 */
abstract class RifBizDelegateAdapter(context: DataContext, fragment: LiveRoomFragment) :
    BusinessDelegateAdapter(context, fragment) {

    override fun onLoadDelegates() {
        AppLog.info(TAG, "[onLoadDelegates]")
    }

    companion object {

        val producer: DelegateAdapter.AdapterProducer
            get() {
                return producerDelegate.value
            }
        private const val TAG = "RifBizDelegateAdapter"
        /**
         * Built once, on the first read of producer, and that same instance is returned on every
         * later read.
         */
        private val producerDelegate = lazy {
            object : DelegateAdapter.AdapterProducer() {
                override fun produce(context: DataContext, fragment: LiveRoomFragment): DelegateAdapter? {
                    // live type 0 is video, 1 is audio
                    when (context.liveType()) {
                        0 -> {
                            return RifVideoBizDelegateAdapter(context, fragment)
                        }
                        1 -> {
                            return RifAudioBizDelegateAdapter(context, fragment)
                        }
                        else-> {
                            // Any other liveType, such as 2, gets no adapter.
                            return null
                        }
                    }
                }
            }
        }
    }
}
