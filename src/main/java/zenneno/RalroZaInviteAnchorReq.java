/*
 * Invitation request pairing numeric ids and type values with an id string and a region string.
 * Every long is written on each call, while a null string is skipped, so a zero id is still sent
 * as an explicit tag.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Invite request with four long fields at tags 0 to 3, then strRalroZaId and strRegion at tags 4
 * and 5.
 */
public final class RalroZaInviteAnchorReq extends JceStruct {
    public long lUId;
    public long uInviteType;
    public long lOperaUser;
    public long uSignupScene;
    public String strRalroZaId;
    public String strRegion;

    public RalroZaInviteAnchorReq() {
        this.lUId = 0L;
        this.uInviteType = 0L;
        this.lOperaUser = 0L;
        this.uSignupScene = 0L;
        // The empty strings let writeTo emit tags 4 and 5 for a freshly built request, but after
        // readFrom these fields may be null if those tags were absent.
        this.strRalroZaId = "";
        this.strRegion = "";
    }

    public RalroZaInviteAnchorReq(long lUId, long uInviteType, long lOperaUser, long uSignupScene, String strRalroZaId, String strRegion) {
        this.lUId = lUId;
        this.uInviteType = uInviteType;
        this.lOperaUser = lOperaUser;
        this.uSignupScene = uSignupScene;
        this.strRalroZaId = strRalroZaId;
        this.strRegion = strRegion;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Fields are read in ascending tag order, matching writeTo, and renumbering any tag would
        // break decoding by a peer that uses the old numbers.
        this.lUId = _os.read(this.lUId, 0, false);
        this.uInviteType = _os.read(this.uInviteType, 1, false);
        this.lOperaUser = _os.read(this.lOperaUser, 2, false);
        this.uSignupScene = _os.read(this.uSignupScene, 3, false);
        this.strRalroZaId = _os.readString(4, false);
        this.strRegion = _os.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUId, 0);
        _os.write(this.uInviteType, 1);
        _os.write(this.lOperaUser, 2);
        _os.write(this.uSignupScene, 3);
        if (null != this.strRalroZaId) {
            _os.write(this.strRalroZaId, 4);
        }

        if (null != this.strRegion) {
            _os.write(this.strRegion, 5);
        }

    }
}
