/*
 * Response message in JCE tagged form with an integer total at tag 0 and a list of ThemeInfo
 * structs at tag 1, both optional when read. writeTo always emits the total but writes the list
 * only when it is non-null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsByThemeIdsRsp extends JceStruct {
    /**
     * Prototype list whose single default ThemeInfo tells the decoder which struct type to build
     * for each element.
     */
    public static ArrayList<ThemeInfo> cache_vecThemeInfo = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public int iTotal = 0;
    public ArrayList<ThemeInfo> vecThemeInfo = null;

    static {
        cache_vecThemeInfo.add(new ThemeInfo());
    }

    public GetSongsByThemeIdsRsp() {
    }

    public GetSongsByThemeIdsRsp(int iTotal) {
        this.iTotal = iTotal;
    }

    public GetSongsByThemeIdsRsp(int iTotal, ArrayList<ThemeInfo> vecThemeInfo) {
        this.iTotal = iTotal;
        this.vecThemeInfo = vecThemeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional tag: a missing tag 0 keeps the current value, 0 on a fresh object.
        this.iTotal = jceInputStream.read(this.iTotal, 0, false);
        // An absent tag 1 leaves vecThemeInfo null.
        this.vecThemeInfo = (ArrayList) jceInputStream.read(cache_vecThemeInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Always written, so a reader sees 0 rather than a missing tag.
        jceOutputStream.write(this.iTotal, 0);
        ArrayList<ThemeInfo> vecThemeInfo = this.vecThemeInfo;
        if (vecThemeInfo != null) {
            jceOutputStream.write(vecThemeInfo, 1);
        }
    }
}
