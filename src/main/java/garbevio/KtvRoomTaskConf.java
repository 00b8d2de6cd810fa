/*
 * Wraps a list of room tasks for JCE transfer under tag 0, and writes nothing at all when the list
 * is null.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvRoomTaskConf extends JceStruct {
    public static ArrayList<KtvRoomTask> cache_vctKtvRoomTask = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<KtvRoomTask> vctKtvRoomTask;

    static {
        // The single default element gives the list reader its element type; an empty template
        // list would leave the reader without one.
        cache_vctKtvRoomTask.add(new KtvRoomTask());
    }

    public KtvRoomTaskConf() {
        this.vctKtvRoomTask = null;
    }

    public KtvRoomTaskConf(ArrayList<KtvRoomTask> arrayList) {
        this.vctKtvRoomTask = arrayList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reading always goes through the shared static template filled above, so it relies on
        // class initialization having run first.
        this.vctKtvRoomTask = (ArrayList) jceInputStream.read(cache_vctKtvRoomTask, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<KtvRoomTask> arrayList = this.vctKtvRoomTask;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
