/*
 * Declares the RTC operations callers use: preparing and releasing the engine, entering, leaving
 * and cross-connecting rooms, pushing local audio and configuring local audio and video upload. It
 * also covers pulling and stopping remote streams by anchor room uid, CDN publishing, SEI messages
 * and snapshots. The interface fixes no call order or threading.
 */
package com.tencent.karaoke.module.live.rtc

import android.graphics.Bitmap
import android.view.ViewGroup
import rtc.data.AudioUploadStreamParam
import rtc.data.RoomInfo2
import rtc.data.VideoUploadStreamParam
import rtc.api.RtcEngine

interface RtcManager {
    fun releaseRtc()
    fun prepareRtc()
    fun enterRoom(rtcRoomInfo: RoomInfo2)
    fun exitRoom()
    fun isRtcReady(): Boolean
    fun startCapturePushAudio()
    fun stopCapturePushAudio()
    /**
     * Unlike StreamManager, pull calls here take a non-null anchor room uid.
     */
    fun startPullVideo(anchorRtcRoomUid: String, videoContainer: ViewGroup?)
    fun stopPullVideo(anchorRtcRoomUid: String)
    fun pushAudioData(buffer: ByteArray, length: Int)
    fun stopPullAudio(anchorRtcRoomUid: String)
    fun isPublishing(): Boolean
    fun setPublishParams(anchorRtcRoomUid: String, width: Int, height: Int)
    fun startPublishCDN(streamId: String?)
    fun stopPublishCDN()
    fun stopPublish()
    fun clearStatus()
    fun getStats(): RtcEngine?
    fun configVideoUploadStream(param: VideoUploadStreamParam, videoContainer: ViewGroup? = null)
    fun configAudioUploadStream(param: AudioUploadStreamParam?)
    fun setLocalView(videoContainer: ViewGroup?)
    fun sendSEIMsg(data: ByteArray, repeatCount: Int)
    fun captureSnapshot(captureCallback: Bitmap, sourceType: Int, width: Int, height: Int)
    fun connectOtherRoom(rtcRoomInfo: RoomInfo2)
    fun disconnectOtherRoom()
    fun setRoomId(roomId: String)
}
