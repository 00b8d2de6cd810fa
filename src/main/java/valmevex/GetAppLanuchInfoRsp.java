/*
 * Response carrying two lists of LuaScriptsInfo at JCE tags 0 and 1. Reading relies on static
 * prototype lists, each holding one empty LuaScriptsInfo added in the static block, and the reader
 * takes the element type from that entry. Writing omits any list that is null.
 */
package valmevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetAppLanuchInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<LuaScriptsInfo> cache_vecScripts = new ArrayList<>();
    /**
     * Assigned only in the static block below, which runs at class initialization before any
     * instance exists, so readFrom always sees it filled.
     */
    public static ArrayList<LuaScriptsInfo> cache_vecExpireScripts;

    public ArrayList<LuaScriptsInfo> vecScripts = null;
    public ArrayList<LuaScriptsInfo> vecExpireScripts = null;

    public GetAppLanuchInfoRsp() {
    }

    public GetAppLanuchInfoRsp(ArrayList<LuaScriptsInfo> vecScripts) {
        this.vecScripts = vecScripts;
    }

    public GetAppLanuchInfoRsp(ArrayList<LuaScriptsInfo> vecScripts, ArrayList<LuaScriptsInfo> vecExpireScripts) {
        this.vecScripts = vecScripts;
        this.vecExpireScripts = vecExpireScripts;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecScripts = (ArrayList<LuaScriptsInfo>) _is.read(cache_vecScripts, 0, false);
        this.vecExpireScripts = (ArrayList<LuaScriptsInfo>) _is.read(cache_vecExpireScripts, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vecScripts != null) {
            _os.write(this.vecScripts, 0);
        }
        if (this.vecExpireScripts != null) {
            _os.write(this.vecExpireScripts, 1);
        }
    }

    static {
        // Each prototype list gets exactly one element. Both lists are static and shared, so
        // changing them changes how every instance reads.
        LuaScriptsInfo scriptInfo = new LuaScriptsInfo();

        cache_vecScripts.add(scriptInfo);
        cache_vecExpireScripts = new ArrayList<>();
        LuaScriptsInfo expireScriptInfo = new LuaScriptsInfo();

        cache_vecExpireScripts.add(expireScriptInfo);
    }
}
