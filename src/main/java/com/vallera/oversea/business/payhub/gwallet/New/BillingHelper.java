/*
 * Wraps one Google Play BillingClient for the app. A single process-wide instance connects to the
 * billing service and retries with a doubling delay when setup fails or the service drops. It
 * forwards purchase, consume, acknowledge, history and sku-detail requests to that client. Setup,
 * purchase-query and sku-detail answers are posted to the main looper before listeners run, so the
 * pending setup callback, the two-query counter and the sku cache are touched from one thread.
 * Purchase results come back through onPurchasesUpdated to the listener stored by the latest
 * launchPurchaseFlow call.
 */
package com.vallera.oversea.business.payhub.gwallet.New;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.vallera.comm.CTILog;
import com.vallera.oversea.comm.CTIDataReportManager;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper implements PurchasesUpdatedListener {
    public static final String TAG = "BillingHelper";
    private static BillingHelper sInstance;
    /**
     * Bound to the main looper, so every runnable posted here runs on the main thread in the order
     * it was posted.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    // milliseconds
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 500L;
    /**
     * Delay before the next scheduled reconnect. It doubles after each scheduling and returns to
     * 500 ms after a successful setup.
     */
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
    /**
     * 100,000 ms. Once the delay reaches this value, no further reconnect is scheduled.
     */
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 100;
    /**
     * 1000 * 60 * 60 * 4 ms, which is four hours.
     */
    private static final long SKU_DETAILS_REQUERY_TIME = 1000L * 60 * 60 * 4;
    /**
     * 1000 * 60 * 5 ms, which is five minutes.
     */
    private static final long SKU_LIMIT_TIME = 1000L * 60 * 5;

    private ArrayList<Purchase> mPurchaseResultList = new ArrayList<>();
    private int mPurchaseResultCount = 0;
    /**
     * Set true after a successful setup and false on disconnect. The connection checks in this
     * class ask the client's getConnectionState instead.
     */
    private boolean mIsServiceConnected = false;
    private OnIabPurchaseListener mPurchaseListener;
    /**
     * Sku details keyed by sku string. querySkuDetailsAsync fills it and getLocalSku reads it, so
     * later requests can skip skus already fetched.
     */
    private ExpiryMap<String, SkuDetails> mLocalSku = new ExpiryMap<>();
    private BillingClient mBillingClient;
    private Context mContext;

    public interface IabRunnable {
        void run(BillingResult result);
    }

    public BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingServiceDisconnected() {
            // The flag is cleared before scheduling a retry; the retry itself decides whether to
            // reconnect from the client's own connection state.
            mIsServiceConnected = false;
            retryBillingServiceConnectionWithExponentialBackoff();
        }

        @Override
        public void onBillingSetupFinished(@NonNull final BillingResult billingResult) {
            // Moves the setup result onto the main thread, where iabRunnable and
            // reconnectMilliseconds are read and changed.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    int responseCode = billingResult.getResponseCode();
                    CTILog.d(TAG, "onBillingSetupFinished: " + responseCode + " " + billingResult.getDebugMessage());
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        // Report the failure and try to restart the connection.
                        BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build();
                        if (iabRunnable != null) {
                            iabRunnable.run(result);
                            // Cleared after the call so one pending callback runs at most once,
                            // even if setup finishes again after a retry.
                            iabRunnable = null;
                        }
                        retryBillingServiceConnectionWithExponentialBackoff();
                    } else {
                        // The billing client is ready. You can query purchases here.
                        // This doesn't mean that your app is set up correctly in the console —
                        // It just means that you have a connection to the Billing service.
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            mIsServiceConnected = true;
                        }
                        if (iabRunnable != null) {
                            iabRunnable.run(billingResult);
                            iabRunnable = null;
                        }
                        // Resetting here means a later drop restarts the backoff at 500 ms instead
                        // of continuing from the last delay.
                        reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
                        mIsServiceConnected = true;
                    }
                }
            });
        }
    };

    /**
     * When already connected, the runnable gets null rather than a BillingResult. Only the path
     * through startServiceConnection passes a real result, so the runnable must accept null.
     */
    private void executeServiceRequest(IabRunnable runnable) {
        if (mBillingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
            runnable.run(null);
        } else {
            startServiceConnection(runnable);
        }
    }
    /**
     * Builds no client, so mBillingClient stays null. That is the case the -2000 branches in the
     * request methods answer.
     */
    public BillingHelper() {}

    private BillingHelper(Context context) {

        // The application context keeps the long-lived singleton from holding a reference to an
        // Activity.
        mContext = context.getApplicationContext();
        // Registers this object as the PurchasesUpdatedListener, which is how launchBillingFlow
        // results reach onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this).enablePendingPurchases().build();
    }

    /**
     * Double-checked creation. The first caller's context builds the client, and later calls
     * return that same instance whatever context they pass.
     */
    public static BillingHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BillingHelper.class) {
                if (sInstance == null) {
                    sInstance = new BillingHelper(context);
                }
            }
        }

        return sInstance;
    }

    public void dispose() {
    }

    /**
     * Wraps the listener so that it gets either a synthesized OK result, when the client is
     * already connected, or the result posted from onBillingSetupFinished.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        startServiceConnection(new IabRunnable() {
            @Override
            public void run(BillingResult result) {
                if(listener != null) {
                    listener.onIabSetupFinished(new WrapperBillingResult(result));
                }
            }
        });
    }

    public void queryPurchasesAsync(final OnIabQueryPurchasesListener listener) {
        if (listener == null) {
            return;
        }

        if (mBillingClient != null) {

            // The two queries below share this list and counter, and both callbacks run on the
            // main thread, so the updates are not interleaved.
            final ArrayList<Purchase> resultList = new ArrayList<>();
            final int[] count = {0};

            mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @Nullable final List<Purchase> list) {

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            count[0]++;
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                    && list != null && !list.isEmpty()) {
                                resultList.addAll(list);
                            }
                            // Only the second callback to arrive answers. For example, if INAPP
                            // yields 2 purchases and SUBS yields 1, the listener gets all 3
                            // together with the BillingResult of whichever query finished second.
                            // Resetting the counter to 0 readies the shared state for nothing
                            // further, because each call creates its own counter.
                            if (count[0] > 1) {
                                listener.onQueryPurchasesResponse(new WrapperBillingResult(billingResult), resultList);
                                count[0] = 0;
                            }
                        }
                    });
                }
            });

            mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @Nullable final List<Purchase> list) {

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            count[0]++;
                            // Subscription purchases are merged only when the client reports the
                            // SUBSCRIPTIONS feature as supported. The callback still counts toward
                            // the two answers either way.
                            if (isSubscriptionSupported() && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                    && list != null && !list.isEmpty()) {
                                resultList.addAll(list);
                            }
                            if (count[0] > 1) {
                                listener.onQueryPurchasesResponse(new WrapperBillingResult(billingResult), resultList);
                                count[0] = 0;
                            }
                        }
                    });

                }
            });
        }else {
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000)
                    .setDebugMessage("BillingClient is null.").build();
            listener.onQueryPurchasesResponse(new WrapperBillingResult(result), null);
        }
    }

    private void onQueryPurchasesResponse() {
    }

    /**
     * Holds the callback in the single iabRunnable field. A second call made before setup finishes
     * replaces the first callback, so only the latest one is told the outcome.
     */
    private void startServiceConnection(IabRunnable runnable) {

        this.iabRunnable = runnable;
        CTILog.i(TAG, "startServiceConnection");
        // When already connected, no setup runs, so an OK result is built here and delivered at
        // once.
        if (mBillingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
            CTILog.i(TAG, "Service is connected.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
            if (iabRunnable != null) {
                iabRunnable.run(result);
                iabRunnable = null;
            }
            return;
        }
        if(mBillingClient != null) {
            // The outcome arrives later through billingClientStateListener, which runs and clears
            // iabRunnable.
            mBillingClient.startConnection(billingClientStateListener);
        } else {
            CTILog.e(TAG, "startServiceConnection: BillingClient is null.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000)
                    .setDebugMessage("BillingClient is null.").build();
            if (iabRunnable != null) {
                iabRunnable.run(result);
                iabRunnable = null;
            }
        }
    }

    private boolean isSubscriptionSupported() {
        if (mBillingClient != null) {
            BillingResult result = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
            int responseCode = result.getResponseCode();
            return responseCode == BillingClient.BillingResponseCode.OK;
        } else {
            return false;
        }
    }

    /**
     * Delays go 500, 1000, 2000, and so on up to 64,000 ms. The next doubling is capped at
     * 100,000, and the following call then returns at once, which allows eight scheduled retries
     * in a row. A successful setup resets the delay and allows the sequence again.
     */
    private void retryBillingServiceConnectionWithExponentialBackoff() {
        if (reconnectMilliseconds >= RECONNECT_TIMER_MAX_TIME_MILLISECONDS) {
            return;
        }

        mHandler.postDelayed(new Runnable() {
            public void run() {
                // A connection made in the meantime, for example by a caller's own request, makes
                // this retry unnecessary.
                if (mBillingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
                    return;
                }

                // The retry's callback only logs. Its success or failure is handled by
                // billingClientStateListener, which schedules the next retry on failure.
                startServiceConnection(new IabRunnable() {
                    @Override
                    public void run(BillingResult result) {
                        CTILog.d(TAG, "retryBillingServiceConnectionWithExponentialBackoff IabRunnable result");
                    }
                });
            }
        }, reconnectMilliseconds);
        // The delay is doubled at scheduling time, so the value used by the posted runnable is the
        // one captured before this line.
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    public void launchPurchaseFlow(Activity activity,
                                   BillingFlowParams params,
                                   OnIabPurchaseListener purchaseListener) {
        if (purchaseListener == null) {
            return;
        }
        // Stored before the flow starts because the result comes back asynchronously through
        // onPurchasesUpdated. A later launch replaces this listener.
        mPurchaseListener = purchaseListener;

        if(mBillingClient != null) {
            mBillingClient.launchBillingFlow(activity, params);
        } else {
            CTIDataReportManager.instance().insertData("sdk.oversea.call.gw.inner.error", "version=2.0&ret=-1&msg=billclient is null");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000)
                    .setDebugMessage("BillingClient is null.").build();
            // The purchase list is null on this path, which matches the listener contract of a
            // non-empty list only on success.
            purchaseListener.onPurchaseResponse(new WrapperBillingResult(result), null);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                   @Nullable List<Purchase> list) {
        // This call is not posted to mHandler, so it runs on whatever thread the billing library
        // calls the listener from.
        if (mPurchaseListener != null) {
            mPurchaseListener.onPurchaseResponse(new WrapperBillingResult(billingResult), list);
        }
    }

    public void queryPurchaseHistoryAsync(@NonNull String skuType,
                                          final PurchaseHistoryResponseListener listener) {
        if (listener == null) {
            return;
        }

       if(mBillingClient != null) {
           // The caller's listener is passed straight through, so its results are not wrapped in
           // WrapperBillingResult and not moved to the main thread.
           mBillingClient.queryPurchaseHistoryAsync(skuType, listener);
       } else {
           listener.onPurchaseHistoryResponse(BillingResult.newBuilder()
                   .setResponseCode(-2000)
                   .setDebugMessage("BillingClient is null.").build(), null);
       }
    }

    public void consumeAsync(ConsumeParams params, final OnIabConsumeListener listener) {
        if (listener == null) {
            return;
        }

        if(mBillingClient != null) {
            mBillingClient.consumeAsync(params, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @Nullable String s) {
                    listener.onConsumeResponse(new WrapperBillingResult(billingResult), s);
                }
            });
        } else {
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000)
                    .setDebugMessage("BillingClient is null.").build();
            // The token from the params is echoed back so the caller can match the failure to the
            // purchase it tried to consume.
            listener.onConsumeResponse(new WrapperBillingResult(result), params.getPurchaseToken());
        }
    }

    public void acknowledge(AcknowledgePurchaseParams params,
                            final AcknowledgePurchaseResponseListener listener) {
        if (listener == null) {

            return;
        }

        if(mBillingClient != null) {
            // The caller's acknowledge listener receives the library's own BillingResult directly.
            mBillingClient.acknowledgePurchase(params, listener);
        } else {
            listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder()
                    .setResponseCode(-2000)
                    .setDebugMessage("BillingClient is null.").build());
        }
    }

    public interface OnIabPurchaseListener {
        /**
         * 支付结果
         * @param billingResult BillingResult
         * @param list 当支付成功时，该参数不为空
         */
        void onPurchaseResponse(WrapperBillingResult billingResult, List<Purchase> list);
    }

    public interface OnIabConsumeListener {
        /**
         *
         * @param wrapperBillingResult BillingResult
         * @param outToken 消耗订单的token
         */
        void onConsumeResponse(WrapperBillingResult wrapperBillingResult, String outToken);
    }

    public interface OnIabSetupFinishedListener {
        /**
         * 初始化结果
         * @param billingResult BillingResult
         */
        void onIabSetupFinished(WrapperBillingResult billingResult);
    }

    public interface OnIabQuerySkuDetailsListener {
        /**
         *
         * @param billingResult BillingResult
         * @param skuDetailsList 当查询成功时，list不为空
         */
        void onSkuDetailsResponse(WrapperBillingResult billingResult,
                                  List<SkuDetails> skuDetailsList);
    }

    public interface OnIabQueryPurchasesListener {
        /**
         * 查询拥有的商品
         * @param billingResult
         * @param list
         */
        void onQueryPurchasesResponse(WrapperBillingResult billingResult,
                                      List<Purchase> list);
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params,
                                     final OnIabQuerySkuDetailsListener listener) {
        if (listener == null) {
            return;
        }
        final List<SkuDetails> resultList = new ArrayList<>();
        // Calling getLocalSku first removes cached skus from the params, so the network query asks
        // only for skus that are missing from the cache.
        resultList.addAll(getLocalSku(params));

        // Reached when every requested sku was found in the cache, or when none were requested.
        // The listener then gets OK with the cached details alone. For example, a request for [a]
        // where a is cached answers [a] without a query.
        if (params.getSkusList().isEmpty()) {
            BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
            listener.onSkuDetailsResponse(new WrapperBillingResult(result), resultList);

            return;
        }

          if(mBillingClient != null) {
              try {
                  mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {

                      @Override
                      public void onSkuDetailsResponse(@NonNull final BillingResult billingResult, @Nullable final List<SkuDetails> skuDetailsList) {
                          mHandler.post(new Runnable() {
                              @Override
                              public void run() {
                                  if (skuDetailsList != null) {
                                      for (SkuDetails skuDetails : skuDetailsList) {
                                          // Cached by sku so that later calls can answer those
                                          // skus locally.
                                          mLocalSku.put(skuDetails.getSku(), skuDetails);
                                      }
                                      // Fresh details are appended after the cached ones. For a
                                      // request for [a, b] with only a cached, the listener gets
                                      // [a, b-details].
                                      resultList.addAll(skuDetailsList);
                                  }
                                  listener.onSkuDetailsResponse(new WrapperBillingResult(billingResult), resultList);
                              }
                          });
                      }
                  });
              } catch (IllegalArgumentException e) {
                  e.printStackTrace();
              }
          } else {
              BillingResult result = BillingResult.newBuilder().setResponseCode(-2000)
                      .setDebugMessage("BillingClient is null.").build();
              // Cached entries already gathered in resultList are not sent here; the listener gets
              // null along with the -2000 result.
              listener.onSkuDetailsResponse(new WrapperBillingResult(result), null);
          }
    }

    /**
     * The single pending setup callback shared by startServiceConnection and
     * billingClientStateListener. It is null when nothing is waiting.
     */
    private IabRunnable iabRunnable;
    // Takes cached details out of the request and removes their skus from the params
    private List<SkuDetails> getLocalSku(SkuDetailsParams params) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        // The loop runs over a copy because the list obtained from params has entries removed as
        // matches are found. Removing from the list being iterated would skip the sku that follows
        // each removed one.
        List<String> skuList = new ArrayList<>(params.getSkusList());

        for (int i = 0; i < skuList.size(); i++) {
            // A sku counts as cached when the map returns a non-null value for it.
            if (mLocalSku.get(skuList.get(i)) != null) {
                skuDetailsList.add(mLocalSku.get(skuList.get(i)));
                params.getSkusList().remove(skuList.get(i));
            }
        }
        return skuDetailsList;
    }
}
