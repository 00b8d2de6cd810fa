/*
 * Converts mail messages between received protocol objects, cached records, a Parcel and outgoing
 * send objects. Received items go through fromRecvInfo, which wraps each one in MailRecvData and
 * hands it to copyFrom. Cached records go through fromMailInfo. Outgoing items go through
 * toSendInfo. Each conversion method, writeToParcel and createFromParcel first tests one bit of
 * SwordSwitches.switches15. When that bit is set and SwordProxy reports the call as supported, the
 * method returns or ends with the proxy's outcome instead of running its own body.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import com.tencent.wesing.mailservice_interface.model.CellImageV2;
import com.tencent.wesing.mailservice_interface.model.CellToast;

import app.mail.cache.MailCacheData;
import app.mail.cache.MailRecvData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cytetro.MaiRecvInfo;
import cytetro.MaiSendInfo;

/**
 * One mail message: header fields shared by every message, plus one field per body kind, of which
 * the converters set the one matching cellType.
 */
public class MailData implements Parcelable, Serializable {

    private static final String TAG = "MailData";
    public long svrSeqno; // 服务器seq no
    public long no;

    public long uid;
    public long timestamp;
    public String clientKey;

    /**
     * Body kind: 1 CellTxt, 2 image, 3 CellActivity, 4 CellImgTxt, 5 CellUgc, 6 CellSpFollow, 7
     * CellFlowerGift, 8 CellKcoinGift, and in copyFrom also 9 CellToast; other values set no cell.
     */
    public int cellType;
    public String tips;

    /**
     * Stays 0 unless copyFrom copies recvData.sendFail into it, so it carries the received
     * send-failure value rather than a success flag.
     */
    public int success = 0;
    public boolean isLoading = false;

    public CellTxt cellTxt;
    public CellImg cellImg;
    public CellImageV2 cellImageV2;
    public CellImgTxt cellImgTxt;
    public CellUgc cellUgc;
    public CellSpFollow cellSpFollow;
    public CellFlowerGift cellFlowerGift;
    public CellKcoinGift cellKcoinGift;
    public CellActivity cellActivity;
    public CellToast cellToast;

    public static MailData fromRecvInfo(MaiRecvInfo recvInfo) {
        byte[] switches15 = SwordSwitches.switches15;
        // Tests bit 6 of byte 112: for a byte of 0x40, 0x40 >> 6 is 1 and & 1 keeps 1, so the call
        // goes to the proxy; a null switches15 array skips the test entirely.
        if (switches15 != null && (switches15[112] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(recvInfo, null, 34503);
            // When the proxy does not support the call, its result is ignored and the local
            // conversion below runs.
            if (result.isSupported) {
                return (MailData) result.result;
            }
        }
        MailData data = new MailData();
        // The raw receive info is wrapped in MailRecvData first, because copyFrom reads the
        // per-type cell fields from that wrapper.
        MailRecvData recvData = new MailRecvData(recvInfo);
        copyFrom(data, recvData);
        return data;
    }

    public static List<MailData> fromRecvInfoList(List<MaiRecvInfo> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[112] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, null, 34497);
            if (result.isSupported) {
                return (List<MailData>) result.result;
            }
        }
        List<MailData> ret = new ArrayList<MailData>();
        // A null list yields an empty mutable list rather than null; null elements inside a
        // non-null list are still passed one by one to fromRecvInfo.
        if (list == null) {
            return ret;
        }

        // Order is kept: output index i comes from input index i.
        for (MaiRecvInfo item : list) {
            ret.add(fromRecvInfo(item));
        }

