/*
 * Shows a list of 114 recitations and plays the chosen one, along with its text page in a WebView.
 * It plays a local file from external storage when that file exists and streams the item
 * otherwise. Five parallel lists share the index in position, so the list rows, titles, local
 * paths, stream links and page URLs all line up. List taps, next, previous and the shuffle chain
 * each move position and then call setplay, setMediaPlayer or setOnlinePlayer. A successful load
 * ends in initcommands, resetControls and UpdateTimeSong, which reveal the panels, refresh the
 * time labels and clear repeat and shuffle. onViewCreated requests audio focus and posts an
 * ongoing notification, and the back paths and onDestroyView stop the player, cancel notifications
 * and show the host's linearlay again.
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
import com.obvarex.quranseslitercume.fragmentdownloads.BalayevErebDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that is also the audio-focus listener, so onAudioFocusChange can pause and resume the
 * one shared player. It is also the click listener for the four image buttons registered in
 * SetOnClickListeners, which share the single onClick switch further down. Every other button gets
 * its own anonymous listener inside onViewCreated.
 */
public class BalayevEreb extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {
    /**
     * Row index here equals the shared position index, because onItemClick copies the tapped row
     * number straight into position.
     */
    ListView lv;
    /**
     * Shows the text page for the current item, loaded from arabics. Its text zoom is also changed
     * by the increase and decrease buttons.
     */
    WebView arabicfont;
    /**
     * Made visible by progressbar() at each track load, then hidden again by the WebViewClient
     * once the page finishes or reports an error.
     */
    private ProgressBar progressBar;
    /**
     * Toggles the text panel. Its icon shows which state a tap will leave, and every track load
     * resets it to the close icon.
     */
    private Button closebutton;
    private Button backward;
    private Button forward;
    private Button next;
    private Button previous;
    private Button buttonPlayPause;
    private Button btnshuffle;
    private Button repeat;
    /**
     * Its max is set to the player's duration in milliseconds by SetTimeTotal, so progress and
     * secondary progress are both in milliseconds.
     */
    private SeekBar seekBarProgress;
    /**
     * Layout holding the player controls. showControls makes it visible the first time a track
     * loads.
     */
    private RelativeLayout container;
    private TextView title;
    /**
     * Panel wrapping the WebView. noarabic sets it to GONE and arabic sets it back to VISIBLE.
     */
    private LinearLayout webviewlayout;
    /**
     * Row holding the title. surahtitle reveals it when a track loads.
     */
    private RelativeLayout textvbutton;

    /**
     * The four image buttons are the only views routed to this fragment's own onClick.
     */
    private ImageButton Increase;
    private ImageButton Back;
    private ImageButton Orientation;
    private ImageButton Decrease;
    /**
     * Both duration labels use the H:MM:SS form built in SetTimeTotal and TimeDuration.
     */
    private TextView songTotalDurationLabel;
    private TextView songCurrentDurationLabel;


    /**
     * true while the text panel is hidden by the close button. arabic() sets it back to false on
     * each load.
     */
    private boolean isTextHidden= false;
    /**
     * Mirrors the repeat button and the player's looping flag. resetControls and turning shuffle
     * on both clear it.
     */
    private boolean isRepeat = false;
    /**
     * true while the shuffle chain is armed. resetControls and turning repeat on both clear it,
     * which the chain in buttonshuffle relies on.
     */
    private boolean isShuffle = false;
    /**
     * Set just before prepareAsync and cleared in onPrepared or onError. SetTimeTotal and turning
     * shuffle on both check it before touching the player.
     */
    private boolean isPreparing = false;
    /**
     * true while playback is paused because audio focus was lost; only such a pause ends when focus
     * returns.
     */
    private boolean isPausedForFocus = false;
    /**
     * Starts false, so the first tap on the orientation button locks landscape.
     */
    private boolean isLandscape = false;


    /**
     * TimeUnit returns a long, and the cast keeps 10 seconds as 10000 ms, matching the int
     * positions that MediaPlayer reports.
     */
    private int seekForwardTime = (int) TimeUnit.SECONDS.toMillis(10);
    /**
     * Same 10000 ms step used by the backward button, which clamps at 0.
     */
    private int seekBackwardTime = (int) TimeUnit.SECONDS.toMillis(10);


    /**
     * Obtained in onViewCreated and used again in onDestroyView to give back the focus requested
     * there.
     */
    private AudioManager mAudioManager;
    /**
     * Handlers of the position ticker and of UpdateTimeSong's loop. Each runs one loop at a time,
     * and both stop with the view.
     */
    private final Handler timeHandler = new Handler();
    private final Handler songHandler = new Handler();
    /**
     * One instance is created per view in onViewCreated and reused for every track through
     * reset(). It is released in onDestroyView, so it cannot be used after the view is gone.
     */
    MediaPlayer mediaPlayer;
    /**
     * Index shared by the five parallel lists (onlineNames, downloadlinks, names, arabics,
     * murottals), valid range 0..113. Every load path wraps it into range before use: above 113
     * becomes 0, below 0 becomes 113. initListDownload reuses this field as its loop index and sets
     * it back to 0, the item whose page is shown first.
     */
    int position = 0;
    /**
     * Raw lists of strings, which is why every read goes through String.valueOf. Each list has 114
     * entries, and entry i belongs to item i+1.
     */
    List murottals, names, onlineNames, downloadlinks, arabics;
    /**
     * Rows handed to the download adapter, rebuilt by initListDownload.
     */
    ArrayList<DownloadItem> dataModels;


