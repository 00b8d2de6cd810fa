/*
 * Encodes a request with a guest_uin long at tag 0 and an optional list of share-id strings at tag
 * 1. readFrom decodes the list against a static one-string template. writeTo omits tag 1 when
 * vecShareId is null, which is the state after either of the first two constructors.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBackgroundMusicListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Template passed to read at tag 1. The static block at the end of the class fills it when the
     * class is initialized, which happens before any instance can call readFrom.
     */
    public static ArrayList<String> cache_vecShareId;
    public long guest_uin;
    public ArrayList<String> vecShareId;

    public GetBackgroundMusicListReq()
    {
        guest_uin = 0L;
        vecShareId = null;
    }

    public GetBackgroundMusicListReq(long guest_uin)
    {
        vecShareId = null;
        this.guest_uin = guest_uin;
    }

    public GetBackgroundMusicListReq(long guest_uin, ArrayList<String> vecShareId)
    {
        this.guest_uin = guest_uin;
        this.vecShareId = vecShareId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.guest_uin = jceinputstream.read(this.guest_uin, 0, false);
        this.vecShareId = (ArrayList)jceinputstream.read(cache_vecShareId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(this.guest_uin, 0);
        if(this.vecShareId != null)
        {
            jceoutputstream.write(this.vecShareId, 1);
        }
    }

    static 
    {
        cache_vecShareId = new ArrayList<>();
        cache_vecShareId.add("");
    }
}
