/*
 * Defines the response to a share-data request: a required Result at tag 0, an optional list of
 * ShareData at tag 1 and a count at tag 2. Decoding uses the static prototypes to learn the struct
 * and element types. Encoding leaves the list out when it is null but always writes the count,
 * which stays 0 unless a constructor or readFrom sets it.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetShareDataRsp extends JceStruct {
    public static ArrayList<ShareData> cache_ShareDataList = null;
    public static Result cache_result = null;
    private static final long serialVersionUID = 0;
    public ArrayList<ShareData> ShareDataList = null;
    public Result result = null;
    public long iTotalcount = 0;

    static {
        ArrayList<ShareData> arrayList = new ArrayList<>();
        cache_ShareDataList = arrayList;
        arrayList.add(new ShareData());
        cache_result = new Result();
    }

    public GetShareDataRsp() {
    }

    public GetShareDataRsp(Result result) {
        this.result = result;
    }

    public GetShareDataRsp(Result result, ArrayList<ShareData> ShareDataList) {
        this.result = result;
        this.ShareDataList = ShareDataList;
    }

    public GetShareDataRsp(Result result, ArrayList<ShareData> ShareDataList, long iTotalcount) {
        this.result = result;
        this.ShareDataList = ShareDataList;
        this.iTotalcount = iTotalcount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = (Result) jceInputStream.read(cache_result, 0, true);
        this.ShareDataList = (ArrayList) jceInputStream.read(cache_ShareDataList, 1, false);
        // Passing the current iTotalcount as the fallback means a missing tag 2 leaves the field
        // at its prior value, which is 0 on a fresh object.
        this.iTotalcount = jceInputStream.read(this.iTotalcount, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        // Only the optional list is null-checked, because an optional tag may simply be omitted
        // from the stream.
        ArrayList<ShareData> arrayList = this.ShareDataList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
        jceOutputStream.write(this.iTotalcount, 2);
    }
}
