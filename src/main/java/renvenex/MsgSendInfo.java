/*
 * Holds the parameters of one outgoing message as a JCE struct that can be written to, and rebuilt
 * from, a tagged binary stream. The parameters are sender, receiver, group, type codes, text and
 * binary body, recipient list, mask, custom index and custom data. Constructors only assign
 * fields. writeTo emits each field under a fixed numeric tag and readFrom reads the same tags
 * back, so the two methods must stay aligned tag for tag. Every instance shares the static cache_
 * values, and in this class only readFrom uses them, as prototypes that tell the stream what to
 * build for the array, list, struct and map fields.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import prinerex.DBMsgCustomIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MsgSendInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype for tag 6. The decoder uses its type, not its single zero byte, when it rebuilds
     * content.
     */
    public static byte[] cache_content;
    /**
     * Prototype for tag 9. Its one Long element tells the decoder that list items are longs.
     */
    public static ArrayList<Long> cache_groupRecvUids;
    /**
     * Prototype for tag 19. readFrom passes it so the stream knows which struct type to build for
     * customIdx.
     */
    public static DBMsgCustomIndex cache_customIdx;
    /**
     * Prototype for tag 20. Its single entry fixes the key type as Integer and the value type as
     * byte array for decoding.
     */
    public static Map<Integer, byte[]> cache_customData;
    public long sendUid;
    public long recvUid;
    public long groupId;
    public int msgType;
    public int msgSubType;
    public String text;
    public byte[] content;
    public long clientKey;
    public int oneSideMail;
    /**
     * Null by default. writeTo emits tag 9 only when this is set, so an empty list and a null list
     * produce different streams.
     */
    public ArrayList<Long> groupRecvUids;
    public long mask;
    public DBMsgCustomIndex customIdx;
    public Map<Integer, byte[]> customData;
    public int cbSwitch;
    public long userMsgTime;

    static {
        // Each container prototype is given one element or entry because JCE takes container
        // element types from a sample item; generic parameters are erased at run time.
        cache_content = new byte[1];
        cache_content[0] = 0;
        cache_groupRecvUids = new ArrayList<>();
        cache_groupRecvUids.add(0L);
        // A plain new instance is enough here, since the decoder builds its result from this
        // object's type.
        cache_customIdx = new DBMsgCustomIndex();
        cache_customData = new HashMap<>();
        cache_customData.put(0, new byte[]{0});
    }

    /**
     * Numbers start at zero, text at the empty string and every other reference at null. A default
     * instance therefore writes tags 0 to 5, 7, 8, 10, 21 and 22. It skips content, groupRecvUids,
     * customIdx and customData.
     */
    public MsgSendInfo() {
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.groupId = 0L;
        this.msgType = 0;
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
    }

    /**
     * Telescoping overloads: each takes the first N fields in tag order and gives the remaining
     * ones the same defaults as the no-argument constructor. For example, new MsgSendInfo(7L, 9L)
     * leaves groupId, msgType and msgSubType at 0 and text at "".
     */
    public MsgSendInfo(long sendUid) {
        this.recvUid = 0L;
        this.groupId = 0L;
        this.msgType = 0;
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
    }

    public MsgSendInfo(long sendUid, long recvUid) {
        this.groupId = 0L;
        this.msgType = 0;
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId) {
        this.msgType = 0;
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType) {
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType) {
        this.text = "";
        this.content = null;
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
    }

    /**
     * text is stored as given, so a null here means writeTo leaves tag 5 out of the stream.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text) {
        this.content = null;
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
    }

    /**
     * The array is kept by reference, not copied, so later changes by the caller show up in what
     * writeTo emits.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content) {
        this.clientKey = 0L;
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey) {
        this.oneSideMail = 0;
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail) {
        this.groupRecvUids = null;
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
    }

    /**
     * The list is stored by reference, so edits the caller makes after construction change what is
     * serialized under tag 9.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids) {
        this.mask = 0L;
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask) {
        this.customIdx = null;
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx) {
        this.customData = null;
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData) {
        this.cbSwitch = 0;
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
    }

    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch) {
        this.userMsgTime = 0L;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
    }

    /**
     * Sets every field with no checks. Null text, content, list, index or map are accepted and are
     * simply omitted by writeTo.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
    }

    /**
     * Every tag is read as optional. For primitive fields the current value is passed as the
     * fallback, so if the stream lacks a tag, that field keeps what it held before. Reference
     * fields are overwritten with whatever the stream yields.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.sendUid = _is.read(this.sendUid, 0, false);
        this.recvUid = _is.read(this.recvUid, 1, false);
        this.groupId = _is.read(this.groupId, 2, false);
        this.msgType = _is.read(this.msgType, 3, false);
        this.msgSubType = _is.read(this.msgSubType, 4, false);
        // Unlike the primitives, no fallback is passed for text, so its earlier value is not
        // carried over when tag 5 is absent.
        this.text = _is.readString(5, false);
        // The result is a newly decoded array. cache_content only signals the byte-array type.
        this.content = _is.read(cache_content, 6, false);
        this.clientKey = _is.read(this.clientKey, 7, false);
        this.oneSideMail = _is.read(this.oneSideMail, 8, false);
        // Unchecked cast: the element type comes from the Long in cache_groupRecvUids, not from
        // the declared generic type.
        this.groupRecvUids = (ArrayList<Long>) _is.read(cache_groupRecvUids, 9, false);
        this.mask = _is.read(this.mask, 10, false);
        // Tags jump from 10 to 19 here. This class neither reads nor writes tags 11 to 18, and the
        // decoder passes over any such fields it meets while seeking tag 19.
        this.customIdx = (DBMsgCustomIndex) _is.read(cache_customIdx, 19, false);
        // Unchecked cast: the key and value types are taken from the single entry in
        // cache_customData.
        this.customData = (Map<Integer, byte[]>) _is.read(cache_customData, 20, false);
        this.cbSwitch = _is.read(this.cbSwitch, 21, false);
        // userMsgTime has the highest tag, so adding a field after it needs a tag above 22 in both
        // methods.
        this.userMsgTime = _is.read(this.userMsgTime, 22, false);
    }

    /**
     * Fields go out in ascending tag order, the same order readFrom seeks them in. Primitive
     * fields are always written, even when zero. Each reference field is written only when it is
     * non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.sendUid, 0);
        _os.write(this.recvUid, 1);
        _os.write(this.groupId, 2);
        _os.write(this.msgType, 3);
        _os.write(this.msgSubType, 4);
        // The field is read once into a local, so the null check and the write see the same
        // reference.
        String str = this.text;
        if (str != null) {
            _os.write(str, 5);
        }
        byte[] content = this.content;
        if (content != null) {
            _os.write(content, 6);
        }
        _os.write(this.clientKey, 7);
        _os.write(this.oneSideMail, 8);
        ArrayList<Long> arrayList = this.groupRecvUids;
        if (arrayList != null) {
            _os.write(arrayList, 9);
        }
        // mask is written even when 0, so readers always receive tag 10 from this class.
        _os.write(this.mask, 10);
        DBMsgCustomIndex customIdx = this.customIdx;
        if (customIdx != null) {
            // Written at tag 19, matching the tag readFrom uses with cache_customIdx.
            _os.write(customIdx, 19);
        }
        Map<Integer, byte[]> map = this.customData;
        if (map != null) {
            _os.write(map, 20);
        }
        // cbSwitch and userMsgTime are both primitives, so they are written unconditionally at
        // tags 21 and 22.
        _os.write(this.cbSwitch, 21);
        _os.write(this.userMsgTime, 22);
    }
}
