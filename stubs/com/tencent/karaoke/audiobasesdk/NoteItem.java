// Stand-in for the audio SDK's note of a song's pitch file (com.tencent.karaoke.audiobasesdk).
package com.tencent.karaoke.audiobasesdk;

/** One note to sing: times in milliseconds, height the note's pitch. */
public class NoteItem {
    public int startTime;
    public int endTime;
    public int duration;
    public int height;
}
