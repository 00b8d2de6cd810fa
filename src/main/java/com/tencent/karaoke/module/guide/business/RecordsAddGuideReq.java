package com.tencent.karaoke.module.guide.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;

import elvatia.WebappAddRecordsReq;

/**
 * Adds guide records of one type (request type 2202); RecordBusiness hands the records the server
 * stored to the listener.
 */
public class RecordsAddGuideReq extends Request {
    public final SoftReference<RecordBusiness.IRecordGuideListener> listener;

    public RecordsAddGuideReq(SoftReference<RecordBusiness.IRecordGuideListener> listener, int guideType, Map<Integer, String> addRecords) {
        super("webapp.add_records", 2202);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        WebappAddRecordsReq addReq = new WebappAddRecordsReq(guideType);
        addReq.mapRecords = addRecords;
        req = addReq;
    }
}
