/*
 * Builds a numeric search id string from a time offset within the current year, the account's last
 * login time, and a final type digit: 3 when a login time is known, 2 when it is zero.
 */
package app.search;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.math.BigDecimal;
import java.util.Calendar;

import app.account.AccountFacade;

public class SearchIdGenerator {

    public static String generateSearchId() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[40] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(null,null,36328);
            if(proxyResult.isSupported){
                return (String)proxyResult.result;
            }
        }
        long seconds;
        Calendar curCalendar = Calendar.getInstance();
        Calendar beginStamp = Calendar.getInstance();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        beginStamp.set(currentYear, 0, 1, 0, 0, 0);

        // seconds elapsed since the start of the current year
        seconds = (curCalendar.getTimeInMillis() - beginStamp.getTimeInMillis()) / 1000;
        long id = AccountFacade.instance.getLastLoginTime();

        int type = 2;
        if (id != 0) {
            type = 3;
        }
        try {
            // Computes (seconds × 2^32 + loginTime) × 10 + type in BigDecimal, so no step
            // overflows. For example, seconds 10, login time 5 and type 3 give 429496729653; any
            // exception returns "3".
            BigDecimal value = BigDecimal.valueOf(seconds).multiply(BigDecimal.valueOf(4294967296L)).add(BigDecimal.valueOf(id)).multiply(BigDecimal.valueOf(10L)).add(BigDecimal.valueOf(type));
            return value + "";
        } catch (Exception ex) {
            return "3";
        }
    }
}
