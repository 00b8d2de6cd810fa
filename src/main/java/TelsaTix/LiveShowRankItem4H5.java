/*
 * Encodes one entry of the live ranking list: a user id, star and flower counts and a head image
 * string, under JCE tags 0, 2, 3 and 4. Tag 1 is neither written nor read, so any peer must use
 * the same numbering. LiveShowGiftRank4H5 uses a default instance of this class as the element
 * sample when decoding its list.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 直播榜单每一项.
 */
public class LiveShowRankItem4H5 extends JceStruct {

    /**
     * 用户uid.
     */
    public long uid = 0L;

    /**
     * 星星数.
     */
    public long uStarNum = 0L;

    /**
     * 鲜花数.
     */
    public long uFlowerNum = 0L;

    /**
     * 用户头像.
     */
    public String head_img = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uid, 0);
        jceOutputStream.write(uStarNum, 2);
        jceOutputStream.write(uFlowerNum, 3);
        // head_img is skipped when null, leaving tag 4 absent; the four-argument constructor can
        // set it to null.
        if (null != this.head_img) {
            jceOutputStream.write(head_img, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(uid, 0, false);
        this.uStarNum = jceInputStream.read(uStarNum, 2, false);
        this.uFlowerNum = jceInputStream.read(uFlowerNum, 3, false);
        // Unlike the numeric reads, this call gets no default argument, so the current head_img
        // value is not what comes back when tag 4 is missing.
        this.head_img = jceInputStream.readString(4, false);
    }

    private static final long serialVersionUID = 0L;

    public LiveShowRankItem4H5() {

    }

    public LiveShowRankItem4H5(final long uid) {
        this.uid = uid;
    }

    public LiveShowRankItem4H5(final long uid, final long uStarNum) {
        this.uid = uid;
        this.uStarNum = uStarNum;
    }

    public LiveShowRankItem4H5(final long uid, final long uStarNum, final long uFlowerNum) {
        this.uid = uid;
        this.uStarNum = uStarNum;
        this.uFlowerNum = uFlowerNum;
    }

    public LiveShowRankItem4H5(final long uid, final long uStarNum, final long uFlowerNum, final String head_img) {
        this.uid = uid;
        this.uStarNum = uStarNum;
        this.uFlowerNum = uFlowerNum;
        this.head_img = head_img;
    }
}
