/*
 * Serializes a list of ThemeListItem entries plus a timestamp as a JCE struct, with the list under
 * tag 0 and the timestamp under tag 1 in both readFrom and writeTo.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheThemeList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ThemeListItem> cache_vctThemeList = new ArrayList();

    static {
        // The stream learns the list's element type from this single placeholder entry when
        // decoding tag 0, because the ArrayList's generic type is erased at runtime.
        cache_vctThemeList.add(new ThemeListItem());
    }

    public long uTimestamp = 0;
    public ArrayList<ThemeListItem> vctThemeList = null;

    public CacheThemeList() {
    }

    public CacheThemeList(ArrayList<ThemeListItem> vctThemeList) {
        this.vctThemeList = vctThemeList;
    }

    public CacheThemeList(ArrayList<ThemeListItem> vctThemeList, long uTimestamp) {
        this.vctThemeList = vctThemeList;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctThemeList = (ArrayList) jceInputStream.read(cache_vctThemeList, 0, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctThemeList != null) {
            jceOutputStream.write(this.vctThemeList, 0);
        }
        jceOutputStream.write(this.uTimestamp, 1);
    }
}
