/*
 * Writes the app's JCE structs to bytes and reads them back. A response holding a list of nested
 * item structs and a string map is encoded with toByteArray, decoded into a fresh instance through
 * JceInputStream, and compared field by field. A second test encodes a default-constructed
 * response and checks that its list and map read back as null.
 */
package com.qq.taf.jce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;

import bravenex.GetTipRecommendUgcRsp;
import ixlatra.TipRecommendUgcItem;
import org.junit.Test;

/** The app's own structs written and read back through the JCE encoding. */
public class JceEncodingTest {

    @Test
    public void structWithNestedStructsListAndMapReadsBack() {
        TipRecommendUgcItem item = new TipRecommendUgcItem();
        item.uUid = 1234567890123L;
        item.strNickName = "singer";
        item.strUgcId = "ugc-1";
        item.mapReportInfo = new HashMap<>();
        item.mapReportInfo.put("from", "feed");
        TipRecommendUgcItem second = new TipRecommendUgcItem();
        // Only uUserNum is set on the second item, so the checks below also show how its untouched
        // fields come back.
        second.uUserNum = 7;
        // The two-argument constructor supplies the list and map that the adds below fill.
        GetTipRecommendUgcRsp rsp = new GetTipRecommendUgcRsp(new ArrayList<>(), new HashMap<>());
        rsp.vctTipRecommendUgc.add(item);
        rsp.vctTipRecommendUgc.add(second);
        rsp.mapContent.put("title", "Top songs");

        GetTipRecommendUgcRsp back = new GetTipRecommendUgcRsp();
        back.readFrom(new JceInputStream(rsp.toByteArray()));

        assertEquals(2, back.vctTipRecommendUgc.size());
        TipRecommendUgcItem first = back.vctTipRecommendUgc.get(0);
        assertEquals(1234567890123L, first.uUid);
        assertEquals("singer", first.strNickName);
        assertEquals("ugc-1", first.strUgcId);
        assertEquals("feed", first.mapReportInfo.get("from"));
        assertEquals(7, back.vctTipRecommendUgc.get(1).uUserNum);
        // second never set strNickName, yet it reads back as the empty string, not null.
        assertEquals("", back.vctTipRecommendUgc.get(1).strNickName);
        assertEquals("Top songs", back.mapContent.get("title"));
    }

    @Test
    public void missingOptionalFieldsKeepTheirDefaults() {
        GetTipRecommendUgcRsp back = new GetTipRecommendUgcRsp();
        back.readFrom(new JceInputStream(new GetTipRecommendUgcRsp().toByteArray()));
        assertNull(back.vctTipRecommendUgc);
        assertNull(back.mapContent);
    }
}
