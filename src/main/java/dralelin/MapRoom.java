/*
 * A JCE struct with two strings at tags 0 and 1 and two longs at tags 2 and 3. It shares MapItem's
 * first three fields on tags 0 to 2, but here uSourcePlatApp sits at tag 3, where MapItem has its
 * map.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MapRoom extends JceStruct {
    public long lAnchorUID;
    public long uSourcePlatApp;
    public String strRoomID = "";
    public String strShowID = "";

    /**
     * The strings keep their empty-string initializers, so a default instance writes all four
     * tags.
     */
    public MapRoom() {
        this.lAnchorUID = 0;
        this.uSourcePlatApp = 0;
    }

    public MapRoom(String strRoomID, String strShowID, long lAnchorUID, long uSourcePlatApp) {
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.lAnchorUID = lAnchorUID;
        this.uSourcePlatApp = uSourcePlatApp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strRoomID = jceInputStream.y(0, false);
        this.strShowID = jceInputStream.y(1, false);
        this.lAnchorUID = jceInputStream.f(this.lAnchorUID, 2, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strRoomID = this.strRoomID;
        if (strRoomID != null) {
            jceOutputStream.m(strRoomID, 0);
        }
        String strShowID = this.strShowID;
        if (strShowID != null) {
            jceOutputStream.m(strShowID, 1);
        }
        jceOutputStream.j(this.lAnchorUID, 2);
        jceOutputStream.j(this.uSourcePlatApp, 3);
    }
}
