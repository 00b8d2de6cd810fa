/*
 * Groups an ExtAccountInfo, a flag for who pays the fee and an AirWallexWithdrawInfo in a
 * JceStruct. writeTo passes them under numbers 0, 1 and 2, leaving out either nested struct while
 * it is null. readFrom asks for the same numbers in order. The static cache_ instances, one per
 * nested type, are passed in when those structs are read.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 提现信息
public class CacheWithdrawInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ExtAccountInfo stExtAccountInfo = null; // 账户信息

    public boolean bFeePaidByUser = false; // true : 手续费由用户支付 ， false : 手续费由平台支付

    public AirWallexWithdrawInfo stAirWallexWithdrawInfo = null; // Airwallex提现信息

    public CacheWithdrawInfo() {
    }

    public CacheWithdrawInfo(
            ExtAccountInfo stExtAccountInfo
    ) {
        this.stExtAccountInfo = stExtAccountInfo;
    }

    public CacheWithdrawInfo(
            ExtAccountInfo stExtAccountInfo,
            boolean bFeePaidByUser
    ) {
        this.stExtAccountInfo = stExtAccountInfo;
        this.bFeePaidByUser = bFeePaidByUser;
    }

    public CacheWithdrawInfo(
            ExtAccountInfo stExtAccountInfo,
            boolean bFeePaidByUser,
            AirWallexWithdrawInfo stAirWallexWithdrawInfo
    ) {
        this.stExtAccountInfo = stExtAccountInfo;
        this.bFeePaidByUser = bFeePaidByUser;
        this.stAirWallexWithdrawInfo = stAirWallexWithdrawInfo;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != stExtAccountInfo) {
            _os.k(stExtAccountInfo, 0);
        }
        // The flag is passed every time, false included, unlike the two nested structs.
        _os.q(bFeePaidByUser, 1);
        if (null != stAirWallexWithdrawInfo) {
            _os.k(stAirWallexWithdrawInfo, 2);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stExtAccountInfo = (ExtAccountInfo) _is.g(cache_stExtAccountInfo, 0, false);
        this.bFeePaidByUser = _is.j(this.bFeePaidByUser, 1, false);
        this.stAirWallexWithdrawInfo = (AirWallexWithdrawInfo) _is.g(cache_stAirWallexWithdrawInfo, 2, false);
    }

    /**
     * Both cache_ instances are built once at class initialization and shared by every instance
     * and every readFrom call.
     */
    public static ExtAccountInfo cache_stExtAccountInfo = new ExtAccountInfo();

    public static AirWallexWithdrawInfo cache_stAirWallexWithdrawInfo = new AirWallexWithdrawInfo();
}
