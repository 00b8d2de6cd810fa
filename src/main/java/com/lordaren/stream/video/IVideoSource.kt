package com.lordaren.stream.video

/**
 * A video source that RtcProvider.setVideoSource sets for a room.
 */
interface IVideoSource
