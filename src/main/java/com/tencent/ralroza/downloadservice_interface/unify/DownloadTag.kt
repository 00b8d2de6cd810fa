/*
 * Labels for download tasks, carrying nothing beyond name and ordinal.
 */
package com.tencent.ralroza.downloadservice_interface.unify

enum class DownloadTag {
    PartyLive,
    DynamicFeature,
    Web,
    Share,
    NormalRecord,
    NormalPreview,
    OpusPlay,
    RemoteRes,
    SpeedTest,
    PreLoad;
}
