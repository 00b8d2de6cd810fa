/*
 * Holds a list of LocalPushInfo entries and a long value, and moves both through the JCE struct
 * stream, the list at tag 0 and the long at tag 1. readFrom and writeTo use the same tag numbers,
 * so data written by one can be read back by the other.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LocalPushTaskConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<LocalPushInfo> vecLocalPush = null;
    public long uAvatarUrlUpateTime = 0;

    public LocalPushTaskConf() {
    }

    public LocalPushTaskConf(ArrayList<LocalPushInfo> vecLocalPush) {
        this.vecLocalPush = vecLocalPush;
    }

    public LocalPushTaskConf(ArrayList<LocalPushInfo> vecLocalPush, long uAvatarUrlUpateTime) {
        this.vecLocalPush = vecLocalPush;
        this.uAvatarUrlUpateTime = uAvatarUrlUpateTime;
    }


    /**
     * Prototype list with one default LocalPushInfo, passed to the read at tag 0; it is built once
     * when the class loads and is shared by every instance.
     */
    public static ArrayList<LocalPushInfo> cache_vecLocalPush;

    static {
        cache_vecLocalPush = new ArrayList<LocalPushInfo>();
        LocalPushInfo item = new LocalPushInfo();
        cache_vecLocalPush.add(item);
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vecLocalPush = (ArrayList) inputStream.h(cache_vecLocalPush, 0, false);

        this.uAvatarUrlUpateTime = inputStream.f(this.uAvatarUrlUpateTime, 1, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        // A null list is left out of the output, while the long at tag 1 is written in every case.
        if (this.vecLocalPush != null) {
            outputStream.n(this.vecLocalPush, 0);
        }
        outputStream.j(this.uAvatarUrlUpateTime, 1);

    }
}
