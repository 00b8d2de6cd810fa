/*
 * Carries an int country, a long index, a boolean flag and a list of string ids as one JCE struct
 * with tags 0 to 3. readFrom and writeTo walk the tags in the same order. The int, long and
 * boolean are always written, and the list is written only when it is non-null.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Passback extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static sample list holding one empty string, filled in the static block and passed to
     * readFrom as the element type template for tag 3.
     */
    public static ArrayList<String> cache_vctRoomId;
    public int country;
    public boolean force_country;
    public long index;
    public ArrayList<String> vctRoomId;

    static {
        ArrayList<String> arrayList = new ArrayList();
        cache_vctRoomId = arrayList;
        arrayList.add("");
    }

    /**
     * Each constructor first resets all four fields to their defaults, then overwrites a growing
     * prefix of them in tag order, so Passback(5, 7) leaves force_country false and vctRoomId
     * null.
     */
    public Passback() {
        this.country = 0;
        this.index = 0;
        this.force_country = false;
        this.vctRoomId = null;
    }

    public Passback(int i) {
        this.country = 0;
        this.index = 0;
        this.force_country = false;
        this.vctRoomId = null;
        this.country = i;
    }

    public Passback(int i, long j) {
        this.country = 0;
        this.index = 0;
        this.force_country = false;
        this.vctRoomId = null;
        this.country = i;
        this.index = j;
    }

    public Passback(int i, long j, boolean z) {
        this.country = 0;
        this.index = 0;
        this.force_country = false;
        this.vctRoomId = null;
        this.country = i;
        this.index = j;
        this.force_country = z;
    }

    public Passback(int i, long j, boolean z, ArrayList<String> arrayList) {
        this.country = 0;
        this.index = 0;
        this.force_country = false;
        this.vctRoomId = null;
        this.country = i;
        this.index = j;
        this.force_country = z;
        this.vctRoomId = arrayList;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Because required is false, each read passes the current value as the fallback that is
        // kept when the tag is missing.
        this.country = jceInputStream.read(this.country, 0, false);
        this.index = jceInputStream.read(this.index, 1, false);
        this.force_country = jceInputStream.read(this.force_country, 2, false);
        this.vctRoomId = (ArrayList) jceInputStream.read(cache_vctRoomId, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.country, 0);
        jceOutputStream.write(this.index, 1);
        jceOutputStream.write(this.force_country, 2);
        // A null list is left out of the stream, so a reader sees tag 3 as absent.
        if (this.vctRoomId != null) {
            jceOutputStream.write(this.vctRoomId, 3);
        }
    }
}
