/*
 * Show-info card model. fromJce reads the cell type, then decodes the embedded show bytes
 * (vctShow) as a live cell when the type is 14 or as a KTV cell otherwise, and converts the friend
 * list through User.fromJce. fromJce fills only one of ktv and live; the other stays null. The
 * Parcelable pair moves ktv, friendNum, cellType, live and recReason in that order. friends is not
 * part of the parcel, so it is null on a parceled copy. Entry points may first be answered by
 * SwordProxy when their bit in SwordSwitches.switches22 is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

import jce.JceEncoder;

import torlevex.cell_ktv;
import torlevex.cell_live;
import torlevex.s_user;
import torlevex.show_info;

public class ShowInfo implements Parcelable {
    public int cellType = 0; // cell类型
    public CellKtv ktv = null; // cellType!=14时有效
    public CellLive live = null; //cellType=14时有效
    // 好友列表
    public ArrayList<User> friends = null;
    public String recReason = ""; // 推荐语
    public int friendNum = 0; // 好友个数

    public static ShowInfo fromJce(show_info data) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[171] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(data, null, 51774);
            if (proxyResult.isSupported) {
                return (ShowInfo) proxyResult.result;
            }
        }

        // A null struct gives a null result, so callers must check before use.
        if (null != data) {
            ShowInfo info = new ShowInfo();
            info.cellType = data.iCellType;
            info.friendNum = data.iFriendNum;
            // The type decides how the same byte field is decoded: 14 goes to cell_live, and any
            // other value, including the default 0, goes to cell_ktv.
            if (info.cellType == 14) {
                                // live
                info.live = CellLive.fromJce(JceEncoder.decodeStruct(cell_live.class, data.vctShow));
            } else {
                                // ktv
                info.ktv = CellKtv.fromJce(JceEncoder.decodeStruct(cell_ktv.class, data.vctShow));
            }
            // friends stays null when the struct has no list; an empty struct list gives an empty
            // ArrayList.
            if (data.vctFriendInfo != null) {
                info.friends = new ArrayList<>();
                                for (s_user user : data.vctFriendInfo) {
                    // Null entries are skipped, so friends can be shorter than the struct list.
                    // friendNum comes separately from iFriendNum and is not recomputed from it.
                    if (null == user)
                        continue;
                    User u = User.fromJce(user);
                    info.friends.add(u);
                }
            }
            // This replaces the "" default with the struct value, which may be null.
            info.recReason = data.strRecReason;
            return info;

        } else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[171] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51772);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Both ktv and live are written and either may be null. writeParcelable stores the class
        // name, so a null reads back as null.
        dest.writeParcelable(ktv, flags);
        dest.writeInt(friendNum);
        dest.writeInt(cellType);
        dest.writeParcelable(live, flags);
        dest.writeString(recReason);
    }

    public static final Creator<ShowInfo> CREATOR = new Creator<ShowInfo>() {

        @Override
        public ShowInfo createFromParcel(Parcel source) {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[170] >> 5) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 51766);
                if (proxyResult.isSupported) {
                    return (ShowInfo) proxyResult.result;
                }
            }

            ShowInfo info = new ShowInfo();
            // Each cell is read with its own class's loader, in exactly the order writeToParcel
            // used; friends is not read, so it stays null.
            info.ktv = source.readParcelable(CellKtv.class.getClassLoader());
            info.friendNum = source.readInt();
            info.cellType = source.readInt();
            info.live = source.readParcelable(CellLive.class.getClassLoader());
            info.recReason = source.readString();
            return info;
        }

        @Override
        public ShowInfo[] newArray(int size) {
            return new ShowInfo[size];
        }
    };

}
