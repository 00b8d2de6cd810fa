package com.tencent.karaoke.module.guide.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import elvatia.WebappGetRecordsReq;

/**
 * Asks for the guide records of one type (request type 2201); RecordBusiness hands the reply's
 * records to the listener.
 */
public class RecordsGetGuideReq extends Request {
    public final SoftReference<RecordBusiness.IRecordGuideListener> listener;

    public RecordsGetGuideReq(SoftReference<RecordBusiness.IRecordGuideListener> listener, int guideType) {
        super("webapp.get_records", 2201);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        req = new WebappGetRecordsReq(guideType);
    }
}
