/*
 * Response struct with an int result and two strings, handled under field numbers 0, 1 and 2 in
 * that order by both methods.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KeywordCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public String errmsg = "";
    public String pinyin = "";

    public KeywordCheckRsp() {
    }

    public KeywordCheckRsp(int result) {
        this.result = result;
    }

    public KeywordCheckRsp(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    public KeywordCheckRsp(int result, String errmsg, String pinyin) {
        this.result = result;
        this.errmsg = errmsg;
        this.pinyin = pinyin;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The int read passes the current result as its first argument, which is 0 on an instance
        // made with the no-argument constructor.
        this.result = inputStream.e(this.result, 0, false);
        this.errmsg = inputStream.y(1, false);
        this.pinyin = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.result, 0);
        // A null errmsg or pinyin is left out of the output, while result is always passed.
        if (this.errmsg != null) {
            outputStream.m(this.errmsg, 1);
        }

        if (this.pinyin != null) {
            outputStream.m(this.pinyin, 2);
        }

    }
}
