/*
 * Decodes and encodes a response that carries a list of ShortcutsInfo entries under JCE tag 0. The
 * static one-element list is handed to the input stream so that it knows which element type to
 * build. readFrom replaces the field with the decoded list, and writeTo leaves tag 0 out when the
 * list is null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCommentShortcutsRsp extends JceStruct {
    public static ArrayList<ShortcutsInfo> cache_vecShortcutsInfo = new ArrayList<>();

    static {
        cache_vecShortcutsInfo.add(new ShortcutsInfo());
    }
    private static final long serialVersionUID = 0L;
    public ArrayList<ShortcutsInfo> vecShortcutsInfo = null;


    public GetCommentShortcutsRsp() {

    }

    public GetCommentShortcutsRsp(ArrayList<ShortcutsInfo> vecShortcutsInfo) {
        this.vecShortcutsInfo = vecShortcutsInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecShortcutsInfo = (ArrayList<ShortcutsInfo>) jceInputStream
                .read(cache_vecShortcutsInfo, 0,
                        false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecShortcutsInfo != null) {
            jceOutputStream.write(this.vecShortcutsInfo, 0);
        }
    }
}
