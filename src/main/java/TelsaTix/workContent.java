/*
 * Pairs an author value and a UGC_Info value under JCE tags 0 and 1. readFrom decodes them with
 * the static cache instances as type templates, and writeTo leaves out whichever field is null.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class workContent extends JceStruct {
    private static final long serialVersionUID = 0L;
    public author anthor_info;
    public UGC_Info ugc_info;
    /**
     * Both templates are shared by all instances and are created once, when the class is
     * initialized.
     */
    public static author cache_anthor_info = new author();
    public static UGC_Info cache_ugc_info = new UGC_Info();

    public workContent() {
        this.anthor_info = null;
        this.ugc_info = null;
    }

    public workContent(final author anthor_info) {
        this.ugc_info = null;
        this.anthor_info = anthor_info;
    }

    public workContent(final author anthor_info, final UGC_Info ugc_info) {
        this.anthor_info = anthor_info;
        this.ugc_info = ugc_info;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.anthor_info = (author) jceInputStream.read(workContent.cache_anthor_info, 0, false);
        this.ugc_info = (UGC_Info) jceInputStream.read(workContent.cache_ugc_info, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Both fields default to null, so a workContent built with no arguments writes no tags at
        // all.
        if (this.anthor_info != null) {
            jceOutputStream.write(this.anthor_info, 0);
        }
        if (this.ugc_info != null) {
            jceOutputStream.write(this.ugc_info, 1);
        }
    }
}
