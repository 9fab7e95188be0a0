/*
 * Pages through ten drawable images with next and previous buttons, labelling the current one
 * "n/10". The field imageIndex, from 0 to 9, carries the position between clicks: onClick matches
 * it, loads the next or previous picture, updates the label and end-button visibility, then
 * advances or retreats the index. PhotoViewAttacher adds zooming to the picture. A banner ad is
 * loaded at creation and removed from the layout if loading fails. Back presses hand finish to
 * AdHelper instead of closing directly.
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

public class Money2Activity extends AppCompatActivity implements View.OnClickListener {
    private TextView textview;
    private Button nextButton;
    private Button prevButton;
    private ImageView image;
    private int currentImage = 0;
    // zero-based index of the image currently shown
    int imageIndex = 0;
    private int totalImage;
    /**
     * Attaches zoom and pan gestures to the image view once; the same attacher stays in place as
     * the image resource changes.
     */
    PhotoViewAttacher mAttacher;

    private AdView mAdView;
    /**
     * Set in onCreate and cleared in onDestroy; used only by onBackPressed.
     */
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money2);
        adHelper = new AdHelper(Money2Activity.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Uses GONE so that a failed banner stops occupying space in the layout.
                mAdView.setVisibility(View.GONE);
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        textview = findViewById(R.id.textview);
        image =  findViewById(R.id.idImageViewPic);
        nextButton =  findViewById(R.id.bnext);
        prevButton =  findViewById(R.id.bprev);
        // Both buttons share this listener, and onClick dispatches on the clicked view's id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Needs the inflated image view, so it comes after setContentView and the view lookup.
        mAttacher=new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner along with the activity.
        mAdView.destroy();
        adHelper = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Moving forward, the new index k gives drawable money(k+1) and label "(k+1)/10". For
        // example, index 7 loads money9, shows "9/10" and stores 8. Because this set has ten
        // images, the chain runs one branch longer than in the nine-image screens, and index 9
        // matches nothing.
        if (id == R.id.bnext) {
                if (imageIndex == 0)
                {
                    image.setImageResource(R.drawable.money2);
                    textview.setText("2/10");
                    // The only place the previous button becomes visible again is when leaving the
                    // first image.
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex = 1;
                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.money3);
                    textview.setText("3/10");
                    imageIndex = 2;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.money4);
                    textview.setText("4/10");
                    imageIndex = 3;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.money5);
                    textview.setText("5/10");
                    imageIndex = 4;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.money6);
                    textview.setText("6/10");
                    imageIndex = 5;
                }
                else if (imageIndex == 5)
                {
                    image.setImageResource(R.drawable.money7);
                    textview.setText("7/10");
                    imageIndex = 6;
                }
                else if (imageIndex == 6)
                {
                    image.setImageResource(R.drawable.money8);
                    textview.setText("8/10");
                    imageIndex = 7;
                }
                else if (imageIndex == 7)
                {
                    image.setImageResource(R.drawable.money9);
                    textview.setText("9/10");
                    imageIndex = 8;
                }
                else if (imageIndex == 8)
                {
                    image.setImageResource(R.drawable.money10);
                    textview.setText("10/10");
                    // The tenth image hides next, so index 9 is the furthest point forward.
                    nextButton.setVisibility(View.INVISIBLE);
                    imageIndex = 9;
                }

        } else if (id == R.id.bprev) {

                // Backward mirror of the forward chain: from 9 it loads money9, shows "9/10",
                // re-shows next and stores 8. At index 0 no branch matches, so previous does
                // nothing.
                if (imageIndex == 9)
                {
                    image.setImageResource(R.drawable.money9);
                    textview.setText("9/10");
                    // Undoes the hiding of next done when the tenth image was reached.
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex = 8;
                }
                else if (imageIndex == 8)
                {
                    image.setImageResource(R.drawable.money8);
                    textview.setText("8/10");
                    imageIndex = 7;
                }
                else if (imageIndex == 7)
                {
                    image.setImageResource(R.drawable.money7);
                    textview.setText("7/10");
                    imageIndex = 6;
                }
                else if (imageIndex == 6)
                {
                    image.setImageResource(R.drawable.money6);
                    textview.setText("6/10");
                    imageIndex = 5;
                }
                else if (imageIndex == 5)
                {
                    image.setImageResource(R.drawable.money5);
                    textview.setText("5/10");
                    imageIndex = 4;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.money4);
                    textview.setText("4/10");
                    imageIndex = 3;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.money3);
                    textview.setText("3/10");
                    imageIndex = 2;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.money2);
                    textview.setText("2/10");
                    imageIndex = 1;
                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.money1);
                    textview.setText("1/10");
                    // Back at the first image, previous is hidden again until a forward step from
                    // index 0 shows it.
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex = 0;
                }
        }
    }

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed; the activity finishes only when AdHelper invokes the finish
        // reference.
        adHelper.showInterstitial(this, this::finish);
    }
}
