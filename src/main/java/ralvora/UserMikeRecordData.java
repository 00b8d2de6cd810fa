/*
 * Holds a list of per-mike usage items with an update timestamp, as JCE tags 0 and 1. The static
 * list holding one default UserRecordMikeItemDo is the element template passed to the reader,
 * while writeTo omits the list when null but always writes the timestamp.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class UserMikeRecordData extends JceStruct {
    public static ArrayList<UserRecordMikeItemDo> cache_vctData;
    public long llUpdateTs;
    public ArrayList<UserRecordMikeItemDo> vctData;

    public UserMikeRecordData() {
        this.vctData = null;
        this.llUpdateTs = 0;
    }

    public UserMikeRecordData(ArrayList<UserRecordMikeItemDo> vctData, long llUpdateTs) {
        this.vctData = vctData;
        this.llUpdateTs = llUpdateTs;
    }

    static {
        cache_vctData = new ArrayList<>();
        // One element is needed so the reader can take the item type from it.
        cache_vctData.add(new UserRecordMikeItemDo());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctData = (ArrayList) jceInputStream.read(cache_vctData, 0, false);
        this.llUpdateTs = jceInputStream.read(this.llUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<UserRecordMikeItemDo> vctData = this.vctData;
        if (vctData != null) {
            jceOutputStream.write(vctData, 0);
        }
        jceOutputStream.write(this.llUpdateTs, 1);
    }
}
