/*
 * Shows a nine-page sequence of images with pinch zoom, stepped one page at a time by next and
 * previous buttons, with a banner ad and an interstitial offered on leaving. onCreate wires the
 * banner and the views. onClick then drives all paging through the single pageIndex field, which
 * picks the drawable, the "n/9" label and which buttons are visible. Back presses go through
 * AdHelper, and onDestroy tears down the banner.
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

public class Peace2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate, dereferenced in onBackPressed and set to null in onDestroy.
     */
    private AdHelper adHelper;
    private AdView mAdView;

    private int currentImage = 0;
    private TextView textview;
    private ImageView image;
    private Button nextButton;
    private Button prevButton;

    /**
     * Held in a field so the zoom support created in onCreate lives as long as the activity.
     */
    PhotoViewAttacher mAttacher;

    /**
     * Zero-based index of the page on screen, from 0 to 8. Page n of 9 is index n-1, so index 3
     * means drawable peace4 and label "4/9".
     */
    int pageIndex = 0;

    private int totalImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peace2);

        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request carries no extra options, and loading starts here, before the failure
        // listener below is attached.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // GONE rather than INVISIBLE takes the failed banner out of the layout, so it
                // leaves no blank gap.
                mAdView.setVisibility(View.GONE);
            }
        });
        // Keeps the display from sleeping while this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // PhotoViewAttacher adds pinch-zoom and pan gestures to the image view that onClick swaps
        // drawables into.
        mAttacher = new PhotoViewAttacher(image);
    }

    ////anuncio
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources before the helper reference is dropped.
        mAdView.destroy();
        adHelper = null;
    }

    @Override
    public void onClick(View view) {

        // The switch does all page state changes, and each press moves pageIndex by exactly one.
        switch (view.getId()) {
            case R.id.bnext:
                // Each branch handles one index. From index 8 no branch matches, so a further next
                // press does nothing. For example, at index 2 next shows peace4, sets "4/9" and
                // moves to index 3.
                if (pageIndex == 0 ) {
                    image.setImageResource(R.drawable.peace2);
                    textview.setText("2/9");
                    // Leaving the first page is the only place the previous button is shown again.
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.peace3);
                    textview.setText("3/9");
                    pageIndex = 2;
                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.peace4);
                    textview.setText("4/9");
                    pageIndex = 3;
                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.peace5);
                    textview.setText("5/9");
                    pageIndex = 4;
                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.peace6);
                    textview.setText("6/9");
                    pageIndex = 5;
                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.peace7);
                    textview.setText("7/9");
                    pageIndex = 6;
                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.peace8);
                    textview.setText("8/9");
                    pageIndex = 7;
                } else if (pageIndex == 7) {
                    image.setImageResource(R.drawable.peace9);
                    textview.setText("9/9");
                    // INVISIBLE hides next on the last page but keeps its space, so the layout
                    // around it does not shift.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 8;
                }
                break;

            case R.id.bprev:
                // This mirrors the next branch, stepping down by one. At index 0 no branch
                // matches, so previous does nothing there.
                if (pageIndex == 8) {
                    image.setImageResource(R.drawable.peace8);
                    textview.setText("8/9");
                    // Leaving the last page is the only place the next button is shown again.
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 7;
                } else if (pageIndex == 7) {
                    image.setImageResource(R.drawable.peace7);
                    textview.setText("7/9");
                    pageIndex = 6;
                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.peace6);
                    textview.setText("6/9");
                    pageIndex = 5;
                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.peace5);
                    textview.setText("5/9");
                    pageIndex = 4;
                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.peace4);
                    textview.setText("4/9");
                    pageIndex = 3;
                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.peace3);
                    textview.setText("3/9");
                    pageIndex = 2;
                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.peace2);
                    textview.setText("2/9");
                    pageIndex = 1;
                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.peace1);
                    textview.setText("1/9");
                    // Returning to index 0 hides previous, because there is no earlier page.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }
                break;
        }
    }

    ////anuncio
    @Override
    public void onBackPressed() {
        // Instead of calling super.onBackPressed(), finish is passed to AdHelper as a callback, so
        // the activity closes only when AdHelper runs it.
        adHelper.showInterstitial(this, this::finish);
    }

}
