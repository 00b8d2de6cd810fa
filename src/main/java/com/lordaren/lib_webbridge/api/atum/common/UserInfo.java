/*
 * Holds a web user's profile fields and converts them to a map keyed by field name.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    public String nickName;//  用户昵称
    public String avatarUrl;//  用户头像
    public HashMap cookie;
    public Long gender;//  用户性别
    public String userAgent;
    public String url;//  当前url

    /**
     * Each call builds a new map. Null fields stay as null entries, and the cookie map is put in
     * by reference, not copied.
     */
    public Map<String, Object> toMap(){
        HashMap<String, Object> rtnMap = new HashMap<>();
        rtnMap.put("nickName", nickName);
        rtnMap.put("avatarUrl", avatarUrl);
        rtnMap.put("cookie", cookie);
        rtnMap.put("gender", gender);
        rtnMap.put("userAgent", userAgent);
        rtnMap.put("url", url);

        return rtnMap;
    }
}
