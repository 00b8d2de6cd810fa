/*
 * Shows the user's blacklist in a list, loads it from the rights business layer and lets a long
 * press remove an entry after confirmation. onViewCreated sets up the title bar and views, then
 * requests the list. onGetBlackList fills blackList and pushes a copy into BlacklistAdapter, or
 * shows a sized guide image when the result is empty. deleteBlackInfo sends a delete request, and
 * onDelBlack drops the matching entry from blackList and refreshes the adapter. Most methods first
 * test a bit in SwordSwitches.switches1 and, when it is set and SwordProxy reports the call
 * supported, return early without running their body.
 */
package com.tencent.karaoke.module.config.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.lordaren.base.util.DeviceUtil2;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.audio.GlobalRuntime;
import app.url.URLUtil2;

import selmevio.BLACKINFO;

import app.feedrequest.RightBusiness.BlackListOptionsListener;
import app.feedrequest.RightBusiness.DelBlackListener;

public class ConfigBlacklistFragment extends ConfigReserveFragment implements BlackListOptionsListener, DelBlackListener {
    public static String TAG = "ConfigBlacklistFragment";

    /**
     * Shown while the list has no rows; onGetBlackList hides it when entries arrive, and
     * onDelBlack makes it visible again once the adapter count drops to zero.
     */
    public LinearLayout emptyView;
    /**
     * Holds the guide image; only showGuide makes it visible.
     */
    public LinearLayout guideView;
    public ListView listView;
    public BlacklistAdapter adapter;
    /**
     * The fragment's own copy of the entries; the adapter keeps a separate list that changes only
     * through replaceData.
     */
    public ArrayList<BLACKINFO> blackList = new ArrayList<>();

