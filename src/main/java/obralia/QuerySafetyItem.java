/*
 * Carries a room id and a show id as a JceStruct, using tag 0 for strRoomId and tag 1 for
 * strShowId in both readFrom and writeTo. Each constructor takes a prefix of the two ids and
 * defaults the rest to "".
 */
package obralia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QuerySafetyItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId;
    public String strShowId;

    public QuerySafetyItem() {
        this.strRoomId = "";
        this.strShowId = "";
    }

    public QuerySafetyItem(String strRoomId) {
        this.strShowId = "";
        this.strRoomId = strRoomId;
    }

    public QuerySafetyItem(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null id is left out of the output rather than written, so only non-null fields reach
        // tags 0 and 1.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
    }
}
