/*
 * Groups one management object, one encode object, a list of MixStreamInputStream entries, one
 * control object and a long under tags 0 to 4. writeTo passes each object or list only when it is
 * non-null, and passes the long unconditionally. readFrom fills all five fields in the same tag
 * order, handing the reader the shared static cache_ instances declared at the end of the class.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class StartCrossAppMixStreamReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Every reference field starts as null, so an object built with the no-argument constructor
     * gives writeTo only tag 4 to emit.
     */
    public ManageMixStreamParam stManageParam = null;
    public MixStreamEncodeParams stEncodeParam = null;
    /**
     * The constructors store the caller's list reference as given, so any later changes the caller
     * makes to it are seen when writeTo runs.
     */
    public ArrayList<MixStreamInputStream> vctInputStreams = null;
    public MixStreamControlParams stControlParam = null;
    public long llOutputStreamType = 0L;

    public StartCrossAppMixStreamReq() {
    }

    public StartCrossAppMixStreamReq(ManageMixStreamParam stManageParam) {
        this.stManageParam = stManageParam;
    }

    public StartCrossAppMixStreamReq(ManageMixStreamParam stManageParam, MixStreamEncodeParams stEncodeParam) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
    }

    public StartCrossAppMixStreamReq(ManageMixStreamParam stManageParam, MixStreamEncodeParams stEncodeParam, ArrayList<MixStreamInputStream> vctInputStreams) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
        this.vctInputStreams = vctInputStreams;
    }

    public StartCrossAppMixStreamReq(ManageMixStreamParam stManageParam, MixStreamEncodeParams stEncodeParam, ArrayList<MixStreamInputStream> vctInputStreams, MixStreamControlParams stControlParam) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
        this.vctInputStreams = vctInputStreams;
        this.stControlParam = stControlParam;
    }

    public StartCrossAppMixStreamReq(ManageMixStreamParam stManageParam, MixStreamEncodeParams stEncodeParam, ArrayList<MixStreamInputStream> vctInputStreams, MixStreamControlParams stControlParam, long llOutputStreamType) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
        this.vctInputStreams = vctInputStreams;
        this.stControlParam = stControlParam;
        this.llOutputStreamType = llOutputStreamType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The cache objects are static, so every instance's readFrom hands the same objects to the
        // reader for tags 0 to 3.
        this.stManageParam = (ManageMixStreamParam) jceInputStream.g(cache_stManageParam, 0, false);
        this.stEncodeParam = (MixStreamEncodeParams) jceInputStream.g(cache_stEncodeParam, 1, false);
        this.vctInputStreams = (ArrayList) jceInputStream.h(cache_vctInputStreams, 2, false);
        this.stControlParam = (MixStreamControlParams) jceInputStream.g(cache_stControlParam, 3, false);
        this.llOutputStreamType = jceInputStream.f(this.llOutputStreamType, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stManageParam != null) {
            jceOutputStream.k(this.stManageParam, 0);
        }
        if (this.stEncodeParam != null) {
            jceOutputStream.k(this.stEncodeParam, 1);
        }
        if (this.vctInputStreams != null) {
            jceOutputStream.n(this.vctInputStreams, 2);
        }
        if (this.stControlParam != null) {
            jceOutputStream.k(this.stControlParam, 3);
        }
        jceOutputStream.j(this.llOutputStreamType, 4);
    }

    /**
     * These are shared across all instances. Changing one of them, such as clearing the list,
     * changes what every later readFrom call passes for that tag.
     */
    public static ManageMixStreamParam cache_stManageParam = new ManageMixStreamParam();
    public static MixStreamEncodeParams cache_stEncodeParam = new MixStreamEncodeParams();
    public static ArrayList<MixStreamInputStream> cache_vctInputStreams = new ArrayList();
    public static MixStreamControlParams cache_stControlParam = new MixStreamControlParams();

    static {
        // Gives the list one blank MixStreamInputStream at class load. This block must stay after
        // the list's declaration, or it becomes an illegal forward reference and the class does
        // not compile.
        cache_vctInputStreams.add(new MixStreamInputStream());
    }
}
