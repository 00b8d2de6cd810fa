/*
 * Mixes each 8192-byte block of play data with micBuffer through a KaraMixer and writes the result
 * back into the caller's array; blocks of other sizes, and all data after release, pass through
 * untouched. Volume changes are stored in mixConfig and pushed to the mixer with setMix, so later
 * mixes use them. release marks the processor released, closes playMicFile and destroys the mixer
 * once. Mixing, volume changes and release are synchronized on the instance, so release cannot
 * destroy the mixer while a mix is running.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;

import io.callback.AudioBufferInfo;

import java.io.IOException;
import java.io.RandomAccessFile;

public class GuidePreludeProcessor implements AudioProcessor2 {

    public RandomAccessFile playMicFile = null;
    public byte[] inputBuffer = null;
    public byte[] micBuffer = null;
    public byte[] outputBuffer = null;
    public volatile boolean micPlaying = false;

    public volatile boolean released = false;

    public KaraMixer mixer;
    public MixConfig mixConfig = new MixConfig();

    public GuidePreludeProcessor() {
        inputBuffer = new byte[8192];
        outputBuffer = new byte[8192];
        micBuffer = new byte[8192];
        mixer = new KaraMixer();
        mixer.init(mixConfig);
    }

    @Override
    public byte[] processPlayData(byte[] byteBuffer, AudioBufferInfo audioBufferInfo) {
        // released is volatile, so the play thread sees it here without taking the lock.
        if (released) {
            return byteBuffer;
        }
        if (micPlaying) {
            //micPlaying 时同样走默认混音
        }

        return mixGuideData(byteBuffer);
    }

    /**
     * 混音数据
     */
    public final synchronized byte[] mixGuideData(byte[] byteBuffer) {
        // The mixer is always called with 8192 as the length of all three buffers, so any other
        // length is returned unmixed.
        if (byteBuffer.length != 8192) {  //TODO 目前只支持每次送入8k pcm的混音
            //返回原数据，不进行混音操作
            return byteBuffer;
        }
        // Null once release() has destroyed the mixer under the same lock.
        if (null == mixer) {
            return byteBuffer;
        }
        // The mix goes to outputBuffer and is then copied back, so the same array the caller
        // passed in is returned holding the mixed data.
        mixer.mix(byteBuffer, 8192, micBuffer, 8192, outputBuffer, 8192, mixConfig);
        //TODO 是否需要优化为交换指针的形式？
        System.arraycopy(outputBuffer, 0, byteBuffer, 0, 8192);
        return byteBuffer;
    }

    public synchronized void stopGuideMicWork() {
        LogUtil.i("GuidePreludePlayDataProcessor", "stopLastGuideMicWork");
        micPlaying = false;
        // If close throws, playMicFile stays set, so a later call tries to close it again.
        if (null != playMicFile) {
            try {
                playMicFile.close();
                playMicFile = null;
            } catch (IOException e) {
                LogUtil.w("GuidePreludePlayDataProcessor", "mPlayMicAccessFile.close IOException happen:" + e.getMessage());
            }
        }
    }



    @Override
    public synchronized void release() {
        LogUtil.i("GuidePreludePlayDataProcessor", "release");
        released = true;
        micPlaying = false;
        // Also synchronized; Java locks are reentrant, so calling it while holding the lock is
        // fine.
        stopGuideMicWork();
        if (null != mixer) {
            mixer.destory();
            mixer = null;
        }
    }

    @Override
    public synchronized void setPlayVolume(float leftVolum) {
        LogUtil.i("GuidePreludePlayDataProcessor", "setPlayVolume volume: " + leftVolum);
        if (null == mixer) {
            LogUtil.i("GuidePreludePlayDataProcessor", "setPlayVolume mMixer == null, exception");
            return;
        }
        // A negative absolute volume falls back to the raw ratio; either way, setMix applies the
        // new config.
        float volume = mixer.GetAccompanyAbsVolumeByRatio(leftVolum);
        if (volume >= 0)
            mixConfig.leftVolum = volume;
        else
            mixConfig.leftVolum = leftVolum;
        mixer.setMix(mixConfig);
    }

}
