/*
 * Holds a long field named unused and a room type as a JCE struct. Both readFrom and writeTo put
 * unused at tag 0 and iRoomType at tag 1.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryHintReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRoomType = 0;
    public long unused = 0;

    public QueryHintReq() {
    }

    public QueryHintReq(long unused) {
        this.unused = unused;
    }

    public QueryHintReq(long unused, int iRoomType) {
        this.unused = unused;
        this.iRoomType = iRoomType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.unused = jceInputStream.f(this.unused, 0, false);
        this.iRoomType = jceInputStream.e(this.iRoomType, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Both fields are primitives, so both tags are written on every call, zeros included.
        jceOutputStream.j(this.unused, 0);
        jceOutputStream.i(this.iRoomType, 1);
    }
}
