/*
 * Gives DownloadAdapter this screen's folder name and adds nothing else, so every row rule, label
 * and download step is the shared adapter's, only aimed at another folder.
 */
package com.obvarex.quranseslitercume.fragmentdownloads;

import android.content.Context;

import com.obvarex.quranseslitercume.DownloadItem;

import java.util.ArrayList;

/**
 * Download rows of the HashimovTercume screen, whose files live in ObvaRex_Quran/HashimovTercume.
 */
public class HashimovTercumeDownload extends DownloadAdapter {
    public HashimovTercumeDownload(Context context, int layout, ArrayList<DownloadItem> items) {
        super(context, layout, items, "HashimovTercume");
    }
}
