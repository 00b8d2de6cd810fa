/*
 * Response holding a list of ShowInfo at tag 0, a long at tag 1 and a pass-back string at tag 2.
 * writeTo skips the list and the string when they are null. readFrom decodes the list with a
 * one-element static sample that tells the reader the element type.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorlevel.ShowInfo;

public final class ShowListRsp extends JceStruct {
    /**
     * Sample list for tag 0. Its single ShowInfo is what the reader takes as the element template.
     */
    public static ArrayList<ShowInfo> cache_vctShowList;
    public long uHasMore;
    public String strPassBack;
    public ArrayList<ShowInfo> vctShowList;

    static {
        cache_vctShowList = new ArrayList<>();
        ShowInfo showInfo = new ShowInfo();
        cache_vctShowList.add(showInfo);
    }

    public ShowListRsp() {
        this.vctShowList = null;
        this.uHasMore = 0L;
        this.strPassBack = "";
    }

    public ShowListRsp(ArrayList<ShowInfo> vctShowList, long uHasMore, String strPassBack) {
        this.vctShowList = vctShowList;
        this.uHasMore = uHasMore;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctShowList = (ArrayList) jceInputStream.read(cache_vctShowList, 0, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
        this.strPassBack = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ShowInfo> arrayList = this.vctShowList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        // uHasMore is always written, even when the list is null and tag 0 is absent.
        jceOutputStream.write(this.uHasMore, 1);
        String passBack = this.strPassBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 2);
        }
    }
}
