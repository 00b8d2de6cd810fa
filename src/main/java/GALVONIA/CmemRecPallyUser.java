/*
 * Record pairing an optional list of PallyUser entries (tag 0) with an optional long time value
 * (tag 1). The list is omitted on write when it is null, and the time is always written.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemRecPallyUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<PallyUser> vctPallyList;
    public long uTime;

    public CmemRecPallyUser() {
        this.vctPallyList = null;
        this.uTime = 0L;
    }

    public CmemRecPallyUser(ArrayList<PallyUser> vctPallyList) {
        this.uTime = 0L;
        this.vctPallyList = vctPallyList;
    }

    public CmemRecPallyUser(ArrayList<PallyUser> vctPallyList, long uTime) {
        this.vctPallyList = vctPallyList;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // cache_vctPallyList holds one default PallyUser so the decoder knows what each element
        // is.
        this.vctPallyList = (ArrayList) inputStream.read(cache_vctPallyList, 0, false);
        this.uTime = inputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Only a non-null list is written; tag 1 follows either way, so uTime is always present in
        // the output.
        ArrayList<PallyUser> arrayList = this.vctPallyList;
        if (arrayList != null) {
            outputStream.write(arrayList, 0);
        }
        outputStream.write(this.uTime, 1);
    }

    public static ArrayList<PallyUser> cache_vctPallyList;

    static {
        cache_vctPallyList = new ArrayList<>();
        PallyUser pallyUser = new PallyUser();
        cache_vctPallyList.add(pallyUser);
    }
}
