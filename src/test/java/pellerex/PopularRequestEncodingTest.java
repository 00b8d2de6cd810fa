/*
 * Round-trips a sysPopularReq and a sysPopularRsp through toByteArray and JceInputStream, then
 * compares the fields read back. The response carries a list of two ugcInfo items, each with a
 * nested userInfo, so the check covers ints, longs, strings, a list and nested structs. A field
 * left unset must read back as null.
 */
package pellerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qq.taf.jce.JceInputStream;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The popular-list request and its response, with their nested ugcInfo and userInfo, written and
 * read back through the JCE encoding.
 */
public class PopularRequestEncodingTest {

    @Test
    public void requestAndResponseWithNestedItemsReadBack() {
        sysPopularReq req = new sysPopularReq(42);
        sysPopularReq reqBack = new sysPopularReq();
        // readFrom fills an instance made with the no-argument constructor, so only what the
        // encoding carries reaches reqBack.
        reqBack.readFrom(new JceInputStream(req.toByteArray()));
        assertEquals(42, reqBack.issue);

        userInfo singer = new userInfo();
        // 9876543210 is above the int maximum of 2147483647, so this checks that uid comes back as
        // a full long.
        singer.uid = 9876543210L;
        singer.nickname = "singer";
        singer.fansNum = 12;
        ugcInfo first = new ugcInfo();
        first.ugcid = "ugc-1";
        first.songname = "song";
        first.songurl = "http://songs/1";
        first.userinfo = singer;
        first.playNum = 300;
        // 1L << 40 is 1099511627776; cut to an int it would be 0, so a lost high word would show.
        first.ugc_mask = 1L << 40;
        ugcInfo second = new ugcInfo();
        second.ugcid = "ugc-2";
        // The second item sets only ugcid and an empty userInfo, so the list mixes a full element
        // and a near-empty one.
        second.userinfo = new userInfo();
        ArrayList<ugcInfo> items = new ArrayList<>();
        items.add(first);
        items.add(second);
        sysPopularRsp rsp = new sysPopularRsp(42, 2, items);

        sysPopularRsp back = new sysPopularRsp();
        back.readFrom(new JceInputStream(rsp.toByteArray()));

        assertEquals(42, back.issue);
        assertEquals(2, back.totalnum);
        assertEquals(2, back.vecSysPopular.size());
        ugcInfo firstBack = back.vecSysPopular.get(0);
        assertEquals("ugc-1", firstBack.ugcid);
        assertEquals("song", firstBack.songname);
        assertEquals("http://songs/1", firstBack.songurl);
        assertEquals(300, firstBack.playNum);
        assertEquals(1L << 40, firstBack.ugc_mask);
        // liveinfo was never set on the first item, so it must come back null, not as an empty
        // object.
        assertNull(firstBack.liveinfo);
        assertEquals(9876543210L, firstBack.userinfo.uid);
        assertEquals("singer", firstBack.userinfo.nickname);
        assertEquals(12, firstBack.userinfo.fansNum);
        // Order is kept: index 1 is still the second item.
        assertEquals("ugc-2", back.vecSysPopular.get(1).ugcid);
    }
}
