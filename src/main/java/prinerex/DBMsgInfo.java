/*
 * Holds one message record as a JCE struct and converts it to and from tagged JCE form. writeTo
 * always emits every numeric field under a fixed tag. It emits text, content, the uid list, the
 * custom index and both byte maps only when they are non-null. readFrom reads the same tags back
 * in the same ascending order and passes each numeric field's current value as its default. The
 * static cache_ prototypes are shared by all instances and handed to the reader so it knows what
 * types to build for the list, the maps and the nested struct.
 */
package prinerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields are public and set directly by callers. Tags 0 to 15 and 19 to 22 are in use, and each
 * field's tag must be the same in readFrom and writeTo for a value to survive a round trip.
 */
public class DBMsgInfo extends JceStruct {

    /**
     * Shared by every instance and every readFrom call rather than copied per object. readFrom
     * passes it for tag 7 only to select byte-array decoding.
     */
    public static byte[] cache_content;
    /**
     * Prototype for tag 13; its one Long element is what makes the decoded list a list of longs.
     */
    public static ArrayList<Long> cache_groupRecvUids;
    public static DBMsgCustomIndex cache_customIdx;
    /**
     * Prototype for tag 20; its single Integer key and byte[] value fix both types of the decoded
     * map.
     */
    public static Map<Integer, byte[]> cache_customData;
    /**
     * Same shape as cache_customData but a separate map, used only for tag 21.
     */
    public static Map<Integer, byte[]> cache_privateData;
    private static final long serialVersionUID = 0L;
    public long sendUid = 0L;
    public long recvUid = 0L;
    public long groupId = 0L;
    public long clientKey = 0L;
    public int msgType = 0;
    public int msgSubType = 0;
    /**
     * Defaults to the empty string rather than null, so a fresh instance still writes tag 6. Only
     * an explicit null leaves tag 6 out of writeTo.
     */
    public String text = "";
    /**
     * Null by default, so tag 7 is omitted from writeTo until a caller or readFrom sets it.
     */
    public byte[] content = null;
    public long msgTime = 0L;
    public long mailSeq = 0L;
    public long sessionSeq = 0L;
    public int cas = 0;
    public int oneSideMail = 0;
    /**
     * Null by default, so tag 13 is omitted until a list is assigned.
     */
    public ArrayList<Long> groupRecvUids = null;
    public long mask = 0L;
    public long msgSeq = 0L;
    /**
     * Nested struct written under tag 19; null means no tag 19 is emitted.
     */
    public DBMsgCustomIndex customIdx = null;
    public Map<Integer, byte[]> customData = null;
    public Map<Integer, byte[]> privateData = null;
    /**
     * Written under tag 22, the highest tag in use; as a primitive it is emitted even when 0.
     */
    public long userMsgTime = 0L;

    // Prototype values that tell the reader which element types to decode
    static {
        cache_content = new byte[1];
        cache_content[0] = 0;
        cache_groupRecvUids = new ArrayList<>();
        cache_groupRecvUids.add(0L);
        cache_customIdx = new DBMsgCustomIndex();
        cache_customData = new HashMap<>();
        cache_customData.put(0, new byte[]{0});
        cache_privateData = new HashMap<>();
        cache_privateData.put(0, new byte[]{0});
    }

    /**
     * Leaves every field at its declared default. Because readFrom passes current values as
     * defaults, decoding into this instance leaves any absent numeric tag at 0.
     */
    public DBMsgInfo() {
    }

    /**
     * Each constructor in this chain assigns a prefix of the fields in declaration order and
     * leaves the rest at their defaults. For example, new DBMsgInfo(1L, 2L, 3L) gives sendUid 1,
     * recvUid 2, groupId 3, clientKey 0, text "" and content null.
     */
    public DBMsgInfo(long sendUid) {
        this.sendUid = sendUid;
    }

