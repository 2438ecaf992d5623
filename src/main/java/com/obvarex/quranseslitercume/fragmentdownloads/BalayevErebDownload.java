/*
 * Fixes only the folder name handed to DownloadAdapter; layout and items come from the caller and
 * all row behaviour is inherited, so renaming moves where rows look and save.
 */
package com.obvarex.quranseslitercume.fragmentdownloads;

import android.content.Context;

import com.obvarex.quranseslitercume.DownloadItem;

import java.util.ArrayList;

/**
 * Download rows of the BalayevEreb screen, whose files live in ObvaRex_Quran/QuranSesliTercume.
 */
public class BalayevErebDownload extends DownloadAdapter {
    public BalayevErebDownload(Context context, int layout, ArrayList<DownloadItem> items) {
        super(context, layout, items, "QuranSesliTercume");
    }
}
