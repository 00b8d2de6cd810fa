/*
 * Records a user id, an old and a new numeric tag, and an old and a new wid string, as a JCE
 * struct on tags 0 to 4. Constructors fill the fields in tag order. writeTo emits the three
 * numbers every time and each string only when it is non-null, and readFrom reads the same tags
 * back.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UsedWidData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0L;

    public long oldTag = 0L;

    public long newTag = 0L;

    public java.lang.String oldWid = "";

    public java.lang.String newWid = "";

    public UsedWidData() {

    }

    public UsedWidData(long uid) {

        this.uid = uid;
    }

    public UsedWidData(long uid, long oldTag) {

        this.uid = uid;
        this.oldTag = oldTag;
    }

    public UsedWidData(long uid, long oldTag, long newTag) {

        this.uid = uid;
        this.oldTag = oldTag;
        this.newTag = newTag;
    }

    public UsedWidData(long uid, long oldTag, long newTag, java.lang.String oldWid) {

        this.uid = uid;
        this.oldTag = oldTag;
        this.newTag = newTag;
        this.oldWid = oldWid;
    }

    public UsedWidData(long uid, long oldTag, long newTag, java.lang.String oldWid, java.lang.String newWid) {

        this.uid = uid;
        this.oldTag = oldTag;
        this.newTag = newTag;
        this.oldWid = oldWid;
        this.newWid = newWid;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uid = _is.read(this.uid, 0, false);


        this.oldTag = _is.read(this.oldTag, 1, false);


        // Numeric reads fall back to the field's current value, so reading into an object built
        // with values keeps those values for any absent tag.
        this.newTag = _is.read(this.newTag, 2, false);


        this.oldWid = _is.readString(3, false);


        this.newWid = _is.readString(4, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uid, 0);


        _os.write(this.oldTag, 1);


        _os.write(this.newTag, 2);

        // The two strings are checked separately, so tag 3 or tag 4 can each be missing on its
        // own.
        if (this.oldWid != null) {
            _os.write(this.oldWid, 3);
        }


        if (this.newWid != null) {
            _os.write(this.newWid, 4);
        }

    }


}
