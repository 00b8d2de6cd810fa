/*
 * JCE struct with three strings and three longs over tags 0 to 5: strings at 0, 1 and 5 and longs
 * at 2, 3 and 4. readFrom reads the tags in ascending order, and writeTo writes them in the same
 * order. writeTo leaves out a null string but always writes the longs. Every field is a string or
 * a long, so no static caches are needed.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PkRoomItem extends JceStruct {
    public String strRoomID = "";
    public String strShowID = "";
    public long uSourcePlatApp = 0L;
    public long uAppId = 0L;
    public long lAnchorUID = 0L;
    public String strEncrytAnchorUID = "";

    public PkRoomItem() {
    }

    public PkRoomItem(String strRoomID, String strShowID, long uSourcePlatApp, long uAppId, long lAnchorUID,
            String strEncrytAnchorUID) {
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.uAppId = uAppId;
        this.lAnchorUID = lAnchorUID;
        this.strEncrytAnchorUID = strEncrytAnchorUID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomID = jceInputStream.readString(0, false);
        this.strShowID = jceInputStream.readString(1, false);
        // A missing long tag keeps the field's current value, because that value is passed as the
        // default.
        this.uSourcePlatApp = jceInputStream.read(this.uSourcePlatApp, 2, false);
        this.uAppId = jceInputStream.read(this.uAppId, 3, false);
        this.lAnchorUID = jceInputStream.read(this.lAnchorUID, 4, false);
        this.strEncrytAnchorUID = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomID = this.strRoomID;
        if (strRoomID != null) {
            jceOutputStream.write(strRoomID, 0);
        }
        String strShowID = this.strShowID;
        if (strShowID != null) {
            jceOutputStream.write(strShowID, 1);
        }
        jceOutputStream.write(this.uSourcePlatApp, 2);
        jceOutputStream.write(this.uAppId, 3);
        jceOutputStream.write(this.lAnchorUID, 4);
        // Tag 5 is the last field. A null here drops only tag 5 and leaves the earlier tags
        // unaffected.
        String strEncrytAnchorUID = this.strEncrytAnchorUID;
        if (strEncrytAnchorUID != null) {
            jceOutputStream.write(strEncrytAnchorUID, 5);
        }
    }
}
