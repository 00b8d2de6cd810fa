/*
 * Supplies the service registry with the implementation class to use for each of six service
 * interfaces in this module. buildClassMapper first checks bit 0 of switches1[0]. When that bit is
 * set and the proxy call reports itself supported, the proxy's result is returned and the built-in
 * table is never built.
 */
package com.lordaren.micro.simple.mapper;

import app.share.api.ShareItemService;
import app.share.api.ShareResultService;
import app.share.api.ShareUiService;
import outer.OuterPayServiceImpl;
import outer.OuterShareServiceImpl;
import outer.OuterRalroZaServiceImpl;
import launch.ComponentLaunchApi;
import launch.ComponentLaunchImpl;
import messagetab.MessageTabService;
import messagetab.MessageTabServiceImpl;
import push4.PushService2;
import push4.PushService2Impl;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.micro.service.ISimpleService;
import com.lordaren.micro.service.SimpleServiceFactory;

import java.util.HashMap;
import java.util.Map;

public class app$$SimpleServiceMapper implements SimpleServiceFactory<ISimpleService> {

    @Override
    public Map<Class<? extends ISimpleService>, Class<? extends ISimpleService>> buildClassMapper() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[0] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 1);
            if (result.isSupported) {
                return (Map) result.result;
            }
        }
        // A new map is built on every call, so a caller may change the returned map without
        // affecting later calls. Each interface key appears once; a repeated key would replace the
        // earlier entry.
        Map<Class<? extends ISimpleService>, Class<? extends ISimpleService>> map = new HashMap<>();
        map.put(ShareItemService.class, OuterShareServiceImpl.class);
        map.put(ShareUiService.class, OuterRalroZaServiceImpl.class);
        map.put(ShareResultService.class, OuterPayServiceImpl.class);
        map.put(MessageTabService.class, MessageTabServiceImpl.class);
        map.put(ComponentLaunchApi.class, ComponentLaunchImpl.class);
        map.put(PushService2.class, PushService2Impl.class);
        return map;
    }
}
