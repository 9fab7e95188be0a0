/*
 * Opens one screen per row of the ListView R.id.screens: the row index picks the activity class
 * from SCREENS. SCREENS must therefore match the list's rows in length and order, or a tap opens
 * the wrong screen or throws ArrayIndexOutOfBoundsException.
 */
package com.cysatra.drawgraffiti;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: lists the screens by the names in R.array.screens, in the order of SCREENS, and
 * opens the one tapped.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index i is the activity started for list row i. The last entry, RowActivity, is the letter
     * screen that sits after the thirteen picture screens.
     */
    private static final Class<?>[] SCREENS = {
            King2Activity.class, Love2Activity.class, Money2Activity.class, Music2Activity.class,
            Obey2Activity.class, Peace2Activity.class, Risk2Activity.class, Rock2Activity.class,
            Selfie2Activity.class, Style2Activity.class, Swag2Activity.class, Sweet2Activity.class,
            Teamo2Activity.class, RowActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView screens = findViewById(R.id.screens);
        // Only position is used; the row view and its id are ignored. A tap therefore works even
        // when performItemClick passes a null view.
        screens.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, SCREENS[position])));
    }
}
