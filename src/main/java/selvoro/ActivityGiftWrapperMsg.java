/*
 * Holds one gift-related record of fifteen fields and converts it to and from the JCE tagged
 * binary format through readFrom and writeTo. Each field is bound to a fixed tag from 0 to 14.
 * Both methods walk those tags in the same ascending order, so a field's tag number must stay the
 * same on every side that exchanges this struct. Each constructor sets a leading run of fields in
 * tag order and leaves the rest at their declared defaults, zero or the empty string.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ActivityGiftWrapperMsg extends JceStruct {

    private static final long serialVersionUID = 0;

    /**
     * Tag 0. Every numeric field starts at 0. readFrom keeps that value when the field's tag is
     * absent from the input, unless something changed the field before the read.
     */
    public long AnchorID = 0;

    public long UserID = 0;

    public long GuestID = 0;

    public long GroupID = 0;

    /**
     * Price, Num, GiftID and the later numeric fields are 32-bit ints, unlike the long IDs and Ts,
     * so a value above Integer.MAX_VALUE cannot be held in them.
     */
    public int Price = 0;

    public int Num = 0;

    public int GiftID = 0;

    public long Ts = 0;

    /**
     * Starts as the empty string, but readFrom replaces it with whatever readString returns for
     * tag 8, and callers may set it to null, in which case writeTo leaves tag 8 out.
     */
    public String BillNo = "";

    public int TrackGroupType = 0;
    public String AppID = "";
    public int GiftType = 0;

    public int IAnonymous = 0;
    public int ISOCountryID = 0;
    public int IsPk = 0;

    public ActivityGiftWrapperMsg() {
    }

    /**
     * Sets tag 0 only, and every other field keeps its declared default. Each longer constructor
     * adds the next field in tag order, so no constructor sets a later field without also taking
     * all earlier ones.
     */
    public ActivityGiftWrapperMsg(long AnchorID) {
        this.AnchorID = AnchorID;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts, String BillNo) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
        this.BillNo = BillNo;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts, String BillNo, int TrackGroupType) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
        this.BillNo = BillNo;
        this.TrackGroupType = TrackGroupType;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts, String BillNo, int TrackGroupType, String AppID) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
        this.BillNo = BillNo;
        this.TrackGroupType = TrackGroupType;
        this.AppID = AppID;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts, String BillNo, int TrackGroupType, String AppID, int GiftType) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
        this.BillNo = BillNo;
        this.TrackGroupType = TrackGroupType;
        this.AppID = AppID;
        this.GiftType = GiftType;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts, String BillNo, int TrackGroupType, String AppID, int GiftType, int IAnonymous) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
        this.BillNo = BillNo;
        this.TrackGroupType = TrackGroupType;
        this.AppID = AppID;
        this.GiftType = GiftType;
        this.IAnonymous = IAnonymous;
    }

    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts, String BillNo, int TrackGroupType, String AppID, int GiftType, int IAnonymous, int ISOCountryID) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
        this.BillNo = BillNo;
        this.TrackGroupType = TrackGroupType;
        this.AppID = AppID;
        this.GiftType = GiftType;
        this.IAnonymous = IAnonymous;
        this.ISOCountryID = ISOCountryID;
    }

    /**
     * Sets all fifteen fields. BillNo and AppID are stored as given, null included, and a null one
     * makes writeTo skip its tag.
     */
    public ActivityGiftWrapperMsg(long AnchorID, long UserID, long GuestID, long GroupID, int Price, int Num, int GiftID, long Ts, String BillNo, int TrackGroupType, String AppID, int GiftType, int IAnonymous, int ISOCountryID, int IsPk) {
        this.AnchorID = AnchorID;
        this.UserID = UserID;
        this.GuestID = GuestID;
        this.GroupID = GroupID;
        this.Price = Price;
        this.Num = Num;
        this.GiftID = GiftID;
        this.Ts = Ts;
        this.BillNo = BillNo;
        this.TrackGroupType = TrackGroupType;
        this.AppID = AppID;
        this.GiftType = GiftType;
        this.IAnonymous = IAnonymous;
        this.ISOCountryID = ISOCountryID;
        this.IsPk = IsPk;
    }

    /**
     * Reads tags 0 to 14 in ascending order, the same order writeTo emits them, and treats every
     * tag as optional. For numeric fields the current value is passed as the fallback, so an
     * absent tag leaves the field unchanged. For example, input carrying only tags 0 to 7 leaves
     * TrackGroupType, GiftType, IAnonymous, ISOCountryID and IsPk at whatever they held before the
     * call.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.AnchorID = _os.read(this.AnchorID, 0, false);
        this.UserID = _os.read(this.UserID, 1, false);
        this.GuestID = _os.read(this.GuestID, 2, false);
        this.GroupID = _os.read(this.GroupID, 3, false);
        this.Price = _os.read(this.Price, 4, false);
        this.Num = _os.read(this.Num, 5, false);
        this.GiftID = _os.read(this.GiftID, 6, false);
        this.Ts = _os.read(this.Ts, 7, false);
        // readString takes no fallback value, so an absent tag 8 does not preserve the old BillNo;
        // the field gets whatever readString yields in that case, and the same holds for AppID on
        // tag 10.
        this.BillNo = _os.readString(8, false);
        this.TrackGroupType = _os.read(this.TrackGroupType, 9, false);
        this.AppID = _os.readString(10, false);
        this.GiftType = _os.read(this.GiftType, 11, false);
        this.IAnonymous = _os.read(this.IAnonymous, 12, false);
        this.ISOCountryID = _os.read(this.ISOCountryID, 13, false);
        // IsPk uses the highest tag. A new field would take tag 15 and must be added to both
        // readFrom and writeTo without reusing any number from 0 to 14.
        this.IsPk = _os.read(this.IsPk, 14, false);

    }

    /**
     * Every numeric field is written on each call, zeros included; only the two string fields are
     * conditional.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.AnchorID, 0);
        _os.write(this.UserID, 1);
        _os.write(this.GuestID, 2);
        _os.write(this.GroupID, 3);
        _os.write(this.Price, 4);
        _os.write(this.Num, 5);
        _os.write(this.GiftID, 6);
        _os.write(this.Ts, 7);
        // A null BillNo is skipped rather than written, so tag 8 is simply missing. With BillNo
        // null and AppID set, the output carries tags 0 to 7 and 9 to 14.
        if (this.BillNo != null) {
            _os.write(this.BillNo, 8);
        }
        _os.write(this.TrackGroupType, 9);
        // Same rule for tag 10. If both strings are null, thirteen of the fifteen tags are
        // written.
        if (this.AppID != null) {
            _os.write(this.AppID, 10);
        }
        _os.write(this.GiftType, 11);
        _os.write(this.IAnonymous, 12);
        _os.write(this.ISOCountryID, 13);
        _os.write(this.IsPk, 14);
    }


}
