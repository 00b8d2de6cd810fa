// Stand-in for the audio SDK's mix settings (com.tencent.karaoke.audiobasesdk), as its callers use them.
package com.tencent.karaoke.audiobasesdk;

/**
 * Settings of a two-track mix of 16-bit PCM: leftVolum scales the accompaniment, rightVolum the
 * vocal, rightDelay delays the vocal by that many milliseconds (a negative value advances it).
 */
public class MixConfig {
    public int sampleRate = 44100;
    public int channel = 2;
    public float leftVolum = 1.0f;
    public float rightVolum = 1.0f;
    public int rightDelay = 0;
    public boolean mIsAcapella = false;
}
