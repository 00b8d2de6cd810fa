package io.callback;

import com.tencent.karaoke.decodesdk.M4AInformation;

/*
 * Prepare 完成回调
 */
public interface PreparedListener {
    /**
     * Prepare完成
     * @param m4AInformation 音频信息
     */
    void onPrepared(M4AInformation m4AInformation);
}
