/*
 * Bundles a gift pool's settings and encodes them with JCE under tags 0 through 7. The settings
 * are a list of gift groups, a reserve gift id and price, an unpaid gift id, count and probability
 * value, a flower maximum, and a list of whale gift groups. Scalars are always written, and each
 * list is written only when it is non-null. readFrom treats every tag as optional, so a missing
 * scalar keeps its present value and a missing list does not fail the decode. Constructors take a
 * growing prefix of the fields in tag order.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 礼物池
 */
public class GiftPool extends JceStruct {
    /**
     * Static sample lists with one default element each, shared by all instances. readFrom passes
     * them to the JCE reader so it knows that tag 0 holds GiftGroup elements and tag 7 holds
     * WhaleGiftGroup elements.
     */
    public static ArrayList<GiftGroup> cache_vctGiftGroup;
    public static ArrayList<WhaleGiftGroup> cache_vctWhaleGiftGroup;
    private static final long serialVersionUID = 0;
    public long uFlowerMaxNum;
    public long uReserveGiftId;
    public long uReservePrice;
    public long uUnpaidGiftId;
    public long uUnpaidGiftNum;
    public long uUnpaidGiftProbability;
    public ArrayList<GiftGroup> vctGiftGroup;
    public ArrayList<WhaleGiftGroup> vctWhaleGiftGroup;

    static {
        // Runs once when the class loads, so the samples are in place before any readFrom call
        // uses them.
        ArrayList<GiftGroup> arrayList = new ArrayList<>();
        cache_vctGiftGroup = arrayList;
        arrayList.add(new GiftGroup());
        ArrayList<WhaleGiftGroup> arrayList2 = new ArrayList<>();
        cache_vctWhaleGiftGroup = arrayList2;
        arrayList2.add(new WhaleGiftGroup());
    }

    /**
     * The no-arg form is the usual target for readFrom: both lists start null and every long
     * starts at 0, so any scalar tag absent from the input decodes as 0.
     */
    public GiftPool() {
        this.vctGiftGroup = null;
        this.uReserveGiftId = 0L;
        this.uReservePrice = 0L;
        this.uUnpaidGiftId = 0L;
        this.uUnpaidGiftNum = 0L;
        this.uFlowerMaxNum = 0L;
        this.uUnpaidGiftProbability = 0L;
        this.vctWhaleGiftGroup = null;
    }

    /**
     * Each constructor sets the parameters it receives and zeroes or nulls the rest. Parameter
     * order follows tag order, so GiftPool(groups, 101, 50) sets tags 0 to 2 and leaves tags 3 to
     * 6 at 0 and tag 7 null.
     */
    public GiftPool(ArrayList<GiftGroup> vctGiftGroup) {
        this.uReserveGiftId = 0L;
        this.uReservePrice = 0L;
        this.uUnpaidGiftId = 0L;
        this.uUnpaidGiftNum = 0L;
        this.uFlowerMaxNum = 0L;
        this.uUnpaidGiftProbability = 0L;
        this.vctWhaleGiftGroup = null;
        this.vctGiftGroup = vctGiftGroup;
    }

    public GiftPool(ArrayList<GiftGroup> vctGiftGroup, long uReserveGiftId) {
        this.uReservePrice = 0L;
        this.uUnpaidGiftId = 0L;
        this.uUnpaidGiftNum = 0L;
        this.uFlowerMaxNum = 0L;
        this.uUnpaidGiftProbability = 0L;
        this.vctWhaleGiftGroup = null;
        this.vctGiftGroup = vctGiftGroup;
        this.uReserveGiftId = uReserveGiftId;
    }

    public GiftPool(ArrayList<GiftGroup> vctGiftGroup, long uReserveGiftId, long uReservePrice) {
        this.uUnpaidGiftId = 0L;
        this.uUnpaidGiftNum = 0L;
        this.uFlowerMaxNum = 0L;
        this.uUnpaidGiftProbability = 0L;
        this.vctWhaleGiftGroup = null;
        this.vctGiftGroup = vctGiftGroup;
        this.uReserveGiftId = uReserveGiftId;
        this.uReservePrice = uReservePrice;
    }

    public GiftPool(ArrayList<GiftGroup> vctGiftGroup, long uReserveGiftId, long uReservePrice, long uUnpaidGiftId) {
        this.uUnpaidGiftNum = 0L;
        this.uFlowerMaxNum = 0L;
        this.uUnpaidGiftProbability = 0L;
        this.vctWhaleGiftGroup = null;
        this.vctGiftGroup = vctGiftGroup;
        this.uReserveGiftId = uReserveGiftId;
        this.uReservePrice = uReservePrice;
        this.uUnpaidGiftId = uUnpaidGiftId;
    }

