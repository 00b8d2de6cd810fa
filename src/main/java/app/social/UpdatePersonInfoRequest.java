/*
 * Converts a UserProfile2 into a "profile.updatePersonInfo" request, grouping its birth fields,
 * address ids and profile text into nested body objects.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.cache.UserProfile2;
import app.profile.ProfileRefreshListener;
import renvolin.AddrId;
import renvolin.BirthInfo;
import renvolin.PersonInfo;
import renvolin.PersonInfoUpdateReq;

public class UpdatePersonInfoRequest extends Request {
    public WeakReference<ProfileRefreshListener> callback;
    public UserProfile2 personInfo;

    public UpdatePersonInfoRequest(WeakReference<ProfileRefreshListener> listener, UserProfile2 userProfile, int type) {
        super("profile.updatePersonInfo");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        // The source profile is stored as given, alongside the converted body.
        this.personInfo = userProfile;
        // Birth data travels as the lunar flag plus year, month and day, and the address as
        // country, province, city and district ids.
        BirthInfo birthInfo = new BirthInfo(userProfile.isLunar, userProfile.year, userProfile.month, userProfile.day);
        AddrId addrId = new AddrId(userProfile.countryId, userProfile.provinceId, userProfile.cityId, userProfile.districtId);
        PersonInfo person = new PersonInfo(userProfile.userName, userProfile.userSex, birthInfo, addrId, userProfile.timestamp, userProfile.kgNickname, userProfile.kgSignature, userProfile.kgHomepageUrl);
        // userId is sent outside PersonInfo, next to the caller's type.
        this.req = new PersonInfoUpdateReq(userProfile.userId, person, type);
    }
}
