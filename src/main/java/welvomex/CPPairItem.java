/*
 * Describes a pair of positions for JCE transport, each with a position id and a mike id: tags 0
 * and 1 hold one side and tags 2 and 3 the other. CPCKVInfo decodes its pair list through a
 * template of this type, so this readFrom runs once per decoded pair.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CPPairItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public short posId;
    public String mikeID;
    public short rhsPosId;
    public String rhsMikeId;

    /**
     * The no-argument constructor is the form used for the template in CPCKVInfo; both strings
     * start empty.
     */
    public CPPairItem() {
        this.posId = 0;
        this.mikeID = "";
        this.rhsPosId = 0;
        this.rhsMikeId = "";
    }

    public CPPairItem(final short posId) {
        this.posId = 0;
        this.mikeID = "";
        this.rhsPosId = 0;
        this.rhsMikeId = "";
        this.posId = posId;
    }

    public CPPairItem(final short posId, final String mikeID) {
        this.posId = 0;
        this.mikeID = "";
        this.rhsPosId = 0;
        this.rhsMikeId = "";
        this.posId = posId;
        this.mikeID = mikeID;
    }

    public CPPairItem(final short posId, final String mikeID, final short rhsPosId) {
        this.posId = 0;
        this.mikeID = "";
        this.rhsPosId = 0;
        this.rhsMikeId = "";
        this.posId = posId;
        this.mikeID = mikeID;
        this.rhsPosId = rhsPosId;
    }

    public CPPairItem(final short posId, final String mikeID, final short rhsPosId, final String rhsMikeId) {
        this.posId = 0;
        this.mikeID = "";
        this.rhsPosId = 0;
        this.rhsMikeId = "";
        this.posId = posId;
        this.mikeID = mikeID;
        this.rhsPosId = rhsPosId;
        this.rhsMikeId = rhsMikeId;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.posId = jceInputStream.read(this.posId, 0, false);
        this.mikeID = jceInputStream.readString(1, false);
        this.rhsPosId = jceInputStream.read(this.rhsPosId, 2, false);
        this.rhsMikeId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.posId, 0);
        if (this.mikeID != null) {
            jceOutputStream.writeString(this.mikeID, 1);
        }
        jceOutputStream.write(this.rhsPosId, 2);
        if (this.rhsMikeId != null) {
            jceOutputStream.writeString(this.rhsMikeId, 3);
        }
    }
}
