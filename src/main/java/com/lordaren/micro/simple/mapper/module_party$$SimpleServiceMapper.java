/*
 * Maps the one service interface this party module provides, WebOpenService, to its implementing
 * class PartyFloatingService. The same switch-then-proxy check as app$$SimpleServiceMapper runs
 * first, here on bit 4 of switches6[198] with proxy id 13589, and a supported proxy result is
 * returned in place of the map.
 */
package com.lordaren.micro.simple.mapper;

import app.webkey.WebOpenService;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.micro.service.ISimpleService;
import com.lordaren.micro.service.SimpleServiceFactory;
import com.lordaren.ralroza.party.floating.PartyFloatingService;

import java.util.HashMap;
import java.util.Map;

public class module_party$$SimpleServiceMapper implements SimpleServiceFactory<ISimpleService> {

    @Override
    public Map<Class<? extends ISimpleService>, Class<? extends ISimpleService>> buildClassMapper() {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[198] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 13589);
            if (result.isSupported) {
                return (Map) result.result;
            }
        }
        // Built fresh on each call, like the app mapper's table.
        Map<Class<? extends ISimpleService>, Class<? extends ISimpleService>> map = new HashMap<>();
        map.put(WebOpenService.class, PartyFloatingService.class);
        return map;
    }
}
