// Stand-in for the Google Mobile Ads SDK's InterstitialAd, with no ad server: a load ends on the
// main looper, loaded for a non-empty ad unit id, failed (invalid request) for an empty one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is ignored here, unlike the SDK, which uses it.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("ad unit id already set");
        }
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored, and onAdClosed is never called, unlike the SDK, which calls it after
     * a shown ad is closed.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !adUnitId.isEmpty();
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(1);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only logs, even when nothing is loaded, where the SDK opens a full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
