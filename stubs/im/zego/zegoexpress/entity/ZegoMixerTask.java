// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): one stream-mixing task: its inputs, outputs and audio settings.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;

/**
 * Holds one mixing task's settings; each setter only stores its argument, keeping the caller's own
 * list rather than a copy.
 */
public class ZegoMixerTask {
    public final String taskID;
    public ZegoMixerAudioConfig audioConfig = new ZegoMixerAudioConfig();
    public ArrayList<ZegoMixerInput> inputList = new ArrayList<>();
    public ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
    public boolean soundLevel;
    public ZegoStreamAlignmentMode streamAlignmentMode = ZegoStreamAlignmentMode.NONE;
    public int minPlayStreamBufferLength;

    public ZegoMixerTask(String taskID) {
        this.taskID = taskID;
    }

    public void setAudioConfig(ZegoMixerAudioConfig config) {
        audioConfig = config;
    }

    public void setInputList(ArrayList<ZegoMixerInput> list) {
        inputList = list;
    }

    public void setOutputList(ArrayList<ZegoMixerOutput> list) {
        outputList = list;
    }

    public void enableSoundLevel(boolean enable) {
        soundLevel = enable;
    }

    public void setStreamAlignmentMode(ZegoStreamAlignmentMode mode) {
        streamAlignmentMode = mode;
    }

    public void setMinPlayStreamBufferLength(int length) {
        minPlayStreamBufferLength = length;
    }
}
