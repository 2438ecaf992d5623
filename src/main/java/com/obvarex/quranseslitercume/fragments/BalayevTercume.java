/*
 * Plays 114 recorded tracks, one per surah, and shows a matching HTML text page in a WebView
 * beside the audio. A track plays from a file on external storage when that file exists; otherwise
 * the address at the same index is streamed. The shared int position selects the entry in every
 * list. Track changes from the list, the next and previous buttons and the shuffle chain all go
 * through setplay, setMediaPlayer or setOnlinePlayer, which load the audio and page and then call
 * initcommands and resetControls. One MediaPlayer serves every track, and audio focus callbacks
 * pause and resume it. Two Handler loops run beside it, one of which refreshes the elapsed time
 * and seek bar. onDestroyView releases the player, returns audio focus, stops both loops and
 * cancels the notifications posted when the view is created.
 */
package com.obvarex.quranseslitercume.fragments;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarex.quranseslitercume.DownloadItem;
import com.obvarex.quranseslitercume.R;
import com.obvarex.quranseslitercume.fragmentdownloads.BalayevTercumeDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own audio focus listener, registered with the AudioManager in onViewCreated.
 * It is also the click listener for the four image buttons wired in SetOnClickListeners, and
 * onClick tells those apart by view id. Other buttons get their own anonymous listeners in
 * onViewCreated.
 */