    /**
     * Reusing one id means a later notify with this id replaces the notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Must be the same id both when creating the channel and when building the notification,
     * otherwise Android 8.0 and higher have no channel to post into.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";

    /**
     * Inflates the screen layout with attachToRoot false, because the fragment manager attaches
     * the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Builds the data lists, binds views and listeners, requests audio focus and posts the
        // notification, in an order where each step finds what it needs already set.
        super.onViewCreated(view, savedInstanceState);


        // Titles shown while streaming. Index i is item i+1, e.g. index 0 is the first item, shown
        // in the dark red stream color by setOnlinePlayer.
        onlineNames = Arrays.asList("1 - Fatihə Surəsi (Online)", "2 - Bəqərə Surəsi (Online)",
                "3 - Ali İmran Surəsi (Online)", "4 - Nisa Surəsi (Online)",
                "5 - Maidə Surəsi (Online)", "6 - Ənam Surəsi (Online)", "7 - Əraf Surəsi (Online)",
                "8 - Ənfal Surəsi (Online)", "9 - Tövbə Surəsi (Online)", "10 - Yunus Surəsi (Online)",
                "11 - Hud Surəsi (Online)", "12 - Yusuf Surəsi (Online)", "13 - Rəd Surəsi (Online)",
                "14 - İbrahim Surəsi (Online)", "15 - Hicr Surəsi (Online)", "16 - Nəhl Surəsi (Online)",
                "17 - İsra Surəsi (Online)", "18 - Kəhf Surəsi (Online)", "19 - Məryəm Surəsi (Online)",
                "20 - TaHa Surəsi (Online)", "21 - Ənbiya Surəsi (Online)", "22 - Həcc Surəsi (Online)",
                "23 - Muminun Surəsi (Online)", "24 - Nur Surəsi (Online)", "25 - Furqan Surəsi (Online)",
                "26 - Şüəra Surəsi (Online)", "27 - Nəml Surəsi (Online)", "28 - Qasas Surəsi (Online)",
                "29 - Ənkəbut Surəsi (Online)", "30 - Rum Surəsi (Online)", "31 - Loğman Surəsi (Online)",
                "32 - Səcdə Surəsi (Online)", "33 - Əhzəb Surəsi (Online)", "34 - Səba Surəsi (Online)",
                "35 - Fatir Surəsi (Online)", "36 - Yasin Surəsi (Online)", "37 - Saffat Surəsi (Online)",
                "38 - Sad Surəsi (Online)", "39 - Zumər Surəsi (Online)", "40 - Ğafir Surəsi (Online)",
                "41 - Fussilət Surəsi (Online)", "42 - Şura Surəsi (Online)", "43 - Zuxruf Surəsi (Online)",
                "44 - Duxan Surəsi (Online)", "45 - Casiyə Surəsi (Online)", "46 - Əhqaf Surəsi (Online)",
                "47 - Muhəmməd Surəsi (Online)", "48 - Fəth Surəsi (Online)", "49 - Hucurat Surəsi (Online)",
                "50 - Qaf Surəsi (Online)", "51 - Zəriyət Surəsi (Online)", "52 - Tur Surəsi (Online)",
                "53 - Nəcm Surəsi (Online)", "54 - Qamər Surəsi (Online)", "55 - Rahmən Surəsi (Online)",
                "56 - Vaqiə Surəsi (Online)", "57 - Hədid Surəsi (Online)", "58 - Mucadilə Surəsi (Online)",
                "59 - Həşr Surəsi (Online)", "60 - Mumtahənə Surəsi (Online)", "61 - Saff Surəsi (Online)",
                "62 - Cumuə Surəsi (Online)", "63 - Munafiqun Surəsi (Online)", "64 - Təğabun Surəsi (Online)",
                "65 - Talaq Surəsi (Online)", "66 - Təhrim Surəsi (Online)", "67 - Mulk Surəsi (Online)",
                "68 - Qaləm Surəsi (Online)", "69 - Həqqa Surəsi (Online)", "70 - Məaric Surəsi (Online)",
                "71 - Nuh Surəsi (Online)", "72 - Cinn Surəsi (Online)", "73 - Muzəmmil Surəsi (Online)",
                "74 - Mudəssir Surəsi (Online)", "75 - Qiyəmə Surəsi (Online)", "76 - İnsan Surəsi (Online)",
                "77 - Mursəlat Surəsi (Online)", "78 - Nəbə Surəsi (Online)", "79 - Nəziət Surəsi  (Online)",
                "80 - Əbəsə Surəsi (Online)", "81 - Təkvir Surəsi (Online)", "82 - İnfitar Surəsi (Online)",
                "83 - Mutaffifin Surəsi (Online)", "84 - İnşiqaq Surəsi (Online)", "85 - Buruc Surəsi (Online)",
                "86 - Tariq Surəsi (Online)", "87 - Əla Surəsi (Online)", "88 - Ğaşiyə Surəsi (Online)",
                "89 - Fəcr Surəsi (Online)", "90 - Bələd Surəsi (Online)", "91 - Şəms Surəsi (Online)",
                "92 - Leyl Surəsi (Online)", "93 - Duha Surəsi (Online)", "94 - Şərh Surəsi (Online)",
                "95 - Tin Surəsi (Online)", "96 - Ələq Surəsi (Online)", "97 - Qədr Surəsi (Online)",
                "98 - Beyyinə Surəsi (Online)", "99 - Zəlzələ Surəsi (Online)", "100 - Adiyat Surəsi (Online)",
                "101 - Qariə Surəsi (Online)", "102 - Təkəsur Surəsi (Online)", "103 - Əsr Surəsi (Online)",
                "104 - Huməzə Surəsi (Online)", "105 - Fil Surəsi (Online)", "106 - Qureyş Surəsi (Online)",
                "107 - Maun Surəsi (Online)", "108 - Kovsər Surəsi (Online)", "109 - Kəfirun Surəsi (Online)",
                "110 - Nəsr Surəsi (Online)", "111 - Məsəd Surəsi (Online)", "112 - İxlas Surəsi (Online)",
                "113 - Fələq Surəsi (Online)", "114 - Nəs Surəsi (Online)");


		// Stream source for each index, read by setOnlinePlayer and by initListDownload for the
		// download rows. It must be assigned before initListDownload runs and keep exactly 114
		// entries in item order.
		downloadlinks = Arrays.asList("https://www.ixlasla.com/files/quran/ereb_az/001.el-Fatihe.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/002.el-Beqere.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/003.Ali-Imran.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/004.en-Nisa.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/005.el-Maide.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/006.el-Enam.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/007.el-Eraf.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/008.el-Enfal.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/009.et-Tovbe.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/010.Yunus.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/011.Hud.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/012.Yusuf.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/013.er-Rad.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/014.Ibrahim.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/015.el-Hicr.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/016.en-Nehl.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/017.el-Isra.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/018.el-Kehf.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/019.Meryem.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/020.ta-ha.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/021.el-Enbiya.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/022.el-Hecc.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/023.el-Muminun.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/024.en-Nur.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/025.el-Furqan.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/026.esh-Shuara.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/027.en-Neml.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/028.el-Qasas.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/029.el-Enkabut.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/030.er-Rum.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/031.Logman.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/032.es-Secde.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/033.el-Ehzab.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/034.Saba.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/035.Fatir.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/036.Ya_Sin.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/037.es-Saffat.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/038.Sad.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/039.ez-Zumar.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/040.Gafir.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/041.Fussilat.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/042.esh-Shura.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/043.ez-Zuxruf.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/044.ed-Duxan.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/045.el-Casiye.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/046.el-Ehqaf.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/047.Muhammed.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/048.el-Feth.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/049.el-Hucurat.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/050.Qaf.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/051.ez-Zariyat.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/052.et-Tur.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/053.en-Necm.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/054.el-Qamar.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/055.er-Rahman.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/056.el-Vaqie.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/057.el-Hedid.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/058.el-Mucadile.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/059.el-Heshr.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/060.el-Mumtahene.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/061.es-Saff.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/062.el-Cumua.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/063.el-Munafiqun.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/064.et-Tagabun.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/065.et-Talaq.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/066.et-Tehrim.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/067.el-Mulk.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/068.el-Qalem.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/069.el-Haqqa.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/070.el-Mearic.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/071.Nuh.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/072.el-Cinn.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/073.el-Muzzemmil.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/074.el-Muddessir.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/075.el-Qiyame.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/076.el-Insan.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/077.el-Mursalat.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/078.en-Nebe.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/079.en-Naziat.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/080.Ebese.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/081.et-Tekvir.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/082.el-Infitar.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/083.el-Mutaffifin.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/084.el-Inshiqaq.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/085.el-Buruc.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/086.et-Tariq.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/087.el-Ala.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/088.el-Gashiya.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/089.el-Fecr.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/090.el-Beled.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/091.esh-Shems.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/092.el-Leyl.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/093.ed-Duha.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/094.esh-Sherh.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/095.et-Tin.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/096.el-Alaq.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/097.el-Qedr.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/098.el-Beyyine.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/099.ez-Zelzele.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/100.el-Adiyat.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/101.el-Qarie.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/102.et-Tekasur.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/103.el-Asr.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/104.el-Humeze.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/105.el-Fil.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/106.Qureysh.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/107.el-Maun.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/108.el-Kovser.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/109.el-Kafirun.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/110.en-Nesr.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/111.el-Mesed.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/112.el-Ixlas.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/113.el-Feleq.mp3",
                "https://www.ixlasla.com/files/quran/ereb_az/114.en-Nas.mp3");


        // Titles shown for local playback by setplay and setMediaPlayer, in black. They use the
        // same order as onlineNames, without the suffix.
        names = Arrays.asList("1 - Fatihə Surəsi", "2 - Bəqərə Surəsi", "3 - Ali İmran Surəsi", "4 - Nisa Surəsi",
                "5 - Maidə Surəsi", "6 - Ənam Surəsi", "7 - Əraf Surəsi","8 - Ənfal Surəsi", "9 - Tövbə Surəsi", "10 - Yunus Surəsi",
                "11 - Hud Surəsi", "12 - Yusuf Surəsi", "13 - Rəd Surəsi", "14 - İbrahim Surəsi","15 - Hicr Surəsi", "16 - Nəhl Surəsi",
                "17 - İsra Surəsi", "18 - Kəhf Surəsi", "19 - Məryəm Surəsi", "20 - TaHa Surəsi",
                "21 - Ənbiya Surəsi", "22 - Həcc Surəsi", "23 - Muminun Surəsi", "24 - Nur Surəsi",
                "25 - Furqan Surəsi", "26 - Şüəra Surəsi", "27 - Nəml Surəsi", "28 - Qasas Surəsi",
                "29 - Ənkəbut Surəsi", "30 - Rum Surəsi", "31 - Loğman Surəsi", "32 - Səcdə Surəsi",
                "33 - Əhzəb Surəsi", "34 - Səba Surəsi", "35 - Fatir Surəsi", "36 - Yasin Surəsi",
                "37 - Saffat Surəsi", "38 - Sad Surəsi", "39 - Zumər Surəsi", "40 - Ğafir Surəsi",
                "41 - Fussilət Surəsi", "42 - Şura Surəsi", "43 - Zuxruf Surəsi", "44 - Duxan Surəsi",
                "45 - Casiyə Surəsi", "46 - Əhqaf Surəsi", "47 - Muhəmməd Surəsi", "48 - Fəth Surəsi",
                "49 - Hucurat Surəsi", "50 - Qaf Surəsi", "51 - Zəriyət Surəsi", "52 - Tur Surəsi",
                "53 - Nəcm Surəsi", "54 - Qamər Surəsi", "55 - Rahmən Surəsi", "56 - Vaqiə Surəsi",
                "57 - Hədid Surəsi", "58 - Mucadilə Surəsi", "59 - Həşr Surəsi", "60 - Mumtahənə Surəsi",
                "61 - Saff Surəsi", "62 - Cumuə Surəsi", "63 - Munafiqun Surəsi", "64 - Təğabun Surəsi",
                "65 - Talaq Surəsi", "66 - Təhrim Surəsi", "67 - Mulk Surəsi", "68 - Qaləm Surəsi",
                "69 - Həqqa Surəsi", "70 - Məaric Surəsi", "71 - Nuh Surəsi", "72 - Cinn Surəsi",
                "73 - Muzəmmil Surəsi", "74 - Mudəssir Surəsi", "75 - Qiyəmə Surəsi", "76 - İnsan Surəsi",
                "77 - Mursəlat Surəsi", "78 - Nəbə Surəsi", "79 - Nəziət Surəsi ",
                "80 - Əbəsə Surəsi", "81 - Təkvir Surəsi", "82 - İnfitar Surəsi",
                "83 - Mutaffifin Surəsi", "84 - İnşiqaq Surəsi", "85 - Buruc Surəsi",
                "86 - Tariq Surəsi", "87 - Əla Surəsi", "88 - Ğaşiyə Surəsi",
                "89 - Fəcr Surəsi", "90 - Bələd Surəsi", "91 - Şəms Surəsi",
                "92 - Leyl Surəsi", "93 - Duha Surəsi", "94 - Şərh Surəsi",
                "95 - Tin Surəsi", "96 - Ələq Surəsi", "97 - Qədr Surəsi", "98 - Beyyinə Surəsi",
                "99 - Zəlzələ Surəsi", "100 - Adiyat Surəsi", "101 - Qariə Surəsi", "102 - Təkəsur Surəsi",
                "103 - Əsr Surəsi","104 - Huməzə Surəsi", "105 - Fil Surəsi", "106 - Qureyş Surəsi",
                "107 - Maun Surəsi", "108 - Kovsər Surəsi", "109 - Kəfirun Surəsi",
                "110 - Nəsr Surəsi", "111 - Məsəd Surəsi", "112 - İxlas Surəsi",
                "113 - Fələq Surəsi", "114 - Nəs Surəsi");


        // Asset page for each index, e.g. index 0 gives surat1.html. Every loader, local or
        // streamed, loads the page at the same index.
        arabics = Arrays.asList("file:///android_asset/web/balayev/surat1.html",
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
                "file:///android_asset/web/balayev/surat114.html");


        // All views are looked up before SetOnClickListeners, initView and the listeners below
        // read these fields. Any call moved above this block would find them null.
        container = view.findViewById(R.id.layoutId);
        textvbutton = view.findViewById(R.id.textvbuttonlayout);
        webviewlayout = view.findViewById(R.id.webviewlay);
        progressBar = view.findViewById(R.id.progressBar);

        closebutton = view.findViewById(R.id.closebtn);


        // Created before any listener is attached, since every control below and onDestroyView
        // call into it.
        mediaPlayer = new MediaPlayer();

        // Seek buttons that move the player 10 seconds back or forward, clamped to the track
        // bounds.
        backward   = view.findViewById(R.id.backward);
        forward = view.findViewById(R.id.forward);

        // Step buttons that move position by one, with wraparound in both directions.
        next   = view.findViewById(R.id.next);
        previous = view.findViewById(R.id.previous);

        buttonPlayPause = view.findViewById(R.id.playpausebutton);
        repeat = view.findViewById(R.id.repeat);
        btnshuffle   = view.findViewById(R.id.shuffle);
        seekBarProgress = view.findViewById(R.id.seek_bar);
        songCurrentDurationLabel = view.findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = view.findViewById(R.id.songTotalDurationLabel);



        // Title label. Its text and color show which item is loaded and whether it comes from a
        // local file or a stream.
        title = view.findViewById(R.id.gettitle);

        arabicfont= view.findViewById(R.id.arabicfont);
        lv = view.findViewById(R.id.listView);


        
        Increase = view.findViewById(R.id.increasearabicfont);
        Back = view.findViewById(R.id.back);

        Decrease = view.findViewById(R.id.decreasearabicfont);
        Orientation = view.findViewById(R.id.orientation);


        // Needs the four image buttons found just above to be non-null.
        SetOnClickListeners();

        // Configures the WebView before its first loadUrl further down, so the first page already
        // gets the zoom settings and the client that hides the progress bar.
        initView();

        // A view's OnKeyListener only receives key events while the view has focus, so the root
        // view is made focusable and given focus before the listener is attached.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On release of the BACK key: leave this screen, stop playback and clear the notification.
                if ( (keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction()==KeyEvent.ACTION_UP)) {

                    // With a null name and POP_BACK_STACK_INCLUSIVE, every entry on the fragment
                    // back stack is popped, not just this one.
                    getFragmentManager().popBackStack(null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // stop and then reset end playback at once, without waiting for onDestroyView
                    // to run.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Restores the activity layout that onResume hid while this screen was shown.
                    LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                    linear.setVisibility(View.VISIBLE);
                    // cancelAll removes every notification this app has posted, including the
                    // ongoing one created below.
                    NotificationManager nMan = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    nMan.cancelAll();
                    return true;

                }
                // Any other key, and the press half of BACK, is left to normal handling.
                return false;
            }
        });

        // Tints the spinner so it matches the screen. SRC_IN keeps the drawable's shape and
        // replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // First page shown, the same as arabics.get(0), so the text panel matches position 0
        // before anything is played.
        arabicfont.loadUrl("file:///android_asset/web/balayev/surat1.html");

        // Focus is requested once, for the music stream with full gain. Later focus changes arrive
        // in onAudioFocusChange.
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26. On older versions the channel id passed to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "My Notifications", NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            channel.setDescription("Quran. Səsli Tərcümə");
            channel.setName("Rasim Balayev (Ərəbcə və Tərcüməsi)");
           
            notificationManager.createNotificationChannel(channel);
        }
        // The notification is ongoing, so the user cannot swipe it away. It stays until one of the
        // cancelAll calls removes it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity(), NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle("Quran. Səsli Tərcümə")
                .setContentText("Rasim Balayev (Ərəbcə və Tərcüməsi)")
                .setShowWhen(false)
                .setOngoing(true);


        // Reuses the intent that started the activity, so tapping the notification opens the
        // activity with that same intent.
        Intent intent = getActivity().getIntent();

        // Request code 0 with FLAG_UPDATE_CURRENT means a later call replaces the extras of the
        // existing PendingIntent instead of making a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFICATION_ID, builder.build());




        // Needs downloadlinks filled, which happens earlier in this method. It also uses position
        // and leaves it at 0 (see initListDownload).
        initListDownload();
        // The adapter reads dataModels, which initListDownload has just built, so this line must
        // stay after that call.
        BalayevErebDownload adapter = new BalayevErebDownload(getActivity(), R.layout.item_download,
                dataModels);
        lv.setAdapter(adapter);
        // Gives the list its background drawable.
        lv.setBackgroundResource(R.drawable.listviewcolor);




        // Local file path for each index, e.g. index 0 gives the file ending in 001.mp3 on
        // external storage. Existence of this file decides between local playback and streaming at
        // every load.
        murottals = Arrays.asList((Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/001.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/002.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/003.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/004.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/005.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/006.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/007.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/008.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/009.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/010.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/011.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/012.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/013.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/014.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/015.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/016.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/017.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/018.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/019.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/020.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/021.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/022.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/023.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/024.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/025.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/026.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/027.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/028.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/029.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/030.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/031.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/032.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/033.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/034.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/035.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/036.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/037.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/038.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/039.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/040.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/041.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/042.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/043.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/044.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/045.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/046.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/047.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/048.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/049.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/050.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/051.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/052.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/053.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/054.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/055.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/056.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/057.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/058.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/059.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/060.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/061.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/062.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/063.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/064.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/065.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/066.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/067.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/068.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/069.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/070.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/071.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/072.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/073.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/074.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/075.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/076.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/077.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/078.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/079.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/080.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/081.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/082.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/083.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/084.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/085.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/086.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/087.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/088.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/089.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/090.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/091.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/092.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/093.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/094.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/095.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/096.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/097.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/098.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/099.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/100.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/101.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/102.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/103.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/104.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/105.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/106.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/107.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/108.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/109.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/110.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/111.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/112.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/113.mp3"),
                (Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/QuranSesliTercume/114.mp3"));





        // Tapping a row plays that item at once, from the local file if present and streamed
        // otherwise.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int pos, long id) {
                // List rows map one-to-one to indexes 0..113, so no wraparound is needed on this
                // path.
                position = pos;
                // File.exists() is the only test: a file that is present but unreadable still
                // takes the local path, and setMediaPlayer then shows the play icon without
                // starting.
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    lv.setItemChecked(pos, true);
                    // The loader runs first and the completion listener is set afterwards. This
                    // replaces any listener that shuffle left, so a tapped item pauses at its end
                    // instead of advancing.
                    setMediaPlayer();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        // Default end-of-track behavior: stay on the same item, paused, with the
                        // play icon shown.
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else  {
                    // The listener set after this call stays in effect for the stream, because
                    // onPrepared only starts playback and does not replace it.
                    setOnlinePlayer();
                    lv.setItemChecked(pos, true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    }});
                }
            }});



        // Hides or shows the text panel without touching playback.
        closebutton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View arg0) {
                // isTextHidden is true while the text panel is hidden. Each tap flips it and swaps
                // the icon.
                if (isTextHidden){
                    isTextHidden= false;
                    // arabic() also clears isTextHidden, so this flag and the panel agree even
                    // when a track load reopens the panel.
                    arabic();
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);

                } else {
                    isTextHidden= true;
                    noarabic();

                    closebutton.setBackgroundResource(R.drawable.ic_eject_black_24dp);

                }
            }
        });


        // Plain toggle on the player's current state, with the icon updated to match.
        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches on isPlaying, so the icon always shows the action the next tap will
                // take: the pause icon while playing and the play icon while paused.
                if(mediaPlayer.isPlaying())
                {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }else
                {
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });



        // Moves to the next index. 113 becomes 114 and wraps to 0, so the last item is followed by
        // the first.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position++;

                if (position>113){
                    position=0;

                }   else if (position<0){
                    position=113;

                } 

                // The local file decides the loader. setplay checks the file again and falls back
                // to streaming by itself.
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    setplay();
                    // The pause and close icons are set here as well as inside the loaders, so the
                    // buttons match even though playback has just been requested.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Replaces the shuffle listener if one was armed, so stepping with next ends
                    // any shuffle chain.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }

                    });
                }
            }
        });

        // Moves to the previous index. 0 becomes -1 and wraps to 113, so the first item is
        // preceded by the last.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position--;
                if (position>113){
                    position=0;

                } else if (position<0){
                    position=113;

                }

                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    setplay();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // As with next, the listener set here ends any shuffle chain and makes the
                    // track pause at its end.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }
            }
        });

        // Seeks 10 seconds back, clamped at the start. Example: at 7000 ms, 7000 - 10000 < 0, so
        // it seeks to 0. At 25000 ms it seeks to 15000.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentPosition = mediaPlayer.getCurrentPosition();
                if ((currentPosition - seekBackwardTime) >= 0) {
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    mediaPlayer.seekTo(0);
                }
            }
        });

        // Seeks 10 seconds forward, clamped at the end. Example: duration 60000 ms and current
        // position 55000 ms gives 65000 > 60000, so it seeks to 60000.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if ((currentPosition + seekForwardTime) <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        // Toggles looping of the current track. Turning it on also switches shuffle off and resets
        // the shuffle icon.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRepeat) {
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Təkrarlanma söndürüldü", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    // With looping off, the next end of the track fires the completion listener
                    // again.
                    mediaPlayer.setLooping(false);
                    SetTimeTotal();
                } else {
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Təkrarlanma qoşuldu", Toast.LENGTH_SHORT).show();
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // While looping is on, the player restarts at the end instead of reporting
                    // completion, so no completion listener runs until repeat is switched off.
                    mediaPlayer.setLooping(true);
                    SetTimeTotal();
                }
            }
        });


        // All shuffle logic lives in buttonshuffle, which the shuffle chain also calls again on
        // each new track.
        btnshuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonshuffle();
            }
        });

        // Seeks only when the drag ends, so moving the thumb does not seek repeatedly. Progress is
        // in milliseconds because SetTimeTotal sets the max to the duration.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });

    }

    /**
     * Toggles shuffle. Turning it off flips the play state like the play button and restores
     * pause-at-end. Turning it on starts playback unless a stream is preparing, and arms a
     * listener that loads the next index at each completion.
     */
    public void buttonshuffle() {
        if (isShuffle) {
            isShuffle = false;
            // Leaving shuffle restores the plain end-of-track behavior below, so the current track
            // pauses when it finishes.
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            if(mediaPlayer.isPlaying())
            {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            }else
            {
                mediaPlayer.start();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);

                }
            });

        } else {
            isShuffle = true;
            // The pause icon is shown at once because playback is started below, or will start in
            // onPrepared for a stream.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // Shuffle and repeat exclude each other. Looping is also turned off below, so
            // completion events reach the chain.
            isRepeat = false;
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Restarts the seek-bar loop for the current track.
            UpdateTimeSong();
            // Without this, a looping track would never report completion and the chain would not
            // advance.
            mediaPlayer.setLooping(false);
            // A stream that is still preparing is started by onPrepared instead.
            if (!isPreparing) {
                mediaPlayer.start();
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Stops on the last index instead of wrapping to 0. The chain therefore runs
                    // from the current item through 113 and then clears the mode and its icon. It
                    // also stops there when repeat has switched the mode off meanwhile.
                    if (position == 113 || !isShuffle) {
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        isShuffle = false;
                        mediaPlayer.pause();
                    } else {
                        // This true does not survive the call below. setMediaPlayer and
                        // setOnlinePlayer both end in resetControls, which sets isShuffle to false.
                        // The buttonshuffle call that follows therefore takes its else branch and
                        // arms the advance-on-completion listener again for the new track.
                        // Removing either call, or making the loaders leave isShuffle alone,
                        // breaks the chain. A file that cannot be read ends it on purpose:
                        // setMediaPlayer returns before resetControls, so the mode is switched off.
                        isShuffle = true;
                        // The guard above keeps position at most 112 here, so the result is at
                        // most 113. Example: 112 becomes 113, which plays and then ends the chain
                        // at its completion.
                        position ++;
                        File fileexist = new File(String.valueOf(murottals.get(position)));
                        if (fileexist.exists())
                        {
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
     * Pauses the current track, wraps position, then plays the local file with a blocking
     * prepare(). If the file is absent it streams the item instead.
     */
    public void setplay() {
        mediaPlayer.pause();
        // next and previous wrap before calling, so this wrap matters only for other callers.
        if (position>113){
            position=0;

        } else if (position<0){
            position=113;

        }


        File fileexist = new File(String.valueOf(murottals.get(position)));
        if (fileexist.exists()) {
            try {
                // setDataSource is valid only from the idle state, and reset() puts the player
                // there from any state.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                // prepare() is synchronous: the call returns only once the file is ready, so
                // start() right after it is valid.
                mediaPlayer.prepare();
                mediaPlayer.start();
                title.setText(String.valueOf(names.get(position)));
                arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                title.setTextColor(Color.parseColor("#000000"));
                // initcommands reveals the panels and refreshes both labels. resetControls then
                // clears repeat and shuffle for the new track.
                initcommands();
                resetControls();
                UpdateTimeSong();

            } catch (IOException e) {
                // A file that fails to open leaves the title, page and controls showing the
                // previous item.
                e.printStackTrace();
            }
        } else {
            // Streams the item instead and makes it pause when it ends.
            setOnlinePlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });
        }
    }

    /**
     * Loads the local file at position. Callers have already checked that it exists. stop, then
     * reset, returns the shared player to the idle state so a new data source can be set. A file
     * that cannot be read is not started: the play icon is shown and the title, page and controls
     * stay as they were.
     */
    public void setMediaPlayer() {
        // The wrap below keeps position within 0..113, so the indexed lists are never read out of
        // range from this method.
        mediaPlayer.stop();
        if (position>113){
            position=0;

        } else if (position<0){
            position=113;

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

        // Reached only after prepare() succeeded, so start() never runs on a player without a data
        // source.
        mediaPlayer.start();
        title.setText(String.valueOf(names.get(position)));
        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
        title.setTextColor(Color.parseColor("#000000"));
        initcommands();
        resetControls();
        UpdateTimeSong();
    }

    /**
     * Streams the item at position from downloadlinks. prepareAsync() returns at once and the
     * stream starts in onPrepared when it is ready. A streamed title uses the
     * "(Online)" list and a dark red color. Local playback uses names and black, which is the only
     * visual cue for which source is playing.
     */
    public void setOnlinePlayer() {
        // The same stop, wrap and reset sequence as the local loader, but with the stream link and
        // an asynchronous prepare.
        mediaPlayer.stop();
        if (position > 113) {
            position = 0;

        } else if (position < 0) {
            position = 113;

        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            // Set before prepareAsync so that the SetTimeTotal call inside initcommands, later in
            // this method, returns without asking the unprepared player for its duration.
            isPreparing = true;
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The stream starts once it is ready. A stream that cannot be opened ends in onError, which
        // handles it, so no completion listener runs for it.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Cleared before SetTimeTotal, otherwise that call would return early and the
                // total label and seek-bar max would stay unset.
                isPreparing = false;
                mediaPlayer.start();
                SetTimeTotal();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing the flag here lets later SetTimeTotal calls and the shuffle start check
                // run again after a failed stream.
                isPreparing = false;
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                return true;
            }
        });
        // The stream title comes from onlineNames and is shown in dark red, while the page comes
        // from the same arabics index as for local playback.
        title.setText(String.valueOf(onlineNames.get(position)));
        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
        title.setTextColor(Color.parseColor("#941313"));

        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // Calculate the buffered progress in milliseconds
                double secProgress = ((float) percent / 100) * mediaPlayer.getDuration();

                // Update the secondary progress of the SeekBar
                seekBarProgress.setSecondaryProgress((int) secProgress);
            }
        });


        // Runs while the stream is still preparing. The panels and ticker start now, and the total
        // label waits for onPrepared.
        initcommands();
        resetControls();
        UpdateTimeSong();

    }

    /**
     * Builds the 114 download rows. Each row's code, title and link come from the same index, e.g.
     * index 6 gives "007", the seventh title and downloadlinks.get(6). It must run after
     * downloadlinks is assigned. It overwrites position and leaves it at 0.
     */
    private void initListDownload() {
        // A fresh list on each call, so running it again replaces the rows instead of appending
        // 114 more.
        dataModels = new ArrayList<>();
        position = 0;
        // Row codes use three digits with leading zeros, the same form as the local file names in
        // murottals. Example: "001" pairs with the file ending in 001.mp3.
        dataModels.add(new DownloadItem("001", "1 - Fatihə Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 1;
        dataModels.add(new DownloadItem("002", "2 - Bəqərə Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 2;
        dataModels.add(new DownloadItem("003", "3 - Ali İmran Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 3;
        dataModels.add(new DownloadItem("004", "4 - Nisa Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 4;
        dataModels.add(new DownloadItem("005", "5 - Maidə Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 5;
        dataModels.add(new DownloadItem("006", "6 - Ənam Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 6;
        dataModels.add(new DownloadItem("007", "7 - Əraf Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 7;
        dataModels.add(new DownloadItem("008", "8 - Ənfal Surəsi", "Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 8;
        dataModels.add(new DownloadItem("009", "9 - Tövbə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 9;
        dataModels.add(new DownloadItem("010", "10 - Yunus Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 10;
        dataModels.add(new DownloadItem("011", "11 - Hud Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 11;
        dataModels.add(new DownloadItem("012", "12 - Yusuf Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 12;
        dataModels.add(new DownloadItem("013", "13 - Rəd Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 13;
        dataModels.add(new DownloadItem("014", "14 - İbrahim Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 14;
        dataModels.add(new DownloadItem("015", "15 - Hicr Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 15;
        dataModels.add(new DownloadItem("016", "16 - Nəhl Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 16;
        dataModels.add(new DownloadItem("017", "17 - İsra Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 17;
        dataModels.add(new DownloadItem("018", "18 - Kəhf Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 18;
        dataModels.add(new DownloadItem("019", "19 - Məryəm Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 19;
        dataModels.add(new DownloadItem("020", "20 - TaHa Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 20;
        dataModels.add(new DownloadItem("021", "21 - Ənbiya Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 21;
        dataModels.add(new DownloadItem("022", "22 - Həcc Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 22;
        dataModels.add(new DownloadItem("023", "23 - Muminun Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 23;
        dataModels.add(new DownloadItem("024", "24 - Nur Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 24;
        dataModels.add(new DownloadItem("025", "25 - Furqan Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 25;
        dataModels.add(new DownloadItem("026", "26 - Şüəra Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 26;
        dataModels.add(new DownloadItem("027", "27 - Nəml Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 27;
        dataModels.add(new DownloadItem("028", "28 - Qasas Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 28;
        dataModels.add(new DownloadItem("029", "29 - Ənkəbut Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 29;
        dataModels.add(new DownloadItem("030", "30 - Rum Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 30;
        dataModels.add(new DownloadItem("031", "31 - Loğman Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 31;
        dataModels.add(new DownloadItem("032", "32 - Səcdə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 32;
        dataModels.add(new DownloadItem("033", "33 - Əhzəb Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 33;
        dataModels.add(new DownloadItem("034", "34 - Səba Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 34;
        dataModels.add(new DownloadItem("035", "35 - Fatir Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 35;
        dataModels.add(new DownloadItem("036", "36 - Yasin Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 36;
        dataModels.add(new DownloadItem("037", "37 - Saffat Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 37;
        dataModels.add(new DownloadItem("038", "38 - Sad Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 38;
        dataModels.add(new DownloadItem("039", "39 - Zumər Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 39;
        dataModels.add(new DownloadItem("040", "40 - Ğafir Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 40;
        dataModels.add(new DownloadItem("041", "41 - Fussilət Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 41;
        dataModels.add(new DownloadItem("042", "42 - Şura Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 42;
        dataModels.add(new DownloadItem("043", "43 - Zuxruf Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 43;
        dataModels.add(new DownloadItem("044", "44 - Duxan Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 44;
        dataModels.add(new DownloadItem("045", "45 - Casiyə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 45;
        dataModels.add(new DownloadItem("046", "46 - Əhqaf Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 46;
        dataModels.add(new DownloadItem("047", "47 - Muhəmməd Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 47;
        dataModels.add(new DownloadItem("048", "48 - Fəth Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 48;
        dataModels.add(new DownloadItem("049", "49 - Hucurat Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 49;
        dataModels.add(new DownloadItem("050", "50 - Qaf Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 50;
        dataModels.add(new DownloadItem("051", "51 - Zəriyət Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 51;
        dataModels.add(new DownloadItem("052", "52 - Tur Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 52;
        dataModels.add(new DownloadItem("053", "53 - Nəcm Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 53;
        dataModels.add(new DownloadItem("054", "54 - Qamər Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 54;
        dataModels.add(new DownloadItem("055", "55 - Rahmən Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 55;
        dataModels.add(new DownloadItem("056", "56 - Vaqiə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 56;
        dataModels.add(new DownloadItem("057", "57 - Hədid Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 57;
        dataModels.add(new DownloadItem("058", "58 - Mucadilə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 58;
        dataModels.add(new DownloadItem("059", "59 - Həşr Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 59;
        dataModels.add(new DownloadItem("060", "60 - Mumtahənə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 60;
        dataModels.add(new DownloadItem("061", "61 - Saff Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 61;
        dataModels.add(new DownloadItem("062", "62 - Cumuə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 62;
        dataModels.add(new DownloadItem("063", "63 - Munafiqun Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 63;
        dataModels.add(new DownloadItem("064", "64 - Təğabun Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 64;
        dataModels.add(new DownloadItem("065", "65 - Talaq Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 65;
        dataModels.add(new DownloadItem("066", "66 - Təhrim Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 66;
        dataModels.add(new DownloadItem("067", "67 - Mulk Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 67;
        dataModels.add(new DownloadItem("068", "68 - Qaləm Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 68;
        dataModels.add(new DownloadItem("069", "69 - Həqqa Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 69;
        dataModels.add(new DownloadItem("070", "70 - Məaric Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 70;
        dataModels.add(new DownloadItem("071", "71 - Nuh Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 71;
        dataModels.add(new DownloadItem("072", "72 - Cinn Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 72;
        dataModels.add(new DownloadItem("073", "73 - Muzəmmil Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 73;
        dataModels.add(new DownloadItem("074", "74 - Mudəssir Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 74;
        dataModels.add(new DownloadItem("075", "75 - Qiyəmə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 75;
        dataModels.add(new DownloadItem("076", "76 - İnsan Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 76;
        dataModels.add(new DownloadItem("077", "77 - Mursəlat Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 77;
        dataModels.add(new DownloadItem("078", "78 - Nəbə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 78;
        dataModels.add(new DownloadItem("079", "79 - Nəziət Surəsi ","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 79;
        dataModels.add(new DownloadItem("080", "80 - Əbəsə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 80;
        dataModels.add(new DownloadItem("081", "81 - Təkvir Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 81;
        dataModels.add(new DownloadItem("082", "82 - İnfitar Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 82;
        dataModels.add(new DownloadItem("083", "83 - Mutaffifin Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 83;
        dataModels.add(new DownloadItem("084", "84 - İnşiqaq Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 84;
        dataModels.add(new DownloadItem("085", "85 - Buruc Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 85;
        dataModels.add(new DownloadItem("086", "86 - Tariq Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 86;
        dataModels.add(new DownloadItem("087", "87 - Əla Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 87;
        dataModels.add(new DownloadItem("088", "88 - Ğaşiyə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 88;
        dataModels.add(new DownloadItem("089", "89 - Fəcr Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 89;
        dataModels.add(new DownloadItem("090", "90 - Bələd Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 90;
        dataModels.add(new DownloadItem("091", "91 - Şəms Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 91;
        dataModels.add(new DownloadItem("092", "92 - Leyl Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 92;
        dataModels.add(new DownloadItem("093", "93 - Duha Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 93;
        dataModels.add(new DownloadItem("094", "94 - Şərh Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 94;
        dataModels.add(new DownloadItem("095", "95 - Tin Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 95;
        dataModels.add(new DownloadItem("096", "96 - Ələq Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 96;
        dataModels.add(new DownloadItem("097", "97 - Qədr Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 97;
        dataModels.add(new DownloadItem("098", "98 - Beyyinə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 98;
        dataModels.add(new DownloadItem("099", "99 - Zəlzələ Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 99;
        dataModels.add(new DownloadItem("100", "100 - Adiyat Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 100;
        dataModels.add(new DownloadItem("101", "101 - Qariə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 101;
        dataModels.add(new DownloadItem("102", "102 - Təkəsur Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 102;
        dataModels.add(new DownloadItem("103", "103 - Əsr Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 103;
        dataModels.add(new DownloadItem("104", "104 - Huməzə Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 104;
        dataModels.add(new DownloadItem("105", "105 - Fil Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 105;
        dataModels.add(new DownloadItem("106", "106 - Qureyş Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 106;
        dataModels.add(new DownloadItem("107", "107 - Maun Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 107;
        dataModels.add(new DownloadItem("108", "108 - Kovsər Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 108;
        dataModels.add(new DownloadItem("109", "109 - Kəfirun Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 109;
        dataModels.add(new DownloadItem("110", "110 - Nəsr Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 110;
        dataModels.add(new DownloadItem("111", "111 - Məsəd Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 111;
        dataModels.add(new DownloadItem("112", "112 - İxlas Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 112;
        dataModels.add(new DownloadItem("113", "113 - Fələq Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        position = 113;
        dataModels.add(new DownloadItem("114", "114 - Nəs Surəsi","Rasim Balayev. Ərəbcə və Tərcüməsi", String.valueOf(downloadlinks.get(position))));
        // Leaves position at 0, matching the first page loaded in onViewCreated.
        position = 0;
    }

    /**
     * Shared by every loader. It reveals the controls, title row, text panel and close button,
     * shows the spinner until the page finishes, scrolls the page to the top, and refreshes the
     * total label and the position ticker.
     */
    public void initcommands() {
        showControls();
        surahtitle();
        arabic();
        showclsbtn();
        progressbar();
        // Resets the scroll left over from the previous page, so a new item is not shown partway
        // down.
        arabicfont.scrollTo(0, 0);
        SetTimeTotal();
        TimeDuration();
    }

    /**
     * Every load ends here. Repeat and shuffle are cleared, their icons reset, and the pause icon
     * is shown because playback has just started or is queued.
     */
    public void resetControls() {
        isRepeat = false;
        isShuffle = false;
        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    /**
     * Sets up the WebView once per view: pinch zoom without on-screen buttons, narrow-column
     * layout, JavaScript on, and a client that hides the spinner.
     */
    private void initView() {
        WebSettings webSettings = arabicfont.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);


        // Built-in zoom with the display controls off leaves pinch-to-zoom as the only way to
        // zoom.
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);


        // A default WebChromeClient so pages can use browser-level features such as JavaScript
        // dialogs.
        arabicfont.setWebChromeClient(new WebChromeClient());

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        arabicfont.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs once per finished page load and hides the spinner that progressbar()
                // showed.
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                // This overload with WebResourceRequest exists from API 23. On older versions the
                // spinner is hidden only by onPageFinished.
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }

        });
    }
    
    /**
     * Routes the four image buttons to this fragment's onClick. It must run after their
     * findViewById calls.
     */
    public void SetOnClickListeners() {
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
        
    }
    /**
     * Dispatches on the id of the tapped image button. Any other id falls to the empty default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // The same leave sequence as the BACK key handler: pop the back stack, stop and reset
            // the player, show linearlay and cancel notifications.
            case R.id.back:
                getFragmentManager().popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                linear.setVisibility(View.VISIBLE);
                NotificationManager nMan = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                nMan.cancelAll();
                break;


            // Each tap locks the other orientation. The first tap locks landscape because
            // isLandscape starts false.
            case R.id.orientation:
                if (isLandscape) {
                    isLandscape = false;
                    // isLandscape tracks which orientation is locked; each tap switches between
                    // portrait and landscape and swaps the icon.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                } else {
                    isLandscape = true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);
                }
                break;


            // Text zoom is a percentage. Each tap adds 10, e.g. 100 becomes 110 and then 120. Only
            // the page's text size changes.
            case R.id.increasearabicfont:
                WebSettings settings= arabicfont.getSettings();
                settings.setTextZoom(settings.getTextZoom() + 10);

                break;

            // Removes 10 percent per tap, e.g. 100 becomes 90.
            case R.id.decreasearabicfont:
                settings= arabicfont.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 10);
                break;



            default:break;
        }
    }

    /**
     * Fills the total label and sets the seek-bar max to the duration in milliseconds. Example:
     * 3725000 ms gives 3725 s, so hours = 1, minutes = 62 - 60 = 2 and seconds = 3725 - 3600 - 120
     * = 5, shown as "1:02:05".
     */
    private void SetTimeTotal() {
        // A stream has no length while it is preparing; onPrepared calls this once it has one.
        if (isPreparing) {
            return;
        }
        // Get the total duration in seconds
        int totalDurationInSeconds = mediaPlayer.getDuration() / 1000;

        // Calculate hours, minutes, and seconds
        int hours = totalDurationInSeconds / 3600;
        // Subtracting hours × 60 keeps minutes within 0..59 once the hours are split off.
        int minutes = (totalDurationInSeconds / 60) - (hours * 60);
        int seconds = totalDurationInSeconds - (hours * 3600) - (minutes * 60);

        // Format the time parts into a readable string
        String totalTimeFormatted = String.format("%d:%02d:%02d", hours, minutes, seconds);

        // Set the formatted string to your TextView
        songTotalDurationLabel.setText(totalTimeFormatted);
        // Seek-bar progress and the seek target are both in milliseconds because of this max.
        seekBarProgress.setMax(mediaPlayer.getDuration());

    }
    /**
     * Updates the current-time label and seek bar, first after 100 ms and then every 500 ms. The
     * Handler is bound to the main thread, where the fragment is created. Each call removes the
     * loop started before, so one runs at a time. Example: 65 400 ms gives 65 s, which shows as
     * "0:01:05".
     */
    public void TimeDuration() {
        // A null token removes every runnable and message still posted to this handler, which is
        // what stops the previous loop.
        timeHandler.removeCallbacksAndMessages(null);
        timeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            // The same hour, minute and second split as SetTimeTotal, applied to the current
            // position.
            int currentPositionInSeconds = mediaPlayer.getCurrentPosition() / 1000;

            // Calculate hours, minutes, and seconds
            int hours = currentPositionInSeconds / 3600;
            int minutes = (currentPositionInSeconds / 60) - (hours * 60);
            int seconds = currentPositionInSeconds - (hours * 3600) - (minutes * 60);

            // Format the time parts into a readable string
            String currentTimeFormatted = String.format("%d:%02d:%02d", hours, minutes, seconds);

            // Set the formatted string to your TextView
            songCurrentDurationLabel.setText(currentTimeFormatted);
            // Moves the seek-bar thumb in the same millisecond units as the max set in
            // SetTimeTotal.
            seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
            // Re-posting this same runnable is what keeps the label moving until the view is gone.
            timeHandler.postDelayed(this, 500);
        }
        }, 100);
    }


    /**
     * Sets the seek bar once from the current position, then starts a loop on songHandler that
     * re-posts itself every 500 ms. Removing the old callbacks first keeps only one such loop
     * alive.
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

    /**
     * Acts only on GONE. A container that is INVISIBLE stays as it is.
     */
    public void showControls() {

        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reveals the title row, again only when it is GONE.
     */
    public void surahtitle() {

        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called on every track load, so the text panel reappears for a new track even if it was
     * closed earlier, and isTextHidden is reset with it.
     */
    public void arabic() {
        isTextHidden = false;

        // Only GONE is handled. INVISIBLE is never set on this panel by the code here.
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The spinner stays visible until the WebViewClient hides it when the page finishes or fails.
     */
    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the layout gives the panel's space to the other views.
     */
    public void noarabic() {
        webviewlayout.setVisibility(View.GONE);
    }

    /**
     * Makes the close button visible on each load, so the text panel can be hidden again.
     */
    public void showclsbtn() {

        closebutton.setVisibility(View.VISIBLE);

    }

    /**
     * Reacts to focus requested once in onViewCreated. Full loss pauses unconditionally, and
     * transient loss pauses only if playing. Ducking keeps playing at full volume and shows the
     * pause icon. On gain, playback starts again only if a focus loss paused it. Each branch
     * refreshes the total label and restarts the position ticker.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // The flag is set only when something was playing, so a player the user had paused
            // stays paused when focus returns.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mediaPlayer.isPlaying()) {
                    isPausedForFocus = true;
                }
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            // Here pause() is called only while playing. The full-loss branch above calls it in
            // every case.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mediaPlayer.isPlaying()) {
                    isPausedForFocus = true;
                    mediaPlayer.pause();
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer.isPlaying()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                // Both channels are set to 1, the maximum, so the volume is not lowered while
                // ducking.
                mediaPlayer.setVolume(1, 1);
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
                // Clears the flag before starting, so a second gain event does not start playback
                // again.
                if (mediaPlayer != null && isPausedForFocus) {
                    isPausedForFocus = false;
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                SetTimeTotal();
                TimeDuration();
                break;
        }

    }

    /**
     * Hides the activity's linearlay while this screen is shown; the back paths and onDestroyView
     * make it visible again. getActivity() requires the fragment to be attached.
     */
    @Override
    public void onResume() {
        // Hides the host layout on each resume. The back paths and onDestroyView show it again.
        LinearLayout linear = getActivity().findViewById(R.id.linearlay);
        linear.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Runs however the view is torn down, including after the back paths above. Stopping,
     * resetting and releasing here ends playback with the screen and frees the player, audio
     * focus is given back and the loops are removed. The host layout and notifications are
     * restored the same way as on BACK.
     */
    @Override
    public void onDestroyView() {

        // stop and reset come before release, so the player is idle when its resources are freed.
        mediaPlayer.stop();
        mediaPlayer.reset();
        // After release the player cannot be used again. A new view gets a new player in
        // onViewCreated.
        mediaPlayer.release();
        // Gives up the focus requested in onViewCreated, using the same listener, so later focus
        // changes no longer reach this fragment.
        mAudioManager.abandonAudioFocus(this);
        // Both loops are removed, so no runnable posted earlier reads the released player
        // afterwards.
        timeHandler.removeCallbacksAndMessages(null);
        songHandler.removeCallbacksAndMessages(null);
        LinearLayout linear = getActivity().findViewById(R.id.linearlay);
        linear.setVisibility(View.VISIBLE);
        NotificationManager nMan = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        nMan.cancelAll();

        // The superclass call comes last, after all cleanup that still needs getActivity().
        super.onDestroyView();
    }
}
