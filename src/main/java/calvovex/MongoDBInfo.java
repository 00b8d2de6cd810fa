/*
 * Groups an entity id, a database name, a collection name, an address string held in sL5Address
 * and a module id as a JCE struct at tags 0 to 4. The constructors take iEntityID first to match
 * tag 0. writeTo skips any null string but always writes both ints.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MongoDBInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sDB = "";
    public String sCollection = "";
    public String sL5Address = "";
    public int iEntityID = 0;
    public int iModID = 0;

    public MongoDBInfo() {
    }

    /**
     * The overloads add parameters in tag order: iEntityID, sDB, sCollection, sL5Address, iModID.
     * Fields that are not passed keep "" or 0.
     */
    public MongoDBInfo(int iEntityID) {
        this.iEntityID = iEntityID;
    }

    public MongoDBInfo(int iEntityID, String sDB) {
        this.iEntityID = iEntityID;
        this.sDB = sDB;
    }

    public MongoDBInfo(int iEntityID, String sDB, String sCollection) {
        this.iEntityID = iEntityID;
        this.sDB = sDB;
        this.sCollection = sCollection;
    }

    public MongoDBInfo(int iEntityID, String sDB, String sCollection, String sL5Address) {
        this.iEntityID = iEntityID;
        this.sDB = sDB;
        this.sCollection = sCollection;
        this.sL5Address = sL5Address;
    }

    public MongoDBInfo(int iEntityID, String sDB, String sCollection, String sL5Address, int iModID) {
        this.iEntityID = iEntityID;
        this.sDB = sDB;
        this.sCollection = sCollection;
        this.sL5Address = sL5Address;
        this.iModID = iModID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The two ints keep their current values when tag 0 or tag 4 is absent; the three strings
        // are taken from readString.
        this.iEntityID = jceInputStream.read(this.iEntityID, 0, false);
        this.sDB = jceInputStream.readString(1, false);
        this.sCollection = jceInputStream.readString(2, false);
        this.sL5Address = jceInputStream.readString(3, false);
        this.iModID = jceInputStream.read(this.iModID, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iEntityID, 0);
        String sDB = this.sDB;
        if (sDB != null) {
            jceOutputStream.write(sDB, 1);
        }
        String sCollection = this.sCollection;
        if (sCollection != null) {
            jceOutputStream.write(sCollection, 2);
        }
        String sL5Address = this.sL5Address;
        if (sL5Address != null) {
            jceOutputStream.write(sL5Address, 3);
        }
        // iModID is written last, at tag 4, even when it is zero.
        jceOutputStream.write(this.iModID, 4);
    }
}
