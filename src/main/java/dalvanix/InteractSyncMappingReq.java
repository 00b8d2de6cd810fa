/*
 * Batch request carrying a list of SyncMappingItem entries at tag 0 and an operator name at tag 1;
 * both are written only when non-null, so an instance whose two fields are null writes nothing.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class InteractSyncMappingReq extends JceStruct {

    /**
     * One-element template list filled in the static block and passed to each read of vctItem;
     * shared by all instances.
     */
    public static ArrayList<SyncMappingItem> cache_vctItem;
    public ArrayList<SyncMappingItem> vctItem = null;
    public String strOptUser = "";

    public InteractSyncMappingReq() {
    }

    public InteractSyncMappingReq(ArrayList<SyncMappingItem> vctItem, String strOptUser) {
        this.vctItem = vctItem;
        this.strOptUser = strOptUser;
    }

    static {
        cache_vctItem = new ArrayList<>();
        SyncMappingItem tmp = new SyncMappingItem();
        cache_vctItem.add(tmp);

    }

    @Override
    public void readFrom(c_2 inputStream) {
        vctItem = (ArrayList<SyncMappingItem>) inputStream.h(cache_vctItem, 0, false);
        strOptUser = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != vctItem) {
            outputStream.n(vctItem, 0);
        }
        if (strOptUser != null) {
            outputStream.m(strOptUser, 1);
        }
    }
}
