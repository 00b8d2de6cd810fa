package com.lordaren.rtc.chain.rtc.video.capture

/**
 * A video capture that RtcProvider.setVideoCapture sets for a room.
 */
interface IVideoCapture
