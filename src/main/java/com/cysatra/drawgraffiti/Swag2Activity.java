/*
 * Pages through eight drawable images, with next and previous buttons, a "n/8" counter, pinch zoom
 * and a banner ad. onCreate binds the views and ad and routes both buttons to onClick. onClick
 * moves the zero-based position field by one, then updates the image, the counter text and the
 * button visibility to match. The back press is passed to AdHelper along with finish as the
 * callback.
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

public class Swag2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Enables pinch-zoom and pan on the step image. It is held in a field for the activity's
     * lifetime.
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
     * Zero-based step index, from 0 to 7. Index n shows swag(n+1) and the counter "(n+1)/8".
     * Within this class only onClick updates it, and it must always agree with the image, text and
     * buttons.
     */
    int position = 0;
    private Button prevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swag2);
        // Kept for onBackPressed and nulled in onDestroy.
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // If the banner cannot load, GONE drops it from the layout so no empty area remains.
        mAdView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton =  findViewById(R.id.bnext);
        prevButton =  findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Needs the image view found first. onCreate sets no image, so the picture at position 0
        // is the one from the layout.
        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad on teardown.
        mAdView.destroy();
        adHelper = null; }

    @Override
    public void onClick(View v) {
        // Only the two step buttons use this listener, so only their ids are handled.
        switch (v.getId()) {
            case R.id.bnext:

                // Each branch advances one step. For example, position 3 shows swag5, sets "5/8"
                // and stores 4. At 7 nothing matches, and next is hidden then.
                if (position == 0) {


                    image.setImageResource(R.drawable.swag2);
                    textview.setText("2/8");
                    // Previous appears once the user leaves step one. INVISIBLE keeps the space so
                    // the buttons don't move.
                    prevButton.setVisibility(View.VISIBLE);
                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.swag3);
                    textview.setText("3/8");
                    position = 2;

                } else if (position == 2) {


                    image.setImageResource(R.drawable.swag4);
                    textview.setText("4/8");
                    position = 3;

                } else if (position == 3) {


                    image.setImageResource(R.drawable.swag5);
                    textview.setText("5/8");
                    position = 4;


                } else if (position == 4) {


                    image.setImageResource(R.drawable.swag6);
                    textview.setText("6/8");
                    position = 5;


                } else if (position == 5) {


                    image.setImageResource(R.drawable.swag7);
                    textview.setText("7/8");
                    position = 6;


                } else if (position == 6) {


                    image.setImageResource(R.drawable.swag8);
                    textview.setText("8/8");

                    // The last of the eight steps is reached, so next is hidden and cannot push
                    // position past 7.
                    nextButton.setVisibility(View.INVISIBLE);
                    position = 7;

                }

                break;

            case R.id.bprev:

                // Goes back one step. For example, at 7 it shows swag7, sets "7/8" and stores 6.
                // At 0 no branch matches.
                if (position == 7) {


                    image.setImageResource(R.drawable.swag7);
                    textview.setText("7/8");

                    // Restores next after leaving the last step.
                    nextButton.setVisibility(View.VISIBLE);

                    position = 6;

                } else if (position == 6) {


                    image.setImageResource(R.drawable.swag6);
                    textview.setText("6/8");

                    position = 5;

                } else if (position == 5) {


                    image.setImageResource(R.drawable.swag5);
                    textview.setText("5/8");

                    position = 4;
                } else if (position == 4) {


                    image.setImageResource(R.drawable.swag4);
                    textview.setText("4/8");

                    position = 3;
                } else if (position == 3) {


                    image.setImageResource(R.drawable.swag3);
                    textview.setText("3/8");

                    position = 2;
                } else if (position == 2) {


                    image.setImageResource(R.drawable.swag2);
                    textview.setText("2/8");

                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.swag1);
                    textview.setText("1/8");


                    // At step one previous is hidden again.
                    prevButton.setVisibility(View.INVISIBLE);


                    position = 0;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Closing depends on AdHelper calling the finish callback passed here.
        adHelper.showInterstitial(this, this::finish);
    }
}
