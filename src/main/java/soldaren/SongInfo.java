/*
 * Describes one song entry as six numeric JCE fields, tags 0 to 5: three int ids, an int user
 * count, a double weight and an int rank. Every numeric field is always written and is read back
 * as optional, with its current value as the default. The searchId string appears in neither
 * readFrom nor writeTo, so it is not carried through encoding and stays local to the object.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int ksongid = 0;
    public int msongid = 0;
    public int singerid = 0;
    public int sing_user_cnt = 0;
    public double weight = 0.0d;
    public int rank = 0;
    /**
     * Not serialized. After readFrom it keeps whatever value the instance already had, which is
     * null for a newly created one.
     */
    public String searchId;

    /**
     * Each constructor sets fields in declaration order, and any field not given keeps its zero
     * default. For example, SongInfo(5, 7) sets ksongid 5 and msongid 7 and leaves singerid,
     * sing_user_cnt, weight and rank at 0.
     */
    public SongInfo() {

    }

    public SongInfo(int ksongid) {
        this.ksongid = ksongid;
    }

    public SongInfo(int ksongid, int msongid) {
        this.ksongid = ksongid;
        this.msongid = msongid;
    }

    public SongInfo(int ksongid, int msongid, int singerid) {
        this.ksongid = ksongid;
        this.msongid = msongid;
        this.singerid = singerid;
    }

    public SongInfo(int ksongid, int msongid, int singerid, int sing_user_cnt) {
        this.ksongid = ksongid;
        this.msongid = msongid;
        this.singerid = singerid;
        this.sing_user_cnt = sing_user_cnt;
    }

    public SongInfo(int ksongid, int msongid, int singerid, int sing_user_cnt, double weight) {
        this.ksongid = ksongid;
        this.msongid = msongid;
        this.singerid = singerid;
        this.sing_user_cnt = sing_user_cnt;
        this.weight = weight;
    }

    public SongInfo(int ksongid, int msongid, int singerid, int sing_user_cnt, double weight, int rank) {
        this.ksongid = ksongid;
        this.msongid = msongid;
        this.singerid = singerid;
        this.sing_user_cnt = sing_user_cnt;
        this.weight = weight;
        this.rank = rank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ksongid = jceInputStream.read(this.ksongid, 0, false);
        this.msongid = jceInputStream.read(this.msongid, 1, false);
        this.singerid = jceInputStream.read(this.singerid, 2, false);
        this.sing_user_cnt = jceInputStream.read(this.sing_user_cnt, 3, false);
        // Uses the double overload, so tag 4 is decoded as a double and keeps the current weight
        // if absent.
        this.weight = jceInputStream.read(this.weight, 4, false);
        this.rank = jceInputStream.read(this.rank, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 5 follow field order and match readFrom one for one. Changing a tag here
        // without the matching change there makes fields decode into the wrong members.
        jceOutputStream.write(this.ksongid, 0);
        jceOutputStream.write(this.msongid, 1);
        jceOutputStream.write(this.singerid, 2);
        jceOutputStream.write(this.sing_user_cnt, 3);
        jceOutputStream.write(this.weight, 4);
        jceOutputStream.write(this.rank, 5);
    }
}
