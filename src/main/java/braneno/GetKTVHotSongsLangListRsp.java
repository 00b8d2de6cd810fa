/*
 * Reply struct holding a list of Integer values under tag 0, read with true as the last argument
 * through a shared template whose single element is the Integer 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetKTVHotSongsLangListRsp extends JceStruct {

    public static ArrayList<Integer> cache_vecLangList = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<Integer> vecLangList;

    static {
        Integer num = 0;
        cache_vecLangList.add(num);
    }

    public GetKTVHotSongsLangListRsp() {
        this.vecLangList = null;
    }

    public GetKTVHotSongsLangListRsp(ArrayList<Integer> vecLangList) {
        this.vecLangList = vecLangList;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vecLangList = (ArrayList) inputStream.h(cache_vecLangList, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // There is no null check here, so vecLangList is passed to the writer even when it is
        // null, as it is in a default instance.
        outputStream.n(this.vecLangList, 0);
    }
}
