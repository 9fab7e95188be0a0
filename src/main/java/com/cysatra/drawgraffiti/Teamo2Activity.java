/*
 * Steps through ten drawable images, with next and previous buttons, a "n/10" counter, pinch zoom
 * and a banner ad. onCreate binds the views and ad and directs both button clicks to onClick.
 * onClick reads the zero-based position field, shows the image and counter for the neighbouring
 * step and stores the new index. It toggles button visibility at the first and tenth steps. The
 * back press runs through AdHelper, which is given finish as its callback.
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

public class Teamo2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Adds pinch-zoom and pan to the step image. It is referenced by this field while the activity
     * exists.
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
     * Zero-based step index, from 0 to 9. Index n shows teamo(n+1) and the counter "(n+1)/10", so
     * index 9 gives teamo10 and "10/10". Within this class only onClick changes it, always
     * together with the image, text and buttons.
     */
    int position = 0;
    private Button prevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamo2);
        // Needed by onBackPressed and set to null in onDestroy.
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // When the banner fails to load, GONE removes it so no empty band stays on screen.
        mAdView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // Keeps the display on while this window is in view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        textview = findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton =  findViewById(R.id.bnext);
        prevButton =  findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Attached after the image view is found. onCreate sets no image, so the step shown at
        // position 0 comes from the layout.
        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad when the activity is destroyed.
        mAdView.destroy();
        adHelper = null; }

    @Override
    public void onClick(View v) {
        // Only the next and previous buttons feed this switch.
        switch (v.getId()) {
            case R.id.bnext:

                // Advances one step per click. For example, position 3 shows teamo5, sets "5/10"
                // and stores 4. At 9 nothing matches, and next is already hidden.
                if (position == 0) {


                    image.setImageResource(R.drawable.teamo2);
                    textview.setText("2/10");
                    // Previous is shown once step one is left. INVISIBLE keeps its space so the
                    // buttons don't shift.
                    prevButton.setVisibility(View.VISIBLE);
                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.teamo3);
                    textview.setText("3/10");
                    position = 2;

                } else if (position == 2) {


                    image.setImageResource(R.drawable.teamo4);
                    textview.setText("4/10");
                    position = 3;

                } else if (position == 3) {


                    image.setImageResource(R.drawable.teamo5);
                    textview.setText("5/10");
                    position = 4;


                } else if (position == 4) {


                    image.setImageResource(R.drawable.teamo6);
                    textview.setText("6/10");
                    position = 5;


                } else if (position == 5) {


                    image.setImageResource(R.drawable.teamo7);
                    textview.setText("7/10");
                    position = 6;


                } else if (position == 6) {


                    image.setImageResource(R.drawable.teamo8);
                    textview.setText("8/10");
                    position = 7;


                } else if (position == 7) {


                    image.setImageResource(R.drawable.teamo9);
                    textview.setText("9/10");
                    position = 8;


                } else if (position == 8) {


                    image.setImageResource(R.drawable.teamo10);
                    textview.setText("10/10");

                    // The tenth step is the end, so next is hidden and position stops at 9.
                    nextButton.setVisibility(View.INVISIBLE);
                    position = 9;

                }

                break;

            case R.id.bprev:

                // Steps back by one. For example, at 9 it shows teamo9, sets "9/10" and stores 8.
                // At 0 no branch runs.
                if (position == 9) {


                    image.setImageResource(R.drawable.teamo9);
                    textview.setText("9/10");

                    // Brings back the next button hidden at the last step.
                    nextButton.setVisibility(View.VISIBLE);

                    position = 8;

                } else if (position == 8) {


                    image.setImageResource(R.drawable.teamo8);
                    textview.setText("8/10");

                    position = 7;

                } else if (position == 7) {


                    image.setImageResource(R.drawable.teamo7);
                    textview.setText("7/10");

                    position = 6;

                } else if (position == 6) {


                    image.setImageResource(R.drawable.teamo6);
                    textview.setText("6/10");

                    position = 5;
                } else if (position == 5) {


                    image.setImageResource(R.drawable.teamo5);
                    textview.setText("5/10");

                    position = 4;
                } else if (position == 4) {


                    image.setImageResource(R.drawable.teamo4);
                    textview.setText("4/10");

                    position = 3;
                } else if (position == 3) {


                    image.setImageResource(R.drawable.teamo3);
                    textview.setText("3/10");

                    position = 2;
                } else if (position == 2) {


                    image.setImageResource(R.drawable.teamo2);
                    textview.setText("2/10");

                    position = 1;

                } else if (position == 1) {


                    image.setImageResource(R.drawable.teamo1);
                    textview.setText("1/10");


                    // On returning to step one, previous is hidden until next is used again.
                    prevButton.setVisibility(View.INVISIBLE);


                    position = 0;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // AdHelper decides when finish runs, since it is passed in as the callback.
        adHelper.showInterstitial(this, this::finish);
    }
}
