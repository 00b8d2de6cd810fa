/*
 * Reply struct combining a long timestamp under tag 0, an IndexInfo list under tag 1, a URL prefix
 * string under tag 2 and a SongInfoList under tag 3; every field is read with false as the last
 * argument. Two shared templates, a one-element IndexInfo list and a SongInfoList, are built once
 * in the static block and passed to the reader for tags 1 and 3. Constructors take leading fields
 * in tag order and default the rest to null, 0 or an empty string. writeTo always writes the
 * timestamp and writes each reference field only when non-null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetIndexInfotRsp extends JceStruct {

    public static ArrayList<IndexInfo> cache_vctIndexInfo = new ArrayList<>();

    /**
     * Assigned in the static block rather than at declaration; class initialization completes
     * before any readFrom call can use it.
     */
    public static SongInfoList cache_songInfoList;
    private static final long serialVersionUID = 0;
    public long lTimestamp;
    public SongInfoList songInfoList;
    public String strUrlPrefix;
    public ArrayList<IndexInfo> vctIndexInfo;

    static {
        IndexInfo info = new IndexInfo();
        cache_vctIndexInfo.add(info);
        cache_songInfoList = new SongInfoList();
    }

    public GetIndexInfotRsp() {
        this.lTimestamp = 0;
        this.vctIndexInfo = null;
        // An empty string, not null, so a default instance still writes tag 2.
        this.strUrlPrefix = "";
        this.songInfoList = null;
    }

    public GetIndexInfotRsp(long lTimestamp) {
        this.vctIndexInfo = null;
        this.strUrlPrefix = "";
        this.songInfoList = null;
        this.lTimestamp = lTimestamp;
    }

    public GetIndexInfotRsp(long lTimestamp, ArrayList<IndexInfo> vctIndexInfo) {
        this.strUrlPrefix = "";
        this.songInfoList = null;
        this.lTimestamp = lTimestamp;
        this.vctIndexInfo = vctIndexInfo;
    }

    public GetIndexInfotRsp(long lTimestamp, ArrayList<IndexInfo> vctIndexInfo, String strUrlPrefix) {
        this.songInfoList = null;
        this.lTimestamp = lTimestamp;
        this.vctIndexInfo = vctIndexInfo;
        this.strUrlPrefix = strUrlPrefix;
    }

    public GetIndexInfotRsp(long lTimestamp, ArrayList<IndexInfo> vctIndexInfo, String strUrlPrefix, SongInfoList songInfoList) {
        this.lTimestamp = lTimestamp;
        this.vctIndexInfo = vctIndexInfo;
        this.strUrlPrefix = strUrlPrefix;
        this.songInfoList = songInfoList;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.lTimestamp = inputStream.f(this.lTimestamp, 0, false);
        this.vctIndexInfo = (ArrayList) inputStream.h(cache_vctIndexInfo, 1, false);
        this.strUrlPrefix = inputStream.y(2, false);
        this.songInfoList = (SongInfoList) inputStream.g(cache_songInfoList, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lTimestamp, 0);
        ArrayList<IndexInfo> arrayList = this.vctIndexInfo;
        if (arrayList != null) {
            outputStream.n(arrayList, 1);
        }
        String str = this.strUrlPrefix;
        if (str != null) {
            outputStream.m(str, 2);
        }
        // Tag 3 goes out last, in the same order readFrom reads it.
        SongInfoList infoList = this.songInfoList;
        if (infoList != null) {
            outputStream.k(infoList, 3);
        }
    }
}
