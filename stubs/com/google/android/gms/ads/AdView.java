// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. There is no
// ad service, so every load fails: the listener hears of it on the main thread, after loadAd returns,
// unless destroy has released it by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void destroy() {
        adListener = null;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
