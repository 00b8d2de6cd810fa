// Stand-in for the audio SDK's native scorer (not to be had): it answers as a missing library,
// so initialising it with notes fails and it holds no notes.
package com.tencent.karaoke.audiobasesdk.scorer;

import com.tencent.karaoke.audiobasesdk.NoteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Scorer {
    /** The native library is missing: any initialisation answers this error code. */
    public static final int ERROR_NO_LIBRARY = -1;

    Scorer() {
    }

    public int initWithNoteArray(byte[] notes, int[] lyricTimes, int sentenceCount, Object roleNotes, Object roleTimes, Object extra) {
        return ERROR_NO_LIBRARY;
    }

    /** Hands on the notes that an initialised scorer holds: none here. */
    public void getAllGrove(Function1<NoteItem[], Unit> callback) {
        callback.invoke(null);
    }

    public void stop() {
    }
}
