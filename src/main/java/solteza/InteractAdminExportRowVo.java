/*
 * Wraps one exported row as a JCE struct holding a list of cell strings under tag 0.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 数据导出
 */
public final class InteractAdminExportRowVo extends JceStruct
{
    public static ArrayList<String> cache_vctRow = null;

    public ArrayList<String> vctRow = null;

    static {
        // The one-element list with an empty string is only a type template, telling the JCE
        // reader to decode tag 0 as a list of strings.
        cache_vctRow = new ArrayList();
        cache_vctRow.add("");
    }

    public InteractAdminExportRowVo() {
    }

    public InteractAdminExportRowVo(ArrayList<String> vctRow) {
        this.vctRow = vctRow;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctRow = (ArrayList) inputStream.read(cache_vctRow, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vctRow != null) {
            outputStream.write(this.vctRow, 0);
        }

    }
}
