/*
 * Encodes an id, a type and a name at required JCE tags 0, 1 and 2, and serves as the element type
 * of the tag 3 list in CampusSmartboxRsp2.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SmartboxItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iId = 0;
    public int iType = 0;
    public String sName = "";

    public SmartboxItem() {

    }
    public SmartboxItem(int iId) {
        this.iId = iId;
    }
    public SmartboxItem(int iId, int iType) {
        this.iId = iId;
        this.iType = iType;
    }
    public SmartboxItem(int iId, int iType, String sName) {
        this.iId = iId;
        this.iType = iType;
        this.sName = sName;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All three tags are required, so a list element that lacks any of them makes decoding of
        // the whole enclosing reply fail.
        this.iId = _is.read(this.iId, 0, true);
        this.iType = _is.read(this.iType, 1, true);
        this.sName = _is.readString(2, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iId, 0);
        _os.write(this.iType, 1);
        _os.write(this.sName, 2);
    }
}
