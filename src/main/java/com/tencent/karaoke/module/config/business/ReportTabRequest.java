/*
 * Request that reports a tab: the constructor maps the command name AppInitInfo.ReportTab through
 * CommandNameConverter and stores a ReportTabReq body in which only the token is set.
 */
package com.tencent.karaoke.module.config.business;

import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.app_init_info.AppInitInfoOuterClass;

import netconfig.CommandNameConverter;

/**
 * Reports the tab
 * cmd ： AppInitInfo.ReportTab
 */
public class ReportTabRequest extends Request {
    public ReportTabRequest(String token) {
        // The base Request gets the converted interface name, not the raw command string.
        super(CommandNameConverter.INSTANCE.toInterfaceName("AppInitInfo.ReportTab"), 314);
        AppInitInfoOuterClass.ReportTabReq req = AppInitInfoOuterClass.ReportTabReq.newBuilder()
                .setToken(token)
                .build();
        this.pbReq = req;
    }
}
