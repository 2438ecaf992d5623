/*
 * List adapter for the download rows: the constructor resolves one folder under external storage,
 * and getView, called for each row as it is drawn, checks that folder for the row's mp3, records
 * the result on the item, sets the labels and binds a click handler that queues a system download.
 * The isDownload flag is thus only as current as the last time the row was drawn.
 */
package com.obvarex.quranseslitercume.fragmentdownloads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obvarex.quranseslitercume.DownloadItem;
import com.obvarex.quranseslitercume.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Download rows shared by the four screens. Each row shows title1 and title2 and whether
 * {@code <folder>/<fileName>.mp3} exists, the path the screen plays from. Its download control
 * hands the row's link to DownloadManager with exactly that file as destination.
 */
public class DownloadAdapter extends ArrayAdapter<DownloadItem> {
    private final int layout;
    /**
     * Resolved once at construction as the external storage root plus ObvaRex_Quran/<folderName>,
     * e.g. ObvaRex_Quran/HashimovTercume.
     */
    private final File folder;

    public DownloadAdapter(Context context, int layout, ArrayList<DownloadItem> items, String folderName) {
        super(context, layout, items);
        this.layout = layout;
        this.folder = new File(Environment.getExternalStorageDirectory(), "ObvaRex_Quran/" + folderName);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        final DownloadItem item = getItem(position);
        final File file = new File(folder, item.fileName + ".mp3");
        // Written back onto the shared item, so code reading isDownload sees the state from this
        // row's last draw; a file that finishes downloading later shows only after the row is
        // drawn again.
        item.isDownload = file.exists();

        ((TextView) convertView.findViewById(R.id.title1)).setText(item.title1);
        ((TextView) convertView.findViewById(R.id.title2)).setText(item.title2);
        Button download = convertView.findViewById(R.id.download);
        download.setText(item.isDownload ? R.string.downloaded : R.string.download);
        // Set anew on every call because a recycled view arrives with the listener of an earlier
        // row; this one captures the current item and its file.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates the folder chain when it is missing so the destination's parent exists
                // when the download is queued; an existing folder is left as it is.
                folder.mkdirs();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(item.link))
                        .setTitle(item.title1)
                        .setDestinationUri(Uri.fromFile(file));
                DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
            }
        });
        return convertView;
    }
}
