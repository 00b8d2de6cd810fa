/*
 * Holds the fields of a mike-state request and moves them to and from a JCE stream. writeTo emits
 * each field under a fixed tag from 0 to 8, and readFrom assigns each field from the tag with the
 * same number. The two methods must keep the same tag for each field, or a value written for one
 * field is read back into another. Each constructor sets a leading run of fields in declaration
 * order and leaves the rest at their initializer values. The static cache_vctBlackList is shared
 * by all instances and is handed to the stream call that reads the list at tag 7.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvSetMikeStatReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance. The static block at the end of the class fills it with a single 0L
     * when the class loads, so it is populated before any readFrom can pass it along.
     */
    public static ArrayList<Long> cache_vctBlackList;
    public String strRoomId = "";
    public String strMikeId = "";
    public int iActionType = 0;
    public String strShowId = "";
    public String strDeviceInfo = "";
    public int iChangeAll = 0;
    public int iSource = 0;
    /**
     * Null unless the eight- or nine-argument constructor or readFrom sets it; writeTo omits tag 7
     * entirely while it is null.
     */
    public ArrayList<Long> vctBlackList = null;
    /**
     * Starts at 3, not 0 like the other numbers. It is written at tag 8 on every call, so a
     * request built with fewer than nine constructor arguments sends 3.
     */
    public long uTargetMikeTypeMask = 3;

    /**
     * Leaves every field at its initializer: empty strings, zero ints, a null list and a mask of
     * 3. The fields are public and can be assigned after construction.
     */
    public FriendKtvSetMikeStatReq() {
    }

    public FriendKtvSetMikeStatReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId, int iActionType) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iActionType = iActionType;
    }

    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId, int iActionType, String strShowId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iActionType = iActionType;
        this.strShowId = strShowId;
    }

    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId, int iActionType, String strShowId, String strDeviceInfo) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iActionType = iActionType;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
    }

    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId, int iActionType, String strShowId, String strDeviceInfo, int iChangeAll) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iActionType = iActionType;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iChangeAll = iChangeAll;
    }

    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId, int iActionType, String strShowId, String strDeviceInfo, int iChangeAll, int iSource) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iActionType = iActionType;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iChangeAll = iChangeAll;
        this.iSource = iSource;
    }

    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId, int iActionType, String strShowId, String strDeviceInfo, int iChangeAll, int iSource, ArrayList<Long> vctBlackList) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iActionType = iActionType;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iChangeAll = iChangeAll;
        this.iSource = iSource;
        this.vctBlackList = vctBlackList;
    }

    /**
     * The only constructor that sets every field; the shorter ones above set a leading subset in
     * the same parameter order.
     */
    public FriendKtvSetMikeStatReq(String strRoomId, String strMikeId, int iActionType, String strShowId, String strDeviceInfo, int iChangeAll, int iSource, ArrayList<Long> vctBlackList, long uTargetMikeTypeMask) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iActionType = iActionType;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iChangeAll = iChangeAll;
        this.iSource = iSource;
        this.vctBlackList = vctBlackList;
        this.uTargetMikeTypeMask = uTargetMikeTypeMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each call pairs a field with the same tag that writeTo uses for it. For the int and long
        // fields, the field's current value is passed in along with the tag.
        this.strRoomId = jceInputStream.y(0, false);
        this.strMikeId = jceInputStream.y(1, false);
        this.iActionType = jceInputStream.e(this.iActionType, 2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.strDeviceInfo = jceInputStream.y(4, false);
        this.iChangeAll = jceInputStream.e(this.iChangeAll, 5, false);
        this.iSource = jceInputStream.e(this.iSource, 6, false);
        // The shared cache list goes in with tag 7, and the result is cast to a raw ArrayList, so
        // the element type is not checked at this line.
        this.vctBlackList = (ArrayList) jceInputStream.h(cache_vctBlackList, 7, false);
        this.uTargetMikeTypeMask = jceInputStream.f(this.uTargetMikeTypeMask, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so its tag is absent from the output; a
        // field still holding its default empty string is written.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strMikeId != null) {
            jceOutputStream.m(this.strMikeId, 1);
        }
        // Primitive fields have no null case and are written on every call, even at their default
        // of 0.
        jceOutputStream.i(this.iActionType, 2);
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 3);
        }
        if (this.strDeviceInfo != null) {
            jceOutputStream.m(this.strDeviceInfo, 4);
        }
        jceOutputStream.i(this.iChangeAll, 5);
        jceOutputStream.i(this.iSource, 6);
        // A null list leaves tag 7 out of the output, while an empty list is still passed to the
        // stream.
        if (this.vctBlackList != null) {
            jceOutputStream.n(this.vctBlackList, 7);
        }
        jceOutputStream.j(this.uTargetMikeTypeMask, 8);
    }

    static {
        // Runs once when the class loads, so the cache holds one 0L before any instance reads from
        // a stream.
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctBlackList = arrayList;
        arrayList.add(0L);
    }
}
