/*
 * Records one screenshot: a pic_url string plus five int values, a result_code and four confidence
 * scores. readFrom and writeTo both go through indices 0 to 5 in field order. Only a null pic_url
 * is ever left out of the output. LiveListItem4Web holds these records in its vctScreenShot list.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ScreenShot extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Declaration order differs from index order: readFrom and writeTo use pic_url 0, result_code
     * 1, hot 2, normal 3, porn 4 and hot_normal_porn 5.
     */
    public int hot_confidence;
    public int hot_normal_porn_confidence;
    public String pic_url;
    public int porn_confidence;
    public int result_code;
    public int normal_confidence;

    /**
     * pic_url starts as "" rather than null, so a default ScreenShot writes all six indices.
     */
    public ScreenShot() {
        this.pic_url = "";
        this.result_code = 0;
        this.hot_confidence = 0;
        this.normal_confidence = 0;
        this.porn_confidence = 0;
        this.hot_normal_porn_confidence = 0;
    }

    /**
     * Each longer constructor adds the next field in index order and zeroes the rest. For example,
     * ScreenShot(url, 3) gives result_code 3 and leaves all four confidences at 0.
     */
    public ScreenShot(String pic_url) {
        this.result_code = 0;
        this.hot_confidence = 0;
        this.normal_confidence = 0;
        this.porn_confidence = 0;
        this.hot_normal_porn_confidence = 0;
        this.pic_url = pic_url;
    }

    public ScreenShot(String pic_url, int result_code) {
        this.hot_confidence = 0;
        this.normal_confidence = 0;
        this.porn_confidence = 0;
        this.hot_normal_porn_confidence = 0;
        this.pic_url = pic_url;
        this.result_code = result_code;
    }

    public ScreenShot(String pic_url, int result_code, int hot_confidence) {
        this.normal_confidence = 0;
        this.porn_confidence = 0;
        this.hot_normal_porn_confidence = 0;
        this.pic_url = pic_url;
        this.result_code = result_code;
        this.hot_confidence = hot_confidence;
    }

    public ScreenShot(String pic_url, int result_code, int hot_confidence, int normal_confidence) {
        this.porn_confidence = 0;
        this.hot_normal_porn_confidence = 0;
        this.pic_url = pic_url;
        this.result_code = result_code;
        this.hot_confidence = hot_confidence;
        this.normal_confidence = normal_confidence;
    }

    public ScreenShot(String pic_url, int result_code, int hot_confidence, int normal_confidence, int porn_confidence) {
        this.hot_normal_porn_confidence = 0;
        this.pic_url = pic_url;
        this.result_code = result_code;
        this.hot_confidence = hot_confidence;
        this.normal_confidence = normal_confidence;
        this.porn_confidence = porn_confidence;
    }

    /**
     * This form sets all six fields, each in its index position.
     */
    public ScreenShot(String pic_url, int result_code, int hot_confidence, int normal_confidence, int porn_confidence, int hot_normal_porn_confidence) {
        this.pic_url = pic_url;
        this.result_code = result_code;
        this.hot_confidence = hot_confidence;
        this.normal_confidence = normal_confidence;
        this.porn_confidence = porn_confidence;
        this.hot_normal_porn_confidence = hot_normal_porn_confidence;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.pic_url = jceInputStream.y(0, false);
        // Each int read passes the field's current value along with its index, which is 0 for a
        // default-built instance.
        this.result_code = jceInputStream.e(this.result_code, 1, false);
        this.hot_confidence = jceInputStream.e(this.hot_confidence, 2, false);
        this.normal_confidence = jceInputStream.e(this.normal_confidence, 3, false);
        this.porn_confidence = jceInputStream.e(this.porn_confidence, 4, false);
        this.hot_normal_porn_confidence = jceInputStream.e(this.hot_normal_porn_confidence, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String pic_url = this.pic_url;
        // Only pic_url can be absent; a null pic_url drops index 0, while indices 1 to 5 are
        // always written.
        if (pic_url != null) {
            jceOutputStream.m(pic_url, 0);
        }
        jceOutputStream.i(this.result_code, 1);
        jceOutputStream.i(this.hot_confidence, 2);
        jceOutputStream.i(this.normal_confidence, 3);
        jceOutputStream.i(this.porn_confidence, 4);
        jceOutputStream.i(this.hot_normal_porn_confidence, 5);
    }
}
