/*
 * Wraps a list of User records under JCE tag 0; writeTo omits the tag when the list is null, and
 * readFrom treats the tag as optional.
 */
package mimeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BillDataCreate extends JceStruct {
    /**
     * The single default User tells readValue which element type to decode for each list entry; it
     * is shared by all instances and carries no data.
     */
    public static ArrayList<User> cache_vecUser = new ArrayList();
    public ArrayList<User> vecUser = null;

    static {
        cache_vecUser.add(new User());
    }

    public BillDataCreate() {
    }

    public BillDataCreate(ArrayList<User> arrayList) {
        this.vecUser = arrayList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUser = (ArrayList) jceInputStream.readValue(cache_vecUser, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<User> arrayList = this.vecUser;
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 0);
        }
    }
}
