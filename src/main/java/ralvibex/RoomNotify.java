/*
 * Holds a list of strings at tag 0 and converts it to and from the JCE binary format. A static
 * sample list gives readValue the element type.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomNotify extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vecGlobalNotify = null;

    public RoomNotify() {
    }

    public RoomNotify(ArrayList<String> vecGlobalNotify) {
        this.vecGlobalNotify = vecGlobalNotify;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The field is replaced by the decoded list, cast to ArrayList.
        this.vecGlobalNotify = (ArrayList) _os.readValue(cache_vecGlobalNotify, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // When the list is null, writeTo emits nothing at all.
        if (this.vecGlobalNotify != null) {
            _os.writeList(this.vecGlobalNotify, 0);
        }

    }

    public static ArrayList<String> cache_vecGlobalNotify;

    static {
        cache_vecGlobalNotify = new ArrayList();
        cache_vecGlobalNotify.add("");
    }
}
