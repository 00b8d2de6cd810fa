/*
 * One live-list entry made of a string id and an int date. readFrom and writeTo handle id at index
 * 0 and date at index 1, in that order.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LiveListItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int date;
    public String id;

    public LiveListItem() {
        // The default id is an empty string rather than null, so a no-arg instance still writes
        // index 0.
        this.id = "";
        this.date = 0;
    }

    public LiveListItem(String id) {
        this.date = 0;
        this.id = id;
    }

    public LiveListItem(String id, int date) {
        this.id = id;
        this.date = date;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.y(0, false);
        // The current date (0 unless set) is passed along with index 1.
        this.date = jceInputStream.e(this.date, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String id = this.id;
        // A null id, possible through the one- or two-arg constructor, is left out, while date at
        // index 1 is still written.
        if (id != null) {
            jceOutputStream.m(id, 0);
        }
        jceOutputStream.i(this.date, 1);
    }
}
