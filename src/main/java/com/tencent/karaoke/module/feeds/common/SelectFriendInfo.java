package com.tencent.karaoke.module.feeds.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A friend offered on the friend picker: who it is, how its avatar and name show, and whether it
 * is picked. The picker hands the picked ones on as the "select_result" extra.
 */
public class SelectFriendInfo implements Parcelable {

    public long uid;
    public String nickName;
    public long headUptime;
    public long level;
    public Map<Integer, String> authInfo = new HashMap<>();
    public boolean isChecked;

    public SelectFriendInfo() {
    }

    protected SelectFriendInfo(Parcel in) {
        uid = in.readLong();
        nickName = in.readString();
        headUptime = in.readLong();
        level = in.readLong();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            authInfo.put(in.readInt(), in.readString());
        }
        isChecked = in.readByte() != 0;
    }

    /** isChecked, under the name the share report reads. */
    public boolean isSelected() {
        return isChecked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nickName);
        dest.writeLong(headUptime);
        dest.writeLong(level);
        Map<Integer, String> auth = authInfo == null ? new HashMap<Integer, String>() : authInfo;
        dest.writeInt(auth.size());
        for (Map.Entry<Integer, String> entry : auth.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectFriendInfo> CREATOR = new Creator<SelectFriendInfo>() {
        @Override
        public SelectFriendInfo createFromParcel(Parcel in) {
            return new SelectFriendInfo(in);
        }

        @Override
        public SelectFriendInfo[] newArray(int size) {
            return new SelectFriendInfo[size];
        }
    };
}
