/*
 * Pages through eight zoomable images with next and previous buttons, showing a banner ad and
 * routing the back press through an interstitial helper. onCreate sets up the banner and the
 * views. Every click then goes to onClick, where pageIndex alone decides the drawable, the "n/8"
 * counter and the visibility of both buttons. onDestroy releases the banner.
 */
package com.cysatra.drawgraffiti;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Risk2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built in onCreate, used by onBackPressed and cleared in onDestroy.
     */
    private AdHelper adHelper;
    private AdView mAdView;

    private int currentImage = 0;
    private TextView textview;
    private ImageView image;
    private Button nextButton;
    private Button prevButton;

    /**
     * Keeps the zoom attacher for the image view referenced for the whole activity.
     */
    PhotoViewAttacher mAttacher;

    /**
     * Zero-based page on screen, ranging 0 to 7. The label shows pageIndex+1 out of 8, so index 6
     * is risk7 with "7/8".
     */
    int pageIndex = 0;

    private int totalImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk2);

        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad load starts here with a default request, and the listener is set afterwards.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a failed load the banner is set to GONE, so its slot collapses instead of
                // staying empty.
                mAdView.setVisibility(View.GONE);
            }
        });
        // Prevents the screen from turning off while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // One listener serves both buttons, and onClick separates them by id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Adds pinch-zoom and panning to the image view whose drawable onClick replaces.
        mAttacher = new PhotoViewAttacher(image);

    }

    ////anuncio
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources, then drops the helper reference.
        mAdView.destroy();
        adHelper = null;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bnext:
                // Advances one page per press. At index 7 none of these branches match, so next
                // has no effect. For example, from index 0 next shows risk2 and "2/8", reveals
                // previous and sets index 1.
                if (pageIndex == 0 ) {
                    image.setImageResource(R.drawable.risk2);
                    textview.setText("2/8");
                    // The previous button becomes visible only when moving off the first page.
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.risk3);
                    textview.setText("3/8");
                    pageIndex = 2;
                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.risk4);
                    textview.setText("4/8");
                    pageIndex = 3;
                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.risk5);
                    textview.setText("5/8");
                    pageIndex = 4;
                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.risk6);
                    textview.setText("6/8");
                    pageIndex = 5;
                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.risk7);
                    textview.setText("7/8");
                    pageIndex = 6;
                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.risk8);
                    textview.setText("8/8");
                    // On the last page next is made INVISIBLE, which keeps its layout space so
                    // nothing else moves.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 7;
                }
                break;

            case R.id.bprev:
                // Steps back one page per press. At index 0 no branch matches, so previous does
                // nothing.
                if (pageIndex == 7) {
                    image.setImageResource(R.drawable.risk7);
                    textview.setText("7/8");
                    // Moving off the last page restores the next button.
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 6;
                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.risk6);
                    textview.setText("6/8");
                    pageIndex = 5;
                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.risk5);
                    textview.setText("5/8");
                    pageIndex = 4;
                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.risk4);
                    textview.setText("4/8");
                    pageIndex = 3;
                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.risk3);
                    textview.setText("3/8");
                    pageIndex = 2;
                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.risk2);
                    textview.setText("2/8");
                    pageIndex = 1;
                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.risk1);
                    textview.setText("1/8");
                    // Back at the first page, previous is hidden because there is nowhere earlier
                    // to go.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }
                break;
        }
    }

    ////anuncio
    @Override
    public void onBackPressed() {
        // The back press does not call super. It hands finish to AdHelper as a callback, so
        // closing depends on AdHelper invoking it.
        adHelper.showInterstitial(this, this::finish);
    }

}
