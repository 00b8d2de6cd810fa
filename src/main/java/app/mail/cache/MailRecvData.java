/*
 * Holds a received mail in wire form and converts cell payloads between model objects and encoded
 * bytes keyed by cell type. encodeCells turns the one cell that a MailData's cellType selects into
 * a single-entry map of encoded bytes. The constructor works the other way: it copies the header
 * fields from a MaiRecvInfo and decodes each known cell type found in its map_info through
 * decodeCell. Types 1 to 8 exist on both sides, while type 9 is only decoded.
 */
package app.mail.cache;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.mailservice_interface.model.CellActivity;
import com.tencent.ralroza.mailservice_interface.model.CellFlowerGift;
import com.tencent.ralroza.mailservice_interface.model.CellImg;
import com.tencent.ralroza.mailservice_interface.model.CellImgTxt;
import com.tencent.ralroza.mailservice_interface.model.CellKcoinGift;
import com.tencent.ralroza.mailservice_interface.model.CellSpFollow;
import com.tencent.ralroza.mailservice_interface.model.CellTxt;
import com.tencent.ralroza.mailservice_interface.model.CellUgc;
import com.tencent.ralroza.mailservice_interface.model.MailData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.device.JceCodec;

import jce.JceEncoder;

import cytetro.MaiRecvInfo;
import cytetro.MailBaseMsgActivity;
import cytetro.MailBaseMsgFlowerGift;
import cytetro.MailBaseMsgImg;
import cytetro.MailBaseMsgKBGift;
import cytetro.MailBaseMsgSpecialFollowFeed;
import cytetro.MailBaseMsgStructureImageText;
import cytetro.MailBaseMsgToast;
import cytetro.MailBaseMsgTxt;
import cytetro.MailBaseMsgUGC;

/**
 * Each cell field stays null unless map_info carried bytes under that cell's type number.
 */
public class MailRecvData {
    public long svrSeqno;
    public long uid;
    public long timestamp;
    public String clientKey;
    /**
     * Narrowed to int from info.sendFail.
     */
    public int sendFail;
    public String tips;

    /**
     * Taken from the keys of map_info in the constructor, and 0 when map_info is null or empty.
     */
    public int cellType;
    public MailBaseMsgTxt txtCell;
    public MailBaseMsgImg imgCell;
    public MailBaseMsgUGC ugcCell;
    public MailBaseMsgStructureImageText imageTextCell;
    public MailBaseMsgActivity activityCell;
    public MailBaseMsgSpecialFollowFeed specialFollowCell;
    public MailBaseMsgFlowerGift flowerGiftCell;
    public MailBaseMsgKBGift kbGiftCell;
    public MailBaseMsgToast toastCell;

    /**
     * Uses the same cell-type keys that the constructor reads from map_info. A null mail, or a
     * cellType outside 1 to 8, yields an empty map. Example: cellType 5 yields one entry, 5 mapped
     * to the encoded CellUgc proto.
     */
    public static Map<Integer, byte[]> encodeCells(MailData mailData){
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[111] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mailData, null, 34493);
            if (proxyResult.isSupported) {
                return (Map<Integer, byte[]>) proxyResult.result;
            }
        }
        Map<Integer, byte[]> cells = new HashMap<>();
        if(mailData == null){
            return cells;
        }
        switch(mailData.cellType){
            case 1: {
                cells.put(mailData.cellType, JceCodec.encodeJce(CellTxt.toProto(mailData.cellTxt)));
                break;
            }
            case 2: {
                cells.put(mailData.cellType, JceCodec.encodeJce(CellImg.toProto(mailData.cellImageV2)));
                break;
            }
            case 4: {
                cells.put(mailData.cellType, JceCodec.encodeJce(CellImgTxt.toProto(mailData.cellImgTxt)));
                break;
            }
            case 3: {
                cells.put(mailData.cellType, JceCodec.encodeJce(CellActivity.toProto(mailData.cellActivity)));
                break;
            }
            case 5: {
                cells.put(mailData.cellType, JceCodec.encodeJce(CellUgc.toProto(mailData.cellUgc)));
                break;
            }
            case 6:{
                cells.put(mailData.cellType,JceCodec.encodeJce(CellSpFollow.toProto(mailData.cellSpFollow)));
                break;
            }
            case 7: {
                cells.put(mailData.cellType, JceCodec.encodeJce(CellFlowerGift.toProto(mailData.cellFlowerGift)));
                break;
            }
            case 8: {
                cells.put(mailData.cellType, JceCodec.encodeJce(CellKcoinGift.toProto(mailData.cellKcoinGift)));
                break;
            }
        }
        return cells;
    }

    public MailRecvData(MaiRecvInfo info){
        svrSeqno = info.svr_seqno;
        uid = info.uid;
        timestamp = info.timestamp;
        clientKey = info.client_key;
        tips = info.tips;
        sendFail = (int) info.sendFail;
        // A null map_info leaves cellType at 0 and every cell field null.
        if(info.map_info != null){
            Iterator keys = info.map_info.keySet().iterator();
            // Only the first key the iterator yields sets cellType. If map_info holds more than
            // one entry, the map's iteration order decides which key that is, while every present
            // cell is still decoded below.
            if(keys.hasNext()){
                cellType = (Integer)keys.next();
            }
            // Each call gets a new template object, so no two cells share an instance. A missing
            // key gives null.
            txtCell = MailRecvData.<MailBaseMsgTxt>decodeCell(info.map_info, 1, new MailBaseMsgTxt());
            imgCell = MailRecvData.<MailBaseMsgImg>decodeCell(info.map_info, 2, new MailBaseMsgImg());
            ugcCell = MailRecvData.<MailBaseMsgUGC>decodeCell(info.map_info, 5, new MailBaseMsgUGC());
            imageTextCell = MailRecvData.<MailBaseMsgStructureImageText>decodeCell(info.map_info, 4,
                    new MailBaseMsgStructureImageText());
            activityCell = MailRecvData.<MailBaseMsgActivity>decodeCell(info.map_info, 3, new MailBaseMsgActivity());
            specialFollowCell = MailRecvData.<MailBaseMsgSpecialFollowFeed>decodeCell(info.map_info, 6,
                new MailBaseMsgSpecialFollowFeed());
            flowerGiftCell = MailRecvData.<MailBaseMsgFlowerGift>decodeCell(info.map_info, 7,
                new MailBaseMsgFlowerGift());
            kbGiftCell = decodeCell(info.map_info, 8, new MailBaseMsgKBGift());
            // Type 9 has no case in encodeCells, so it arrives only through this decoding path.
            toastCell = decodeCell(info.map_info, 9, new MailBaseMsgToast());
        }
    }

    /**
     * Looks up the bytes stored for key and returns JceEncoder.fillStruct applied to the template
     * and those bytes. It returns null when the key is absent, so the caller's template is then
     * unused. map must be non-null.
     */
    public static <T extends JceStruct> T decodeCell(Map<Integer,byte[]> map, int key, T template){
      byte[] switches15 = SwordSwitches.switches15;
      if (switches15 != null && (switches15[112] >> 4 & 1) > 0) {
        SwordProxyResult proxyResult = SwordProxy
          .proxyMoreArgs(new Object[]{map, key, template}, null, 34501);
        if (proxyResult.isSupported) {
          return (T) proxyResult.result;
        }
      }
        byte[] bytes = map.get(key);
        if(bytes != null){
            return JceEncoder.fillStruct(template, bytes);
        }
        return null;
    }
}
