/*
 * Picks an AdMob interstitial unit from the current minute of the hour, loads it, shows it once
 * loaded, and falls back to a StartApp ad after repeated load failures. One InterstitialAd is kept
 * across calls and rebuilt only when the chosen unit changes. Launcher.startAppCounter is a static
 * count shared with Launcher. It is reset to zero when an interstitial shows or the fallback runs,
 * and raised by one on each other load failure.
 */
package launcher;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sellenor.turbo.launcher.Launcher;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Calendar;

public class AdsLogic {

    /**
     * Reused across showAd calls as long as the minute band maps to the same unit id.
     */
    private InterstitialAd mInterstitialAd;

    public void showAd(final Context context){
        String ad_unit_id = "";
        Calendar cal = Calendar.getInstance();

        // Calendar.MINUTE runs 0 to 59, and minute 0 matches no branch below, so the id keeps its
        // initial value.
        int minutes = cal.get(Calendar.MINUTE);
        // Most bands span six minutes, but 43–50 spans eight and 51–59 spans nine, so minute 45
        // picks the eighth id.
        if (minutes > 0 && minutes <= 6)
            ad_unit_id = "YOUR_AD_UNIT_ID_1";
        else if (minutes > 6 && minutes <= 12)
            ad_unit_id = "YOUR_AD_UNIT_ID_2";
        else if (minutes > 12 && minutes <= 18)
            ad_unit_id = "YOUR_AD_UNIT_ID_3";
        else if(minutes > 18 && minutes <= 24)
            ad_unit_id = "YOUR_AD_UNIT_ID_4";
        else if(minutes > 24 && minutes <= 30)
            ad_unit_id = "YOUR_AD_UNIT_ID_5";
        else if(minutes > 30 && minutes <= 36)
            ad_unit_id = "YOUR_AD_UNIT_ID_6";
        else if(minutes > 36 && minutes <= 42)
            ad_unit_id = "YOUR_AD_UNIT_ID_7";
        else if(minutes > 42 && minutes <= 50)
            ad_unit_id = "YOUR_AD_UNIT_ID_8";
        else if(minutes > 50)
            ad_unit_id = "YOUR_AD_UNIT_ID_9";

        // Created again when the ad unit changes, as its id is set once; tied to that call's context.
        if (mInterstitialAd == null || !ad_unit_id.equals(mInterstitialAd.getAdUnitId())) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(ad_unit_id); // google adUnitID
        }

        // A new request is built on each call, so every showAd starts a fresh load even if an
        // earlier ad is already loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Replaces any listener from an earlier call, so the fallback uses only this call's
        // context.
        mInterstitialAd.setAdListener(new AdListener(){
                                          @Override
                                          public void onAdLoaded() {
                                              // The ad shows as soon as loading finishes, and a
                                              // successful show clears the failure count.
                                              if(mInterstitialAd.isLoaded()) {
                                                  mInterstitialAd.show();
                                                  Launcher.startAppCounter = 0;
                                              }
                                              super.onAdLoaded();
                                          }

                                          @Override
                                          public void onAdClosed() {
                                              super.onAdClosed();
                                          }

                                          @Override
                                          public void onAdFailedToLoad(int errorCode) {
                                              super.onAdFailedToLoad(errorCode);
                                              // Counts failures since the last shown ad: starting
                                              // from 0, three failures raise it to 3, and the
                                              // fourth shows the StartApp ad and resets it.
                                              if(Launcher.startAppCounter >= 3) {
                                                  StartAppAd.showAd(context);
                                                  Launcher.startAppCounter = 0;
                                              } else {
                                                  Launcher.startAppCounter++;
                                              }
                                          }
                                      }



        );
    }
}
