/*
 * Stores a chosen position id, chosen mike id, status and gender, and converts them to and from
 * the JCE tagged form with tags 0 to 3 in constructor parameter order.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CPMikeItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long chosedPosId;
    public String chosedMikeId;
    public short status;
    public byte gender;

    /**
     * The string defaults to empty rather than null, so a default item writes all four tags.
     */
    public CPMikeItem() {
        this.chosedPosId = 0L;
        this.chosedMikeId = "";
        this.status = 0;
        this.gender = 0;
    }

    public CPMikeItem(final long chosedPosId) {
        this.chosedPosId = 0L;
        this.chosedMikeId = "";
        this.status = 0;
        this.gender = 0;
        this.chosedPosId = chosedPosId;
    }

    /**
     * Each constructor resets all four fields before assigning its arguments, so any field not
     * passed keeps its default.
     */
    public CPMikeItem(final long chosedPosId, final String chosedMikeId) {
        this.chosedPosId = 0L;
        this.chosedMikeId = "";
        this.status = 0;
        this.gender = 0;
        this.chosedPosId = chosedPosId;
        this.chosedMikeId = chosedMikeId;
    }

    public CPMikeItem(final long chosedPosId, final String chosedMikeId, final short status) {
        this.chosedPosId = 0L;
        this.chosedMikeId = "";
        this.status = 0;
        this.gender = 0;
        this.chosedPosId = chosedPosId;
        this.chosedMikeId = chosedMikeId;
        this.status = status;
    }

    public CPMikeItem(final long chosedPosId, final String chosedMikeId, final short status, final byte gender) {
        this.chosedPosId = 0L;
        this.chosedMikeId = "";
        this.status = 0;
        this.gender = 0;
        this.chosedPosId = chosedPosId;
        this.chosedMikeId = chosedMikeId;
        this.status = status;
        this.gender = gender;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.chosedPosId = jceInputStream.read(this.chosedPosId, 0, false);
        this.chosedMikeId = jceInputStream.readString(1, false);
        this.status = jceInputStream.read(this.status, 2, false);
        this.gender = jceInputStream.read(this.gender, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.chosedPosId, 0);
        if (this.chosedMikeId != null) {
            jceOutputStream.writeString(this.chosedMikeId, 1);
        }
        jceOutputStream.write(this.status, 2);
        jceOutputStream.write(this.gender, 3);
    }
}
