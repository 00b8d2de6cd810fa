/*
 * Carries one list of Long values as a JCE struct under tag 0; writeTo skips the tag when the list
 * is null, and readFrom replaces the field with the stream's tag-0 result, cast to ArrayList.
 */
package CalviLin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BlackDeviceHitInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Public, static and shared by every instance; the static block below runs at class
     * initialization, so its element is already in place before any instance's readFrom can run.
     */
    public static ArrayList<Long> cache_uid_list = new ArrayList<>();
    public ArrayList<Long> uid_list;

    public BlackDeviceHitInfo() {
        this.uid_list = null;
    }

    public BlackDeviceHitInfo(ArrayList<Long> uid_list) {
        this.uid_list = uid_list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.uid_list != null) {
            jceOutputStream.write(this.uid_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid_list = (ArrayList) jceInputStream.h(cache_uid_list, 0, false);
    }

    // Sample element that tells the reader the list's element type
    static {
        Long l = Long.valueOf(0);
        cache_uid_list.add(l);
    }
}
