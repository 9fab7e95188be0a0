/*
 * Shows a grid of twenty-six tappable thumbnails and loads the matching large drawable into a
 * single viewer image whenever one is tapped, alongside a banner ad. onCreate sets up the banner,
 * looks up the viewer and every thumbnail, and registers this activity as the click listener of
 * each one. onClick then maps the tapped view's id to its drawable. Back presses go through
 * AdHelper's interstitial, and onDestroy releases the banner.
 */
package com.cysatra.drawgraffiti;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class RowActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set up in onCreate, used only in onBackPressed and set to null in onDestroy.
     */
    private AdHelper adHelper;
    private AdView mAdView;

    /**
     * The one large image that every thumbnail tap writes into, replacing whatever it showed
     * before.
     */
    ImageView visor;
    /**
     * One field per letter from a to z, each bound in onCreate to the view with the matching ivRow
     * id.
     */
    ImageView row_a, row_b, row_c, row_d, row_e, row_f, row_g, row_h, row_i, row_j, row_k, row_l, row_m,
            row_n, row_o, row_p, row_q, row_r, row_s, row_t, row_u, row_v, row_w, row_x, row_y, row_z;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row);

        // The helper is kept for the interstitial shown on back press.
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // A default request starts the banner load, and the failure listener is added just after.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // GONE removes a banner that failed to load from the layout entirely, so no empty
                // strip is left.
                mAdView.setVisibility(View.GONE);
            }
        });
        // The screen stays awake while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must be looked up before any click can arrive, because every onClick branch writes into
        // it.
        visor = findViewById(R.id.ivVisor);

        // Each lookup pairs a letter field with its layout id. A mismatch here would make a tap
        // show the wrong drawable or throw on a missing view.
        row_a = findViewById(R.id.ivRowa);
        row_b = findViewById(R.id.ivRowb);
        row_c = findViewById(R.id.ivRowc);
        row_d = findViewById(R.id.ivRowd);
        row_e = findViewById(R.id.ivRowe);
        row_f = findViewById(R.id.ivRowf);
        row_g = findViewById(R.id.ivRowg);
        row_h = findViewById(R.id.ivRowh);
        row_i = findViewById(R.id.ivRowi);
        row_j = findViewById(R.id.ivRowj);
        row_k = findViewById(R.id.ivRowk);
        row_l = findViewById(R.id.ivRowl);
        row_m = findViewById(R.id.ivRowm);
        row_n = findViewById(R.id.ivRown);
        row_o = findViewById(R.id.ivRowo);
        row_p = findViewById(R.id.ivRowp);
        row_q = findViewById(R.id.ivRowq);
        row_r = findViewById(R.id.ivRowr);
        row_s = findViewById(R.id.ivRows);
        row_t = findViewById(R.id.ivRowt);
        row_u = findViewById(R.id.ivRowu);
        row_v = findViewById(R.id.ivRowv);
        row_w = findViewById(R.id.ivRoww);
        row_x = findViewById(R.id.ivRowx);
        row_y = findViewById(R.id.ivRowy);
        row_z = findViewById(R.id.ivRowz);


        // All twenty-six thumbnails share this activity as listener, so a new thumbnail needs its
        // own field, lookup, registration here and a case in onClick.
        row_a.setOnClickListener(this);
        row_b.setOnClickListener(this);
        row_c.setOnClickListener(this);
        row_d.setOnClickListener(this);
        row_e.setOnClickListener(this);
        row_f.setOnClickListener(this);
        row_g.setOnClickListener(this);
        row_h.setOnClickListener(this);
        row_i.setOnClickListener(this);
        row_j.setOnClickListener(this);
        row_k.setOnClickListener(this);
        row_l.setOnClickListener(this);
        row_m.setOnClickListener(this);
        row_n.setOnClickListener(this);
        row_o.setOnClickListener(this);
        row_p.setOnClickListener(this);
        row_q.setOnClickListener(this);
        row_r.setOnClickListener(this);
        row_s.setOnClickListener(this);
        row_t.setOnClickListener(this);
        row_u.setOnClickListener(this);
        row_v.setOnClickListener(this);
        row_w.setOnClickListener(this);
        row_x.setOnClickListener(this);
        row_y.setOnClickListener(this);
        row_z.setOnClickListener(this);


    }

    ////anuncio
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner before the helper reference is cleared.
        mAdView.destroy();
        adHelper = null;
    }


    @Override
    public void onClick(View v) {


        // Each case sets the viewer to the drawable with the same letter as the tapped id. For
        // example, tapping ivRowm loads row_m. The viewer keeps only the latest choice.
        switch( v.getId() ) {
            case R.id.ivRowa:
                visor.setImageResource(R.drawable.row_a);
                break;
            case R.id.ivRowb:
                visor.setImageResource(R.drawable.row_b);
                break;
            case R.id.ivRowc:
                visor.setImageResource(R.drawable.row_c);
                break;
            case R.id.ivRowd:
                visor.setImageResource(R.drawable.row_d);
                break;
            case R.id.ivRowe:
                visor.setImageResource(R.drawable.row_e);
                break;
            case R.id.ivRowf:
                visor.setImageResource(R.drawable.row_f);
                break;
            case R.id.ivRowg:
                visor.setImageResource(R.drawable.row_g);
                break;
            case R.id.ivRowh:
                visor.setImageResource(R.drawable.row_h);
                break;
            case R.id.ivRowi:
                visor.setImageResource(R.drawable.row_i);
                break;
            case R.id.ivRowj:
                visor.setImageResource(R.drawable.row_j);
                break;
            case R.id.ivRowk:
                visor.setImageResource(R.drawable.row_k);
                break;
            case R.id.ivRowl:
                visor.setImageResource(R.drawable.row_l);
                break;
            case R.id.ivRowm:
                visor.setImageResource(R.drawable.row_m);
                break;
            case R.id.ivRown:
                visor.setImageResource(R.drawable.row_n);
                break;
            case R.id.ivRowo:
                visor.setImageResource(R.drawable.row_o);
                break;
            case R.id.ivRowp:
                visor.setImageResource(R.drawable.row_p);
                break;
            case R.id.ivRowq:
                visor.setImageResource(R.drawable.row_q);
                break;
            case R.id.ivRowr:
                visor.setImageResource(R.drawable.row_r);
                break;
            case R.id.ivRows:
                visor.setImageResource(R.drawable.row_s);
                break;
            case R.id.ivRowt:
                visor.setImageResource(R.drawable.row_t);
                break;
            case R.id.ivRowu:
                visor.setImageResource(R.drawable.row_u);
                break;
            case R.id.ivRowv:
                visor.setImageResource(R.drawable.row_v);
                break;
            case R.id.ivRoww:
                visor.setImageResource(R.drawable.row_w);
                break;
            case R.id.ivRowx:
                visor.setImageResource(R.drawable.row_x);
                break;
            case R.id.ivRowy:
                visor.setImageResource(R.drawable.row_y);
                break;
            case R.id.ivRowz:
                visor.setImageResource(R.drawable.row_z);
                break;
            // Ids not listed leave the viewer unchanged.
            default:
                break;
        }

    }

    ////anuncio
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called. Closing happens only if AdHelper invokes the finish
        // callback passed here.
        adHelper.showInterstitial(this, this::finish);
    }

}
