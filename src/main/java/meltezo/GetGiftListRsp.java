/*
 * Holds a long, two lists of Gift and an int as a JCE struct under tags 0, 1, 2 and 4. The static
 * block prepares one-element Gift lists that readFrom passes as templates, so the stream knows
 * each list's element type; all instances share them. writeTo mirrors readFrom's tags, writing the
 * two primitives on every call and each list only when it is non-null.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGiftListRsp extends JceStruct {
    public static ArrayList<Gift> cache_vctBackpackGift;
    public static ArrayList<Gift> cache_vctGiftList;
    public static int cache_eShowPanel;
    private static final long serialVersionUID = 0;
    public long uCacheTs = 0;
    public ArrayList<Gift> vctGiftList = null;
    public ArrayList<Gift> vctBackpackGift = null;
    public int eShowPanel = 0;

    static {
        // Each template needs only one default Gift to show its element type, and the two lists
        // are separate objects.
        ArrayList<Gift> giftList = new ArrayList<>();
        cache_vctGiftList = giftList;
        giftList.add(new Gift());
        ArrayList<Gift> backpackGifts = new ArrayList<>();
        cache_vctBackpackGift = backpackGifts;
        backpackGifts.add(new Gift());
        cache_eShowPanel = 0;
    }

    public GetGiftListRsp() {
    }

    public GetGiftListRsp(long uCacheTs) {
        this.uCacheTs = uCacheTs;
    }

    public GetGiftListRsp(long uCacheTs, ArrayList<Gift> vctGiftList) {
        this.uCacheTs = uCacheTs;
        this.vctGiftList = vctGiftList;
    }

    public GetGiftListRsp(long uCacheTs, ArrayList<Gift> vctGiftList, ArrayList<Gift> vctBackpackGift) {
        this.uCacheTs = uCacheTs;
        this.vctGiftList = vctGiftList;
        this.vctBackpackGift = vctBackpackGift;
    }

    public GetGiftListRsp(long uCacheTs, ArrayList<Gift> vctGiftList, ArrayList<Gift> vctBackpackGift, int eShowPanel) {
        this.uCacheTs = uCacheTs;
        this.vctGiftList = vctGiftList;
        this.vctBackpackGift = vctBackpackGift;
        this.eShowPanel = eShowPanel;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uCacheTs = jceInputStream.read(this.uCacheTs, 0, false);
        this.vctGiftList = (ArrayList) jceInputStream.read(cache_vctGiftList, 1, false);
        this.vctBackpackGift = (ArrayList) jceInputStream.read(cache_vctBackpackGift, 2, false);
        // eShowPanel is read from tag 4 with its current value as the default. No field uses tag
        // 3, and readFrom and writeTo must keep that same jump from 2 to 4.
        this.eShowPanel = jceInputStream.read(this.eShowPanel, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCacheTs, 0);
        ArrayList<Gift> giftList = this.vctGiftList;
        if (giftList != null) {
            jceOutputStream.write(giftList, 1);
        }
        ArrayList<Gift> backpackGifts = this.vctBackpackGift;
        if (backpackGifts != null) {
            jceOutputStream.write(backpackGifts, 2);
        }
        // Written even when it is 0, so tag 4 is always present in the output.
        jceOutputStream.write(this.eShowPanel, 4);
    }
}
