/*
 * Stores two per-user boolean flags as a JCE struct, with bShowLevelChange under tag 0 and
 * bNewbiePopupHasShow under tag 1.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvNoticeToUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bNewbiePopupHasShow;
    public boolean bShowLevelChange;

    /**
     * Both flags default to false; the one-argument constructor sets only bShowLevelChange and
     * leaves bNewbiePopupHasShow false.
     */
    public CkvNoticeToUser() {
        this.bShowLevelChange = false;
        this.bNewbiePopupHasShow = false;
    }

    public CkvNoticeToUser(boolean bShowLevelChange) {
        this.bNewbiePopupHasShow = false;
        this.bShowLevelChange = bShowLevelChange;
    }

    public CkvNoticeToUser(boolean bShowLevelChange, boolean bNewbiePopupHasShow) {
        this.bShowLevelChange = bShowLevelChange;
        this.bNewbiePopupHasShow = bNewbiePopupHasShow;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads are optional and use the current flag as the default, so an empty message leaves
        // both flags as they were before readFrom.
        this.bShowLevelChange = jceInputStream.read(this.bShowLevelChange, 0, false);
        this.bNewbiePopupHasShow = jceInputStream.read(this.bNewbiePopupHasShow, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bShowLevelChange, 0);
        jceOutputStream.write(this.bNewbiePopupHasShow, 1);
    }
}
