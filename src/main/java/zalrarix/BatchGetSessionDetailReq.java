/*
 * Encodes and decodes an AppConfig at tag 0 and a list of GetSessionDetailParam at tag 1. writeTo
 * writes each field only when it is non-null, and readFrom decodes each field through its static
 * prototype.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.GetSessionDetailParam;

import java.util.ArrayList;

public class BatchGetSessionDetailReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig;
    public ArrayList<GetSessionDetailParam> parms = null;
    public static ArrayList<GetSessionDetailParam> cache_parms;

    public BatchGetSessionDetailReq() {
    }

    public BatchGetSessionDetailReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public BatchGetSessionDetailReq(AppConfig appConfig, ArrayList<GetSessionDetailParam> parms) {
        this.appConfig = appConfig;
        this.parms = parms;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.appConfig = (AppConfig) inputStream.read(cache_appConfig, 0, false);
        // The field is reassigned to whatever the stream returns. A list set through the
        // constructor is therefore replaced by the decoded one, not merged with it.
        this.parms = (ArrayList) inputStream.read(cache_parms, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.appConfig) {
            outputStream.write(this.appConfig, 0);
        }

        if (null != this.parms) {
            outputStream.write(this.parms, 1);
        }

    }

    static {
        cache_appConfig = new AppConfig();
        // One default GetSessionDetailParam in the prototype list fixes the element type for
        // decoding.
        cache_parms = new ArrayList();
        GetSessionDetailParam param = new GetSessionDetailParam();
        cache_parms.add(param);
    }
}
