/*
 * Download scene names whose string value equals the constant name. @Keep stops shrinking from
 * stripping or renaming the enum, so these names stay stable.
 */
package com.tencent.ralroza.downloadservice_interface.unify

import androidx.annotation.Keep

@Keep
enum class DownloadScenes(val value:String) {
    SpeedTest("SpeedTest"),
    NetAlbum("NetAlbum"),
    ObbRecord("ObbRecord"),
    SemiRecord("SemiRecord"),
    OpusLoad("OpusLoad"),
    Other("Other"),
    StartUp("StartUp"),
    ResPreLoad("ResPreLoad"),
    PartyLoad("PartyLoad"),
    PartyChorusLoad("PartyChorusLoad"),
    JooxZegoSoLoad("JooxZegoSoLoad"),
    All("All")
}
