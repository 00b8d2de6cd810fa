// Stand-in for the video animation SDK's mix resource: one element (picture or text) that a clip
// asks the app to fill, named by its tag.
package com.tencent.qgame.animplayer.mix

class Resource(val tag: String)
