/*
 * Entry screen that wires the four menu buttons to one click handler and, on each creation, asks
 * for external storage access while it is not yet granted. A tap builds a fresh screen fragment
 * for the tapped button and commits it into the container, so each visit starts from a new
 * instance rather than reusing an old one.
 */
package com.obvarex.quranseslitercume;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obvarex.quranseslitercume.fragments.BalayevEreb;
import com.obvarex.quranseslitercume.fragments.BalayevTercume;
import com.obvarex.quranseslitercume.fragments.BalayevYeni;
import com.obvarex.quranseslitercume.fragments.HashimovTercume;

/**
 * Launcher: the menu (linearlay) of the four recordings. A tap opens that screen in the container
 * on the back stack; the screen hides the menu while it is shown and shows it again as it goes.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.balayevereb).setOnClickListener(this);
        findViewById(R.id.balayevtercume).setOnClickListener(this);
        findViewById(R.id.balayevyeni).setOnClickListener(this);
        findViewById(R.id.hashimovtercume).setOnClickListener(this);

        // Downloading and playing downloaded files need external storage.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The request is made again on every onCreate until the permission is granted, which
            // MainActivityTest checks.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Maps the tapped view's id to a new fragment; any id other than the four buttons returns
     * before a transaction starts, so nothing changes.
     */
    @Override
    public void onClick(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.balayevereb:
                fragment = new BalayevEreb();
                break;
            case R.id.balayevtercume:
                fragment = new BalayevTercume();
                break;
            case R.id.balayevyeni:
                fragment = new BalayevYeni();
                break;
            case R.id.hashimovtercume:
                fragment = new HashimovTercume();
                break;
            default:
                return;
        }
        // Replace swaps out whatever the container holds, and the back-stack entry lets the back
        // key pop the screen and return to the menu instead of closing the activity; commit runs
        // later on the main thread, not at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
