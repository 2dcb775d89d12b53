// Stand-in for the Google Mobile Ads rewarded ad (com.google.android.gms.ads.rewarded.RewardedAd with its load callback,
// full-screen callback and OnUserEarnedRewardListener, reduced to the members AdsManager calls). The real SDK is not on
// Maven Central. It loads no ad and grants no reward: a load finds an ad only when a test has offered one
// (offerForTest), and a shown ad earns its reward and closes only when the test says so (earnRewardForTest).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ConcurrentLinkedQueue;

public class RewardedAd {
    public interface LoadCallback {
        void onAdLoaded(RewardedAd ad);

        void onAdFailedToLoad(String error);
    }

    public interface RewardListener {
        void onUserEarnedReward(int amount);
    }

    private static final ConcurrentLinkedQueue<RewardedAd> offered = new ConcurrentLinkedQueue<>();
    private RewardListener rewardListener;

    public static void load(Context context, LoadCallback callback) {
        RewardedAd ad = offered.poll();
        if (ad != null) {
            callback.onAdLoaded(ad);
        } else {
            callback.onAdFailedToLoad("No fill");
        }
    }

    public void show(Activity activity, RewardListener onReward, Runnable onDismissed) {
        this.rewardListener = onReward;
    }

    /** For tests only: the next load gets this ad. */
    public static void offerForTest(RewardedAd ad) {
        offered.add(ad);
    }

    /** For tests only: the user watched the ad to the end (one reward of one unit). */
    public void earnRewardForTest() {
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(1);
        }
    }
}