public class BalayevTercume extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * Holds the current track name. It is rewritten by setplay, setMediaPlayer and setOnlinePlayer
     * on every track change, together with its text colour, so it reflects the last track that was
     * loaded rather than the list selection.
     */
    private TextView title;
    private boolean isTextHidden = false;
    /**
     * Kept as a field so that onDestroyView can hand back the same audio focus that onViewCreated
     * requested with this fragment as the listener.
     */
    private AudioManager mAudioManager;
    /**
     * Handlers of the time-update loop and of UpdateTimeSong's loop. Each runs one loop at a time,
     * and both stop with the view.
     */
    private final Handler timeHandler = new Handler();
    private final Handler songHandler = new Handler();
    /**
     * The single player behind every track. It is created once in onViewCreated and reused through
     * reset() and setDataSource for each new track. It is released in onDestroyView, after which
     * no loop or listener may touch it, which is why both handler loops are cleared in the same
     * method.
     */
    MediaPlayer mediaPlayer;
    private Button buttonPlayPause;
    private SeekBar seekBarProgress;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    private Button next;
    private Button previous;
    private Button repeat;
    /**
     * Mirrors whether looping was switched on with the repeat button. It is cleared by
     * resetControls on every track change and by switching shuffle on, so the two modes are never
     * on together.
     */
    private boolean isRepeat = false;
    /**
     * True while the auto-advance chain installed by buttonshuffle is meant to continue. The
     * chain's completion listener reads it to decide between moving to the next index and
     * stopping, and resetControls clears it on each track change.
     */
    private boolean isShuffle = false;
    /**
     * True from just before prepareAsync until onPrepared or onError runs for that stream. While
     * it is true, SetTimeTotal skips reading a duration the stream does not have yet, and
     * buttonshuffle leaves the start() call to onPrepared.
     */
    private boolean isPreparing = false;
    /**
     * True while playback is paused because audio focus was lost; only such a pause resumes when
     * focus returns.
     */
    private boolean isPausedForFocus = false;
    /**
     * Both jumps are in milliseconds, the unit of getCurrentPosition, getDuration and seekTo, so
     * 10000 here moves playback by ten seconds in the backward and forward handlers.
     */
    private int seekForwardTime = 10000; // 10 seconds
    private int seekBackwardTime = 10000; // 10 seconds
    private Button btnshuffle;
    ListView lv;
    /**
     * Zero-based index shared by all the parallel lists, so index 0 is surah 1 and 113 is surah
     * 114. Player methods wrap it into 0..113 before reading a list. initListDownload also uses it
     * as a scratch index and leaves it at 0.
     */
    int position = 0;
    /**
     * Declared as raw List, so the element type is Object. Every read goes through String.valueOf
     * to obtain a String for setDataSource, setText, loadUrl or the File constructor.
     */
    List onlineNames, murottals, names, arabics, downloadlinks;
    private Button backward;
    private Button forward;
    private Button closebutton;
    private WebView arabicfont;
    private RelativeLayout container;
    private RelativeLayout textvbutton;
    /**
     * These image buttons send their clicks to this fragment's onClick through
     * SetOnClickListeners. Orientation also has its icon swapped there to show the current lock.
     */
    private ImageButton Back, Decrease, Increase, Orientation;
    /**
     * Made visible by progressbar() when initcommands starts a page change. It is hidden again by
     * onPageFinished or onReceivedError in the WebViewClient set up by initView.
     */
    private ProgressBar progressBar;
    private LinearLayout webviewlayout;
    /**
     * Rows for the download list adapter, one per surah, built by initListDownload in the same
     * order as the player lists. A tapped row index is therefore used directly as position.
     */
    ArrayList<DownloadItem> dataModels;
    /**
     * One channel and one notification id for this screen. Posting again under NOTIFICATION_ID
     * replaces the earlier notification rather than adding a second one.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    private static final int NOTIFICATION_ID = 1;
    private boolean isLandscape = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only inflates the layout without attaching it, since the container attaches it. Lookups
        // and wiring wait for onViewCreated, when the view tree exists.
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These lists are parallel. Index i holds surah i + 1 in onlineNames, downloadlinks, names,
        // arabics and murottals, and in the rows built by initListDownload. Every player method
        // reads all of them with the same position. An entry added, removed or reordered in one
        // list must be matched in all the others, or title, text page and audio stop agreeing. All
        // lists must keep the same length, because wrapping uses murottals.size() for every one of
        // them.
        onlineNames = Arrays.asList(
                "1 - Fatihə Surəsi (Online)",
                "2 - Bəqərə Surəsi (Online)",
                "3 - Ali İmran Surəsi (Online)",
                "4 - Nisa Surəsi (Online)",
                "5 - Maidə Surəsi (Online)",
                "6 - Ənam Surəsi (Online)",
                "7 - Əraf Surəsi (Online)",
                "8 - Ənfal Surəsi (Online)",
                "9 - Tövbə Surəsi (Online)",
                "10 - Yunus Surəsi (Online)",
                "11 - Hud Surəsi (Online)",
                "12 - Yusuf Surəsi (Online)",
                "13 - Rəd Surəsi (Online)",
                "14 - İbrahim Surəsi (Online)",
                "15 - Hicr Surəsi (Online)",
                "16 - Nəhl Surəsi (Online)",
                "17 - İsra Surəsi (Online)",
                "18 - Kəhf Surəsi (Online)",
                "19 - Məryəm Surəsi (Online)",
                "20 - TaHa Surəsi (Online)",
                "21 - Ənbiya Surəsi (Online)",
                "22 - Həcc Surəsi (Online)",
                "23 - Muminun Surəsi (Online)",
                "24 - Nur Surəsi (Online)",
                "25 - Furqan Surəsi (Online)",
                "26 - Şüəra Surəsi (Online)",
                "27 - Nəml Surəsi (Online)",
                "28 - Qasas Surəsi (Online)",
                "29 - Ənkəbut Surəsi (Online)",
                "30 - Rum Surəsi (Online)",
                "31 - Loğman Surəsi (Online)",
                "32 - Səcdə Surəsi (Online)",
                "33 - Əhzəb Surəsi (Online)",
                "34 - Səba Surəsi (Online)",
                "35 - Fatir Surəsi (Online)",
                "36 - Yasin Surəsi (Online)",
                "37 - Saffat Surəsi (Online)",
                "38 - Sad Surəsi (Online)",
                "39 - Zumər Surəsi (Online)",
                "40 - Ğafir Surəsi (Online)",
                "41 - Fussilət Surəsi (Online)",
                "42 - Şura Surəsi (Online)",
                "43 - Zuxruf Surəsi (Online)",
                "44 - Duxan Surəsi (Online)",
                "45 - Casiyə Surəsi (Online)",
                "46 - Əhqaf Surəsi (Online)",
                "47 - Muhəmməd Surəsi (Online)",
                "48 - Fəth Surəsi (Online)",
                "49 - Hucurat Surəsi (Online)",
                "50 - Qaf Surəsi (Online)",
                "51 - Zəriyət Surəsi (Online)",
                "52 - Tur Surəsi (Online)",
                "53 - Nəcm Surəsi (Online)",
                "54 - Qamər Surəsi (Online)",
                "55 - Rahmən Surəsi (Online)",
                "56 - Vaqiə Surəsi (Online)",
                "57 - Hədid Surəsi (Online)",
                "58 - Mucadilə Surəsi (Online)",
                "59 - Həşr Surəsi (Online)",
                "60 - Mumtahənə Surəsi (Online)",
                "61 - Saff Surəsi (Online)",
                "62 - Cumuə Surəsi (Online)",
                "63 - Munafiqun Surəsi (Online)",
                "64 - Təğabun Surəsi (Online)",
                "65 - Talaq Surəsi (Online)",
                "66 - Təhrim Surəsi (Online)",
                "67 - Mulk Surəsi (Online)",
                "68 - Qaləm Surəsi (Online)",
                "69 - Həqqa Surəsi (Online)",
                "70 - Məaric Surəsi (Online)",
                "71 - Nuh Surəsi (Online)",
                "72 - Cinn Surəsi (Online)",
                "73 - Muzəmmil Surəsi (Online)",
                "74 - Mudəssir Surəsi (Online)",
                "75 - Qiyəmə Surəsi (Online)",
                "76 - İnsan Surəsi (Online)",
                "77 - Mursəlat Surəsi (Online)",
                "78 - Nəbə Surəsi (Online)",
                "79 - Nəziət Surəsi  (Online)",
                "80 - Əbəsə Surəsi (Online)",
                "81 - Təkvir Surəsi (Online)",
                "82 - İnfitar Surəsi (Online)",
                "83 - Mutaffifin Surəsi (Online)",
                "84 - İnşiqaq Surəsi (Online)",
                "85 - Buruc Surəsi (Online)",
                "86 - Tariq Surəsi (Online)",
                "87 - Əla Surəsi (Online)",
                "88 - Ğaşiyə Surəsi (Online)",
                "89 - Fəcr Surəsi (Online)",
                "90 - Bələd Surəsi (Online)",
                "91 - Şəms Surəsi (Online)",
                "92 - Leyl Surəsi (Online)",
                "93 - Duha Surəsi (Online)",
                "94 - Şərh Surəsi (Online)",
                "95 - Tin Surəsi (Online)",
                "96 - Ələq Surəsi (Online)",
                "97 - Qədr Surəsi (Online)",
                "98 - Beyyinə Surəsi (Online)",
                "99 - Zəlzələ Surəsi (Online)",
                "100 - Adiyat Surəsi (Online)",
                "101 - Qariə Surəsi (Online)",
                "102 - Təkəsur Surəsi (Online)",
                "103 - Əsr Surəsi (Online)",
                "104 - Huməzə Surəsi (Online)",
                "105 - Fil Surəsi (Online)",
                "106 - Qureyş Surəsi (Online)",
                "107 - Maun Surəsi (Online)",
                "108 - Kovsər Surəsi (Online)",
                "109 - Kəfirun Surəsi (Online)",
                "110 - Nəsr Surəsi (Online)",
                "111 - Məsəd Surəsi (Online)",
                "112 - İxlas Surəsi (Online)",
                "113 - Fələq Surəsi (Online)",
                "114 - Nəs Surəsi (Online)"
        );

        // Used by setOnlinePlayer when the local file at the same index is missing, and by
        // initListDownload for the address of each download row. That method runs after this
        // assignment and reads indexes 0 to 113 from it.
        downloadlinks = Arrays.asList(
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/001.el-Fatihe.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/002.el-Beqere.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/003.Ali-Imran.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/004.en-Nisa.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/005.el-Maide.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/006.el-Enam.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/007.el-Eraf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/008.el-Enfal.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/009.et-Tovbe.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/010.Yunus.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/011.Hud.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/012.Yusuf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/013.er-Rad.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/014.Ibrahim.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/015.el-Hicr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/016.en-Nehl.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/017.el-Isra.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/018.el-Kehf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/019.Meryem.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/020.ta-ha.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/021.el-Enbiya.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/022.el-Hecc.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/023.el-Muminun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/024.en-Nur.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/025.el-Furqan.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/026.esh-Shuara.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/027.en-Neml.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/028.el-Qasas.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/029.el-Enkabut.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/030.er-Rum.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/031.Logman.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/032.es-Secde.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/033.el-Ehzab.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/034.Saba.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/035.Fatir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/036.Ya_Sin.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/037.es-Saffat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/038.Sad.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/039.ez-Zumar.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/040.Gafir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/041.Fussilat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/042.esh-Shura.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/043.ez-Zuxruf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/044.ed-Duxan.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/045.el-Casiye.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/046.el-Ehqaf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/047.Muhammed.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/048.el-Feth.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/049.el-Hucurat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/050.Qaf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/051.ez-Zariyat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/052.et-Tur.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/053.en-Necm.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/054.el-Qamar.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/055.er-Rahman.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/056.el-Vaqie.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/057.el-Hedid.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/058.el-Mucadile.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/059.el-Heshr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/060.el-Mumtahene.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/061.es-Saff.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/062.el-Cumua.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/063.el-Munafiqun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/064.et-Tagabun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/065.et-Talaq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/066.et-Tehrim.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/067.el-Mulk.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/068.el-Qalem.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/069.el-Haqqa.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/070.el-Mearic.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/071.Nuh.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/072.el-Cinn.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/073.el-Muzzemmil.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/074.el-Muddessir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/075.el-Qiyame.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/076.el-Insan.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/077.el-Mursalat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/078.en-Nebe.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/079.en-Naziat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/080.Ebese.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/081.et-Tekvir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/082.el-Infitar.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/083.el-Mutaffifin.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/084.el-Inshiqaq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/085.el-Buruc.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/086.et-Tariq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/087.el-Ala.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/088.el-Gashiya.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/089.el-Fecr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/090.el-Beled.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/091.esh-Shems.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/092.el-Leyl.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/093.ed-Duha.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/094.esh-Sherh.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/095.et-Tin.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/096.el-Alaq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/097.el-Qedr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/098.el-Beyyine.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/099.ez-Zelzele.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/100.el-Adiyat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/101.el-Qarie.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/102.et-Tekasur.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/103.el-Asr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/104.el-Humeze.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/105.el-Fil.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/106.Qureysh.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/107.el-Maun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/108.el-Kovser.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/109.el-Kafirun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/110.en-Nesr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/111.el-Mesed.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/112.el-Ixlas.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/113.el-Feleq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev/114.en-Nas.mp3"
        );
        // Titles for local playback. The entries of onlineNames differ from these only by their
        // suffix, so the title shows which source is playing.
        names = Arrays.asList(

                "1 - Fatihə Surəsi",
                "2 - Bəqərə Surəsi",
                "3 - Ali İmran Surəsi",
                "4 - Nisa Surəsi",
                "5 - Maidə Surəsi",
                "6 - Ənam Surəsi",
                "7 - Əraf Surəsi",
                "8 - Ənfal Surəsi",
                "9 - Tövbə Surəsi",
                "10 - Yunus Surəsi",
                "11 - Hud Surəsi",
                "12 - Yusuf Surəsi",
                "13 - Rəd Surəsi",
                "14 - İbrahim Surəsi",
                "15 - Hicr Surəsi",
                "16 - Nəhl Surəsi",
                "17 - İsra Surəsi",
                "18 - Kəhf Surəsi",
                "19 - Məryəm Surəsi",
                "20 - TaHa Surəsi",
                "21 - Ənbiya Surəsi",
                "22 - Həcc Surəsi",
                "23 - Muminun Surəsi",
                "24 - Nur Surəsi",
                "25 - Furqan Surəsi",
                "26 - Şüəra Surəsi",
                "27 - Nəml Surəsi",
                "28 - Qasas Surəsi",
                "29 - Ənkəbut Surəsi",
                "30 - Rum Surəsi",
                "31 - Loğman Surəsi",
                "32 - Səcdə Surəsi",
                "33 - Əhzəb Surəsi",
                "34 - Səba Surəsi",
                "35 - Fatir Surəsi",
                "36 - Yasin Surəsi",
                "37 - Saffat Surəsi",
                "38 - Sad Surəsi",
                "39 - Zumər Surəsi",
                "40 - Ğafir Surəsi",
                "41 - Fussilət Surəsi",
                "42 - Şura Surəsi",
                "43 - Zuxruf Surəsi",
                "44 - Duxan Surəsi",
                "45 - Casiyə Surəsi",
                "46 - Əhqaf Surəsi",
                "47 - Muhəmməd Surəsi",
                "48 - Fəth Surəsi",
                "49 - Hucurat Surəsi",
                "50 - Qaf Surəsi",
                "51 - Zəriyət Surəsi",
                "52 - Tur Surəsi",
                "53 - Nəcm Surəsi",
                "54 - Qamər Surəsi",
                "55 - Rahmən Surəsi",
                "56 - Vaqiə Surəsi",
                "57 - Hədid Surəsi",
                "58 - Mucadilə Surəsi",
                "59 - Həşr Surəsi",
                "60 - Mumtahənə Surəsi",
                "61 - Saff Surəsi",
                "62 - Cumuə Surəsi",
                "63 - Munafiqun Surəsi",
                "64 - Təğabun Surəsi",
                "65 - Talaq Surəsi",
                "66 - Təhrim Surəsi",
                "67 - Mulk Surəsi",
                "68 - Qaləm Surəsi",
                "69 - Həqqa Surəsi",
                "70 - Məaric Surəsi",
                "71 - Nuh Surəsi",
                "72 - Cinn Surəsi",
                "73 - Muzəmmil Surəsi",
                "74 - Mudəssir Surəsi",
                "75 - Qiyəmə Surəsi",
                "76 - İnsan Surəsi",
                "77 - Mursəlat Surəsi",
                "78 - Nəbə Surəsi",
                "79 - Nəziət Surəsi ",
                "80 - Əbəsə Surəsi",
                "81 - Təkvir Surəsi",
                "82 - İnfitar Surəsi",
                "83 - Mutaffifin Surəsi",
                "84 - İnşiqaq Surəsi",
                "85 - Buruc Surəsi",
                "86 - Tariq Surəsi",
                "87 - Əla Surəsi",
                "88 - Ğaşiyə Surəsi",
                "89 - Fəcr Surəsi",
                "90 - Bələd Surəsi",
                "91 - Şəms Surəsi",
                "92 - Leyl Surəsi",
                "93 - Duha Surəsi",
                "94 - Şərh Surəsi",
                "95 - Tin Surəsi",
                "96 - Ələq Surəsi",
                "97 - Qədr Surəsi",
                "98 - Beyyinə Surəsi",
                "99 - Zəlzələ Surəsi",
                "100 - Adiyat Surəsi",
                "101 - Qariə Surəsi",
                "102 - Təkəsur Surəsi",
                "103 - Əsr Surəsi",
                "104 - Huməzə Surəsi",
                "105 - Fil Surəsi",
                "106 - Qureyş Surəsi",
                "107 - Maun Surəsi",
                "108 - Kovsər Surəsi",
                "109 - Kəfirun Surəsi",
                "110 - Nəsr Surəsi",
                "111 - Məsəd Surəsi",
                "112 - İxlas Surəsi",
                "113 - Fələq Surəsi",
                "114 - Nəs Surəsi");
        arabics = Arrays.asList(
                "file:///android_asset/web/balayev/surat1.html",
                "file:///android_asset/web/balayev/surat2.html",
                "file:///android_asset/web/balayev/surat3.html",
                "file:///android_asset/web/balayev/surat4.html",
                "file:///android_asset/web/balayev/surat5.html",
                "file:///android_asset/web/balayev/surat6.html",
                "file:///android_asset/web/balayev/surat7.html",
                "file:///android_asset/web/balayev/surat8.html",
                "file:///android_asset/web/balayev/surat9.html",
                "file:///android_asset/web/balayev/surat10.html",

                "file:///android_asset/web/balayev/surat11.html",
                "file:///android_asset/web/balayev/surat12.html",
                "file:///android_asset/web/balayev/surat13.html",
                "file:///android_asset/web/balayev/surat14.html",
                "file:///android_asset/web/balayev/surat15.html",
                "file:///android_asset/web/balayev/surat16.html",
                "file:///android_asset/web/balayev/surat17.html",
                "file:///android_asset/web/balayev/surat18.html",
                "file:///android_asset/web/balayev/surat19.html",
                "file:///android_asset/web/balayev/surat20.html",

                "file:///android_asset/web/balayev/surat21.html",
                "file:///android_asset/web/balayev/surat22.html",
                "file:///android_asset/web/balayev/surat23.html",
                "file:///android_asset/web/balayev/surat24.html",
                "file:///android_asset/web/balayev/surat25.html",
                "file:///android_asset/web/balayev/surat26.html",
                "file:///android_asset/web/balayev/surat27.html",
                "file:///android_asset/web/balayev/surat28.html",
                "file:///android_asset/web/balayev/surat29.html",
                "file:///android_asset/web/balayev/surat30.html",

                "file:///android_asset/web/balayev/surat31.html",
                "file:///android_asset/web/balayev/surat32.html",
                "file:///android_asset/web/balayev/surat33.html",
                "file:///android_asset/web/balayev/surat34.html",
                "file:///android_asset/web/balayev/surat35.html",
                "file:///android_asset/web/balayev/surat36.html",
                "file:///android_asset/web/balayev/surat37.html",
                "file:///android_asset/web/balayev/surat38.html",
                "file:///android_asset/web/balayev/surat39.html",
                "file:///android_asset/web/balayev/surat40.html",

                "file:///android_asset/web/balayev/surat41.html",
                "file:///android_asset/web/balayev/surat42.html",
                "file:///android_asset/web/balayev/surat43.html",
                "file:///android_asset/web/balayev/surat44.html",
                "file:///android_asset/web/balayev/surat45.html",
                "file:///android_asset/web/balayev/surat46.html",
                "file:///android_asset/web/balayev/surat47.html",
                "file:///android_asset/web/balayev/surat48.html",
                "file:///android_asset/web/balayev/surat49.html",
                "file:///android_asset/web/balayev/surat50.html",

                "file:///android_asset/web/balayev/surat51.html",
                "file:///android_asset/web/balayev/surat52.html",
                "file:///android_asset/web/balayev/surat53.html",
                "file:///android_asset/web/balayev/surat54.html",
                "file:///android_asset/web/balayev/surat55.html",
                "file:///android_asset/web/balayev/surat56.html",
                "file:///android_asset/web/balayev/surat57.html",
                "file:///android_asset/web/balayev/surat58.html",
                "file:///android_asset/web/balayev/surat59.html",
                "file:///android_asset/web/balayev/surat60.html",

                "file:///android_asset/web/balayev/surat61.html",
                "file:///android_asset/web/balayev/surat62.html",
                "file:///android_asset/web/balayev/surat63.html",
                "file:///android_asset/web/balayev/surat64.html",
                "file:///android_asset/web/balayev/surat65.html",
                "file:///android_asset/web/balayev/surat66.html",
                "file:///android_asset/web/balayev/surat67.html",
                "file:///android_asset/web/balayev/surat68.html",
                "file:///android_asset/web/balayev/surat69.html",
                "file:///android_asset/web/balayev/surat70.html",

                "file:///android_asset/web/balayev/surat71.html",
                "file:///android_asset/web/balayev/surat72.html",
                "file:///android_asset/web/balayev/surat73.html",
                "file:///android_asset/web/balayev/surat74.html",
                "file:///android_asset/web/balayev/surat75.html",
                "file:///android_asset/web/balayev/surat76.html",
                "file:///android_asset/web/balayev/surat77.html",
                "file:///android_asset/web/balayev/surat78.html",
                "file:///android_asset/web/balayev/surat79.html",
                "file:///android_asset/web/balayev/surat80.html",

                "file:///android_asset/web/balayev/surat81.html",
                "file:///android_asset/web/balayev/surat82.html",
                "file:///android_asset/web/balayev/surat83.html",
                "file:///android_asset/web/balayev/surat84.html",
                "file:///android_asset/web/balayev/surat85.html",
                "file:///android_asset/web/balayev/surat86.html",
                "file:///android_asset/web/balayev/surat87.html",
                "file:///android_asset/web/balayev/surat88.html",
                "file:///android_asset/web/balayev/surat89.html",
                "file:///android_asset/web/balayev/surat90.html",

                "file:///android_asset/web/balayev/surat91.html",
                "file:///android_asset/web/balayev/surat92.html",
                "file:///android_asset/web/balayev/surat93.html",
                "file:///android_asset/web/balayev/surat94.html",
                "file:///android_asset/web/balayev/surat95.html",
                "file:///android_asset/web/balayev/surat96.html",
                "file:///android_asset/web/balayev/surat97.html",
                "file:///android_asset/web/balayev/surat98.html",
                "file:///android_asset/web/balayev/surat99.html",
                "file:///android_asset/web/balayev/surat100.html",

                "file:///android_asset/web/balayev/surat101.html",
                "file:///android_asset/web/balayev/surat102.html",
                "file:///android_asset/web/balayev/surat103.html",
                "file:///android_asset/web/balayev/surat104.html",
                "file:///android_asset/web/balayev/surat105.html",
                "file:///android_asset/web/balayev/surat106.html",
                "file:///android_asset/web/balayev/surat107.html",
                "file:///android_asset/web/balayev/surat108.html",
                "file:///android_asset/web/balayev/surat109.html",
                "file:///android_asset/web/balayev/surat110.html",

                "file:///android_asset/web/balayev/surat111.html",
                "file:///android_asset/web/balayev/surat112.html",
                "file:///android_asset/web/balayev/surat113.html",
                "file:///android_asset/web/balayev/surat114.html"
        );

        // Views are looked up before initView and SetOnClickListeners, which use several of them
        // at once. findViewById returns null for an id absent from reciters_fragment, and those
        // calls would then throw a NullPointerException.
        closebutton = view.findViewById(R.id.closebtn);
        // Created before any click listener exists, so every handler below finds a player, in its
        // idle state until a track is loaded into it.
        mediaPlayer = new MediaPlayer();
        backward = view.findViewById(R.id.backward);
        forward = view.findViewById(R.id.forward);
        next = view.findViewById(R.id.next);
        previous = view.findViewById(R.id.previous);
        buttonPlayPause = view.findViewById(R.id.playpausebutton);
        repeat = view.findViewById(R.id.repeat);
        btnshuffle = view.findViewById(R.id.shuffle);
        seekBarProgress = view.findViewById(R.id.seek_bar);
        songCurrentDurationLabel = view.findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = view.findViewById(R.id.songTotalDurationLabel);
        title = view.findViewById(R.id.gettitle);
        arabicfont = view.findViewById(R.id.arabicfont);
        lv = view.findViewById(R.id.listView);
        textvbutton = view.findViewById(R.id.textvbuttonlayout);
        Increase = view.findViewById(R.id.increasearabicfont);
        Back = view.findViewById(R.id.back);
        Decrease = view.findViewById(R.id.decreasearabicfont);
        Orientation = view.findViewById(R.id.orientation);
        container = view.findViewById(R.id.layoutId);
        webviewlayout = view.findViewById(R.id.webviewlay);
        progressBar = view.findViewById(R.id.progressBar);
        // initView sets the WebViewClient before the first page is requested further down. That
        // way onPageFinished can hide the progress bar even for that first load.
        initView();
        SetOnClickListeners();
        // The root view must hold focus to receive hardware key events through the key listener
        // below. Being focusable in touch mode lets it keep that focus while the screen is used by
        // touch.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of BACK is consumed and returns true. The key-down and all other
                // keys return false and pass on to the default handling.
                boolean saved = false;
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Passing null with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The
                    // pop is carried out asynchronously, so the player is stopped and navigation
                    // restored right here rather than waiting for onDestroyView, which later
                    // stops, resets and releases the player as well.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                    linear.setVisibility(View.VISIBLE);
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    saved = true;
                }
                return saved;
            }
        });
        //progressbar
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"),
                PorterDuff.Mode.SRC_IN);
        // Shows the page for index 0 before any track is chosen, matching the position of 0 that
        // initListDownload leaves behind.
        arabicfont.loadUrl("file:///android_asset/web/balayev/surat1.html");
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Passing this fragment as the listener routes every later focus change to
        // onAudioFocusChange. AUDIOFOCUS_GAIN asks for focus of unbounded length for the music
        // stream.
        mAudioManager.requestAudioFocus(BalayevTercume.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Check if the Android version is 8.0 or higher
            // The name given here is replaced by setName below, so the channel's name comes from
            // that call.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setDescription("Quran. Səsli Tərcümə");
            notificationChannel.setName("Rasim Balayev (Ancaq Tərcümə)");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Ongoing means the user cannot swipe the notification away. In this class it is removed
        // only by cancelAll in the two back paths and in onDestroyView. setShowWhen(false) hides
        // the timestamp.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity(), NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle("Quran. Səsli Tərcümə")
                .setContentText("Rasim Balayev (Ancaq Tərcümə)")
                .setShowWhen(false)
                .setOngoing(true);
        // Tapping the notification relaunches the host activity with its current intent.
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with request code 0 and replaces
        // its extras with this intent's.
        Intent intent = getActivity().getIntent();
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        // Must run after downloadlinks is filled, because each row reads its address from that
        // list. It also resets position to 0.
        initListDownload();
        BalayevTercumeDownload adapter = new BalayevTercumeDownload(getActivity(), R.layout.item_download, dataModels);
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);
        // Local paths are fixed under the external storage root and numbered 001 to 114. The
        // adapter is attached before this list exists, but nothing reads murottals until a row or
        // button is tapped.
        murottals = Arrays.asList(
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/001.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/002.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/003.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/004.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/005.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/006.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/007.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/008.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/009.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/010.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/011.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/012.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/013.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/014.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/015.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/016.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/017.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/018.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/019.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/020.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/021.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/022.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/023.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/024.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/025.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/026.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/027.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/028.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/029.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/030.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/031.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/032.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/033.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/034.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/035.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/036.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/037.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/038.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/039.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/040.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/041.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/042.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/043.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/044.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/045.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/046.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/047.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/048.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/049.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/050.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/051.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/052.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/053.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/054.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/055.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/056.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/057.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/058.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/059.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/060.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/061.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/062.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/063.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/064.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/065.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/066.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/067.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/068.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/069.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/070.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/071.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/072.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/073.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/074.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/075.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/076.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/077.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/078.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/079.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/080.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/081.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/082.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/083.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/084.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/085.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/086.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/087.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/088.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/089.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/090.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/091.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/092.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/093.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/094.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/095.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/096.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/097.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/098.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/099.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/100.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/101.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/102.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/103.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/104.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/105.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/106.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/107.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/108.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/109.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/110.mp3",

                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/111.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/112.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/113.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/BalayevTercume/114.mp3"
        );
        // A tap plays the tapped row. The row index is used directly as position, since the rows
        // are in the same order and count as the lists.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                position = pos;
                // The file check chooses between local playback and streaming for this row. The
                // same test appears in next, previous, setplay and the shuffle chain.
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    lv.setItemChecked(pos, true);
                    setMediaPlayer();
                    // Installing this listener replaces any shuffle chain listener, so a manual
                    // pick ends auto-advance. When the track ends, the player pauses and the
                    // button shows the play icon again.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                } else {
                    // Here the item is checked after the stream is set up. The local branch
                    // checks it first.
                    setOnlinePlayer();
                    lv.setItemChecked(pos, true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                }

            }
        });
        // isTextHidden is true while the text panel is hidden. Each press flips the panel and sets
        // the icon for the new state. initcommands() shows the panel again on every track change,
        // and arabic() clears isTextHidden with it.
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTextHidden) {
                    isTextHidden = false;
                    arabic();
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);

                } else {
                    isTextHidden = true;
                    noarabic();
                    closebutton.setBackgroundResource(R.drawable.ic_eject_black_24dp);

                }
            }
        });

        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the player's own state rather than a flag, so the icon stays
                // right after focus loss, completion or shuffle has paused the player.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                } else {
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at index 113 the step gives 114, which is past size() - 1, so position
                // wraps to 0 and surah 1 plays next.
                position++;
                if (position > murottals.size() - 1) {
                    position = 0;
                } else if (position < 0) {
                    position = murottals.size() - 1;
                }
                // A local file plays through setplay, which repeats the wrap and the file check;
                // otherwise the stream opens. In both branches the completion listener set
                // afterwards replaces whatever shuffle had installed.
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    setplay();
                    // Both icons are set here as well as in resetControls. The close icon shows
                    // the open state because initcommands has just made the text panel visible.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                } else {
                    // For a stream, the pause icon appears before any sound, since playback starts
                    // only in onPrepared. onError puts the play icon back if the stream cannot be
                    // opened.
                    setOnlinePlayer();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                }
            }


        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at index 0 the step gives -1, which is below zero, so position wraps to
                // size() - 1 = 113 and surah 114 plays next.
                position--;
                if (position > murottals.size() - 1) {
                    position = 0;
                } else if (position < 0) {
                    position = murottals.size() - 1;
                }
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    setplay();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                } else {
                    setOnlinePlayer();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                }
            }

        });

        // Example: at 4,000 ms, 4,000 - 10,000 is negative, so playback seeks to 0. At 25,000 ms
        // it seeks to 15,000 ms.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seekBackward time is greater than 0 sec
                if (currentPosition - seekBackwardTime >= 0) {
                    // rewind song
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    // backward to starting position
                    mediaPlayer.seekTo(0);
                }
            }
        });
        // Example: in a 60,000 ms track at 55,000 ms, the sum 65,000 exceeds the duration, so
        // playback seeks to 60,000, the end. At 30,000 ms it seeks to 40,000 ms.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seekForward time is lesser than song duration
                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                    // forward song
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    // forward to end position
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        // REPEAT
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // check whether repeat is already on
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Təkrarlanma söndürüldü", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    // With looping off, the track can end again, so whatever completion listener
                    // is installed runs at its end.
                    mediaPlayer.setLooping(false);
                    // Refreshes the total-time label and the seek bar maximum. The call returns
                    // early if a stream is still preparing.
                    SetTimeTotal();
                } else {
                    // make repeat to true
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Təkrarlanma qoşuldu", Toast.LENGTH_SHORT).show();
                    // make shuffle to false
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // While looping, the player restarts the track at its end instead of
                    // completing it. No completion listener runs, so neither the pause at the end
                    // nor a shuffle advance happens until repeat is switched off.
                    mediaPlayer.setLooping(true);
                    SetTimeTotal();
                }
            }
        });
        // SHUFFLE
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shuffle logic is kept in buttonshuffle so that the completion chain can call
                // the same method again for each next track.
                buttonshuffle();
            }
        });
        // SEEK BAR
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger is lifted, not on each progress change, so dragging
                // does not issue a burst of seeks. The bar's maximum is the duration in
                // milliseconds, so its progress is a playback position in milliseconds.
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });

    }

    /**
     * Switches the auto-advance mode. Switching it on clears repeat, turns looping off, starts
     * playback unless a stream is preparing, and installs a completion listener that plays the
     * next index. Switching it off sets a listener that only pauses at the end. The mode survives
     * track changes only because the chain calls this method again after resetControls has cleared
     * isShuffle.
     */
    public void buttonshuffle() {
        // check whether shuffle is already on
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

            } else {
                mediaPlayer.start();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }

            });
        } else {
            isShuffle = true;
            // The pause icon is set before playback begins. If a stream is still preparing,
            // onPrepared starts it, and onError shows the play icon if it fails.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            //  make repeat to false
            isRepeat = false;
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Restarts the songHandler loop and sets the seek bar to the current position. The
            // elapsed-time loop from TimeDuration keeps running alongside it.
            UpdateTimeSong();
            // Looping must be off, or the track would repeat without completing and the listener
            // below would never get its turn.
            mediaPlayer.setLooping(false);
            // A stream that is still preparing is started by onPrepared instead.
            if (!isPreparing) {
                mediaPlayer.start();
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Auto-advance moves through the list in order, one index at a time, not in
                    // random order. It stops at the last index, 113, rather than wrapping to 0. At
                    // that point it also clears the flag and restores the plain shuffle icon. It
                    // also stops when repeat has switched the mode off meanwhile.
                    if (position == murottals.size() - 1 || !isShuffle) {
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        isShuffle = false;
                        mediaPlayer.pause();
                    } else {
                        // This flag is set only to be cleared again. Both setMediaPlayer and
                        // setOnlinePlayer end in resetControls(), which sets isShuffle to false.
                        // The buttonshuffle() call below therefore takes its turn-on branch and
                        // installs this same listener for the next track. Dropping either the reset
                        // or that call stops auto-advance after a single track. A file that cannot
                        // be read ends the chain: setMediaPlayer returns before resetControls, so
                        // buttonshuffle() switches the mode off.
                        isShuffle = true;
                        // The first branch has already stopped at the last index, so position + 1
                        // here is at most 113 and needs no wrap. Example: when index 112 ends,
                        // position becomes 113 and surah 114 plays; when that ends, the first
                        // branch stops the chain.
                        position = position + 1;
                        // The same local-or-stream choice as a list tap. For a stream,
                        // setOnlinePlayer sets isPreparing, so the buttonshuffle call skips its
                        // own start() and leaves it to onPrepared.
                        File fileexist = new File(String.valueOf(murottals.get(position)));
                        if (fileexist.exists()) {
                            setMediaPlayer();
                            buttonshuffle();
                        } else {
                            setOnlinePlayer();
                            buttonshuffle();
                        }

                    }
                }

            });


        }
    }

    /**
     * Plays the track at position for the next and previous buttons. It wraps position into range,
     * then plays the local file synchronously if it exists, or hands over to setOnlinePlayer. An
     * IOException skips the title, page and control updates, because they follow prepare() inside
     * the try.
     */
    public void setplay() {
        // Pausing first silences the old track at once. The reset() that follows returns the
        // player to idle from whatever state it was in, which setDataSource requires.
        mediaPlayer.pause();
        // next and previous have already wrapped position. For them this check changes nothing,
        // and it keeps list reads in range for any other caller.
        if (position > murottals.size() - 1) {
            position = 0;
        } else if (position < 0) {
            position = murottals.size() - 1;
        }
        File fileexist = new File(String.valueOf(murottals.get(position)));
        if (fileexist.exists()) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // prepare() blocks until the local file is ready, so start() can follow directly.
                // Streams use prepareAsync instead so that the main thread is not held up.
                mediaPlayer.prepare();
                mediaPlayer.start();
                title.setText(String.valueOf(names.get(position)));
                arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                title.setTextColor(Color.parseColor("#000000"));
                // initcommands reads the new duration through SetTimeTotal, so it must come after
                // prepare(). resetControls then returns the modes to plain playback for the new
                // track.
                initcommands();
                resetControls();
                UpdateTimeSong();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A missing file falls back to streaming the same index. The completion listener below
            // replaces any earlier one, including a shuffle chain's.
            setOnlinePlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }

            });
        }
    }


    /**
     * This plays the downloaded file at position. A file that cannot be read is not started: the
     * play icon is shown and the title, text page and controls stay as they were. Callers in this
     * class check that the file exists before calling.
     */
    public void setMediaPlayer() {
        // Stopping first halts the old track before the blocking prepare() below.
        mediaPlayer.stop();
        // Example: murottals.size() is 114, so a position of 114 wraps to 0 and a position of -1
        // wraps to 113.
        if (position>murottals.size()-1)
        {
            position=0;
        }
        else
        if(position<0)
        {
            position=murottals.size()-1;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            return;
        }
        // Reached only after prepare() has succeeded, so start() is valid here. Title, page and
        // controls change only for a track that actually loaded.
        mediaPlayer.start();
        title.setText(String.valueOf(names.get(position)));
        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
        title.setTextColor(Color.parseColor("#000000"));

        // Same order as in setplay: the panels and the total time come first, from the prepared
        // player, and the mode reset follows.
        initcommands();
        resetControls();
        UpdateTimeSong();

    }

    /**
     * This streams the track at position from downloadlinks. prepareAsync() returns at once, and
     * the stream starts in onPrepared when it is ready to play.
     */
    public void setOnlinePlayer() {
        mediaPlayer.stop();
        if (position>murottals.size()-1)
        {
            position=0;
        }
        else
        if(position<0)
        {
            position=murottals.size()-1;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            // Set before prepareAsync so that the SetTimeTotal call inside initcommands, further
            // down, sees it and skips the duration. If setDataSource throws, this line is skipped
            // and the flag stays false.
            isPreparing = true;
            // prepareAsync returns at once. The listeners set below, after it, still catch its
            // result, because the player was created on the main thread: its callbacks are posted
            // to that thread's queue and can only run after this method returns.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stream starts once it is ready. A stream that cannot be opened ends in onError, which
        // handles it, so no completion listener runs for it.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPreparing = false;
                mediaPlayer.start();
                // The duration is known now, so the total label and the seek bar maximum are
                // filled in. The elapsed loop that initcommands already started picks up the
                // position from here.
                SetTimeTotal();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing the flag lets later SetTimeTotal calls read the player again instead of
                // returning early.
                isPreparing = false;
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                return true;
            }
        });
        // The title comes from onlineNames, so it carries the "(Online)" suffix. A dark red title
        // colour marks a streamed track, and black marks a local one.
        title.setText(String.valueOf(onlineNames.get(position)));
        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
        title.setTextColor(Color.parseColor("#941313"));
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // Example: 40 percent buffered of a 300,000 ms stream gives 0.4 × 300,000 =
                // 120,000. That is drawn as the secondary bar, in the same millisecond units as
                // the main progress.
                float ratio = percent / 100.0f;
                double bufferingLevel = ratio * mediaPlayer.getDuration();
                seekBarProgress.setSecondaryProgress((int) bufferingLevel);
            }

        });

        // The stream has not started at this point. initcommands shows the panels and starts the
        // elapsed loop, and its SetTimeTotal call returns early because isPreparing is true.
        initcommands();
        // resetControls shows the pause icon although playback begins only in onPrepared. onError
        // puts the play icon back if the stream fails.
        resetControls();
        UpdateTimeSong();

    }

    /**
     * Builds one download row per surah from a three-digit number, a title, a fixed subtitle and
     * the stream address at the same index.
     */
    private void initListDownload() {
        // Construct the data source
        dataModels = new ArrayList<>();
        // position doubles as the index for building the rows and is set back to 0, the surah whose
        // page is shown first, when this method returns. Row i takes its link from
        // downloadlinks at index i, so the row order must match the lists.
        position = 0;
        // Example: the first row pairs number 001 and the first title with downloadlinks.get(0).
        // Row i always reads index i, so the numbers in the rows and the list positions agree.
        dataModels.add(new DownloadItem("001", "1 - Fatihə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 1;
        dataModels.add(new DownloadItem("002", "2 - Bəqərə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 2;
        dataModels.add(new DownloadItem("003", "3 - Ali İmran Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 3;
        dataModels.add(new DownloadItem("004", "4 - Nisa Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 4;
        dataModels.add(new DownloadItem("005", "5 - Maidə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 5;
        dataModels.add(new DownloadItem("006", "6 - Ənam Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 6;
        dataModels.add(new DownloadItem("007", "7 - Əraf Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 7;
        dataModels.add(new DownloadItem("008", "8 - Ənfal Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 8;
        dataModels.add(new DownloadItem("009", "9 - Tövbə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 9;
        dataModels.add(new DownloadItem("010", "10 - Yunus Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 10;
        dataModels.add(new DownloadItem("011", "11 - Hud Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 11;
        dataModels.add(new DownloadItem("012", "12 - Yusuf Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 12;
        dataModels.add(new DownloadItem("013", "13 - Rəd Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 13;
        dataModels.add(new DownloadItem("014", "14 - İbrahim Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 14;
        dataModels.add(new DownloadItem("015", "15 - Hicr Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 15;
        dataModels.add(new DownloadItem("016", "16 - Nəhl Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 16;
        dataModels.add(new DownloadItem("017", "17 - İsra Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 17;
        dataModels.add(new DownloadItem("018", "18 - Kəhf Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 18;
        dataModels.add(new DownloadItem("019", "19 - Məryəm Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 19;
        dataModels.add(new DownloadItem("020", "20 - TaHa Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 20;
        dataModels.add(new DownloadItem("021", "21 - Ənbiya Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 21;
        dataModels.add(new DownloadItem("022", "22 - Həcc Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 22;
        dataModels.add(new DownloadItem("023", "23 - Muminun Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 23;
        dataModels.add(new DownloadItem("024", "24 - Nur Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 24;
        dataModels.add(new DownloadItem("025", "25 - Furqan Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 25;
        dataModels.add(new DownloadItem("026", "26 - Şüəra Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 26;
        dataModels.add(new DownloadItem("027", "27 - Nəml Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 27;
        dataModels.add(new DownloadItem("028", "28 - Qasas Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 28;
        dataModels.add(new DownloadItem("029", "29 - Ənkəbut Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 29;
        dataModels.add(new DownloadItem("030", "30 - Rum Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 30;
        dataModels.add(new DownloadItem("031", "31 - Loğman Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 31;
        dataModels.add(new DownloadItem("032", "32 - Səcdə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 32;
        dataModels.add(new DownloadItem("033", "33 - Əhzəb Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 33;
        dataModels.add(new DownloadItem("034", "34 - Səba Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 34;
        dataModels.add(new DownloadItem("035", "35 - Fatir Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 35;
        dataModels.add(new DownloadItem("036", "36 - Yasin Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 36;
        dataModels.add(new DownloadItem("037", "37 - Saffat Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 37;
        dataModels.add(new DownloadItem("038", "38 - Sad Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 38;
        dataModels.add(new DownloadItem("039", "39 - Zumər Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 39;
        dataModels.add(new DownloadItem("040", "40 - Ğafir Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 40;
        dataModels.add(new DownloadItem("041", "41 - Fussilət Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 41;
        dataModels.add(new DownloadItem("042", "42 - Şura Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 42;
        dataModels.add(new DownloadItem("043", "43 - Zuxruf Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 43;
        dataModels.add(new DownloadItem("044", "44 - Duxan Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 44;
        dataModels.add(new DownloadItem("045", "45 - Casiyə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 45;
        dataModels.add(new DownloadItem("046", "46 - Əhqaf Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 46;
        dataModels.add(new DownloadItem("047", "47 - Muhəmməd Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 47;
        dataModels.add(new DownloadItem("048", "48 - Fəth Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 48;
        dataModels.add(new DownloadItem("049", "49 - Hucurat Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 49;
        dataModels.add(new DownloadItem("050", "50 - Qaf Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 50;
        dataModels.add(new DownloadItem("051", "51 - Zəriyət Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 51;
        dataModels.add(new DownloadItem("052", "52 - Tur Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 52;
        dataModels.add(new DownloadItem("053", "53 - Nəcm Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 53;
        dataModels.add(new DownloadItem("054", "54 - Qamər Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 54;
        dataModels.add(new DownloadItem("055", "55 - Rahmən Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 55;
        dataModels.add(new DownloadItem("056", "56 - Vaqiə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 56;
        dataModels.add(new DownloadItem("057", "57 - Hədid Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 57;
        dataModels.add(new DownloadItem("058", "58 - Mucadilə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 58;
        dataModels.add(new DownloadItem("059", "59 - Həşr Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 59;
        dataModels.add(new DownloadItem("060", "60 - Mumtahənə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 60;
        dataModels.add(new DownloadItem("061", "61 - Saff Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 61;
        dataModels.add(new DownloadItem("062", "62 - Cumuə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 62;
        dataModels.add(new DownloadItem("063", "63 - Munafiqun Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 63;
        dataModels.add(new DownloadItem("064", "64 - Təğabun Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 64;
        dataModels.add(new DownloadItem("065", "65 - Talaq Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 65;
        dataModels.add(new DownloadItem("066", "66 - Təhrim Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 66;
        dataModels.add(new DownloadItem("067", "67 - Mulk Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 67;
        dataModels.add(new DownloadItem("068", "68 - Qaləm Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 68;
        dataModels.add(new DownloadItem("069", "69 - Həqqa Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 69;
        dataModels.add(new DownloadItem("070", "70 - Məaric Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 70;
        dataModels.add(new DownloadItem("071", "71 - Nuh Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 71;
        dataModels.add(new DownloadItem("072", "72 - Cinn Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 72;
        dataModels.add(new DownloadItem("073", "73 - Muzəmmil Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 73;
        dataModels.add(new DownloadItem("074", "74 - Mudəssir Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 74;
        dataModels.add(new DownloadItem("075", "75 - Qiyəmə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 75;
        dataModels.add(new DownloadItem("076", "76 - İnsan Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 76;
        dataModels.add(new DownloadItem("077", "77 - Mursəlat Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 77;
        dataModels.add(new DownloadItem("078", "78 - Nəbə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 78;
        dataModels.add(new DownloadItem("079", "79 - Nəziət Surəsi ", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 79;
        dataModels.add(new DownloadItem("080", "80 - Əbəsə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 80;
        dataModels.add(new DownloadItem("081", "81 - Təkvir Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 81;
        dataModels.add(new DownloadItem("082", "82 - İnfitar Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 82;
        dataModels.add(new DownloadItem("083", "83 - Mutaffifin Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 83;
        dataModels.add(new DownloadItem("084", "84 - İnşiqaq Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 84;
        dataModels.add(new DownloadItem("085", "85 - Buruc Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 85;
        dataModels.add(new DownloadItem("086", "86 - Tariq Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 86;
        dataModels.add(new DownloadItem("087", "87 - Əla Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 87;
        dataModels.add(new DownloadItem("088", "88 - Ğaşiyə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 88;
        dataModels.add(new DownloadItem("089", "89 - Fəcr Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 89;
        dataModels.add(new DownloadItem("090", "90 - Bələd Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 90;
        dataModels.add(new DownloadItem("091", "91 - Şəms Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 91;
        dataModels.add(new DownloadItem("092", "92 - Leyl Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 92;
        dataModels.add(new DownloadItem("093", "93 - Duha Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 93;
        dataModels.add(new DownloadItem("094", "94 - Şərh Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 94;
        dataModels.add(new DownloadItem("095", "95 - Tin Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 95;
        dataModels.add(new DownloadItem("096", "96 - Ələq Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 96;
        dataModels.add(new DownloadItem("097", "97 - Qədr Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 97;
        dataModels.add(new DownloadItem("098", "98 - Beyyinə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 98;
        dataModels.add(new DownloadItem("099", "99 - Zəlzələ Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 99;
        dataModels.add(new DownloadItem("100", "100 - Adiyat Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 100;
        dataModels.add(new DownloadItem("101", "101 - Qariə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 101;
        dataModels.add(new DownloadItem("102", "102 - Təkəsur Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 102;
        dataModels.add(new DownloadItem("103", "103 - Əsr Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 103;
        dataModels.add(new DownloadItem("104", "104 - Huməzə Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 104;
        dataModels.add(new DownloadItem("105", "105 - Fil Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 105;
        dataModels.add(new DownloadItem("106", "106 - Qureyş Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 106;
        dataModels.add(new DownloadItem("107", "107 - Maun Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 107;
        dataModels.add(new DownloadItem("108", "108 - Kovsər Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 108;
        dataModels.add(new DownloadItem("109", "109 - Kəfirun Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 109;
        dataModels.add(new DownloadItem("110", "110 - Nəsr Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 110;
        dataModels.add(new DownloadItem("111", "111 - Məsəd Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 111;
        dataModels.add(new DownloadItem("112", "112 - İxlas Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 112;
        dataModels.add(new DownloadItem("113", "113 - Fələq Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 113;
        // The last row reads index 113, so downloadlinks must hold at least 114 entries or this
        // call throws IndexOutOfBoundsException.
        dataModels.add(new DownloadItem("114", "114 - Nəs Surəsi", "Rasim Balayev. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 0;
    }


    /**
     * This is shared by every track change. It shows the controls, title bar, text panel and
     * close button, then the progress bar. The page was requested just before this call.
     * onPageFinished and onReceivedError run on this same thread only after the current handler
     * returns, so they always hide the bar after it is shown here.
     */
    public void initcommands() {
        showControls();
        surahtitle();
        arabic();
        showclsbtn();
        progressbar();
        arabicfont.scrollTo(0, 0);
        // This reads the duration of the new track, so a stream gets it again in onPrepared.
        SetTimeTotal();
        TimeDuration();
    }

    /**
     * This clears both repeat and shuffle and resets their icons. Every track change returns to
     * plain single-track playback. The pause icon is set because every caller has just started the
     * player. The shuffle chain depends on isShuffle being false after this call.
     */
    public void resetControls() {
        isRepeat = false;
        isShuffle = false;
        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
        // The close icon is reset to the open state to match the text panel that initcommands has
        // just shown.
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    /**
     * Sets up the text WebView once, before any page loads. Built-in zoom handles pinch gestures
     * while the on-screen zoom buttons stay hidden, and text size is adjusted later through
     * setTextZoom in onClick.
     */
    private void initView() {

        WebSettings webSettings = arabicfont.getSettings();
        // NARROW_COLUMNS lets the WebView fit text columns to the screen width where it can.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        // Both callbacks hide the bar, so a failed load does not leave the spinner on screen. The
        // onReceivedError variant with a WebResourceRequest is called from API 23 onward and also
        // fires for failed subresources, not only for the main page.
        arabicfont.setWebViewClient(new WebViewClient() {

            // Hide the loader once the page has finished loading
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }

        });
    }


    /**
     * Routes the four image buttons to this fragment's onClick, which switches on the view id.
     * Buttons not wired here never reach that switch.
     */
    public void SetOnClickListeners() {
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);

    }


    private void SetTimeTotal() {
        // A stream has no length while it is preparing; onPrepared calls this once it has one.
        if (isPreparing) {
            return;
        }
        // Example: a duration of 3,725,000 ms gives 3,725 s, so hour 1, remaining 125, minute 2,
        // seconds 5, shown as 1:02:05.
        int seconds = mediaPlayer.getDuration() / 1000;

        int hour = seconds / (60 * 60);
        int remainingSeconds = seconds - hour * 60 * 60;
        int minute = remainingSeconds / 60;
        seconds = remainingSeconds - minute * 60;
        // %02d pads minutes and seconds to two digits, while hours stay unpadded.
        String formattedTime = String.format("%d:%02d:%02d", hour, minute, seconds);
        songTotalDurationLabel.setText(formattedTime);
        // The maximum is the raw duration in milliseconds, so the progress set by the loops and
        // read by the seek listener is in milliseconds too.
        seekBarProgress.setMax(mediaPlayer.getDuration());

    }

    /**
     * This starts a loop that refreshes the elapsed-time label and the seek bar: first after 100
     * ms, then every 500 ms. Each call removes the loop started before, so one runs at a time. The
     * runnable reposts itself until the view is destroyed.
     */
    public void TimeDuration() {
        timeHandler.removeCallbacksAndMessages(null);
        timeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: at 65,400 ms, integer division gives 65 s, so the label reads 0:01:05.
                int seconds = mediaPlayer.getCurrentPosition() / 1000;

                int hour = seconds / (60 * 60);
                int remainingSeconds = seconds - hour * 60 * 60;
                int minute = remainingSeconds / 60;
                seconds = remainingSeconds - minute * 60;
                String formattedTime = String.format("%d:%02d:%02d", hour, minute, seconds);
                songCurrentDurationLabel.setText(formattedTime);
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Reposting from inside run keeps the loop going every 500 ms. Only
                // removeCallbacksAndMessages, in TimeDuration or onDestroyView, stops it.
                timeHandler.postDelayed(this, 500);
            }
        }, 100);

    }


    /**
     * Sets the seek bar to the current position at once, then restarts the runnable on
     * songHandler. The handler is cleared before posting, so repeated calls from track changes and
     * from shuffle leave one runnable there.
     */
    private void UpdateTimeSong() {
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
        songHandler.removeCallbacksAndMessages(null);
        songHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                songHandler.postDelayed(this, 500);
            }
        }, 100);
    }


    public void showControls() {
        // Only GONE is changed to VISIBLE; a view left INVISIBLE stays invisible. The same pattern
        // holds for the title row and the text panel helpers below.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    public void arabic() {
        isTextHidden = false;
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bar is shown without condition. It is hidden again only by the WebViewClient callbacks
     * set up in initView.
     */
    public void progressbar() {

        progressBar.setVisibility(View.VISIBLE);
    }

    public void noarabic() {
        // GONE gives up the panel's layout space, and arabic() uses the GONE check to know it must
        // show the panel again.
        webviewlayout.setVisibility(View.GONE);

    }

    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);
    }

    /**
     * This fragment registered itself for audio focus in onViewCreated, so system focus changes
     * arrive here. Every branch refreshes the total time and restarts the time-update loop.
     */
    @Override
    public void onAudioFocusChange(int i) {
        // Example: during playback, AUDIOFOCUS_LOSS_TRANSIENT pauses the player and sets
        // isPausedForFocus, and a later AUDIOFOCUS_GAIN starts it again. A track the user had
        // paused leaves the flag false, so GAIN leaves it paused.
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mediaPlayer == null) {
                } else if (isPausedForFocus) {
                    isPausedForFocus = false;
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }

                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: pause playback
                if (mediaPlayer.isPlaying()) isPausedForFocus = true;
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time, but we have to stop
                // playback. We don't release the media player because playback
                // is likely to resume
                if (mediaPlayer.isPlaying()) {
                    isPausedForFocus = true;
                    mediaPlayer.pause();
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                if (mediaPlayer.isPlaying()) buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    @Override
    public void onResume() {
        //navigation gone
        LinearLayout linear = getActivity().findViewById(R.id.linearlay);
        // Hides the host's navigation bar while this screen is shown. onDestroyView and both back
        // paths make it visible again.
        linear.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * This stops, resets and releases the player so audio ends with the view, gives back audio
     * focus and removes the loops. It also restores the host
     * navigation. cancelAll() removes every notification this app has posted, not just the one
     * from this screen.
     */
    @Override
    public void onDestroyView() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mAudioManager.abandonAudioFocus(this);
        // Removing the loops right after release() is enough: they run on this same thread, so
        // none of their runnables can run in between and read the released player.
        timeHandler.removeCallbacksAndMessages(null);
        songHandler.removeCallbacksAndMessages(null);
        //navigation visibility
        LinearLayout linear = getActivity().findViewById(R.id.linearlay);

        linear.setVisibility(View.VISIBLE);
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                // Repeats the steps of the hardware back key in onViewCreated, so a change to one
                // path should be made in the other as well.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                linear.setVisibility(View.VISIBLE);
                NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
                break;
            }
            case R.id.orientation: {
                // isLandscape tracks the orientation lock: false means portrait is requested, true
                // means landscape. Each press swaps the lock and its icon.
                if (isLandscape == false) {
                    isLandscape = true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);

                } else {
                    isLandscape = false;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                }
                break;
            }
            case R.id.increasearabicfont: {
                WebSettings webSettings = arabicfont.getSettings();
                // Example: a text zoom of 100 becomes 110, that is 110 percent of normal size.
                // Each press changes it by 10 percentage points.
                int text = webSettings.getTextZoom();
                int zoomIn = text + 10;
                webSettings.setTextZoom(zoomIn);
                break;
            }
            case R.id.decreasearabicfont: {
                WebSettings webSettings = arabicfont.getSettings();
                int text = webSettings.getTextZoom();
                // Example: a text zoom of 100 becomes 90, shrinking the text by 10 percentage
                // points per press.
                int zoomIn = text - 10;
                webSettings.setTextZoom(zoomIn);
                break;
            }
            default:
                break;
        }

    }

}
