/*
 * Encodes and decodes an AppConfig at tag 0 and a list of message id strings at tag 1. writeTo
 * leaves out a null field. readFrom hands the static cache_ prototypes to the stream so it knows
 * what shape to decode at each tag.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

public class BatchGetMsgReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig;
    public ArrayList<String> msgIds = null;
    public static ArrayList<String> cache_msgIds;

    public BatchGetMsgReq() {
    }

    public BatchGetMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public BatchGetMsgReq(AppConfig appConfig, ArrayList<String> msgIds) {
        this.appConfig = appConfig;
        this.msgIds = msgIds;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.appConfig = (AppConfig) inputStream.read(cache_appConfig, 0, false);
        this.msgIds = (ArrayList) inputStream.read(cache_msgIds, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.appConfig) {
            outputStream.write(this.appConfig, 0);
        }

        if (null != this.msgIds) {
            outputStream.write(this.msgIds, 1);
        }

    }

    static {
        // The prototypes are built once at class load. The single empty string in cache_msgIds
        // only tells the reader that the list holds strings, and writeTo never writes it.
        cache_appConfig = new AppConfig();
        cache_msgIds = new ArrayList();
        cache_msgIds.add("");
    }
}
