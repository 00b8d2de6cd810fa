/*
 * Describes one cached entry as four optional JCE fields: room id at tag 0, uid at tag 1, type at
 * tag 2 and show id at tag 3. Constructors fill fields left to right and default the rest to zero
 * or empty strings. readFrom and writeTo must keep the same tag numbers.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iType;
    public long uid;
    public String strRoomId;
    public String strShowId;

    public CacheItem() {
        this.strRoomId = "";
        this.uid = 0L;
        this.iType = 0;
        this.strShowId = "";
    }

    public CacheItem(String strRoomId) {
        this.uid = 0L;
        this.iType = 0;
        this.strShowId = "";
        this.strRoomId = strRoomId;
    }

    public CacheItem(String strRoomId, long uid) {
        this.iType = 0;
        this.strShowId = "";
        this.strRoomId = strRoomId;
        this.uid = uid;
    }

    public CacheItem(String strRoomId, long uid, int iType) {
        this.strShowId = "";
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.iType = iType;
    }

    public CacheItem(String strRoomId, long uid, int iType, String strShowId) {
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.iType = iType;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Numeric reads pass the current field value as the fallback, so an absent uid or iType
        // tag leaves that field unchanged. Strings are read without any fallback value.
        strRoomId = inputStream.readString(0, false);
        uid = inputStream.read(uid, 1, false);
        iType = inputStream.read(iType, 2, false);
        strShowId = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null strings are skipped rather than written, so the peer sees that tag as absent. The
        // numeric fields at tags 1 and 2 are written on every encode.
        if (strRoomId != null) {
            outputStream.write(strRoomId, 0);
        }

        outputStream.write(uid, 1);
        outputStream.write(iType, 2);

        if (strShowId != null) {
            outputStream.write(strShowId, 3);
        }
    }
}
