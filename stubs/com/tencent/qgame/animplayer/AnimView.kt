// Stand-in for the video animation SDK's player package: its view and clip description under the
// package name the app's Kotlin callers import (the classes stand in com.tencent.qgame.quavivio).
package com.tencent.qgame.animplayer

typealias AnimView = com.tencent.qgame.quavivio.AnimView
typealias AnimConfig = com.tencent.qgame.quavivio.AnimConfig
