/*
 * Describes one HTTP request as a JCE struct with public fields for URI, domain, port, protocol
 * code, method code, headers and body. Callers fill it through a constructor or by assignment,
 * then writeTo serialises it and readFrom rebuilds it. Both use tags 0 to 6 in field order, so
 * they must change together.
 */
package http_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

@SuppressWarnings({"CheckReturnValue", "FieldCanBeLocal", "PointlessBooleanExpression", "RedundantSuppression", "SameParameterValue", "TypeParameterUnusedInFormals", "unused"})
public class HttpReq extends JceStruct {
    /** @brief http 请求结构体 */

    private static final long serialVersionUID = 0L;
    /** @brief url uri */
    public String strUri = "";
    /** @brief 域名 */
    public String strDomain = "";
    /** @brief 端口 */
    public int usPort = 0;
    /** @brief 协议 */
    public int eProtocol = 0;
    /** @brief get/post */
    public int eMethod = EnumHttpMethod._eMethodGet;
    /** @brief 头部信息 */
    public Map<String, String> mapHeader = null;
    /** @brief 数据 */
    public String strBody = "";

    // Keeps every default: empty strings, port and protocol 0, method GET and a null header map.
    public HttpReq() {
    }

    // Each longer constructor sets one more field in declaration order; unset fields keep their
    // defaults, so mapHeader stays null below the six-argument form.
    public HttpReq(String strUri) {
        this.strUri = strUri;
    }

    public HttpReq(String strUri, String strDomain) {
        this.strUri = strUri;
        this.strDomain = strDomain;
    }

    public HttpReq(String strUri, String strDomain, int usPort) {
        this.strUri = strUri;
        this.strDomain = strDomain;
        this.usPort = usPort;
    }

    public HttpReq(String strUri, String strDomain, int usPort, int eProtocol) {
        this.strUri = strUri;
        this.strDomain = strDomain;
        this.usPort = usPort;
        this.eProtocol = eProtocol;
    }

    public HttpReq(String strUri, String strDomain, int usPort, int eProtocol, int eMethod) {
        this.strUri = strUri;
        this.strDomain = strDomain;
        this.usPort = usPort;
        this.eProtocol = eProtocol;
        this.eMethod = eMethod;
    }

    public HttpReq(String strUri, String strDomain, int usPort, int eProtocol, int eMethod, Map<String, String> mapHeader) {
        this.strUri = strUri;
        this.strDomain = strDomain;
        this.usPort = usPort;
        this.eProtocol = eProtocol;
        this.eMethod = eMethod;
        this.mapHeader = mapHeader;
    }

    public HttpReq(String strUri, String strDomain, int usPort, int eProtocol, int eMethod, Map<String, String> mapHeader, String strBody) {
        this.strUri = strUri;
        this.strDomain = strDomain;
        this.usPort = usPort;
        this.eProtocol = eProtocol;
        this.eMethod = eMethod;
        this.mapHeader = mapHeader;
        this.strBody = strBody;
    }


    // Reads every tag as optional; each int read passes the field's current value, which JCE
    // returns when that tag is absent.
    @SuppressWarnings("VisibleForTests")
    @Override
    public void readFrom(JceInputStream _ist) {
        this.strUri = _ist.readString(0, false);
        this.strDomain = _ist.readString(1, false);
        this.usPort = _ist.read(this.usPort, 2, false);
        this.eProtocol = _ist.read(this.eProtocol, 3, false);
        this.eMethod = _ist.read(this.eMethod, 4, false);
        // Reads the header map at tag 5, passing cache_mapHeader, and casts the result to the raw
        // Map type.
        this.mapHeader = (Map) _ist.h(cache_mapHeader, 5, false);
        this.strBody = _ist.readString(6, false);
    }

    // The three ints are always written, even when 0; a null string or null header map writes no
    // tag at all.
    @SuppressWarnings("VisibleForTests")
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strUri) {
            _os.write(this.strUri, 0);
        }
        if (null != this.strDomain) {
            _os.write(this.strDomain, 1);
        }
        _os.write(this.usPort, 2);
        _os.write(this.eProtocol, 3);
        _os.write(this.eMethod, 4);
        if (null != this.mapHeader) {
            _os.write(this.mapHeader, 5);
        }
        if (null != this.strBody) {
            _os.write(this.strBody, 6);
        }
    }

    public static int cache_eMethod;
    public static int cache_eProtocol;
    public static Map<String,String> cache_mapHeader;

    static {
        // Seeds the shared map with one String-to-String entry before it is passed when reading
        // tag 5.
        cache_mapHeader = new HashMap<>();
        cache_mapHeader.put("", "");
    }
}
