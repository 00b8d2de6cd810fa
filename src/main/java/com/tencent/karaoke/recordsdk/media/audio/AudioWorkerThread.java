/*
 * Abstract worker thread that fixes one buffer size at construction and allocates four PcmBuffers
 * of that size; inputBuffer is not allocated here and stays null until assigned.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public abstract class AudioWorkerThread extends Thread {

    public final int bufferSize;
    public PcmBuffer readBuffer;
    public PcmBuffer writeBuffer;
    public PcmBuffer tempBuffer;
    public PcmBuffer guideBuffer;

    public PcmBuffer inputBuffer;


    public AudioWorkerThread(String name, int bufferSize) {
        super(name);
        this.bufferSize = bufferSize;
        readBuffer = new PcmBuffer(bufferSize);
        writeBuffer = new PcmBuffer(bufferSize);
        tempBuffer = new PcmBuffer(bufferSize);
        guideBuffer = new PcmBuffer(bufferSize);
    }

}
