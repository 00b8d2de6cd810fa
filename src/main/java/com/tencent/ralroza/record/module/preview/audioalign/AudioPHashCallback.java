/*
 * Receives an audio pHash response, and also gets error callbacks from the extended listener.
 */
package com.tencent.ralroza.record.module.preview.audioalign;

import com.cynora.interface_.song_station.GetAudioPHashRsp;

public interface AudioPHashCallback extends base.ErrorListener {
    void onAudioPHashResult(GetAudioPHashRsp response);
}
