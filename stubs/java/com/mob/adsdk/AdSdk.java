// Stand-in for the Mob ad SDK (com.mob.adsdk.AdSdk), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.mob.adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Ads without an ad network: a reward video "plays" nothing, but its listener hears the whole
 * run (load, cache, show, complete, reward, close) on the main thread.
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String userId;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** The user the rewards are credited to; null after logout. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** Loads and shows a reward video for adPosId; a finishing activity gets onError instead. */
    public void loadRewardVideoAd(final Activity activity, final String adPosId, boolean volumeOn,
                                  final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    listener.onError(adPosId, -1, "activity is finishing");
                    return;
                }
                listener.onAdLoad(adPosId);
                listener.onVideoCached(adPosId);
                listener.onAdShow(adPosId);
                listener.onVideoComplete(adPosId);
                listener.onReward(adPosId);
                listener.onAdClose(adPosId);
            }
        });
    }

    /** Follows one reward video. */
    public interface RewardVideoAdListener {
        void onAdLoad(String adPosId);

        void onVideoCached(String adPosId);

        void onAdShow(String adPosId);

        void onAdClick(String adPosId);

        void onReward(String adPosId);

        void onVideoComplete(String adPosId);

        void onAdClose(String adPosId);

        void onError(String adPosId, int code, String msg);
    }
}
