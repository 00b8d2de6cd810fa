/*
 * Tells whether the running device model appears on a fixed list of models. The list is split out
 * of one semicolon-separated lowercase string when the object is first used. isBlacklisted
 * compares Build.MODEL against each entry, ignoring case. When its switch bit is set and
 * SwordProxy reports isSupported, the proxied result replaces that check.
 */
package recordconfig

import android.os.Build
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

object DeviceBlacklist {
    /**
     * Entries are matched whole, not as prefixes, so "redmi 4a" matches only a model of exactly
     * that name. Repeated entries such as cph1909 change nothing, because any stops at the first
     * match.
     */
    private val blacklist: List<String> = "sm-j510fn;i7;infinix x653c;vivo 1808;redmi 4a;mi a1;cph1723;cph1923;vivo y67;redmi 5a;sony h4331;vivo 1820;sm-g532g;cph1909;redmi 6a;cph1909;rmx1941;infinix x680b;sm-m307f;sm-a207f;lenovo a7010a48;redmi note 4;cph1701;asus_x00td;vivo 1802;moto e (4) plus;sm-j510un;cph1605;sm-a107f;flare s7 lite;cro-l22;flare s6;gt-i9060;flare j1 lite;vivo 1808i;iris65;m685y4;gt-i9082;cag-l22;s7c;i55c;dra-lx2;asus_x008d;gt-s7270;w-k560-tvm;dra-lx5;mya-l22;moto c;lenovo a6600d40;gt-i9152;g011a;m5s;a92;coolpad e570;fs8026;flare_p3_lite;t5;j5 pro;a80 k1;s9;flare_hd_4;flare j5s;k15_a;mya-l02;itab_704_haha;bee;m20i;v1;s57;lg-k350;superion s1 plus dtv;gome_c7_note_plus;brown 1;y12;luna g50;flare_p3_plus;q2;hm-g552-fl;u22;u50a;sm-g600s;cro-u00;symbol;flare j8;lenovo tb-8505x;neffos_c7;p30;myx8;sx;thrill plus 16gb;bonvi pro;flare_j2_2018;a70;flare_j3_lite;y11;6001;pearl k2 2020;luna v57;omega_lite_4;picopad-7h;harry;gsr2;r50a;g55 lite;flare_s7;5501;i5k;sm-j5108;m5c;m24i;redmi pro;v2;neffos c5 plus;lenovo a6600a40;sm-j510gn;g1;flare j8 lte;c3;lenovo a7700;sm-g532f;mya16;w_k600;polytron_4g551;flare_s7_power;x11;sm-g900w8;uranium;iris 870 4g;lenovo k8 note;itel p13 plus;asus_x009da;asus_x008da;neffos c7 lite;dtacphonet3;moto c plus;gt-s7582;l52f;gt-i9152;flare_y7;flare j7;excite prime 2;fl02;m5 plus;infinix x657c;infinix x510;y90;sm-j510f;dua-l22;w-k560-tvm1g;866v;sm-j510l;superion s1 dtv;m13;r831k".split(";")

    fun isBlacklisted(): Boolean {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[85].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19884)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        val deviceModel = Build.MODEL
        // equals with ignoreCase true, so a Build.MODEL of "Redmi Note 4" matches the entry "redmi
        // note 4".
        return blacklist.any { it.equals(deviceModel, true) }
    }
}
