/*
 * Launch activity that, on creation, has a new AdsLogic show an ad for it, with startAppCounter
 * kept statically across launches and calls.
 */
package com.sellenor.turbo.launcher;

import android.app.Activity;
import android.os.Bundle;

import launcher.AdsLogic;

public class Launcher extends Activity {

    /** Failed interstitial loads counted since the last ad shown, shared across calls. */
    public static int startAppCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdsLogic().showAd(this);
    }
}
