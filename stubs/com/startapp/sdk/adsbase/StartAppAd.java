// Stand-in for StartApp's StartAppAd.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    /**
     * Only logs, where StartApp's showAd displays an ad.
     */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "show");
    }
}
