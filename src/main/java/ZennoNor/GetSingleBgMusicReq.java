/*
 * Encodes a guest_uin at tag 0 and a list of PlayInfo entries at tag 1. The static list holding
 * one default PlayInfo is the template the reader uses to decode each element, so each element's
 * own readFrom and writeTo handle the nested fields. writeTo skips tag 1 when id_list is null.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSingleBgMusicReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<PlayInfo> cache_id_list = new ArrayList<>();
    public ArrayList<PlayInfo> id_list;
    public long guest_uin;

    static
    {
        PlayInfo playinfo = new PlayInfo();
        cache_id_list.add(playinfo);
    }

    public GetSingleBgMusicReq()
    {
        guest_uin = 0L;
        // id_list defaults to null, not to an empty list, so tag 1 is left out until a list is
        // supplied.
        id_list = null;
    }

    public GetSingleBgMusicReq(long guest_uin)
    {
        id_list = null;
        this.guest_uin = guest_uin;
    }

    public GetSingleBgMusicReq(long guest_uin, ArrayList<PlayInfo> id_list)
    {
        this.guest_uin = guest_uin;
        this.id_list = id_list;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.guest_uin = jceinputstream.read(this.guest_uin, 0, false);
        this.id_list = (ArrayList)jceinputstream.read(cache_id_list, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(this.guest_uin, 0);
        if(this.id_list != null)
        {
            jceoutputstream.write(this.id_list, 1);
        }
    }
}
