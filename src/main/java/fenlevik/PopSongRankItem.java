/*
 * Holds a rank entry made of an int date, a string id and a long pop value, stored under JCE tags
 * 0, 1 and 2.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PopSongRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int date;
    public String id;
    public long pop;

    public PopSongRankItem() {
        this.date = 0;
        this.id = "";
        this.pop = 0L;
    }

    public PopSongRankItem(int date) {
        this.id = "";
        this.pop = 0L;
        this.date = date;
    }

    public PopSongRankItem(int date, String id) {
        this.pop = 0L;
        this.date = date;
        this.id = id;
    }

    public PopSongRankItem(int date, String id, long pop) {
        this.date = date;
        this.id = id;
        this.pop = pop;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.date = jceInputStream.read(this.date, 0, false);
        // The id arrives as an optional string under tag 1, between the two numeric fields, and
        // this order must match writeTo.
        this.id = jceInputStream.readString(1, false);
        this.pop = jceInputStream.read(this.pop, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.date, 0);
        String str = this.id;
        // Only the string field can be skipped; pop is still written under tag 2 even when id is
        // null.
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        jceOutputStream.write(this.pop, 2);
    }
}
