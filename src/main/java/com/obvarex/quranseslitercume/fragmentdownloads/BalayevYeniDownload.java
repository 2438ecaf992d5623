/*
 * Passes a fixed folder name to DownloadAdapter and inherits everything else, so the folder string
 * decides where these rows look for files and where downloads are saved.
 */
package com.obvarex.quranseslitercume.fragmentdownloads;

import android.content.Context;

import com.obvarex.quranseslitercume.DownloadItem;

import java.util.ArrayList;

/**
 * Download rows of the BalayevYeni screen, whose files live in ObvaRex_Quran/RasimBalayevYeni.
 */
public class BalayevYeniDownload extends DownloadAdapter {
    public BalayevYeniDownload(Context context, int layout, ArrayList<DownloadItem> items) {
        super(context, layout, items, "RasimBalayevYeni");
    }
}