    public GiftPool(ArrayList<GiftGroup> vctGiftGroup, long uReserveGiftId, long uReservePrice, long uUnpaidGiftId, long uUnpaidGiftNum) {
        this.uFlowerMaxNum = 0L;
        this.uUnpaidGiftProbability = 0L;
        this.vctWhaleGiftGroup = null;
        this.vctGiftGroup = vctGiftGroup;
        this.uReserveGiftId = uReserveGiftId;
        this.uReservePrice = uReservePrice;
        this.uUnpaidGiftId = uUnpaidGiftId;
        this.uUnpaidGiftNum = uUnpaidGiftNum;
    }

    public GiftPool(ArrayList<GiftGroup> vctGiftGroup, long uReserveGiftId, long uReservePrice, long uUnpaidGiftId, long uUnpaidGiftNum, long uFlowerMaxNum) {
        this.uUnpaidGiftProbability = 0L;
        this.vctWhaleGiftGroup = null;
        this.vctGiftGroup = vctGiftGroup;
        this.uReserveGiftId = uReserveGiftId;
        this.uReservePrice = uReservePrice;
        this.uUnpaidGiftId = uUnpaidGiftId;
        this.uUnpaidGiftNum = uUnpaidGiftNum;
        this.uFlowerMaxNum = uFlowerMaxNum;
    }

    /**
     * The seven-argument form still leaves vctWhaleGiftGroup null, so only the eight-argument
     * constructor below sets all fields. Objects built here write no tag 7.
     */
    public GiftPool(ArrayList<GiftGroup> vctGiftGroup, long uReserveGiftId, long uReservePrice, long uUnpaidGiftId, long uUnpaidGiftNum, long uFlowerMaxNum, long uUnpaidGiftProbability) {
        this.vctWhaleGiftGroup = null;
        this.vctGiftGroup = vctGiftGroup;
        this.uReserveGiftId = uReserveGiftId;
        this.uReservePrice = uReservePrice;
        this.uUnpaidGiftId = uUnpaidGiftId;
        this.uUnpaidGiftNum = uUnpaidGiftNum;
        this.uFlowerMaxNum = uFlowerMaxNum;
        this.uUnpaidGiftProbability = uUnpaidGiftProbability;
    }

    public GiftPool(ArrayList<GiftGroup> vctGiftGroup, long uReserveGiftId, long uReservePrice, long uUnpaidGiftId, long uUnpaidGiftNum, long uFlowerMaxNum, long uUnpaidGiftProbability, ArrayList<WhaleGiftGroup> vctWhaleGiftGroup) {
        this.vctGiftGroup = vctGiftGroup;
        this.uReserveGiftId = uReserveGiftId;
        this.uReservePrice = uReservePrice;
        this.uUnpaidGiftId = uUnpaidGiftId;
        this.uUnpaidGiftNum = uUnpaidGiftNum;
        this.uFlowerMaxNum = uFlowerMaxNum;
        this.uUnpaidGiftProbability = uUnpaidGiftProbability;
        this.vctWhaleGiftGroup = vctWhaleGiftGroup;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tags must stay aligned with writeTo. Swapping tags 2 and 3 here, for example,
        // would load the reserve price into uUnpaidGiftId when reading data written by this class.
        this.vctGiftGroup = (ArrayList) jceInputStream.read(cache_vctGiftGroup, 0, false);
        this.uReserveGiftId = jceInputStream.read(this.uReserveGiftId, 1, false);
        this.uReservePrice = jceInputStream.read(this.uReservePrice, 2, false);
        // Tags 3, 4 and 6 carry the unpaid gift id, count and probability value; each is read as a
        // plain long with no range check.
        this.uUnpaidGiftId = jceInputStream.read(this.uUnpaidGiftId, 3, false);
        this.uUnpaidGiftNum = jceInputStream.read(this.uUnpaidGiftNum, 4, false);
        this.uFlowerMaxNum = jceInputStream.read(this.uFlowerMaxNum, 5, false);
        this.uUnpaidGiftProbability = jceInputStream.read(this.uUnpaidGiftProbability, 6, false);
        // Tag 7 is optional like the rest, so input written from a pool with a null whale list,
        // which therefore has no tag 7, still decodes without error.
        this.vctWhaleGiftGroup = (ArrayList) jceInputStream.read(cache_vctWhaleGiftGroup, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GiftGroup> arrayList = this.vctGiftGroup;
        // A null vctGiftGroup produces no tag 0 on the wire, while tags 1 to 6 follow whatever
        // their values. An all-default pool therefore writes six zero longs and no lists.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.uReserveGiftId, 1);
        jceOutputStream.write(this.uReservePrice, 2);
        jceOutputStream.write(this.uUnpaidGiftId, 3);
        jceOutputStream.write(this.uUnpaidGiftNum, 4);
        jceOutputStream.write(this.uFlowerMaxNum, 5);
        jceOutputStream.write(this.uUnpaidGiftProbability, 6);
        ArrayList<WhaleGiftGroup> arrayList2 = this.vctWhaleGiftGroup;
        if (arrayList2 != null) {
            jceOutputStream.write(arrayList2, 7);
        }
    }
}
