/*
 * Describes how a recording is set up: media kind, range, looping, phonograph mode, chorus and
 * solo roles, plus one boolean flag. Each kind is stored as an int code from the constants below.
 * The Desc methods turn each code into a label, and toString joins those labels into one line for
 * logs. Parcelable support writes and reads the seven fields in one fixed order, so the object can
 * travel between Android components.
 */
package com.tencent.ralroza.record.module.recording.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class RecordingType implements Parcelable {
    /**
     * Codes for mMediaType; each constant group below belongs to the field with the matching name
     * and starts at 0, which is also that field's default.
     */
    public static final int MEDIA_TYPE_AUDIO = 0;
    public static final int MEDIA_TYPE_MV = 1;

    public static final int RANGE_TYPE_NORMAL = 0;
    public static final int RANGE_TYPE_SEGMENT = 1;

    public static final int LOOP_TYPE_NONE = 0;
    public static final int LOOP_TYPE_FOREVER = 1;

    public static final int PHONOGRAPH_TYPE_NONE = 0;
    public static final int PHONOGRAPH_TYPE_TOPIC = 1;
    public static final int PHONOGRAPH_TYPE_COMMENT = 2;

    public static final int CHORUS_TYPE_NONE = 0;
    public static final int CHORUS_TYPE_SPONSOR = 1;
    public static final int CHORUS_TYPE_PARTICIPATE = 2;

    public static final int SOLO_TYPE_NONE = 0;
    public static final int SOLO_TYPE_SOLO = 1;

    /**
     * Fields are public and unchecked, so any int can be stored; values outside the constants show
     * as "Unknow" in the descriptions.
     */
    public int mMediaType = MEDIA_TYPE_AUDIO;
    public int mRangeType = RANGE_TYPE_NORMAL;
    public int mLoopType = LOOP_TYPE_NONE;
    /**
     * The only field not stored as a code; it travels through a Parcel as a single byte.
     */
    public boolean mIsBeautiful30S = false;
    public int mPhonographType = PHONOGRAPH_TYPE_NONE;
    public int mChorusType = CHORUS_TYPE_NONE;
    public int mSoloType = SOLO_TYPE_NONE;

    /**
     * Leaves every field at its default: audio, normal range, no loop, flag false, and none for
     * phonograph, chorus and solo.
     */
    public RecordingType() {
    }

    /**
     * Maps mMediaType to a label, e.g. 1 gives "Mv" and 7 gives "Unknow"; the other Desc methods
     * map their fields the same way, with a default branch for codes that have no constant.
     */
    public String getMediaTypeDesc() {
        String _return;
        switch (mMediaType) {
            case MEDIA_TYPE_AUDIO:
                _return = "Audio";
                break;
            case MEDIA_TYPE_MV:
                _return = "Mv";
                break;
            default:
                _return = "Unknow";
        }
        return _return;
    }

    public String getRangeTypeDesc() {
        String _return;
        switch (mRangeType) {
            case RANGE_TYPE_NORMAL:
                _return = "Normal";
                break;
            case RANGE_TYPE_SEGMENT:
                _return = "Segment";
                break;
            default:
                _return = "Unknow";
        }
        return _return;
    }

    public String getLoopTypeDesc() {
        String _return;
        switch (mLoopType) {
            case LOOP_TYPE_NONE:
                _return = "None";
                break;
            case LOOP_TYPE_FOREVER:
                _return = "Forever";
                break;
            default:
                _return = "Unknow";
        }
        return _return;
    }

    public String getPhonographTypeDesc() {
        String _return;
        switch (mPhonographType) {
            case PHONOGRAPH_TYPE_NONE:
                _return = "None";
                break;
            case PHONOGRAPH_TYPE_TOPIC:
                _return = "Topic";
                break;
            case PHONOGRAPH_TYPE_COMMENT:
                _return = "Comment";
                break;
            default:
                _return = "Unknow";
        }
        return _return;
    }

    public String getChorusTypeDesc() {
        String _return;
        switch (mChorusType) {
            case CHORUS_TYPE_NONE:
                _return = "None";
                break;
            case CHORUS_TYPE_SPONSOR:
                _return = "Sponsor";
                break;
            case CHORUS_TYPE_PARTICIPATE:
                _return = "Participate";
                break;
            default:
                _return = "Unknow";
        }
        return _return;
    }

    public String getSoloTypeDesc() {
        String _return;
        switch (mSoloType) {
            case SOLO_TYPE_NONE:
                _return = "None";
                break;
            case SOLO_TYPE_SOLO:
                _return = "solo";
                break;
            default:
                _return = "Unknow";
        }
        return _return;
    }


    @Override
    public String toString() {
        byte[] switches10 = SwordSwitches.switches10;
        // If the switch bit is set and SwordProxy handles the call, its result is returned instead
        // of the formatted text; writeToParcel and createFromParcel open with the same kind of
        // guard.
        if (switches10 != null && (switches10[231] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 23451);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Uses the Desc labels rather than raw codes, and %b prints the flag as true or false.
        return String.format("mediaType : %s; rangeType : %s; loopType : %s; isBeauty30 : %b; " +
                        "mPhonographType : %s, mChorusType : %s, mSoloType : %s",
                getMediaTypeDesc(), getRangeTypeDesc(), getLoopTypeDesc(), mIsBeautiful30S,
                getPhonographTypeDesc(), getChorusTypeDesc(), getSoloTypeDesc());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[233] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 23467).isSupported) {
            return;
        }
        // The write order is a contract with createFromParcel: int, int, int, byte, int, int, int.
        // Changing the order or adding a field on one side only shifts every later value read
        // back.
        dest.writeInt(mMediaType);
        dest.writeInt(mRangeType);
        dest.writeInt(mLoopType);
        // Parcel has no plain boolean slot here, so the flag goes as 1 for true and 0 for false.
        dest.writeByte((byte) (mIsBeautiful30S ? 1 : 0));
        dest.writeInt(mPhonographType);
        dest.writeInt(mChorusType);
        dest.writeInt(mSoloType);
    }

    /**
     * Static CREATOR that Android looks up to rebuild RecordingType objects from a Parcel.
     */
    public static final Creator<RecordingType> CREATOR = new Creator<RecordingType>() {
        @Override
        public RecordingType createFromParcel(Parcel in) {
            byte[] switches10 = SwordSwitches.switches10;
            if (switches10 != null && (switches10[229] >> 6 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(in, this, 23439);
                if (proxyOneArg.isSupported) {
                    return (RecordingType) proxyOneArg.result;
                }
            }
            RecordingType recordingType = new RecordingType();
            recordingType.mMediaType = in.readInt();
            recordingType.mRangeType = in.readInt();
            recordingType.mLoopType = in.readInt();
            // Only a byte of exactly 1 reads as true; any other byte, such as 2, reads as false.
            recordingType.mIsBeautiful30S = in.readByte() == 1;
            recordingType.mPhonographType = in.readInt();
            recordingType.mChorusType = in.readInt();
            recordingType.mSoloType = in.readInt();
            return recordingType;
        }

        @Override
        public RecordingType[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new RecordingType[size];
        }
    };
}
