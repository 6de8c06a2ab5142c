package com.galravex.app;

import android.os.Bundle;

import d.b.k.c_2;

import com.galravex.legendbox.R;
import com.galravex.legendbox.sdk.BoxSdkManager;

public class GameActivity extends c_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // backBox() runs after the superclass back handling rather than replacing it.
        BoxSdkManager.backBox();
    }
}
