/*
 * Steps through nine drawable images one at a time, with next and previous buttons, a "n/9"
 * counter, pinch zoom and a banner ad. onCreate binds the views, starts the ad load and sends both
 * button clicks to onClick. onClick uses the zero-based position field to choose the next or
 * previous image and counter text, then stores the new index. At either end it toggles a button's
 * visibility. The back press is handled by AdHelper, which gets finish as its callback.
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

public class Style2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Gives the step image pinch-zoom and pan. It is kept in a field so it stays referenced for
     * the activity's life.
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
     * Zero-based step index, from 0 to 8. Index n displays style(n+1) with the counter "(n+1)/9".
     * Within this class it is changed only in onClick, together with the image, the text and the
     * button visibility.
     */
    int position = 0;
    private Button prevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style2);
        // Used by onBackPressed and cleared in onDestroy.
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A failed banner load hides the ad view with GONE, so the layout closes the gap it would
        // leave.
        mAdView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // Stops the screen from timing out while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton =  findViewById(R.id.bnext);
        prevButton =  findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Attached after findViewById so the view exists. No image is set here, so the picture
        // shown at position 0 comes from the layout.
        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner ad's resources when the activity ends.
        mAdView.destroy();
        adHelper = null; }

    @Override
    public void onClick(View v) {
        // Both step buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.bnext:

                // Forward chain. For example, position 3 shows style5, sets "5/9" and becomes 4.
                // At 8 nothing matches, and next is invisible there anyway.
                if (position == 0) {


                    image.setImageResource(R.drawable.style2);
                    textview.setText("2/9");
                    // Previous becomes visible once the first step is left. INVISIBLE keeps each
                    // button's space so the layout stays put.
                    prevButton.setVisibility(View.VISIBLE);
                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.style3);
                    textview.setText("3/9");
                    position = 2;

                } else if (position == 2) {


                    image.setImageResource(R.drawable.style4);
                    textview.setText("4/9");
                    position = 3;

                } else if (position == 3) {


                    image.setImageResource(R.drawable.style5);
                    textview.setText("5/9");
                    position = 4;


                } else if (position == 4) {


                    image.setImageResource(R.drawable.style6);
                    textview.setText("6/9");
                    position = 5;


                } else if (position == 5) {


                    image.setImageResource(R.drawable.style7);
                    textview.setText("7/9");
                    position = 6;


                } else if (position == 6) {


                    image.setImageResource(R.drawable.style8);
                    textview.setText("8/9");
                    position = 7;


                } else if (position == 7) {


                    image.setImageResource(R.drawable.style9);
                    textview.setText("9/9");

                    // Hiding next at the last step, index 8, also keeps it from being clicked.
                    nextButton.setVisibility(View.INVISIBLE);
                    position = 8;

                }

                break;

            case R.id.bprev:

                // Reverse chain. For example, position 8 shows style8, sets "8/9" and becomes 7.
                // At 0 no branch runs.
                if (position == 8) {


                    image.setImageResource(R.drawable.style8);
                    textview.setText("8/9");

                    // Brings next back after it was hidden at the last step.
                    nextButton.setVisibility(View.VISIBLE);

                    position = 7;

                } else if (position == 7) {


                    image.setImageResource(R.drawable.style7);
                    textview.setText("7/9");

                    position = 6;

                } else if (position == 6) {


                    image.setImageResource(R.drawable.style6);
                    textview.setText("6/9");

                    position = 5;
                } else if (position == 5) {


                    image.setImageResource(R.drawable.style5);
                    textview.setText("5/9");

                    position = 4;
                } else if (position == 4) {


                    image.setImageResource(R.drawable.style4);
                    textview.setText("4/9");

                    position = 3;
                } else if (position == 3) {


                    image.setImageResource(R.drawable.style3);
                    textview.setText("3/9");

                    position = 2;
                } else if (position == 2) {


                    image.setImageResource(R.drawable.style2);
                    textview.setText("2/9");

                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.style1);
                    textview.setText("1/9");


                    // First step again: previous is hidden until next is pressed.
                    prevButton.setVisibility(View.INVISIBLE);


                    position = 0;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when AdHelper runs the finish callback it is given here.
        adHelper.showInterstitial(this, this::finish);
    }
}
