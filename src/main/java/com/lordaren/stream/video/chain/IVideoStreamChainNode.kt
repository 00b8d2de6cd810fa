package com.lordaren.stream.video.chain

/**
 * A node of the video stream chain (beauty, filter, upstream processing) that RtcProvider sets.
 */
interface IVideoStreamChainNode
