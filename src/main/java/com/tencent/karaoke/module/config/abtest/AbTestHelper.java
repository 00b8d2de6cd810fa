/*
 * Keeps the role map per business for the current account. The constructor loads the last saved
 * map from that account's preferences under ab_test_key; register starts a fetch that holds this
 * helper weakly, and setAbTestRoles takes the result, saves it merged over the old map, then makes
 * it current and posts it on the event bus. getRoleByBusinessId reads the current map and falls
 * back to 0. The singleton is built lazily with double-checked locking, and resetInstance drops it
 * so the next getInstance reloads from preferences.
 */
package com.tencent.karaoke.module.config.abtest;

import android.content.SharedPreferences;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import abtest.AbTestBusiness;
import app.account.AccountFacade;
import app.audio.PrefsUtil;
import eventbus.dispatch.EventBusFacade;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 实验室 Helper
 */
public class AbTestHelper implements AbTestBusiness.AbTestListener {

    /**
     * Latest roles from the fetch; null until setAbTestRoles runs, and saveRoleMap does nothing
     * while it is null.
     */
    public Map<Long, Integer> abTestData;
    /**
     * Roles used for lookups; starts as the saved map, or null when nothing is saved or the saved
     * text does not parse.
     */
    public Map<Long, Integer> roleMap;

    public AbTestHelper() {
        loadRoleMap();
    }

    /**
     * volatile lets the double-checked locking in getInstance hand out only a fully built helper.
     */
    public static volatile AbTestHelper instance = null;

    public static AbTestHelper getInstance() {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[164] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54113);
            if(proxyResult.isSupported) {
                return (AbTestHelper) proxyResult.result;
            }
        }

        if (instance == null) {
            synchronized (AbTestHelper.class) {
                if (instance == null) {
                    instance = new AbTestHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 清除单例
     */
    public static void resetInstance() {
        // Takes no lock; the next getInstance builds a new helper, which rereads the preferences
        // of the account signed in at that time.
        instance = null;
    }


    /**
     * 注册实验室数据监听器
     */
    public void register(){
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[165] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null,this,54126).isSupported){
            return ;
        }

        // The WeakReference means the fetch does not by itself keep this helper alive.
        KaraokeProvider.getQfHelper().fetchAbTestList(new WeakReference<>(this));
    }


    /**
     * 获取保存的数据
     */
    public final Map<Long, Integer> loadRoleMap() {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[174] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 54195);
            if(proxyResult.isSupported) {
                return (Map) proxyResult.result;
            }
        }

        // While roleMap is null, each call rereads preferences; once it is set, the cached map is
        // returned.
        if (roleMap == null) {
            // Preferences are chosen by account name, so each account keeps its own saved roles.
            String dataString = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).getString("ab_test_key", "");
            if (!StringUtils.isEmpty(dataString)) {
                roleMap = AbTestJsonHelper.getInstance().parseRoleList(dataString);
            }
        }
        return roleMap;
    }

    public Integer getRoleByBusinessId(int businessId) {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[176] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(businessId, this, 54212);
            if(proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }

        // An unknown business and a missing map both give role 0, so the body never returns null.
        if (roleMap == null) {
            return 0;
        }
        // The int ID is widened to long to match the Long keys; a lookup with a boxed Integer
        // would never match.
        Integer role = roleMap.get((long) businessId);
        if (role == null) {
            role = 0;
        }
        LogUtil.i("AbTestHelper", "getRoleByBusinessId businessId=" + businessId + " role=" + role);
        return role;
    }

    /**
     * 合并原有数据和最新数据后存储
     */
    public final void saveRoleMap() {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[171] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null,this,54173).isSupported){
            return ;
        }

        if(abTestData == null){
            return ;
        }

        // Merges into a new map, so neither roleMap nor abTestData is changed.
        Map<Long, Integer> saveMap = new HashMap<>();
        // 把原来的添加到需要保存的列表里
        if(roleMap != null) {
            for (Map.Entry<Long, Integer> entry : roleMap.entrySet()) {
                saveMap.put(entry.getKey(), entry.getValue());
            }
        }
        // abtestdata 因为是最新的，所以要覆盖之前的值
        for (Map.Entry<Long, Integer> entry : abTestData.entrySet()) {
            // For example, saved {1=2, 3=1} plus fetched {3=0} gives {1=2, 3=0}.
            saveMap.put(entry.getKey(), entry.getValue());
        }

        String dataString = AbTestJsonHelper.getInstance().toJson(saveMap);
        SharedPreferences shared = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
        // Skips the write when the stored JSON is the same text.
        if(!dataString.equals(shared.getString("ab_test_key", ""))){
            // apply writes in the background, so the caller is not blocked.
            shared.edit().putString("ab_test_key", dataString).apply();
        }
    }


    @Override
    public void sendErrorMessage(String s) {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[170] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(s,this,54163).isSupported){
            return ;
        }

        LogUtil.i("AbTestHelper","GetABTestRole fail ,errMsg:" + s);
    }

    /**
     * 当请求到数据的时候，会触发该方法，并记录
     */
    @Override
    public void setAbTestRoles(Map<Long, Integer> businessRole) {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[168] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(businessRole,this,54148).isSupported){
            return ;
        }

        // A null result leaves both maps as they were.
        if (businessRole != null) {
            abTestData = businessRole;
            // Must run before roleMap is replaced, because saveRoleMap merges the new data over
            // the old roleMap; after the swap the old entries would drop out of the saved copy.
            saveRoleMap();
            // From here lookups see only the fetched roles, not the merged map that was saved.
            roleMap = businessRole;
            LogUtil.i("AbTestHelper", "setAbTestData:" + roleMap.toString());
            // Subscribers receive the map itself as the event.
            EventBusFacade.postEvent(roleMap);
        }
    }


}
