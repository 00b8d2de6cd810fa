/*
 * Holds one translated text entry, keyed by a key string and a language, together with an update
 * time, and converts it to and from the tagged JCE binary form. readFrom and writeTo use the same
 * tags 0 to 3 in field order, so any peer must agree on that numbering.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * wesing多语言表
 */
public class RalrozaI18N extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strKey = "";//key值
    public String strLang = "";//语言
    public String strText = "";//翻译
    public long uUTime = 0L;//更新时间

    public RalrozaI18N() {
    }

    public RalrozaI18N(String strKey) {
        this.strKey = strKey;
    }

    public RalrozaI18N(String strKey, String strLang) {
        this.strKey = strKey;
        this.strLang = strLang;
    }

    public RalrozaI18N(String strKey, String strLang, String strText) {
        this.strKey = strKey;
        this.strLang = strLang;
        this.strText = strText;
    }

    public RalrozaI18N(String strKey, String strLang, String strText, long uUTime) {
        this.strKey = strKey;
        this.strLang = strLang;
        this.strText = strText;
        this.uUTime = uUTime;
    }

    /**
     * Every field is read as optional. For the update time, the current value is passed as the
     * fallback, so a missing tag leaves that field unchanged.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strKey = jceInputStream.readString(0, false);
        this.strLang = jceInputStream.readString(1, false);
        this.strText = jceInputStream.readString(2, false);
        this.uUTime = jceInputStream.read(this.uUTime, 3, false);
    }

    /**
     * A null string is skipped rather than written, so its tag is absent from the output. The
     * update time is written in every case.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strKey != null) {
            jceOutputStream.write(this.strKey, 0);
        }
        if (this.strLang != null) {
            jceOutputStream.write(this.strLang, 1);
        }
        if (this.strText != null) {
            jceOutputStream.write(this.strText, 2);
        }
        jceOutputStream.write(this.uUTime, 3);
    }

}
