/*
 * Carries a song ID, a modification time and a byte array as a JCE struct on tags 0, 1 and 2.
 * readFrom and writeTo use matching tags, and the static one-byte cache_vctInfo tells the stream
 * to decode tag 2 as a byte array.
 */
package jalvirix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MultiDimensionScoreInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iSongID;
    public long uModifyTime;
    public byte[] vctInfo;

    public MultiDimensionScoreInfo() {
        this.iSongID = 0;
        this.uModifyTime = 0;
        this.vctInfo = null;
    }

    /**
     * Each constructor first resets all three fields to their defaults, then assigns only the
     * arguments it takes.
     */
    public MultiDimensionScoreInfo(int iSongID) {
        this.iSongID = 0;
        this.uModifyTime = 0;
        this.vctInfo = null;
        this.iSongID = iSongID;
    }

    public MultiDimensionScoreInfo(int iSongID, long uModifyTime) {
        this.iSongID = 0;
        this.uModifyTime = 0;
        this.vctInfo = null;
        this.iSongID = iSongID;
        this.uModifyTime = uModifyTime;
    }

    public MultiDimensionScoreInfo(int iSongID, long uModifyTime, byte[] vctInfo) {
        this.iSongID = 0;
        this.uModifyTime = 0;
        this.vctInfo = null;
        this.iSongID = iSongID;
        this.uModifyTime = uModifyTime;
        this.vctInfo = vctInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iSongID = jceInputStream.read(this.iSongID, 0, false);
        this.uModifyTime = jceInputStream.read(this.uModifyTime, 1, false);
        this.vctInfo = jceInputStream.read(cache_vctInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iSongID, 0);
        jceOutputStream.write(this.uModifyTime, 1);
        // A null array is left out, so tag 2 is absent on the wire, while the two numbers are
        // always written.
        if (this.vctInfo != null) {
            jceOutputStream.write(this.vctInfo, 2);
        }
    }

    static {
        // The declaration below has no initializer, so this array survives; giving it one would
        // run after this block and replace it.
        cache_vctInfo = new byte[1];
        MultiDimensionScoreInfo.cache_vctInfo[0] = 0;
    }

    public static byte[] cache_vctInfo;
}
