/*
 * Supplies only the folder name to DownloadAdapter, with layout and items passed through
 * unchanged; the checking, labels and downloading of each row all happen in the shared adapter.
 */
package com.obvarex.quranseslitercume.fragmentdownloads;

import android.content.Context;

import com.obvarex.quranseslitercume.DownloadItem;

import java.util.ArrayList;

/**
 * Download rows of the BalayevTercume screen, whose files live in ObvaRex_Quran/BalayevTercume.
 */
public class BalayevTercumeDownload extends DownloadAdapter {
    public BalayevTercumeDownload(Context context, int layout, ArrayList<DownloadItem> items) {
        super(context, layout, items, "BalayevTercume");
    }
}
