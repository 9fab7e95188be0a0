// Stand-in for the Google Mobile Ads SDK's banner listener, which no registry here serves.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
