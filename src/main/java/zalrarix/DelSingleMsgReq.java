/*
 * Encodes and decodes an AppConfig at tag 0 and a message id string at tag 1. Each is written only
 * if non-null, and reading decodes the config through the static cache_appConfig prototype.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

public class DelSingleMsgReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig;
    public String msgId = "";

    public DelSingleMsgReq() {
    }

    public DelSingleMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public DelSingleMsgReq(AppConfig appConfig, String msgId) {
        this.appConfig = appConfig;
        this.msgId = msgId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.appConfig = (AppConfig) inputStream.read(cache_appConfig, 0, false);
        this.msgId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.appConfig) {
            outputStream.write(this.appConfig, 0);
        }

        // An empty msgId is not null, so it is still written at tag 1; only null drops the tag.
        if (null != this.msgId) {
            outputStream.write(this.msgId, 1);
        }

    }

    static {
        cache_appConfig = new AppConfig();
    }
}
