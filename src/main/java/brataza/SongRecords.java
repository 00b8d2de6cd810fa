/*
 * Wraps a list of strings as tag 0 of a JCE struct. records starts null, and writeTo emits nothing
 * while it stays null.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongRecords extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<String> records;
    /**
     * Static list shared by all instances, filled at class load with one empty string before any
     * readFrom can pass it to the stream.
     */
    public static ArrayList<String> cache_records;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_records = arrayList;
        arrayList.add("");
    }

    public SongRecords() {
        this.records = null;
    }

    public SongRecords(ArrayList<String> records) {
        this.records = null;
        this.records = records;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.records = (ArrayList) jceInputStream.h(cache_records, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.records;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
