/*
 * Groups two lists of AwardInfo and two long progress values into a JCE struct with tags 0 to 3.
 * Decoding relies on the static prototype lists built in the static block. Box embeds this struct
 * under its own tag 4.
 */
package solviza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AwardPool extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This is null until a constructor or readFrom sets it, and writeTo omits tag 0 while it is
     * null.
     */
    public ArrayList<AwardInfo> vctGiftGroup = null;
    public ArrayList<AwardInfo> vctWhaleGiftGroup = null;
    public long uWhaleGiftProgress = 0;
    public long uWhaleGiftUnlockTarget = 0;
    public AwardPool() {
    }

    public AwardPool(ArrayList<AwardInfo> vctGiftGroup) {
        this.vctGiftGroup = vctGiftGroup;
    }

    public AwardPool(ArrayList<AwardInfo> vctGiftGroup, ArrayList<AwardInfo> vctWhaleGiftGroup) {
        this.vctGiftGroup = vctGiftGroup;
        this.vctWhaleGiftGroup = vctWhaleGiftGroup;
    }

    public AwardPool(ArrayList<AwardInfo> vctGiftGroup, ArrayList<AwardInfo> vctWhaleGiftGroup, long uWhaleGiftProgress) {
        this.vctGiftGroup = vctGiftGroup;
        this.vctWhaleGiftGroup = vctWhaleGiftGroup;
        this.uWhaleGiftProgress = uWhaleGiftProgress;
    }

    public AwardPool(ArrayList<AwardInfo> vctGiftGroup, ArrayList<AwardInfo> vctWhaleGiftGroup, long uWhaleGiftProgress, long uWhaleGiftUnlockTarget) {
        this.vctGiftGroup = vctGiftGroup;
        this.vctWhaleGiftGroup = vctWhaleGiftGroup;
        this.uWhaleGiftProgress = uWhaleGiftProgress;
        this.uWhaleGiftUnlockTarget = uWhaleGiftUnlockTarget;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cached list is passed as a type template. Its single AwardInfo element tells the
        // reader what element type to decode.
        this.vctGiftGroup = (ArrayList) jceInputStream.read(cache_vctGiftGroup, 0, false);
        this.vctWhaleGiftGroup = (ArrayList) jceInputStream.read(cache_vctWhaleGiftGroup, 1, false);
        this.uWhaleGiftProgress = jceInputStream.read(this.uWhaleGiftProgress, 2, false);
        this.uWhaleGiftUnlockTarget = jceInputStream.read(this.uWhaleGiftUnlockTarget, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When both lists are null, only tags 2 and 3 are written.
        ArrayList<AwardInfo> arrayList = this.vctGiftGroup;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        ArrayList<AwardInfo> arrayList2 = this.vctWhaleGiftGroup;
        if (arrayList2 != null) {
            jceOutputStream.write(arrayList2, 1);
        }
        jceOutputStream.write(this.uWhaleGiftProgress, 2);
        jceOutputStream.write(this.uWhaleGiftUnlockTarget, 3);
    }

    /**
     * Shared by every instance and used only as a decoding template. It keeps one default element
     * so the reader has an element prototype.
     */
    public static ArrayList<AwardInfo> cache_vctGiftGroup = new ArrayList();
    public static ArrayList<AwardInfo> cache_vctWhaleGiftGroup;

    static {
        // Runs once at class load and gives each prototype list a single default AwardInfo.
        AwardInfo arraylist_cache_item = new AwardInfo();
        cache_vctGiftGroup.add(arraylist_cache_item);
        cache_vctWhaleGiftGroup = new ArrayList<AwardInfo>();
        AwardInfo arraylist_cache_item1 = new AwardInfo();
        cache_vctWhaleGiftGroup.add(arraylist_cache_item1);
    }
}
