/*
 * Holds a reply serialized through JceStruct, with a sequence number, a result code, a map of
 * ProvideDetail values keyed by string, and a message id. readFrom and writeTo pair each field
 * with the same numeric tag, 0 to 3, so the two methods must keep those tags in step with each
 * other. The static cache_Detail map is built once and handed to the stream when the map field is
 * read.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

// 服务端收到推送请求后的应答包
public class WnsProvidorRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int Seq;
    public int Ret;

    public Map<String, ProvideDetail> Detail;
    public String strMessageId;
    /**
     * This constructor and the one- and two-argument constructors leave Detail null, so writeTo
     * omits tag 2 until a map is assigned.
     */
    public WnsProvidorRsp() {
        this.Seq = 0;
        this.Ret = 0;
        this.Detail = null;
        this.strMessageId = "";
    }

    public WnsProvidorRsp(int Seq) {
        this.Ret = 0;
        this.Detail = null;
        this.strMessageId = "";
        this.Seq = Seq;
    }

    public WnsProvidorRsp(int Seq, int Ret) {
        this.Detail = null;
        this.strMessageId = "";
        this.Seq = Seq;
        this.Ret = Ret;
    }

    public WnsProvidorRsp(int Seq, int Ret, Map<String, ProvideDetail> Detail) {
        this.strMessageId = "";
        this.Seq = Seq;
        this.Ret = Ret;
        this.Detail = Detail;
    }

    public WnsProvidorRsp(int Seq, int Ret, Map<String, ProvideDetail> Detail, String strMessageId) {
        this.Seq = Seq;
        this.Ret = Ret;
        this.Detail = Detail;
        this.strMessageId = strMessageId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.Seq = inputStream.e(this.Seq, 0, false);
        this.Ret = inputStream.e(this.Ret, 1, false);
        this.Detail = (Map)inputStream.h(cache_Detail, 2, false);
        this.strMessageId = inputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.Seq, 0);
        outputStream.i(this.Ret, 1);
        if(null != this.Detail) {
            outputStream.o(this.Detail, 2);
        }
        if(null != this.strMessageId) {
            outputStream.m(this.strMessageId, 3);
        }
    }

    /**
     * Shared by all instances and holding one default ProvideDetail entry; readFrom passes it to
     * the stream with tag 2, so it should not be altered.
     */
    public static Map<String, ProvideDetail> cache_Detail = new HashMap();

    static{
        ProvideDetail provideDetail = new ProvideDetail();
        cache_Detail.put("", provideDetail);
    }
}
