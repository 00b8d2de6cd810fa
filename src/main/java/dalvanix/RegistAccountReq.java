/*
 * Registration request from a source platform to a destination platform for a batch of
 * SignUpInfoItem entries, with a distribute flag, a source label and a register-only flag. Tags 0
 * to 5 follow field order; the four longs are always written, the list and strFrom only when
 * non-null.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.SignUpInfoItem;

public final class RegistAccountReq extends JceStruct {

    /**
     * Template list with one default SignUpInfoItem from the dorlevel package, built at class load
     * and passed to each read of vctAnchorInfo.
     */
    public static ArrayList<SignUpInfoItem> cache_vctAnchorInfo;
    public long uSrcPlatform = 0L;
    public long uDstPlatform = 0L;
    public ArrayList<SignUpInfoItem> vctAnchorInfo = null;//支持批量
    /**
     * The shown code sets no rule linking this to isOnlyRegist; both are sent exactly as given.
     */
    public long uIsDistribute = 0L;
    public String strFrom = "";
    public long isOnlyRegist = 0L; //默认为0表示既注册也发放，1表示仅仅注册不发放

    public RegistAccountReq() {
    }

    public RegistAccountReq(long uSrcPlatform, long uDstPlatform, ArrayList<SignUpInfoItem> vctAnchorInfo, long uIsDistribute, String strFrom, long isOnlyRegist) {
        this.uSrcPlatform = uSrcPlatform;
        this.uDstPlatform = uDstPlatform;
        this.vctAnchorInfo = vctAnchorInfo;
        this.uIsDistribute = uIsDistribute;
        this.strFrom = strFrom;
        this.isOnlyRegist = isOnlyRegist;
    }

    static {
        cache_vctAnchorInfo = new ArrayList<>();
        SignUpInfoItem tmp = new SignUpInfoItem();
        cache_vctAnchorInfo.add(tmp);

    }

    @Override
    public void readFrom(c_2 inputStream) {
        uSrcPlatform = inputStream.f(uSrcPlatform, 0, false);
        uDstPlatform = inputStream.f(uDstPlatform, 1, false);
        vctAnchorInfo = (ArrayList<SignUpInfoItem>) inputStream.h(cache_vctAnchorInfo, 2, false);
        uIsDistribute = inputStream.f(uIsDistribute, 3, false);
        strFrom = inputStream.y(4, false);
        isOnlyRegist = inputStream.f(isOnlyRegist, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(uSrcPlatform, 0);
        outputStream.j(uDstPlatform, 1);
        if (null != vctAnchorInfo) {
            outputStream.n(vctAnchorInfo, 2);
        }
        outputStream.j(uIsDistribute, 3);
        if (strFrom != null) {
            outputStream.m(strFrom, 4);
        }
        // Written even at its default 0, so the receiver always gets an explicit value at tag 5.
        outputStream.j(isOnlyRegist, 5);
    }
}
