package com.cysatra.drawgraffiti;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads one interstitial ad when an activity is created and shows it when the user leaves. The
 * activity closes through the callback that showInterstitial is given.
 */
public class AdHelper {
    private InterstitialAd interstitialAd;

    public AdHelper(Context context) {
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the loaded ad and runs onClosed once it is gone; with none loaded, runs it at once. */
    public void showInterstitial(Activity activity, Runnable onClosed) {
        if (interstitialAd == null) {
            onClosed.run();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onClosed.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onClosed.run();
            }
        });
        interstitialAd.show(activity);
    }
}