        return ret;
    }

    public static MailData fromMailInfo(MailCacheData info) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[114] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(info, null, 34519);
            if (result.isSupported) {
                return (MailData) result.result;
            }
        }
        MailData data = new MailData();
        // A null record gives a MailData with default fields (cellType 0), so no cell is created.
        if (info == null) {
            return data;
        }

        data.svrSeqno = info.svrSeqno;
        data.uid = info.uid;
        data.timestamp = info.timestamp;
        data.clientKey = info.clientKey;
        data.cellType = info.cellType;
        data.tips = info.tips;

        // Cells are built field by field from the flat cache record. Type 2 fills cellImg here,
        // while copyFrom fills cellImageV2 for the same type. Type 9 falls to default and gets no
        // cell.
        switch (data.cellType) {
            case 1:
                data.cellTxt = new CellTxt();
                data.cellTxt.text = info.txt;
                break;
            case 2:
                data.cellImg = new CellImg();
                data.cellImg.img = info.img;
                break;
            case 4:
                data.cellImgTxt = new CellImgTxt();
                data.cellImgTxt.headTitle = info.headTitle;
                data.cellImgTxt.title = info.title;
                data.cellImgTxt.desc = info.description;
                data.cellImgTxt.imgUrl = info.imgUrl;
                data.cellImgTxt.jumpUrl = info.jumpUrl;
                data.cellImgTxt.thumbType = info.thumbType;
                break;
            case 5:
                data.cellUgc = new CellUgc();
                data.cellUgc.headTitle = info.headTitle;
                data.cellUgc.title = info.title;
                data.cellUgc.desc = info.description;
                data.cellUgc.imgUrl = info.imgUrl;
                // shareUrl and jumpUrl both receive the record's jumpUrl through one chained
                // assignment.
                data.cellUgc.shareUrl = data.cellUgc.jumpUrl = info.jumpUrl;
                data.cellUgc.ugcId = info.ugcId;
                data.cellUgc.ugcMask = info.ugcMask;
                data.cellUgc.songName = info.songName;
                data.cellUgc.singerName = info.singerName;
                data.cellUgc.listenCount = info.listenCount;
                data.cellUgc.commentCount = info.commentCount;
                data.cellUgc.giftCount = info.giftCount;
                data.cellUgc.scoreRank = info.scoreRank;
                data.cellUgc.ugcMid = info.ugcMid;
                data.cellUgc.ugcType = info.ugcType;
                data.cellUgc.ugcMaskExt = info.ugcMaskExt;
                break;
            case 6:
                data.cellSpFollow = new CellSpFollow();
                data.cellSpFollow.imgUrl = info.imgUrl;
                data.cellSpFollow.desc = info.description;
                data.cellSpFollow.jumpUrl = info.jumpUrl;
                data.cellSpFollow.ugcMask = info.ugcMask;
                data.cellSpFollow.title = info.title;
                data.cellSpFollow.ugcType = info.ugcType;
                data.cellSpFollow.ugcId = info.ugcId;
                data.cellSpFollow.uid = info.uid;
                data.cellSpFollow.timestamp = info.timestamp;
                break;
            case 7:
                data.cellFlowerGift = new CellFlowerGift();
                data.cellFlowerGift.uid = info.uid;
                data.cellFlowerGift.ugcType = info.ugcType;
                // Generic cache columns are renamed for this type: timestamp becomes giftTime,
                // imgUrl becomes coverUrl and description becomes giftDesc.
                data.cellFlowerGift.giftTime = info.timestamp;
                data.cellFlowerGift.flowerNum = info.flowerNum;
                data.cellFlowerGift.ugcId = info.ugcId;
                data.cellFlowerGift.coverUrl = info.imgUrl;
                data.cellFlowerGift.jumpUrl = info.jumpUrl;
                data.cellFlowerGift.nick = info.nick;
                data.cellFlowerGift.giftDesc = info.description;
                data.cellFlowerGift.logoUrl = info.logoUrl;
                break;
            case 8:
                data.cellKcoinGift = new CellKcoinGift();
                // Only uid is restored for this type; the other CellKcoinGift fields keep their
                // defaults.
                data.cellKcoinGift.uid = info.uid;
                break;
            case 3:
                data.cellActivity = new CellActivity();
                data.cellActivity.title = info.title;
                data.cellActivity.desc = info.description;
                data.cellActivity.imgUrl = info.imgUrl;
                data.cellActivity.jumpUrl = info.jumpUrl;
                data.cellActivity.tail = info.tail;
                break;
            default:
                break;
        }

        return data;
    }

    public static List<MailData> fromMailInfoList(List<MailCacheData> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[114] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, null, 34518);
            if (result.isSupported) {
                return (List<MailData>) result.result;
            }
        }
        List<MailData> ret = new ArrayList<MailData>();
        // Null and empty input both return a fresh empty list.
        if (list == null || list.isEmpty()) {
            return ret;
        }

        for (MailCacheData item : list) {
            ret.add(fromMailInfo(item));
        }

        return ret;
    }

    public static MaiSendInfo toSendInfo(MailData data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[113] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(data, null, 34510);
            if (result.isSupported) {
                return (MaiSendInfo) result.result;
            }
        }
        MaiSendInfo info = new MaiSendInfo();
        // A null item still produces a MaiSendInfo, left with its default fields.
        if (data == null) {
            return info;
        }

        // Only the client key and the cells encoded by MailRecvData.encodeCells go into the send
        // info; svrSeqno, uid, timestamp and tips are not copied.
        info.client_key = data.clientKey;
        info.map_info = MailRecvData.encodeCells(data);

        return info;
    }

    public static ArrayList<MaiSendInfo> toSendInfos(MailData data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[113] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(data, null, 34512);
            if (result.isSupported) {
                return (ArrayList<MaiSendInfo>) result.result;
            }
        }
        // Wraps the single item so the list converter does the work; toSendInfos(null) gives an
        // empty list, not a list holding one blank entry.
        List<MailData> list = new ArrayList<MailData>();
        if (data != null) {
            list.add(data);
        }

        return toSendInfoList(list);
    }

    public static ArrayList<MaiSendInfo> toSendInfoList(List<MailData> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[114] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, null, 34514);
            if (result.isSupported) {
                return (ArrayList<MaiSendInfo>) result.result;
            }
        }
        ArrayList<MaiSendInfo> ret = new ArrayList<MaiSendInfo>();
        if (list == null) {
            return ret;
        }

        // Each element maps to one entry, with null elements becoming a blank MaiSendInfo, so the
        // output size equals the input size.
        for (MailData item : list) {
            ret.add(toSendInfo(item));
        }

        return ret;
    }

    /**
     * Overwrites the header fields of data from recvData and sets the one cell field chosen by
     * cellType. Both arguments are dereferenced without a null check. Cell fields for other types
     * are left untouched.
     */
    public static void copyFrom(MailData data, MailRecvData recvData) {
        byte[] switches15 = SwordSwitches.switches15;
        // Because of the && chain, the proxy is asked only when the bit is set, and the body is
        // skipped only when the proxy reports support; being void, there is no result to return.
        if (switches15 != null && (switches15[113] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, recvData}, null, 34505).isSupported) {
            return;
        }
        data.svrSeqno = recvData.svrSeqno;
        data.uid = recvData.uid;
        data.timestamp = recvData.timestamp;
        data.clientKey = recvData.clientKey;
        data.cellType = recvData.cellType;
        data.tips = recvData.tips;
        data.success = recvData.sendFail;

        switch (data.cellType) {
            case 1:
                data.cellTxt = CellTxt.fromProto(recvData.txtCell);
                break;
            case 2:
                // Types 2 and 9 go through the Companion's fromJce; every other handled type uses
                // its cell class's fromProto.
                data.cellImageV2 = CellImageV2.Companion.fromJce((recvData.imgCell));
                break;
            case 4:
                data.cellImgTxt = CellImgTxt.fromProto(recvData.imageTextCell);
                break;
            case 5:
                data.cellUgc = CellUgc.fromProto(recvData.ugcCell);
                break;
            case 6:
                data.cellSpFollow = CellSpFollow.fromProto(recvData.specialFollowCell);
                break;
            case 7:
                data.cellFlowerGift = CellFlowerGift.fromProto(recvData.flowerGiftCell);
                break;
            case 8:
                data.cellKcoinGift = CellKcoinGift.fromProto(recvData.kbGiftCell);
                break;
            case 3:
                data.cellActivity = CellActivity.fromProto(recvData.activityCell);
                break;
            case 9:
                data.cellToast = CellToast.Companion.fromJce(recvData.toastCell);
                break;
            default:
                break;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[115] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 34521).isSupported) {
            return;
        }
        // The write order here is the read order in createFromParcel; adding, removing or moving a
        // field in one place without the other shifts every later read.
        dest.writeLong(svrSeqno);
        dest.writeLong(uid);
        dest.writeLong(timestamp);
        dest.writeString(clientKey);
        dest.writeInt(cellType);
        dest.writeString(tips);
        // writeParcelable accepts a null cell and writes a marker, so it comes back as null on
        // read.
        dest.writeParcelable(cellTxt, flags);
        dest.writeParcelable(cellImg, flags);
        dest.writeParcelable(cellImgTxt, flags);
        dest.writeParcelable(cellUgc, flags);
        dest.writeParcelable(cellActivity, flags);
    }

    public static final String LEFT = "left";
    public static final String RIGHT = "right";

    /**
     * Rebuilds a MailData from a Parcel filled by writeToParcel, reading in the same order.
     */
    public static final Creator<MailData> CREATOR = new Creator<MailData>() {
        @Override
        public MailData createFromParcel(Parcel in) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[110] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(in, this, 34486);
                if (result.isSupported) {
                    return (MailData) result.result;
                }
            }

            MailData data = new MailData();
            data.svrSeqno = in.readLong();
            data.uid = in.readLong();
            data.timestamp = in.readLong();
            data.clientKey = in.readString();
            data.cellType = in.readInt();
            data.tips = in.readString();
            // Each cell is loaded with the class loader of this anonymous Creator class.
            data.cellTxt = in.readParcelable((getClass().getClassLoader()));
            data.cellImg = in.readParcelable((getClass().getClassLoader()));
            data.cellImgTxt = in.readParcelable((getClass().getClassLoader()));
            data.cellUgc = in.readParcelable((getClass().getClassLoader()));
            data.cellActivity = in.readParcelable((getClass().getClassLoader()));
            return data;
        }

        @Override
        public MailData[] newArray(int size) {
            // Array factory required by Parcelable; entries start as null.
            return new MailData[size];
        }
    };
}
