/*
 * Shows the game screen from the activity_game layout, and on back press runs the default back
 * handling first and then calls BoxSdkManager.backBox().
 */
package com.galravex.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galravex.legendbox.R;
import com.galravex.legendbox.sdk.BoxSdkManager;

public class GameActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BoxSdkManager.backBox();
    }
}
