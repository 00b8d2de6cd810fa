/*
 * Wraps a list of AwardInfo entries as tag 0. writeTo skips a null list, and readFrom decodes the
 * list using cache_vecAwardInfo as an element template.
 */
package fenvivia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AwardConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<AwardInfo> cache_vecAwardInfo;
    public ArrayList<AwardInfo> vecAwardInfo = null;

    public AwardConfig() {
    }

    public AwardConfig(ArrayList<AwardInfo> vecAwardInfo) {
        this.vecAwardInfo = vecAwardInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecAwardInfo = (ArrayList) inputStream.read(cache_vecAwardInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<AwardInfo> arrayList = this.vecAwardInfo;
        if (arrayList != null) {
            outputStream.write(arrayList, 0);
        }
    }

    static {
        // The one default AwardInfo added here gives the decoder the element type for the tag 0
        // list.
        ArrayList<AwardInfo> arrayList = new ArrayList<>();
        cache_vecAwardInfo = arrayList;
        arrayList.add(new AwardInfo());
    }
}
