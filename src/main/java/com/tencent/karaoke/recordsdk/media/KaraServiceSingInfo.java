/*
 * Carries one sing's settings to the record service and back through Parcel, for example inside a
 * Bundle. Callers fill the public fields directly or through setPlayStartTime, and the getters
 * return some of them under the names the publish page uses. The Parcel constructor must read the
 * fields in exactly the order that writeToParcel writes them. Booleans travel as ints, arrays as
 * length-prefixed int arrays, and recorderType as its constant name.
 */
package com.tencent.karaoke.recordsdk.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.recordsdk.media.audio.RecorderType;

/**
 * What the record service needs for one sing: the sing type and mode, the music, prepared and
 * record paths, and how playback and recording run. Saved in a Bundle while publishing.
 */
public class KaraServiceSingInfo implements Parcelable {
    public int singType;
    public boolean isBaseSingType;
    public boolean hasMusic;
    public String m4aPath;
    public String incPath;
    public String preparedPath;
    public String recordPath;
    public String originalFilePath;
    public boolean originalDecodeOption;
    public String leftPath;
    public String rightPath;
    public int mode;
    public boolean enableVad;
    public String pcmPath;
    public String mixPath;
    public String opusPath;
    public String segmentListPath;
    public boolean isSegmentChorus;
    public int[] segmentRange;
    public boolean hasAdditionNote;
    public int[] additionNoteTimes;
    public boolean useOboePlayer;
    public int oboePlayerApi;
    public RecorderType recorderType;
    /** State of the obb pcm file; 30 and 31 mean it was written whole. */
    public int s;
    /** Whether the obb pcm file was found whole. */
    public boolean C;
    public int playStartTime;

    /**
     * Leaves every path null, every flag false and every number 0, for the caller to fill.
     */
    public KaraServiceSingInfo() {
    }

    /** The recording's mic file, as the publish page reads it. */
    public String getMicFilePath() {
        return recordPath;
    }

    /** The accompaniment file. */
    public String getObbFilePath() {
        return m4aPath;
    }

    /** The decoded accompaniment pcm. */
    public String getObbPcmPath() {
        return preparedPath;
    }

    /** Whether the accompaniment pcm was written whole. */
    public boolean getObbPcmIntegrity() {
        return C;
    }

    /**
     * The read order must match writeToParcel field for field; one missing or swapped read shifts
     * every value after it, for example turning a path into the next field's string.
     */
    protected KaraServiceSingInfo(Parcel in) {
        singType = in.readInt();
        // A boolean comes back true for any nonzero int, so the 1 or 0 that writeToParcel writes
        // returns unchanged.
        isBaseSingType = in.readInt() != 0;
        hasMusic = in.readInt() != 0;
        m4aPath = in.readString();
        incPath = in.readString();
        preparedPath = in.readString();
        recordPath = in.readString();
        originalFilePath = in.readString();
        originalDecodeOption = in.readInt() != 0;
        leftPath = in.readString();
        rightPath = in.readString();
        mode = in.readInt();
        enableVad = in.readInt() != 0;
        pcmPath = in.readString();
        mixPath = in.readString();
        opusPath = in.readString();
        segmentListPath = in.readString();
        isSegmentChorus = in.readInt() != 0;
        // createIntArray returns null when a null array was written, so segmentRange and
        // additionNoteTimes may come back null.
        segmentRange = in.createIntArray();
        hasAdditionNote = in.readInt() != 0;
        additionNoteTimes = in.createIntArray();
        useOboePlayer = in.readInt() != 0;
        oboePlayerApi = in.readInt();
        String type = in.readString();
        // valueOf throws IllegalArgumentException for a name that is not a constant of this enum,
        // so renaming a constant breaks reading a Parcel written with the old name.
        recorderType = type == null ? null : RecorderType.valueOf(type);
        s = in.readInt();
        C = in.readInt() != 0;
        playStartTime = in.readInt();
    }

    public void setPlayStartTime(int playStartTime) {
        this.playStartTime = playStartTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(singType);
        dest.writeInt(isBaseSingType ? 1 : 0);
        dest.writeInt(hasMusic ? 1 : 0);
        dest.writeString(m4aPath);
        dest.writeString(incPath);
        dest.writeString(preparedPath);
        dest.writeString(recordPath);
        dest.writeString(originalFilePath);
        dest.writeInt(originalDecodeOption ? 1 : 0);
        dest.writeString(leftPath);
        dest.writeString(rightPath);
        dest.writeInt(mode);
        dest.writeInt(enableVad ? 1 : 0);
        dest.writeString(pcmPath);
        dest.writeString(mixPath);
        dest.writeString(opusPath);
        dest.writeString(segmentListPath);
        dest.writeInt(isSegmentChorus ? 1 : 0);
        // writeIntArray writes a length of -1 for a null array, which createIntArray reads back as
        // null.
        dest.writeIntArray(segmentRange);
        dest.writeInt(hasAdditionNote ? 1 : 0);
        dest.writeIntArray(additionNoteTimes);
        dest.writeInt(useOboePlayer ? 1 : 0);
        dest.writeInt(oboePlayerApi);
        // A null recorderType is written as a null string, so the reader restores null instead of
        // calling valueOf.
        dest.writeString(recorderType == null ? null : recorderType.name());
        dest.writeInt(s);
        dest.writeInt(C ? 1 : 0);
        dest.writeInt(playStartTime);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so there are no special contents to flag.
        return 0;
    }

    /**
     * The Creator is the entry point through which Parcel and Bundle rebuild instances; it hands
     * each one to the Parcel constructor.
     */
    public static final Creator<KaraServiceSingInfo> CREATOR = new Creator<KaraServiceSingInfo>() {
        @Override
        public KaraServiceSingInfo createFromParcel(Parcel in) {
            return new KaraServiceSingInfo(in);
        }

        @Override
        public KaraServiceSingInfo[] newArray(int size) {
            return new KaraServiceSingInfo[size];
        }
    };
}
