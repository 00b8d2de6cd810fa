/*
 * Carries upload parameters as a JCE struct under tags 0 to 10: host lists, the file name and ID,
 * sAuth, a header map, VCl5Addr, an SvpInfo, vIpInfo, a list of PartInfo, a CosInfo and
 * vInternalHost. Constructors fill a leading run of those fields; strings left out default to ""
 * and collections or structs to null. writeTo emits only the non-null fields, in tag order.
 * readFrom decodes each tag using the static cache_ objects as type templates; the static
 * initializer builds these once at class load, and every instance shares them.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QnuUploadParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Reference fields start null and stay null unless set, so writeTo drops them entirely, and
     * code reading them must allow for null.
     */
    public ArrayList<String> vHost;
    public String sFileName;
    public String sFileID;
    public String sAuth;
    public Map<String, String> mapHeader;
    public ArrayList<String> VCl5Addr;
    public SvpInfo stSvpInfo;
    public ArrayList<String> vIpInfo;
    public ArrayList<PartInfo> vPartInfo;
    public CosInfo stCosInfo;
    public ArrayList<String> vInternalHost;
    /**
     * These static templates are used only by readFrom: the decoder takes types from them (a
     * list's first element, a map's first entry, a struct's class), not their contents. All
     * instances and threads share them, so they should not be changed at run time.
     */
    public static ArrayList<String> cache_vHost;
    public static Map<String, String> cache_mapHeader;
    public static ArrayList<String> cache_VCl5Addr;
    public static SvpInfo cache_stSvpInfo;
    public static ArrayList<String> cache_vIpInfo;
    public static ArrayList<PartInfo> cache_vPartInfo;
    public static CosInfo cache_stCosInfo;
    public static ArrayList<String> cache_vInternalHost;

    /**
     * Strings start as "" but every collection and nested struct starts as null, so an instance
     * built this way encodes only tags 1, 2 and 3.
     */
    public QnuUploadParam() {
        this.vHost = null;
        this.sFileName = "";
        this.sFileID = "";
        this.sAuth = "";
        this.mapHeader = null;
        this.VCl5Addr = null;
        this.stSvpInfo = null;
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
    }

    /**
     * Each longer constructor takes a leading run of fields in tag order, vHost first, and
     * defaults the rest as above; only the eleven-argument form sets vInternalHost. Lists and the
     * map are stored as passed, not copied here, so later changes by the caller show up in what
     * writeTo encodes.
     */
    public QnuUploadParam(ArrayList<String> vHost) {
        this.sFileName = "";
        this.sFileID = "";
        this.sAuth = "";
        this.mapHeader = null;
        this.VCl5Addr = null;
        this.stSvpInfo = null;
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName) {
        this.sFileID = "";
        this.sAuth = "";
        this.mapHeader = null;
        this.VCl5Addr = null;
        this.stSvpInfo = null;
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID) {
        this.sAuth = "";
        this.mapHeader = null;
        this.VCl5Addr = null;
        this.stSvpInfo = null;
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth) {
        this.mapHeader = null;
        this.VCl5Addr = null;
        this.stSvpInfo = null;
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader) {
        this.VCl5Addr = null;
        this.stSvpInfo = null;
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
        this.mapHeader = mapHeader;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> VCl5Addr) {
        this.stSvpInfo = null;
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
        this.mapHeader = mapHeader;
        this.VCl5Addr = VCl5Addr;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> VCl5Addr, SvpInfo stSvpInfo) {
        this.vIpInfo = null;
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
        this.mapHeader = mapHeader;
        this.VCl5Addr = VCl5Addr;
        this.stSvpInfo = stSvpInfo;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> VCl5Addr, SvpInfo stSvpInfo, ArrayList<String> vIpInfo) {
        this.vPartInfo = null;
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
        this.mapHeader = mapHeader;
        this.VCl5Addr = VCl5Addr;
        this.stSvpInfo = stSvpInfo;
        this.vIpInfo = vIpInfo;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> VCl5Addr, SvpInfo stSvpInfo, ArrayList<String> vIpInfo, ArrayList<PartInfo> vPartInfo) {
        this.stCosInfo = null;
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
        this.mapHeader = mapHeader;
        this.VCl5Addr = VCl5Addr;
        this.stSvpInfo = stSvpInfo;
        this.vIpInfo = vIpInfo;
        this.vPartInfo = vPartInfo;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> VCl5Addr, SvpInfo stSvpInfo, ArrayList<String> vIpInfo, ArrayList<PartInfo> vPartInfo, CosInfo stCosInfo) {
        this.vInternalHost = null;
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
        this.mapHeader = mapHeader;
        this.VCl5Addr = VCl5Addr;
        this.stSvpInfo = stSvpInfo;
        this.vIpInfo = vIpInfo;
        this.vPartInfo = vPartInfo;
        this.stCosInfo = stCosInfo;
    }

    public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> VCl5Addr, SvpInfo stSvpInfo, ArrayList<String> vIpInfo, ArrayList<PartInfo> vPartInfo, CosInfo stCosInfo, ArrayList<String> vInternalHost) {
        this.vHost = vHost;
        this.sFileName = sFileName;
        this.sFileID = sFileID;
        this.sAuth = sAuth;
        this.mapHeader = mapHeader;
        this.VCl5Addr = VCl5Addr;
        this.stSvpInfo = stSvpInfo;
        this.vIpInfo = vIpInfo;
        this.vPartInfo = vPartInfo;
        this.stCosInfo = stCosInfo;
        this.vInternalHost = vInternalHost;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All eleven reads are optional. The casts to raw ArrayList and Map are unchecked; the
        // element types come out right only because the templates hold String or PartInfo
        // elements.
        this.vHost = (ArrayList) jceInputStream.read(cache_vHost, 0, false);
        this.sFileName = jceInputStream.readString(1, false);
        this.sFileID = jceInputStream.readString(2, false);
        this.sAuth = jceInputStream.readString(3, false);
        // The mapHeader template holds a single "" to "" entry so the decoder knows that both keys
        // and values are strings.
        this.mapHeader = (Map) jceInputStream.read(cache_mapHeader, 4, false);
        this.VCl5Addr = (ArrayList) jceInputStream.read(cache_VCl5Addr, 5, false);
        // Tag 6 is decoded as a struct of cache_stSvpInfo's class, which runs SvpInfo.readFrom.
        // Its tags 0 and 1 are numbered inside the nested struct and do not clash with this
        // struct's tags 0 and 1.
        this.stSvpInfo = (SvpInfo) jceInputStream.read(cache_stSvpInfo, 6, false);
        this.vIpInfo = (ArrayList) jceInputStream.read(cache_vIpInfo, 7, false);
        // The vPartInfo template is a one-element list holding a default PartInfo, so each element
        // on the wire decodes as a PartInfo.
        this.vPartInfo = (ArrayList) jceInputStream.read(cache_vPartInfo, 8, false);
        this.stCosInfo = (CosInfo) jceInputStream.read(cache_stCosInfo, 9, false);
        this.vInternalHost = (ArrayList) jceInputStream.read(cache_vInternalHost, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is optional on the way out: a null reference is skipped and its tag is
        // absent. Tags must stay ascending and match the numbers read in readFrom.
        if (this.vHost != null) {
            jceOutputStream.write(this.vHost, 0);
        }
        if (this.sFileName != null) {
            jceOutputStream.write(this.sFileName, 1);
        }
        if (this.sFileID != null) {
            jceOutputStream.write(this.sFileID, 2);
        }
        if (this.sAuth != null) {
            jceOutputStream.write(this.sAuth, 3);
        }
        if (this.mapHeader != null) {
            jceOutputStream.write(this.mapHeader, 4);
        }
        if (this.VCl5Addr != null) {
            jceOutputStream.write(this.VCl5Addr, 5);
        }
        if (this.stSvpInfo != null) {
            jceOutputStream.write(this.stSvpInfo, 6);
        }
        if (this.vIpInfo != null) {
            jceOutputStream.write(this.vIpInfo, 7);
        }
        if (this.vPartInfo != null) {
            jceOutputStream.write(this.vPartInfo, 8);
        }
        if (this.stCosInfo != null) {
            jceOutputStream.write(this.stCosInfo, 9);
        }
        if (this.vInternalHost != null) {
            jceOutputStream.write(this.vInternalHost, 10);
        }
    }

    static {
        (QnuUploadParam.cache_vHost = new ArrayList<String>()).add("");
        (QnuUploadParam.cache_mapHeader = new HashMap<String, String>()).put("", "");
        (QnuUploadParam.cache_VCl5Addr = new ArrayList<String>()).add("");
        // The static initializer runs once at class load, before any readFrom can use the
        // templates. Each list above gets one "" placeholder because the decoder reads element
        // types from the first element. A default SvpInfo is enough to name the class built for
        // tag 6.
        QnuUploadParam.cache_stSvpInfo = new SvpInfo();
        (QnuUploadParam.cache_vIpInfo = new ArrayList<String>()).add("");
        // The PartInfo list is built in three steps rather than the one-line pattern, but it ends
        // the same way: exactly one default element as the type template.
        QnuUploadParam.cache_vPartInfo = new ArrayList<PartInfo>();
        final PartInfo part = new PartInfo();
        QnuUploadParam.cache_vPartInfo.add(part);
        // Like the SvpInfo template, this default CosInfo only names the class to build for tag 9.
        QnuUploadParam.cache_stCosInfo = new CosInfo();
        (QnuUploadParam.cache_vInternalHost = new ArrayList<String>()).add("");
    }
}
