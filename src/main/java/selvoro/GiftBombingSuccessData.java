/*
 * Carries one gift-bombing success event of six fields, including a list of Long values in
 * vctRounds, and encodes it in the JCE tagged format under tags 0 to 5. Instances are built by the
 * constructors or filled by readFrom, then sent by writeTo.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftBombingSuccessData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uActId = 0L;
    public String strRoomId = "";
    /**
     * Unlike the String field, vctRounds starts as null, so an instance built without it writes no
     * tag 2.
     */
    public ArrayList<Long> vctRounds = null;
    public long uTime = 0L;
    public long uTriggerUid = 0L;
    public long uLuckyTriggerTimes = 0L;

    public GiftBombingSuccessData() { }

    public GiftBombingSuccessData(long uActId) {
        this.uActId = uActId;
    }

    public GiftBombingSuccessData(long uActId, String strRoomId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
    }

    public GiftBombingSuccessData(long uActId, String strRoomId, ArrayList<Long> vctRounds) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.vctRounds = vctRounds;
    }

    public GiftBombingSuccessData(long uActId, String strRoomId, ArrayList<Long> vctRounds, long uTime) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.vctRounds = vctRounds;
        this.uTime = uTime;
    }

    public GiftBombingSuccessData(long uActId, String strRoomId, ArrayList<Long> vctRounds, long uTime, long uTriggerUid) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.vctRounds = vctRounds;
        this.uTime = uTime;
        this.uTriggerUid = uTriggerUid;
    }

    public GiftBombingSuccessData(long uActId, String strRoomId, ArrayList<Long> vctRounds, long uTime, long uTriggerUid, long uLuckyTriggerTimes) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.vctRounds = vctRounds;
        this.uTime = uTime;
        this.uTriggerUid = uTriggerUid;
        this.uLuckyTriggerTimes = uLuckyTriggerTimes;
    }

    /**
     * cache_vctRounds is a shared sample list, not data. readFrom passes it so the decoder has a
     * typed template for the list, and its single 0L entry supplies the element type. The static
     * block below fills it once, before any readFrom can run.
     */
    public static ArrayList<Long> cache_vctRounds = new ArrayList<Long>();

    static {
        cache_vctRounds.add(0L);
    }

    /**
     * As in the other structs, each long keeps its current value when its tag is absent. The list
     * is decoded against cache_vctRounds and cast to ArrayList<Long>, so the old vctRounds is
     * never passed as its default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uActId = jceInputStream.read(this.uActId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.vctRounds = (ArrayList<Long>) jceInputStream.read(cache_vctRounds, 2, false);
        this.uTime = jceInputStream.read(this.uTime, 3, false);
        this.uTriggerUid = jceInputStream.read(this.uTriggerUid, 4, false);
        this.uLuckyTriggerTimes = jceInputStream.read(this.uLuckyTriggerTimes, 5, false);
    }

    /**
     * uActId, uTime, uTriggerUid and uLuckyTriggerTimes are always written; strRoomId and
     * vctRounds are written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.vctRounds != null) {
            jceOutputStream.write(this.vctRounds, 2);
        }
        jceOutputStream.write(this.uTime, 3);
        jceOutputStream.write(this.uTriggerUid, 4);
        jceOutputStream.write(this.uLuckyTriggerTimes, 5);
    }
}