    /**
     * Looks views up from getView(), so it must run after onCreateView has returned a view, and
     * binds the adapter created there; a long press on a row opens a confirm dialog whose positive
     * button calls deleteBlackInfo.
     */
    public final void initView() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[219] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1757).isSupported) {
            return;
        }

        View v = getView();

        emptyView = v.findViewById(R.id.empty);
        guideView = v.findViewById(R.id.guide);
        listView = v.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && ((switches[213] >> 7) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{arg0, arg1, arg2, arg3}, this, 1712);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    }
                }

                // getItem returns null for a position outside the adapter's list, and then no
                // dialog is shown.
                BLACKINFO blackInfo = (BLACKINFO) adapter.getItem(arg2);
                FragmentActivity activity = getActivity();
                if (blackInfo != null && activity != null) {
                    KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
                    builder.setMessage(R.string.whether_remove_from_blacklist);
                    builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            byte[] switches = SwordSwitches.switches1;
                            if (switches != null && ((switches[213] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, whichButton}, this, 1707).isSupported) {
                                return;
                            }
                            deleteBlackInfo(blackInfo);
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            byte[] switches = SwordSwitches.switches1;
                            if (switches != null && ((switches[213] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, whichButton}, this, 1708).isSupported) {
                                return;
                            }
                            dialog.cancel();
                        }
                    });
                    Dialog dialog = builder.create();
                    // Removes the title area of the dialog window before it is shown.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.show();
                }
                // Returning true marks the long press as consumed, whether or not a dialog opened.
                return true;
            }
        });
    }

    /**
     * Sizes the guide image to the screen, loads it with a low-memory fallback and then reveals
     * the guide container.
     */
    public final void showGuide() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[221] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1769).isSupported) {
            return;
        }

        ImageView imgGuide = (ImageView) guideView.findViewById(R.id.imgGuide);
        LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) imgGuide.getLayoutParams();
        // Width is screen width minus 40 dp; for example a 1080 px screen at density 3 gives 1080
        // - 120 = 960 px.
        lParam.width = (int) (DeviceUtil2.getScreenWidth() - DeviceUtil2.getDensity(GlobalRuntime.getContext()) * 40.0F);
        // Keeps the 600:276 aspect ratio with integer math: 960 * 276 / 600 = 441.6, truncated to
        // 441 px.
        lParam.height = lParam.width * 276 / 600;
        imgGuide.setLayoutParams(lParam);

        try {
            imgGuide.setImageResource(R.drawable.guide_blacklist);
        } catch (OutOfMemoryError e) {
            // Retry with a smaller bitmap config before giving up
            try {
                LogUtil.e(TAG, e.getMessage());
                System.gc();
                System.gc();

                BitmapFactory.Options opt = new BitmapFactory.Options();
                // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, roughly halving the
                // decoded bitmap.
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                imgGuide.setImageBitmap(BitmapFactory.decodeResource(GlobalRuntime.getResources3(), R.drawable.guide_blacklist, opt));
            } catch (OutOfMemoryError e2) {
                LogUtil.e(TAG, e2.getMessage());
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                // A second failure closes the fragment, and the return skips making the guide
                // visible.
                finish();
                return;
            }
        }

        guideView.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the adapter from blackList, which is not changed here, then asks the business
     * layer to delete this one uid; the row goes away only later, when onDelBlack reports success.
     */
    public final void deleteBlackInfo(BLACKINFO blackInfo) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[220] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(blackInfo, this, 1763).isSupported) {
            return;
        }

        adapter.replaceData(blackList);
        adapter.notifyDataSetChanged();
        ArrayList<Long> uidList = new ArrayList<Long>();
        uidList.add(blackInfo.lUid);
        // The listener is held through a WeakReference, so the pending request alone does not keep
        // the fragment reachable.
        KaraokeProvider.getRfBusiness().deleteBlack(new WeakReference<DelBlackListener>(this), uidList);
    }

    @Override
    public void onGetBlackList(final List<BLACKINFO> blackInfoList) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[222] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(blackInfoList, this, 1784).isSupported) {
            return;
        }

        // List and view changes are posted to the main thread through runOnUiThread.
        runOnUiThread(new Runnable() {
            public void run() {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && ((switches[213] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1710).isSupported) {
                    return;
                }

                // A null or empty result shows the guide image instead of rows.
                if (blackInfoList == null || blackInfoList.size() == 0) {
                    showGuide();
                } else {
                    emptyView.setVisibility(View.GONE);
                    // Appends to blackList rather than replacing it, then copies the whole list
                    // into the adapter.
                    blackList.addAll(blackInfoList);
                    adapter.replaceData(blackList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onGetOptions(int vipSwitch, int onlineSwitch, long blacklistNum) {
        // do nothing
    }

    /**
     * On success it toasts, removes the first blackList entry with the reported uid and refreshes
     * the adapter on the main thread; on failure only a toast is shown and the list is kept.
     */
    @Override
    public void onDelBlack(boolean isSucc, long uid) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[227] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{isSucc, uid}, this, 1817).isSupported) {
            return;
        }

        if (isSucc) {
            ToastUtils.showShortRes(R.string.delete_success);

            for (BLACKINFO blackInfo : blackList) {
                if (blackInfo.lUid == uid) {
                    blackList.remove(blackInfo);
                    // Stopping right after remove is required, because advancing a for-each
                    // iterator after a structural change throws ConcurrentModificationException.
                    break;
                }
            }

            runOnUiThread(new Runnable() {
                public void run() {
                    byte[] switches = SwordSwitches.switches1;
                    if (switches != null && ((switches[213] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1709).isSupported) {
                        return;
                    }

                    adapter.replaceData(blackList);
                    adapter.notifyDataSetChanged();
                    if (adapter.getCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            ToastUtils.showShortRes(R.string.delete_fail);
        }
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[229] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 1838).isSupported) {
            return;
        }

        // Shows the error text exactly as received.
        ToastUtils.showShort(errMsg);
    }

    /**
     * Per-row cache stored as the row view's tag, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public NameView nameView;
        public RoundAsyncImageView avatarView;

        public View itemView;
        public BLACKINFO blackInfo;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setBlackInfo(BLACKINFO blackInfo) {
            this.blackInfo = blackInfo;
        }
    }

    /**
     * Backs the ListView with its own blackInfoList; getCount and getItem read only that copy, so
     * changes to the fragment's blackList appear only after replaceData and notifyDataSetChanged.
     */
    public class BlacklistAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public ArrayList<BLACKINFO> blackInfoList;

        public BlacklistAdapter(LayoutInflater inflater) {
            this.blackInfoList = new ArrayList<>();
            this.inflater = inflater;
        }

        /**
         * Clears and refills the internal list from the given one, so the adapter copies the
         * elements and never shares the caller's list object.
         */
        public void replaceData(List<BLACKINFO> blackInfoList) {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && ((switches[214] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(blackInfoList, this, 1717).isSupported) {
                return;
            }

            this.blackInfoList.clear();
            this.blackInfoList.addAll(blackInfoList);
        }

        public int getCount() {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && ((switches[215] >> 2) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 1723);
                if (proxyResult.isSupported) {
                    return (Integer) proxyResult.result;
                }
            }

            return blackInfoList.size();
        }

        public Object getItem(int position) {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && ((switches[215] >> 7) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 1728);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }

            // Positions outside 0..size-1 yield null, for example -1 or size itself.
            return position >= 0 && position < blackInfoList.size() ? blackInfoList.get(position) : null;
        }

        /**
         * Row ids are just positions, so they do not stay stable when entries are removed.
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its ViewHolder when given, otherwise inflates
         * config_blacklist_item and caches the avatar and name views in a new holder; then binds
         * the avatar URL built from the entry's uid, its nickname and its auth icon map.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && ((switches[216] >> 5) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, 1734);
                if (proxyResult.isSupported) {
                    return (View) proxyResult.result;
                }
            }

            View v = convertView;
            ViewHolder vh = null;
            if (v == null) {
                v = inflater.inflate(R.layout.config_blacklist_item, parent, false);
                vh = new ViewHolder(v);
                vh.avatarView = v.findViewById(R.id.avatar);
                vh.nameView = v.findViewById(R.id.nickname);
                v.setTag(vh);
            } else {
                vh = (ViewHolder) v.getTag();
            }

            BLACKINFO blackInfo = (BLACKINFO) getItem(position);
            if (blackInfo == null) {
                return null;
            }

            vh.setBlackInfo(blackInfo);
            vh.avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(blackInfo.lUid, 0L));
            vh.nameView.setText(blackInfo.strNickname);
            vh.nameView.setIconFromMap(blackInfo.mapAuth);

            return v;
        }
    }

    /**
     * Creates the adapter here, before onViewCreated calls initView, which hands it to the
     * ListView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[218] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 1745);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        View v = inflater.inflate(R.layout.config_blacklist, container, false);
        adapter = new BlacklistAdapter(inflater);
        return v;
    }

    /**
     * Order matters: super first, then the back handler, then initView to wire the views, and only
     * then the blacklist request whose callback uses the adapter and views.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[218] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{v, savedInstanceState}, this, 1750).isSupported) {
            return;
        }

        super.onViewCreated(v, savedInstanceState);
        setNavigateVisible(false);
        CommonTitleBar commonTitleBar = v.findViewById(R.id.config_title_bar);
        commonTitleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && ((switches[213] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 1706).isSupported) {
                    return;
                }

                onBackPressed();
            }
        });
        initView();
        KaraokeProvider.getRfBusiness().getBlackList(new WeakReference<BlackListOptionsListener>(this));
    }
}