    public DBMsgInfo(long sendUid, long recvUid) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
    }

    /**
     * Passing null as text here replaces the "" default, so writeTo will then skip tag 6.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
    }

    /**
     * The array is kept by reference, not copied, so later changes the caller makes to it appear
     * in what writeTo emits.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
    }

    /**
     * The list is stored as given; an empty list is still written under tag 13, and only null
     * omits it.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, ArrayList<Long> groupRecvUids) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, ArrayList<Long> groupRecvUids, long mask) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, long msgSeq) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.msgSeq = msgSeq;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, long msgSeq, DBMsgCustomIndex customIdx) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.msgSeq = msgSeq;
        this.customIdx = customIdx;
    }

    /**
     * The map is stored by reference; the caller and this object share it after construction.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, long msgSeq, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.msgSeq = msgSeq;
        this.customIdx = customIdx;
        this.customData = customData;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, long msgSeq, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, Map<Integer, byte[]> privateData) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.msgSeq = msgSeq;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
    }

    /**
     * The only constructor that sets every field. Arguments map one to one onto the fields in
     * declaration order.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, String text, byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, long msgSeq, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, Map<Integer, byte[]> privateData, long userMsgTime) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.msgSeq = msgSeq;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
    }

    /**
     * Every read passes false for the required flag, so a missing tag does not stop decoding of
     * the remaining tags. Tags are read in the same ascending order writeTo emits them.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is the default returned when tag 0 is absent. On an instance that
        // already holds data, a missing tag therefore keeps the old value instead of resetting it
        // to 0.
        this.sendUid = jceInputStream.read(this.sendUid, 0, false);
        this.recvUid = jceInputStream.read(this.recvUid, 1, false);
        this.groupId = jceInputStream.read(this.groupId, 2, false);
        this.clientKey = jceInputStream.read(this.clientKey, 3, false);
        this.msgType = jceInputStream.read(this.msgType, 4, false);
        this.msgSubType = jceInputStream.read(this.msgSubType, 5, false);
        // Unlike the numeric reads, no default is passed, so what text becomes when tag 6 is
        // missing is decided by the stream, not by the field's prior value or its "" default.
        this.text = jceInputStream.readString(6, false);
        // cache_content is passed only to pick byte-array decoding for tag 7. content is
        // overwritten with whatever the stream returns.
        this.content = jceInputStream.read(cache_content, 7, false);
        this.msgTime = jceInputStream.read(this.msgTime, 8, false);
        this.mailSeq = jceInputStream.read(this.mailSeq, 9, false);
        this.sessionSeq = jceInputStream.read(this.sessionSeq, 10, false);
        this.cas = jceInputStream.read(this.cas, 11, false);
        this.oneSideMail = jceInputStream.read(this.oneSideMail, 12, false);
        // Unchecked raw cast; it holds only because cache_groupRecvUids carries a Long element, so
        // the decoded list contains longs.
        this.groupRecvUids = (ArrayList) jceInputStream.read(cache_groupRecvUids, 13, false);
        this.mask = jceInputStream.read(this.mask, 14, false);
        this.msgSeq = jceInputStream.read(this.msgSeq, 15, false);
        // Tag 19 follows tag 15 directly. No field here uses tags 16 to 18, so nothing under those
        // tags is kept.
        this.customIdx = (DBMsgCustomIndex) jceInputStream.read(cache_customIdx, 19, false);
        // Raw cast to Map; the Integer key and byte[] value types come from the cache_customData
        // prototype.
        this.customData = (Map) jceInputStream.read(cache_customData, 20, false);
        this.privateData = (Map) jceInputStream.read(cache_privateData, 21, false);
        this.userMsgTime = jceInputStream.read(this.userMsgTime, 22, false);
    }

    /**
     * Emits tags 0 to 22 in ascending order, matching readFrom. Primitive fields are always
     * written, even when 0, while reference fields are written only when non-null. A null field
     * therefore produces no tag, and readFrom then falls back to its default for that tag.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sendUid, 0);
        jceOutputStream.write(this.recvUid, 1);
        jceOutputStream.write(this.groupId, 2);
        jceOutputStream.write(this.clientKey, 3);
        jceOutputStream.write(this.msgType, 4);
        jceOutputStream.write(this.msgSubType, 5);
        // Reading the field once into a local makes the null check and the write use the same
        // reference.
        String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 6);
        }
        byte[] content = this.content;
        if (content != null) {
            // An empty array is non-null and so is still written under tag 7.
            jceOutputStream.write(content, 7);
        }
        jceOutputStream.write(this.msgTime, 8);
        jceOutputStream.write(this.mailSeq, 9);
        jceOutputStream.write(this.sessionSeq, 10);
        jceOutputStream.write(this.cas, 11);
        jceOutputStream.write(this.oneSideMail, 12);
        ArrayList<Long> groupRecvUids = this.groupRecvUids;
        if (groupRecvUids != null) {
            jceOutputStream.write(groupRecvUids, 13);
        }
        jceOutputStream.write(this.mask, 14);
        jceOutputStream.write(this.msgSeq, 15);
        DBMsgCustomIndex customIdx = this.customIdx;
        if (customIdx != null) {
            // The nested struct is encoded under tag 19 by the stream's JceStruct write.
            jceOutputStream.write(customIdx, 19);
        }
        Map<Integer, byte[]> customData = this.customData;
        if (customData != null) {
            jceOutputStream.write(customData, 20);
        }
        Map<Integer, byte[]> privateData = this.privateData;
        if (privateData != null) {
            jceOutputStream.write(privateData, 21);
        }
        // Written last because 22 is the highest tag.
        jceOutputStream.write(this.userMsgTime, 22);
    }
}
