/*
 * Wraps a uid, an auth type, a nested AuthInMem, an int result and a message at tags 0 to 4.
 * readFrom passes false for every tag. writeTo always writes the two longs and iRet, but skips the
 * nested struct and msg when they are null. A static AuthInMem built at class load is handed to
 * the read of tag 2.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AuthStruct
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Created once when the class loads and shared by all instances. readFrom passes it in for tag
     * 2 and stores the returned value in auth_in_mem.
     */
    public static AuthInMem cache_auth_in_mem = new AuthInMem();
    public long uUid;
    public long auth_type;
    public AuthInMem auth_in_mem;
    public int iRet;
    public String msg;

    /**
     * auth_in_mem defaults to null, so a default instance writes only tags 0, 1, 3 and 4.
     */
    public AuthStruct()
    {
        this.uUid = 0L;
        this.auth_type = 0L;
        this.auth_in_mem = null;
        this.iRet = 0;
        this.msg = "";
    }

    public AuthStruct(long uUid)
    {
        this.auth_type = 0L;
        this.auth_in_mem = null;
        this.iRet = 0;
        this.msg = "";
        this.uUid = uUid;
    }

    public AuthStruct(long uUid, long auth_type)
    {
        this.auth_in_mem = null;
        this.iRet = 0;
        this.msg = "";
        this.uUid = uUid;
        this.auth_type = auth_type;
    }

    public AuthStruct(long uUid, long auth_type, AuthInMem auth_in_mem)
    {
        this.iRet = 0;
        this.msg = "";
        this.uUid = uUid;
        this.auth_type = auth_type;
        this.auth_in_mem = auth_in_mem;
    }

    public AuthStruct(long uUid, long auth_type, AuthInMem auth_in_mem, int iRet)
    {
        this.msg = "";
        this.uUid = uUid;
        this.auth_type = auth_type;
        this.auth_in_mem = auth_in_mem;
        this.iRet = iRet;
    }

    public AuthStruct(long uUid, long auth_type, AuthInMem auth_in_mem, int iRet, String msg)
    {
        this.uUid = uUid;
        this.auth_type = auth_type;
        this.auth_in_mem = auth_in_mem;
        this.iRet = iRet;
        this.msg = msg;
    }

    @Override
    public void readFrom(c_2 jceInputStream){
        this.uUid = jceInputStream.f(this.uUid, 0, false);

        this.auth_type = jceInputStream.f(this.auth_type, 1, false);

        this.auth_in_mem = ((AuthInMem)jceInputStream.g(cache_auth_in_mem, 2, false));

        this.iRet = jceInputStream.e(this.iRet, 3, false);

        this.msg = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uUid, 0);

        jceOutputStream.j(this.auth_type, 1);
        // When the nested struct is null, writeTo never hands it to the writer, and tag 2 is
        // absent from the output.
        if (this.auth_in_mem != null) {
            jceOutputStream.k(this.auth_in_mem, 2);
        }
        jceOutputStream.i(this.iRet, 3);
        if (this.msg != null) {
            jceOutputStream.m(this.msg, 4);
        }
    }
}
