/*
 * Carries a user id, a score, a score rank and a string id as a JCE struct on tags 0 to 3. The
 * three longs are always written, and when read they fall back to their current values, while the
 * string is optional on output. Constructors set the fields in tag order and leave later ones at
 * their defaults.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSingData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public long uScore = 0L;

    public long uScoreRank = 0L;

    public java.lang.String strPriviNixMid = "";

    public UserSingData() {

    }

    public UserSingData(long uUid) {

        this.uUid = uUid;
    }

    public UserSingData(long uUid, long uScore) {

        this.uUid = uUid;
        this.uScore = uScore;
    }

    public UserSingData(long uUid, long uScore, long uScoreRank) {

        this.uUid = uUid;
        this.uScore = uScore;
        this.uScoreRank = uScoreRank;
    }

    public UserSingData(long uUid, long uScore, long uScoreRank, java.lang.String strPriviNixMid) {

        this.uUid = uUid;
        this.uScore = uScore;
        this.uScoreRank = uScoreRank;
        this.strPriviNixMid = strPriviNixMid;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        // Score and rank are read as longs on tags 1 and 2, the same numbers writeTo uses.
        this.uScore = _is.read(this.uScore, 1, false);


        this.uScoreRank = _is.read(this.uScoreRank, 2, false);


        // readString takes no default argument, so the field takes whatever the stream yields for
        // tag 3.
        this.strPriviNixMid = _is.readString(3, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);


        _os.write(this.uScore, 1);


        _os.write(this.uScoreRank, 2);

        // A null strPriviNixMid is not written, so tag 3 may be absent.
        if (this.strPriviNixMid != null) {
            _os.write(this.strPriviNixMid, 3);
        }

    }


}
