/*
 * Presents nine drawable steps one at a time, with next and previous buttons, a "n/9" counter,
 * pinch zoom and a banner ad. onCreate binds the views, loads the ad and makes this activity the
 * listener for both buttons. Each click moves the zero-based position field by one and sets the
 * matching image and counter. It also shows or hides a button when an end of the sequence is
 * reached or left. The back press is delegated to AdHelper with finish as the callback.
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

public class Sweet2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Attaches pinch-zoom and pan handling to the step image. It stays referenced through this
     * field.
     */
    PhotoViewAttacher mAttacher;
    private AdView mAdView;
    private AdHelper adHelper;
    private int currentImage = 0;
    private int totalImage;
    private TextView textview;
    private ImageView image;
    private Button nextButton;
    /**
     * Zero-based step index, from 0 to 8. Index n means drawable sweet(n+1) and the counter
     * "(n+1)/9". Within this class only onClick writes it, always together with the image, the
     * text and the button visibility.
     */
    int position = 0;
    private Button prevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweet2);
        // Used later by onBackPressed and cleared in onDestroy.
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On a failed load the banner is set to GONE so it takes no layout space.
        mAdView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // Prevents the screen from sleeping while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton =  findViewById(R.id.bnext);
        prevButton =  findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Attached once the image view is found. No image is set here, so the picture at position
        // 0 comes from the layout.
        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner ad along with the activity.
        mAdView.destroy();
        adHelper = null; }

    @Override
    public void onClick(View v) {
        // The two step buttons are the only views wired to this listener.
        switch (v.getId()) {
            case R.id.bnext:

                // Forward steps, one per click. For example, position 3 shows sweet5, sets "5/9"
                // and becomes 4. At 8 nothing runs, and next is invisible then.
                if (position == 0) {


                    image.setImageResource(R.drawable.sweet2);
                    textview.setText("2/9");
                    // Previous becomes visible after the first step. INVISIBLE keeps the layout
                    // steady.
                    prevButton.setVisibility(View.VISIBLE);
                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.sweet3);
                    textview.setText("3/9");
                    position = 2;

                } else if (position == 2) {


                    image.setImageResource(R.drawable.sweet4);
                    textview.setText("4/9");
                    position = 3;

                } else if (position == 3) {


                    image.setImageResource(R.drawable.sweet5);
                    textview.setText("5/9");
                    position = 4;


                } else if (position == 4) {


                    image.setImageResource(R.drawable.sweet6);
                    textview.setText("6/9");
                    position = 5;


                } else if (position == 5) {


                    image.setImageResource(R.drawable.sweet7);
                    textview.setText("7/9");
                    position = 6;


                } else if (position == 6) {


                    image.setImageResource(R.drawable.sweet8);
                    textview.setText("8/9");
                    position = 7;


                } else if (position == 7) {


                    image.setImageResource(R.drawable.sweet9);
                    textview.setText("9/9");

                    // At the final index, 8, next is hidden, which also blocks further forward
                    // clicks.
                    nextButton.setVisibility(View.INVISIBLE);
                    position = 8;

                }

                break;

            case R.id.bprev:

                // Backward steps. For example, position 8 shows sweet8, sets "8/9" and becomes 7.
                // At 0 nothing matches.
                if (position == 8) {


                    image.setImageResource(R.drawable.sweet8);
                    textview.setText("8/9");

                    // Makes next visible again after leaving the last step.
                    nextButton.setVisibility(View.VISIBLE);

                    position = 7;

                } else if (position == 7) {


                    image.setImageResource(R.drawable.sweet7);
                    textview.setText("7/9");

                    position = 6;

                } else if (position == 6) {


                    image.setImageResource(R.drawable.sweet6);
                    textview.setText("6/9");

                    position = 5;
                } else if (position == 5) {


                    image.setImageResource(R.drawable.sweet5);
                    textview.setText("5/9");

                    position = 4;
                } else if (position == 4) {


                    image.setImageResource(R.drawable.sweet4);
                    textview.setText("4/9");

                    position = 3;
                } else if (position == 3) {


                    image.setImageResource(R.drawable.sweet3);
                    textview.setText("3/9");

                    position = 2;
                } else if (position == 2) {


                    image.setImageResource(R.drawable.sweet2);
                    textview.setText("2/9");

                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.sweet1);
                    textview.setText("1/9");


                    // First step reached, so previous is hidden.
                    prevButton.setVisibility(View.INVISIBLE);


                    position = 0;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when AdHelper invokes the finish callback passed to it.
        adHelper.showInterstitial(this, this::finish);
    }
}
