/*
 * Carries a feed item's comment count and action type. fromProto fills them from a cell_comment
 * proto, and writeToParcel and CREATOR move the object through a Parcel. fromProto never sets
 * userId or commentId, so those two travel only through the parcel. As in the other cells, a
 * SwordSwitches bit can send each entry point to SwordProxy, and the proxy's result is used when
 * it reports support.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_comment;

public class CellComment implements Parcelable {
    public long num;
    public int actionType;
    /** The commenting user and the comment, which the recommend card reports; the proto cell doesn't carry them. */
    public long userId;
    public String commentId;

    public CellComment() {
    }

    /**
     * Unless the proxy answers, this always returns an instance; for a null proto it keeps the
     * defaults 0, 0, 0 and null.
     */
    public static CellComment fromProto(cell_comment cellComment) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[163] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellComment, null, 51707);
            if (result.isSupported) {
                return (CellComment) result.result;
            }
        }
        CellComment cell = new CellComment();
        if (cellComment != null) {
            cell.actionType = cellComment.actiontype;
            cell.num = cellComment.num;
        }
        return cell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[162] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51699);
            if (result.isSupported) {
                return;
            }
        }
        // Long, int, long, then string; createFromParcel reads them in this same order.
        dest.writeLong(this.num);
        dest.writeInt(this.actionType);
        dest.writeLong(this.userId);
        dest.writeString(this.commentId);
    }

    public static final Creator<CellComment> CREATOR = new Creator<CellComment>() {
        @Override
        public CellComment createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[161] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51695);
                if (result.isSupported) {
                    return (CellComment) result.result;
                }
            }
            // Each read must match a write in writeToParcel, one for one. A new field has to be
            // added to both methods at the same position, or all later reads shift.
            CellComment cell = new CellComment();
            cell.num = source.readLong();
            cell.actionType = source.readInt();
            cell.userId = source.readLong();
            cell.commentId = source.readString();
            return cell;
        }

        @Override
        public CellComment[] newArray(int size) {
            return new CellComment[size];
        }
    };
}
