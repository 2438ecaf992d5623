/*
 * Plays one of 114 audio tracks in a single shared MediaPlayer, from a local file on external
 * storage when it exists and otherwise streamed from a URL, while a WebView shows the bundled HTML
 * page for the same index and a list offers each track for download. onViewCreated builds five
 * parallel lists indexed 0 to 113, binds the views, requests audio focus, posts an ongoing
 * notification and installs every listener. A list tap, next or previous sets the shared position
 * index, and setMediaPlayer, setplay or setOnlinePlayer load that index, then call initcommands,
 * resetControls and UpdateTimeSong to refresh the views, clear the modes and restart the loops.
 * Repeat and shuffle are flags that every track load clears, and shuffle moves to the next track
 * by reinstalling its own completion listener. Audio focus changes pause and resume the player, a
 * Handler ticker shows elapsed time, and onDestroyView releases the player, focus, loops and
 * notifications.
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
import com.obvarex.quranseslitercume.fragmentdownloads.HashimovTercumeDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as its own audio focus listener and as the click handler for the four image buttons
 * registered in SetOnClickListeners. Every other control gets an anonymous listener in
 * onViewCreated. The player, the flags and position are plain fields shared by all those
 * listeners. They are created and changed from view callbacks, handler runnables and the player
 * callbacks of a player built on the main thread, so all of them run on that thread.
 */
public class HashimovTercume extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener{

    /**
     * Rows handed to the download adapter. Only initListDownload assigns and fills it, with one
     * row per track in index order, so a row's position in the list view equals the track index
     * used by every other list.
     */
    ArrayList<DownloadItem> dataModels;
    /**
     * Parallel lists indexed by position. onlineNames, downloadlinks, names, arabics and murottals
     * must all hold 114 entries in the same order, because every index from 0 to 113 is read from
     * each of them with no bounds check other than the hard-coded 113.
     */
    List downloadlinks, murottals,names,arabics,onlineNames;
    /**
     * Track list. A row tap here is the main way to choose a track, and the checked row marks the
     * one the tap loaded.
     */
    ListView lv;
    /**
     * Created once per view in onViewCreated and reused for every track. Each load calls reset
     * before setDataSource, which puts it back in the idle state so that a new source can be set.
     * It is released only in onDestroyView, so no listener or handler may touch it after that
     * point.
     */
    MediaPlayer mediaPlayer;
    /**
     * Shows the bundled page for the current index, loaded from arabics. Its text zoom changes in
     * steps of 10 percent through the increase and decrease buttons, and a new page only comes in
     * when a track loads.
     */
    private WebView arabicfont;
    private RelativeLayout container;
    /**
     * Bar that holds the title. surahtitle makes it visible on the first track load, and after
     * that it is never hidden again in this class.
     */
    private RelativeLayout textvbutton;
    /**
     * Shows the name of the current track. The text comes from names for local playback and from
     * onlineNames for streaming, and each of the two sources gets its own text color, so the user
     * can tell them apart.
     */
    private TextView title;
    /**
     * Records whether the close button has hidden the page panel. arabic() clears it on every
     * track load because it reopens the panel, which keeps this flag in step with the close icon
     * that resetControls shows.
     */
    private boolean isTextHidden = false;
    /**
     * Repeat and shuffle never stay on together. Turning either one on sets the other false, and
     * resetControls clears both whenever a track loads, so a mode lasts only for the current track
     * unless shuffle chains itself forward.
     */
    private boolean isRepeat = false;
    private boolean isShuffle = false;
    /**
     * True from prepareAsync until onPrepared or onError of a streamed track. While it is set,
     * SetTimeTotal returns early and turning shuffle on skips start, because a player that is
     * still preparing has no known length and cannot be started yet.
     */
    private boolean isPreparing = false;
    /**
     * True while playback is paused because audio focus was lost, so that only such a pause ends
     * when focus returns.
     */
    private boolean isPausedForFocus = false;
    /**
     * Holds the orientation the host activity was last locked to by the orientation button. It
     * starts false, so the first tap locks the screen to landscape.
     */
    private boolean isLandscape=false;
    /**
     * The skip step for the forward and backward buttons, in milliseconds like every player
     * position. 10000 ms is ten seconds.
     */
    private int seekForwardTime = 10000;
    private int seekBackwardTime = 10000;
    /**
     * Transport and mode buttons. They show their state through background drawables, so every
     * change of mode or playback also sets the matching drawable.
     */
    private Button previous, next, buttonPlayPause, repeat, btnshuffle, closebutton;
    private Button forward, backward;
    private SeekBar seekBarProgress;
    private TextView songTotalDurationLabel;
    private TextView songCurrentDurationLabel;
    /**
     * Index of the current track in all the parallel lists, from 0 to 113. Next and previous can
     * push it to 114 or -1 for a moment, and every loader wraps it back before reading a list.
     * initListDownload uses it as a counter and sets it back to 0.
     */
    int position = 0;
    /**
     * Image buttons that SetOnClickListeners routes to this fragment's onClick, which tells them
     * apart by view id.
     */
    private ImageButton Back,Increase,Decrease,Orientation;
    /**
     * Panel around the page. noarabic hides it and arabic shows it, and every track load runs
     * arabic through initcommands.
     */
    private LinearLayout webviewlayout;
    /**
     * Spinner for the page. progressbar() shows it on each track load, and the WebViewClient in
     * initView hides it when the page finishes or reports an error.
     */
    private ProgressBar progressBar;
    /**
     * Kept as a field so that onDestroyView can abandon the focus request made in onViewCreated,
     * with the same listener it was requested with.
     */
    private AudioManager mAudioManager;
    /**
     * Handlers of the elapsed-time ticker and of UpdateTimeSong's loop. Each runs one loop at a
     * time, and both stop with the view.
     */
    private final Handler timeHandler = new Handler();
    private final Handler songHandler = new Handler();
    /**
     * The channel id used both to create the channel from API 26 on and to build the notification.
     * On those versions a notification is only shown on a channel that exists, so the two uses
     * must match.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    /**
     * A fixed id, so that posting again on a new view replaces the same ongoing notification
     * rather than adding a second one. Removal uses cancelAll, not this id.
     */
    private static final int NOTIFICATION_ID = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id looked up in onViewCreated. attachToRoot is false
        // because the fragment manager adds the returned view to the container itself.
        return inflater.inflate(R.layout.reciters_fragment, container, false);

    }
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Titles shown while a track streams. Entry i must name the same track as entry i of
        // names, downloadlinks, murottals and arabics. These are raw, fixed-size lists from
        // Arrays.asList, so get returns Object, which callers wrap in String.valueOf, and add or
        // remove would throw.
        onlineNames = Arrays.asList(
                "1 - Fatihə Surəsi (Online)","2 - Bəqərə Surəsi (Online)","3 - Ali İmran Surəsi (Online)","4 - Nisa Surəsi (Online)","5 - Maidə Surəsi (Online)","6 - Ənam Surəsi (Online)","7 - Əraf Surəsi (Online)",
                "8 - Ənfal Surəsi (Online)","9 - Tövbə Surəsi (Online)","10 - Yunus Surəsi (Online)","11 - Hud Surəsi (Online)","12 - Yusuf Surəsi (Online)","13 - Rəd Surəsi (Online)","14 - İbrahim Surəsi (Online)","15 - Hicr Surəsi (Online)",
                "16 - Nəhl Surəsi (Online)","17 - İsra Surəsi (Online)","18 - Kəhf Surəsi (Online)","19 - Məryəm Surəsi (Online)","20 - TaHa Surəsi (Online)","21 - Ənbiya Surəsi (Online)","22 - Həcc Surəsi (Online)",
                "23 - Muminun Surəsi (Online)","24 - Nur Surəsi (Online)","25 - Furqan Surəsi (Online)","26 - Şüəra Surəsi (Online)","27 - Nəml Surəsi (Online)","28 - Qasas Surəsi (Online)","29 - Ənkəbut Surəsi (Online)",
                "30 - Rum Surəsi (Online)","31 - Loğman Surəsi (Online)","32 - Səcdə Surəsi (Online)","33 - Əhzəb Surəsi (Online)","34 - Səba Surəsi (Online)","35 - Fatir Surəsi (Online)","36 - Yasin Surəsi (Online)",
                "37 - Saffat Surəsi (Online)","38 - Sad Surəsi (Online)","39 - Zumər Surəsi (Online)","40 - Ğafir Surəsi (Online)","41 - Fussilət Surəsi (Online)","42 - Şura Surəsi (Online)","43 - Zuxruf Surəsi (Online)",
                "44 - Duxan Surəsi (Online)","45 - Casiyə Surəsi (Online)","46 - Əhqaf Surəsi (Online)","47 - Muhəmməd Surəsi (Online)","48 - Fəth Surəsi (Online)","49 - Hucurat Surəsi (Online)","50 - Qaf Surəsi (Online)",
                "51 - Zəriyət Surəsi (Online)","52 - Tur Surəsi (Online)","53 - Nəcm Surəsi (Online)","54 - Qamər Surəsi (Online)","55 - Rahmən Surəsi (Online)","56 - Vaqiə Surəsi (Online)","57 - Hədid Surəsi (Online)",
                "58 - Mucadilə Surəsi (Online)","59 - Həşr Surəsi (Online)","60 - Mumtahənə Surəsi (Online)","61 - Saff Surəsi (Online)","62 - Cumuə Surəsi (Online)","63 - Munafiqun Surəsi (Online)","64 - Təğabun Surəsi (Online)",
                "65 - Talaq Surəsi (Online)","66 - Təhrim Surəsi (Online)","67 - Mulk Surəsi (Online)","68 - Qaləm Surəsi (Online)","69 - Həqqa Surəsi (Online)","70 - Məaric Surəsi (Online)","71 - Nuh Surəsi (Online)",
                "72 - Cinn Surəsi (Online)","73 - Muzəmmil Surəsi (Online)","74 - Mudəssir Surəsi (Online)","75 - Qiyəmə Surəsi (Online)","76 - İnsan Surəsi (Online)","77 - Mursəlat Surəsi (Online)","78 - Nəbə Surəsi (Online)",
                "79 - Nəziət Surəsi  (Online)","80 - Əbəsə Surəsi (Online)","81 - Təkvir Surəsi (Online)","82 - İnfitar Surəsi (Online)","83 - Mutaffifin Surəsi (Online)","84 - İnşiqaq Surəsi (Online)","85 - Buruc Surəsi (Online)",
                "86 - Tariq Surəsi (Online)","87 - Əla Surəsi (Online)","88 - Ğaşiyə Surəsi (Online)","89 - Fəcr Surəsi (Online)","90 - Bələd Surəsi (Online)","91 - Şəms Surəsi (Online)","92 - Leyl Surəsi (Online)","93 - Duha Surəsi (Online)",
                "94 - Şərh Surəsi (Online)","95 - Tin Surəsi (Online)","96 - Ələq Surəsi (Online)","97 - Qədr Surəsi (Online)","98 - Beyyinə Surəsi (Online)","99 - Zəlzələ Surəsi (Online)","100 - Adiyat Surəsi (Online)",
                "101 - Qariə Surəsi (Online)","102 - Təkəsur Surəsi (Online)","103 - Əsr Surəsi (Online)","104 - Huməzə Surəsi (Online)","105 - Fil Surəsi (Online)","106 - Qureyş Surəsi (Online)","107 - Maun Surəsi (Online)",
                "108 - Kovsər Surəsi (Online)","109 - Kəfirun Surəsi (Online)","110 - Nəsr Surəsi (Online)","111 - Məsəd Surəsi (Online)","112 - İxlas Surəsi (Online)","113 - Fələq Surəsi (Online)","114 - Nəs Surəsi (Online)");

        // Remote addresses used by setOnlinePlayer when the local file at the same index is
        // missing. initListDownload also passes each one to its download row. The three-digit
        // number in entry i is i plus one, so index 0 holds 001 and index 113 holds 114.
        downloadlinks = Arrays.asList(

                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/001.el-Fatihe.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/002.el-Beqere.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/003.Ali-Imran.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/004.en-Nisa.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/005.el-Maide.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/006.el-Enam.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/007.el-Eraf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/008.el-Enfal.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/009.et-Tovbe.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/010.Yunus.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/011.Hud.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/012.Yusuf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/013.er-Rad.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/014.Ibrahim.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/015.el-Hicr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/016.en-Nehl.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/017.el-Isra.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/018.el-Kehf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/019.Meryem.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/020.ta-ha.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/021.el-Enbiya.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/022.el-Hecc.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/023.el-Muminun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/024.en-Nur.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/025.el-Furqan.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/026.esh-Shuara.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/027.en-Neml.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/028.el-Qasas.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/029.el-Enkabut.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/030.er-Rum.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/031.Logman.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/032.es-Secde.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/033.el-Ehzab.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/034.Saba.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/035.Fatir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/036.Ya_Sin.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/037.es-Saffat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/038.Sad.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/039.ez-Zumar.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/040.Gafir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/041.Fussilat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/042.esh-Shura.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/043.ez-Zuxruf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/044.ed-Duxan.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/045.el-Casiye.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/046.el-Ehqaf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/047.Muhammed.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/048.el-Feth.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/049.el-Hucurat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/050.Qaf.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/051.ez-Zariyat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/052.et-Tur.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/053.en-Necm.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/054.el-Qamar.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/055.er-Rahman.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/056.el-Vaqie.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/057.el-Hedid.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/058.el-Mucadile.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/059.el-Heshr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/060.el-Mumtahene.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/061.es-Saff.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/062.el-Cumua.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/063.el-Munafiqun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/064.et-Tagabun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/065.et-Talaq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/066.et-Tehrim.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/067.el-Mulk.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/068.el-Qalem.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/069.el-Haqqa.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/070.el-Mearic.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/071.Nuh.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/072.el-Cinn.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/073.el-Muzzemmil.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/074.el-Muddessir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/075.el-Qiyame.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/076.el-Insan.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/077.el-Mursalat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/078.en-Nebe.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/079.en-Naziat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/080.Ebese.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/081.et-Tekvir.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/082.el-Infitar.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/083.el-Mutaffifin.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/084.el-Inshiqaq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/085.el-Buruc.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/086.et-Tariq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/087.el-Ala.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/088.el-Gashiya.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/089.el-Fecr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/090.el-Beled.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/091.esh-Shems.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/092.el-Leyl.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/093.ed-Duha.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/094.esh-Sherh.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/095.et-Tin.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/096.el-Alaq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/097.el-Qedr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/098.el-Beyyine.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/099.ez-Zelzele.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/100.el-Adiyat.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/101.el-Qarie.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/102.et-Tekasur.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/103.el-Asr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/104.el-Humeze.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/105.el-Fil.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/106.Qureysh.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/107.el-Maun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/108.el-Kovser.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/109.el-Kafirun.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/110.en-Nesr.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/111.el-Mesed.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/112.el-Ixlas.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/113.el-Feleq.mp3",
                "https://www.ixlasla.com/files/quran/az/alixan_musayev_new/114.en-Nas.mp3"
        );

        // Titles for local playback. Each equals the onlineNames entry without the suffix, so the
        // title text, along with its color, shows whether the current track comes from a file or
        // from a stream.
        names = Arrays.asList(
                "1 - Fatihə Surəsi","2 - Bəqərə Surəsi","3 - Ali İmran Surəsi","4 - Nisa Surəsi","5 - Maidə Surəsi","6 - Ənam Surəsi","7 - Əraf Surəsi","8 - Ənfal Surəsi","9 - Tövbə Surəsi",
                "10 - Yunus Surəsi","11 - Hud Surəsi","12 - Yusuf Surəsi","13 - Rəd Surəsi","14 - İbrahim Surəsi","15 - Hicr Surəsi","16 - Nəhl Surəsi","17 - İsra Surəsi","18 - Kəhf Surəsi",
                "19 - Məryəm Surəsi","20 - TaHa Surəsi","21 - Ənbiya Surəsi","22 - Həcc Surəsi","23 - Muminun Surəsi","24 - Nur Surəsi","25 - Furqan Surəsi","26 - Şüəra Surəsi","27 - Nəml Surəsi",
                "28 - Qasas Surəsi","29 - Ənkəbut Surəsi","30 - Rum Surəsi","31 - Loğman Surəsi","32 - Səcdə Surəsi","33 - Əhzəb Surəsi","34 - Səba Surəsi","35 - Fatir Surəsi","36 - Yasin Surəsi",
                "37 - Saffat Surəsi","38 - Sad Surəsi","39 - Zumər Surəsi","40 - Ğafir Surəsi","41 - Fussilət Surəsi","42 - Şura Surəsi","43 - Zuxruf Surəsi","44 - Duxan Surəsi",
                "45 - Casiyə Surəsi","46 - Əhqaf Surəsi","47 - Muhəmməd Surəsi","48 - Fəth Surəsi","49 - Hucurat Surəsi","50 - Qaf Surəsi","51 - Zəriyət Surəsi","52 - Tur Surəsi",
                "53 - Nəcm Surəsi","54 - Qamər Surəsi","55 - Rahmən Surəsi","56 - Vaqiə Surəsi","57 - Hədid Surəsi","58 - Mucadilə Surəsi","59 - Həşr Surəsi","60 - Mumtahənə Surəsi",
                "61 - Saff Surəsi","62 - Cumuə Surəsi","63 - Munafiqun Surəsi","64 - Təğabun Surəsi","65 - Talaq Surəsi","66 - Təhrim Surəsi","67 - Mulk Surəsi","68 - Qaləm Surəsi",
                "69 - Həqqa Surəsi","70 - Məaric Surəsi","71 - Nuh Surəsi","72 - Cinn Surəsi","73 - Muzəmmil Surəsi","74 - Mudəssir Surəsi","75 - Qiyəmə Surəsi","76 - İnsan Surəsi",
                "77 - Mursəlat Surəsi","78 - Nəbə Surəsi","79 - Nəziət Surəsi ","80 - Əbəsə Surəsi","81 - Təkvir Surəsi","82 - İnfitar Surəsi","83 - Mutaffifin Surəsi","84 - İnşiqaq Surəsi",
                "85 - Buruc Surəsi","86 - Tariq Surəsi","87 - Əla Surəsi","88 - Ğaşiyə Surəsi","89 - Fəcr Surəsi","90 - Bələd Surəsi","91 - Şəms Surəsi","92 - Leyl Surəsi","93 - Duha Surəsi",
                "94 - Şərh Surəsi","95 - Tin Surəsi","96 - Ələq Surəsi","97 - Qədr Surəsi","98 - Beyyinə Surəsi","99 - Zəlzələ Surəsi","100 - Adiyat Surəsi","101 - Qariə Surəsi","102 - Təkəsur Surəsi",
                "103 - Əsr Surəsi","104 - Huməzə Surəsi","105 - Fil Surəsi","106 - Qureyş Surəsi","107 - Maun Surəsi","108 - Kovsər Surəsi","109 - Kəfirun Surəsi","110 - Nəsr Surəsi","111 - Məsəd Surəsi",
                "112 - İxlas Surəsi","113 - Fələq Surəsi","114 - Nəs Surəsi"

        );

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

        // Every lookup must finish before initView, SetOnClickListeners and the listener setup
        // below, because they dereference these fields at once. A missing id in the layout would
        // show up there as a NullPointerException.
        closebutton = view.findViewById(R.id.closebtn);
        // A fresh player for this view. Since onDestroyView releases it, a view created again
        // after a back-stack return gets a new one here instead of a released instance.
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
        initView();
        SetOnClickListeners();
        // The root view takes focus so that the key listener below receives the back key. A view
        // without focus gets no key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-up event is handled, so one press runs the cleanup once. The
                // key-down event returns false and is left to other handlers.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP )
                {

                    // Pops every entry off the back stack, stops and resets the player, shows the
                    // host's linearlay again and cancels all notifications posted by the app. The
                    // back button in onClick does the same. Returning true consumes the key, so
                    // the activity does not also act on it.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                    linear.setVisibility(View.VISIBLE);
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    return true;
                }

                return false;
            }
        });


        // Tints the indeterminate spinner drawable. SRC_IN keeps the drawable's shape and replaces
        // its color with the given one.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"), PorterDuff.Mode.SRC_IN);
        // The first page shows before anything plays. It matches index 0, the value position holds
        // until a track is chosen.
        arabicfont.loadUrl("file:///android_asset/web/balayev/surat1.html");
        // Focus is requested once per view, with this fragment as the listener, so later focus
        // changes reach onAudioFocusChange until onDestroyView abandons them.
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Calling createNotificationChannel again
        // with an existing id does not create a second channel, it only updates that channel's
        // name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Low importance posts the notification without a sound. The name given to the
            // constructor here is replaced by the setName call just below.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("Quran. Səsli Tərcümə");
            notificationChannel.setName("Rafiq Həşimov");
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // setOngoing makes a notification the user cannot swipe away, so it stays until cancelAll
        // in the back handling or in onDestroyView. setShowWhen(false) hides its timestamp.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getActivity(), NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle("Quran. Səsli Tərcümə")
                .setContentText("Rafiq Həşimov").setShowWhen(false).setOngoing(true);
        // The host activity's own launch intent is wrapped, so a tap on the notification opens
        // that activity again. FLAG_UPDATE_CURRENT with request code 0 keeps one PendingIntent and
        // replaces its extras on each new view.
        Intent resultIntent = getActivity().getIntent();
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        // Posted under the fixed id, so a recreated view replaces this notification instead of
        // stacking another one.
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());


        // dataModels is null until this runs, and the adapter below needs it. This call also
        // uses position, which is 0 again when it returns.
        initListDownload();
        // The adapter is built from dataModels in index order, which is why a tapped row's
        // position can be used directly as the track index.
        final HashimovTercumeDownload adapter = new HashimovTercumeDownload(getActivity(),R.layout.item_download, dataModels);
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);

        // Local file path for each index under a folder in external storage. A track plays from
        // here when File.exists finds the file, and streams otherwise. The list is built before
        // the listeners that read it are installed, so it is ready before any tap arrives.
        murottals = Arrays.asList(
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/001.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/002.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/003.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/004.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/005.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/006.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/007.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/008.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/009.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/010.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/011.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/012.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/013.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/014.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/015.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/016.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/017.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/018.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/019.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/020.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/021.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/022.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/023.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/024.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/025.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/026.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/027.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/028.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/029.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/030.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/031.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/032.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/033.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/034.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/035.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/036.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/037.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/038.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/039.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/040.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/041.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/042.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/043.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/044.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/045.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/046.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/047.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/048.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/049.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/050.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/051.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/052.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/053.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/054.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/055.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/056.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/057.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/058.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/059.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/060.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/061.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/062.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/063.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/064.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/065.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/066.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/067.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/068.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/069.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/070.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/071.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/072.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/073.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/074.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/075.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/076.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/077.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/078.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/079.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/080.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/081.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/082.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/083.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/084.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/085.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/086.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/087.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/088.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/089.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/090.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/091.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/092.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/093.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/094.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/095.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/096.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/097.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/098.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/099.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/100.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/101.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/102.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/103.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/104.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/105.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/106.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/107.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/108.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/109.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/110.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/111.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/112.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/113.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/HashimovTercume/114.mp3"

        );



        // pos is the row index and also the track index, because dataModels lists the tracks in
        // the same order as the other lists.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int pos, long l) {
                position = pos;
                // The existence check runs on every selection, so a track downloaded since the
                // last tap plays from its file the next time it is chosen.
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    lv.setItemChecked(pos,true);
                    setMediaPlayer();
                    // Set after the load, this listener replaces any shuffle listener left from
                    // before. At the end of the track it pauses and shows the play icon instead of
                    // moving on.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    // Streams instead. setOnlinePlayer returns before the stream is ready, so the
                    // row is checked straight away and sound starts later, in onPrepared.
                    setOnlinePlayer();
                    lv.setItemChecked(pos,true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                }
            }
        });

        // Toggles the page panel. The close icon changes to show what the next tap will do, and
        // any track load reopens the panel through arabic.
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isTextHidden true means the panel is hidden, so this tap shows it again.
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
            public void onClick(View view) {


                // The toggle depends only on isPlaying. After a pause the icon shows play, and
                // after a start it shows pause.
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
            public void onClick(View view) {
                // Moves to the following index and wraps around. From 113 the increment gives 114,
                // which the check turns into 0. The lower branch matters only for previous and is
                // kept the same in both handlers.
                position++;

                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                // In the local branch, next uses setplay, which pauses instead of stopping before
                // it reloads. A missing file falls through to streaming, just as with a list tap.
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    setplay();
                    // The icons are set here as well as by resetControls. For a stream, the pause
                    // icon shows before any sound, while prepareAsync is still running.
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    setOnlinePlayer();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                }

            }
        });

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From index 0 this gives -1, which the check below turns into 113, so previous on
                // the first track jumps to the last one.
                position--;
                if (position > 113) {
                    position = 0;
                } else if (position < 0) {
                    position = 113;
                }
                File fileexist = new File(String.valueOf(murottals.get(position)));
                if (fileexist.exists()) {
                    setplay();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                } else {
                    setOnlinePlayer();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                }

            }
        });


        backward.setOnClickListener(new View.OnClickListener() {

            // Decrease seek position
            @Override
            public void onClick(View arg0) {

                // Positions are in milliseconds. At 4000 ms a 10000 ms step would go below zero,
                // so the player seeks to 0 instead.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition - seekBackwardTime >= 0) {

                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {

                    mediaPlayer.seekTo(0);
                }
            }
        });


        forward.setOnClickListener(new View.OnClickListener() {


            // Increase seek position
            @Override
            public void onClick(View arg0) {

                // At 95000 ms of a 100000 ms track the 10000 ms step would pass the end, so the
                // player seeks to the duration itself.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                    // forward song
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    // forward to end position
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        repeat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The repeat flag and player looping are switched together. While looping is on,
                // the player restarts the track by itself and does not call the completion
                // listener.
                if (isRepeat) {


                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    SetTimeTotal();

                } else {

                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();

                    // Turning repeat on also switches shuffle off and restores its plain icon, so
                    // the two modes are never on together.
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    mediaPlayer.setLooping(true);
                    // Refreshes the total-time label and the seek bar maximum. It returns at once
                    // while a stream is still preparing.
                    SetTimeTotal();
                }
            }
        });

        btnshuffle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // All shuffle logic lives in buttonshuffle, because its completion listener calls
                // that method again for each next track.
                buttonshuffle();

            }
        });

        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The seek happens only when the finger lifts, and progress changes during the
                // drag are ignored. The seek bar maximum is the duration in milliseconds, so
                // progress maps straight to a player position.
                mediaPlayer.seekTo(seekBar.getProgress());

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });


    }

    /**
     * Toggles shuffle. Turning it off flips playback and restores the plain pause-at-end listener.
     * Turning it on shows the pause icon, clears repeat and looping, starts playback unless a
     * stream is preparing, and installs a completion listener that loads position plus one, from
     * its file or by streaming, then calls this method again. The next track is always the
     * following index in list order, up to the last index.
     */
    public void buttonshuffle() {
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            // Turning shuffle off also flips playback: a playing track pauses and a paused one
            // starts, and the icon follows.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            } else {
                mediaPlayer.start();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });
        } else {
            isShuffle = true;
            // The pause icon is set before start. While a stream is still preparing, sound begins
            // later, in onPrepared.
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            isRepeat = false;
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            UpdateTimeSong();
            // Looping is cleared so the track reaches its end and the chaining listener below can
            // fire. A looping player would not call it.
            mediaPlayer.setLooping(false);
            // A stream that is still preparing is started by onPrepared instead.
            if (!isPreparing) {
                mediaPlayer.start();
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 113 is the last index. Playback stops there and the mode is switched off
                    // instead of wrapping back to the first track. It also stops when repeat has
                    // switched the mode off meanwhile.
                    if (position == 113 || !isShuffle) {
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        isShuffle = false;
                        mediaPlayer.pause();
                    } else {
                        // This flag is overwritten straight away. setMediaPlayer and
                        // setOnlinePlayer call resetControls, which resets it to false. A file that
                        // cannot be read keeps it, so the buttonshuffle call switches the mode off.
                        isShuffle = true;

                        // position is below 113 in this branch, so the increment stays in range
                        // and the lists are read without wrapping.
                        position++;
                        File fileexist = new File(String.valueOf(murottals.get(position)));
                        // Because resetControls has just cleared isShuffle, the buttonshuffle call
                        // takes its enabling branch, which starts playback and installs this
                        // listener again for the next track.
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
     * Loads the track at position for next and previous. It pauses, wraps the index, then either
     * prepares the local file synchronously and starts it, or falls back to setOnlinePlayer with a
     * pause-at-end listener. An IOException in the local branch is only printed, so the title and
     * page keep showing the previous track.
     */
    public void setplay() {
        // pause is used instead of stop. The reset a few lines later returns the player to the
        // idle state either way.
        mediaPlayer.pause();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        // The existence check repeats the caller's, so the streaming fallback also covers a call
        // made without one.
        File fileexist = new File(String.valueOf(murottals.get(position)));
        if (fileexist.exists()) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
                mediaPlayer.prepare();
                mediaPlayer.start();
                title.setText(String.valueOf(names.get(position)));
                arabicfont.loadUrl(String.valueOf(arabics.get(position)));
                title.setTextColor(Color.parseColor("#000000"));
                // initcommands reads the duration of the player that has just been prepared.
                // resetControls then turns repeat and shuffle off and shows the pause icon, and
                // UpdateTimeSong restarts its loop.
                initcommands();
                resetControls();
                UpdateTimeSong();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            setOnlinePlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });

        }
    }

    /**
     * Loads the local file at position for list taps and shuffle. In order, it stops, wraps the
     * index, resets to idle, sets the path, prepares while blocking, starts, and then refreshes
     * the title, page, views, modes and loops. The caller must have checked that the file exists,
     * because this method never falls back to streaming.
     */
    public void setMediaPlayer() {
        mediaPlayer.stop();
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        // prepare blocks until the local file is ready. A file that cannot be read is not
        // started: the play icon is shown and the title, page and labels stay as they were.
        try {
            mediaPlayer.reset();
            // String.valueOf turns the raw list's Object element into the path string that
            // setDataSource expects.
            mediaPlayer.setDataSource(String.valueOf(murottals.get(position)));
            mediaPlayer.prepare();

        } catch (IOException e) {
            e.printStackTrace();
            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            return;
        }

        // start runs only after a successful prepare, and the title, page and controls change only
        // after it, so they describe a track that is playing.
        mediaPlayer.start();
        title.setText(String.valueOf(names.get(position)));
        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
        title.setTextColor(Color.parseColor("#000000"));
        initcommands();
        resetControls();
        UpdateTimeSong();
    }


    /**
     * Streams the track at position from downloadlinks. It sets isPreparing, starts prepareAsync,
     * installs the prepared, error and buffering listeners, and refreshes the title, page and
     * controls at once instead of waiting for the stream. Playback begins in onPrepared.
     */
    public void setOnlinePlayer() {
        mediaPlayer.stop();
        // Wraps -1 to 113 and 114 to 0, as the other loaders do, before any list is read.
        if (position > 113) {
            position = 0;
        } else if (position < 0) {
            position = 113;
        }
        try {
            mediaPlayer.reset();
            // The URL is opened by the player itself, off the main thread. prepareAsync returns
            // at once.
            mediaPlayer.setDataSource(String.valueOf(downloadlinks.get(position)));
            // Set before prepareAsync, so the SetTimeTotal call reached through initcommands below
            // skips the duration, which is not known yet. If setDataSource throws, this flag stays
            // unset and prepareAsync is skipped.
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
                // Cleared before start and SetTimeTotal, so the total label and the seek bar
                // maximum are filled in now that the length is known.
                isPreparing = false;
                mediaPlayer.start();
                SetTimeTotal();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing the flag lets later SetTimeTotal calls run again. The play icon shows
                // that nothing is playing.
                isPreparing = false;
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                return true;
            }
        });
        // The title and page change before any sound arrives, so a stream that fails still shows
        // the new track's name in the streaming color.
        title.setText(String.valueOf(onlineNames.get(position)));
        arabicfont.loadUrl(String.valueOf(arabics.get(position)));
        title.setTextColor(Color.parseColor("#941313"));
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // percent is the share of the stream already buffered. At 40 percent of a 300000
                // ms track, 0.4 times 300000 gives 120000 for the secondary bar, in the same
                // millisecond units as the main progress.
                float ratio = percent / 100.0f;
                double bufferingLevel = ratio * mediaPlayer.getDuration();
                seekBarProgress.setSecondaryProgress((int) bufferingLevel);
            }
        });
        // These are the same refresh steps as in the local loaders. They run while the stream is
        // still preparing, so SetTimeTotal returns early here and runs again in onPrepared.
        initcommands();
        resetControls();
        UpdateTimeSong();
    }


    /**
     * Builds one download row for each of the 114 tracks. The ids "001" to "114" match the file
     * names in murottals. The position field is used as a scratch index and is set back to 0,
     * the track whose page is shown first.
     */
    private void initListDownload() {
        // A new list on each call, so the adapter receives exactly the 114 rows added below and no
        // rows from an earlier view.
        dataModels = new ArrayList<>();
        // Each row reads its link from downloadlinks at the index just assigned to position, so
        // row i gets link i, and its id is the three-digit form of i plus one, as in the murottals
        // file names.
        position = 0; dataModels.add(new DownloadItem("001", "1 - Fatihə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 1;dataModels.add(new DownloadItem("002", "2 - Bəqərə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 2;dataModels.add(new DownloadItem("003", "3 - Ali İmran Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 3;dataModels.add(new DownloadItem("004", "4 - Nisa Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 4;dataModels.add(new DownloadItem("005", "5 - Maidə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 5;dataModels.add(new DownloadItem("006", "6 - Ənam Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 6;dataModels.add(new DownloadItem("007", "7 - Əraf Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 7;dataModels.add(new DownloadItem("008", "8 - Ənfal Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 8;dataModels.add(new DownloadItem("009", "9 - Tövbə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 9;dataModels.add(new DownloadItem("010", "10 - Yunus Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 10;dataModels.add(new DownloadItem("011", "11 - Hud Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 11;dataModels.add(new DownloadItem("012", "12 - Yusuf Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 12;dataModels.add(new DownloadItem("013", "13 - Rəd Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 13;dataModels.add(new DownloadItem("014", "14 - İbrahim Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 14;dataModels.add(new DownloadItem("015", "15 - Hicr Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 15;dataModels.add(new DownloadItem("016", "16 - Nəhl Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 16;dataModels.add(new DownloadItem("017", "17 - İsra Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 17;dataModels.add(new DownloadItem("018", "18 - Kəhf Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 18;dataModels.add(new DownloadItem("019", "19 - Məryəm Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 19;dataModels.add(new DownloadItem("020", "20 - TaHa Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 20;dataModels.add(new DownloadItem("021", "21 - Ənbiya Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 21;dataModels.add(new DownloadItem("022", "22 - Həcc Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 22;dataModels.add(new DownloadItem("023", "23 - Muminun Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 23;dataModels.add(new DownloadItem("024", "24 - Nur Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 24;dataModels.add(new DownloadItem("025", "25 - Furqan Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 25;dataModels.add(new DownloadItem("026", "26 - Şüəra Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 26;dataModels.add(new DownloadItem("027", "27 - Nəml Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 27;dataModels.add(new DownloadItem("028", "28 - Qasas Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 28;dataModels.add(new DownloadItem("029", "29 - Ənkəbut Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 29;dataModels.add(new DownloadItem("030", "30 - Rum Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 30;dataModels.add(new DownloadItem("031", "31 - Loğman Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 31;dataModels.add(new DownloadItem("032", "32 - Səcdə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 32;dataModels.add(new DownloadItem("033", "33 - Əhzəb Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 33;dataModels.add(new DownloadItem("034", "34 - Səba Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 34;dataModels.add(new DownloadItem("035", "35 - Fatir Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 35;dataModels.add(new DownloadItem("036", "36 - Yasin Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 36;dataModels.add(new DownloadItem("037", "37 - Saffat Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 37;dataModels.add(new DownloadItem("038", "38 - Sad Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 38;dataModels.add(new DownloadItem("039", "39 - Zumər Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 39;dataModels.add(new DownloadItem("040", "40 - Ğafir Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 40;dataModels.add(new DownloadItem("041", "41 - Fussilət Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 41;dataModels.add(new DownloadItem("042", "42 - Şura Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 42;dataModels.add(new DownloadItem("043", "43 - Zuxruf Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 43;dataModels.add(new DownloadItem("044", "44 - Duxan Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 44;dataModels.add(new DownloadItem("045", "45 - Casiyə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 45;dataModels.add(new DownloadItem("046", "46 - Əhqaf Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 46;dataModels.add(new DownloadItem("047", "47 - Muhəmməd Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 47;dataModels.add(new DownloadItem("048", "48 - Fəth Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 48;dataModels.add(new DownloadItem("049", "49 - Hucurat Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 49;dataModels.add(new DownloadItem("050", "50 - Qaf Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 50;dataModels.add(new DownloadItem("051", "51 - Zəriyət Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 51;dataModels.add(new DownloadItem("052", "52 - Tur Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 52;dataModels.add(new DownloadItem("053", "53 - Nəcm Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 53;dataModels.add(new DownloadItem("054", "54 - Qamər Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 54;dataModels.add(new DownloadItem("055", "55 - Rahmən Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 55;dataModels.add(new DownloadItem("056", "56 - Vaqiə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 56;dataModels.add(new DownloadItem("057", "57 - Hədid Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 57;dataModels.add(new DownloadItem("058", "58 - Mucadilə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 58;dataModels.add(new DownloadItem("059", "59 - Həşr Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 59;dataModels.add(new DownloadItem("060", "60 - Mumtahənə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 60;dataModels.add(new DownloadItem("061", "61 - Saff Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 61;dataModels.add(new DownloadItem("062", "62 - Cumuə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 62;dataModels.add(new DownloadItem("063", "63 - Munafiqun Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 63;dataModels.add(new DownloadItem("064", "64 - Təğabun Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 64;dataModels.add(new DownloadItem("065", "65 - Talaq Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 65;dataModels.add(new DownloadItem("066", "66 - Təhrim Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 66;dataModels.add(new DownloadItem("067", "67 - Mulk Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 67;dataModels.add(new DownloadItem("068", "68 - Qaləm Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 68;dataModels.add(new DownloadItem("069", "69 - Həqqa Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 69;dataModels.add(new DownloadItem("070", "70 - Məaric Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 70;dataModels.add(new DownloadItem("071", "71 - Nuh Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 71;dataModels.add(new DownloadItem("072", "72 - Cinn Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 72;dataModels.add(new DownloadItem("073", "73 - Muzəmmil Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 73;dataModels.add(new DownloadItem("074", "74 - Mudəssir Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 74;dataModels.add(new DownloadItem("075", "75 - Qiyəmə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 75;dataModels.add(new DownloadItem("076", "76 - İnsan Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 76;dataModels.add(new DownloadItem("077", "77 - Mursəlat Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 77;dataModels.add(new DownloadItem("078", "78 - Nəbə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 78;dataModels.add(new DownloadItem("079", "79 - Nəziət Surəsi ", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 79;dataModels.add(new DownloadItem("080", "80 - Əbəsə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 80;dataModels.add(new DownloadItem("081", "81 - Təkvir Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 81;dataModels.add(new DownloadItem("082", "82 - İnfitar Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 82;dataModels.add(new DownloadItem("083", "83 - Mutaffifin Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 83;dataModels.add(new DownloadItem("084", "84 - İnşiqaq Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 84;dataModels.add(new DownloadItem("085", "85 - Buruc Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 85;dataModels.add(new DownloadItem("086", "86 - Tariq Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 86;dataModels.add(new DownloadItem("087", "87 - Əla Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 87;dataModels.add(new DownloadItem("088", "88 - Ğaşiyə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 88;dataModels.add(new DownloadItem("089", "89 - Fəcr Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 89;dataModels.add(new DownloadItem("090", "90 - Bələd Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 90;dataModels.add(new DownloadItem("091", "91 - Şəms Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 91;dataModels.add(new DownloadItem("092", "92 - Leyl Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 92;dataModels.add(new DownloadItem("093", "93 - Duha Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 93;dataModels.add(new DownloadItem("094", "94 - Şərh Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 94;dataModels.add(new DownloadItem("095", "95 - Tin Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 95;dataModels.add(new DownloadItem("096", "96 - Ələq Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 96;dataModels.add(new DownloadItem("097", "97 - Qədr Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 97;dataModels.add(new DownloadItem("098", "98 - Beyyinə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 98;dataModels.add(new DownloadItem("099", "99 - Zəlzələ Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 99;dataModels.add(new DownloadItem("100", "100 - Adiyat Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 100;dataModels.add(new DownloadItem("101", "101 - Qariə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 101;dataModels.add(new DownloadItem("102", "102 - Təkəsur Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 102;dataModels.add(new DownloadItem("103", "103 - Əsr Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 103;dataModels.add(new DownloadItem("104", "104 - Huməzə Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 104;dataModels.add(new DownloadItem("105", "105 - Fil Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 105;dataModels.add(new DownloadItem("106", "106 - Qureyş Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 106;dataModels.add(new DownloadItem("107", "107 - Maun Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 107;dataModels.add(new DownloadItem("108", "108 - Kovsər Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 108;dataModels.add(new DownloadItem("109", "109 - Kəfirun Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 109;dataModels.add(new DownloadItem("110", "110 - Nəsr Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 110;dataModels.add(new DownloadItem("111", "111 - Məsəd Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 111;dataModels.add(new DownloadItem("112", "112 - İxlas Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 112;dataModels.add(new DownloadItem("113", "113 - Fələq Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 113;dataModels.add(new DownloadItem("114", "114 - Nəs Surəsi", "Rafiq Həşimov. Ancaq Tərcümə", String.valueOf(downloadlinks.get(position))));
        position = 0;

    }



    /**
     * Prepares the views for a newly loaded track. It shows the controls, the title bar, the page
     * panel and the close button, shows the page spinner until the WebViewClient hides it, scrolls
     * the page to the top, refreshes the total time and restarts the elapsed-time ticker. Every
     * loader calls it after setting the source.
     */
    public void initcommands() {
        showControls();
        surahtitle();
        arabic();
        showclsbtn();
        progressbar();
        arabicfont.scrollTo(0,0);
        SetTimeTotal();
        TimeDuration();

    }

    /**
     * Returns both modes and their icons to the state of a fresh track: repeat and shuffle off,
     * the close icon shown and the pause icon shown. The pause icon assumes playback has started
     * or is about to start.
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
     * Configures the page WebView once per view: narrow-column layout, pinch zoom without the
     * on-screen zoom buttons, and JavaScript enabled for the bundled pages.
     */
    private void initView() {
        WebSettings webSettings = arabicfont.getSettings();

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);

        arabicfont.setWebChromeClient(new WebChromeClient());

        // The client hides the spinner shown by progressbar() when the page finishes loading or
        // reports an error, so it does not stay up once a load has ended.
        arabicfont.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Page loading finished
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // This overload is called from API 23 on, for subresources as well as the main
                // page, so a failed resource inside a page can hide the spinner before the page
                // itself finishes.
                super.onReceivedError(view, req, rerr);
                // Handle the error
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Routes the four image buttons to onClick, which tells them apart by view id. Every other
     * button gets an anonymous listener in onViewCreated.
     */
    public void SetOnClickListeners(){

        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                // Runs the same cleanup as the back key handler in onViewCreated: it pops the back
                // stack, stops and resets the player, shows linearlay and cancels all of the app's
                // notifications.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                linear.setVisibility(View.VISIBLE);
                NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                break;

            case R.id.orientation:

                // isLandscape true means the screen is locked to landscape, so this tap switches
                // back to portrait.
                if(isLandscape){

                    isLandscape=false;

                    // Locks the host activity to portrait, and the icon changes to show the
                    // current lock.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);
                }else{
                    isLandscape=true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);}

                break;

            case R.id.increasearabicfont:
                WebSettings settings = arabicfont.getSettings();
                // Text zoom is a percentage that starts at 100, so each tap adds 10: 100 becomes
                // 110, then 120.
                settings.setTextZoom(settings.getTextZoom()+10);

                break;

            case R.id.decreasearabicfont:
                WebSettings settings2 = arabicfont.getSettings();
                // Each tap takes away 10 percent, so repeated taps go 100, 90, 80 and on, with no
                // lower limit set in this code.
                settings2.setTextZoom(settings2.getTextZoom()-10);

                break;

            default:
                break;

        }
    }


    /**
     * Writes the total length as h:mm:ss and sets the seek bar maximum to the length in
     * milliseconds, so seek bar progress can be set straight from player positions.
     */
    private void SetTimeTotal() {
        // A stream has no length while it is preparing; onPrepared calls this once it has one.
        if (isPreparing) {
            return;
        }
        // The division leaves whole seconds. For example, 3725000 ms gives 3725.
        int totalDurationInSeconds = mediaPlayer.getDuration() / 1000;
        final int hours = totalDurationInSeconds / 3600;
        // From 3725 seconds this gives 1 hour, then 62 minus 60, which is 2 minutes, then 3725
        // minus 3600 minus 120, which is 5 seconds.
        final int minutes = (totalDurationInSeconds / 60) - (hours * 60);
        final int seconds = totalDurationInSeconds - (hours * 3600) - (minutes * 60);
        // %02d pads minutes and seconds to two digits while hours are not padded, so 3725 seconds
        // shows as 1:02:05.
        String durationTime = String.format("%d:%02d:%02d", hours, minutes, seconds);
        songTotalDurationLabel.setText(durationTime);



        // The maximum and the progress share millisecond units, which is why onStopTrackingTouch
        // can seek straight to the progress value.
        seekBarProgress.setMax(mediaPlayer.getDuration());

    }

    /**
     * Starts the elapsed-time ticker. It first runs after 100 ms and then every 500 ms, and each
     * run updates the label and the seek bar from the player's current position.
     */
    public void TimeDuration() {
        // The ticker started before is removed, so only one runs.
        timeHandler.removeCallbacksAndMessages(null);
        timeHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // The position in whole seconds is split into h:mm:ss the same way as in
                // SetTimeTotal.
                int currentPositionInSeconds = mediaPlayer.getCurrentPosition() / 1000;
                final int hours = currentPositionInSeconds / 3600;
                final int minutes = (currentPositionInSeconds / 60) - (hours * 60);
                final int seconds = currentPositionInSeconds - (hours * 3600) - (minutes * 60);
                String positionTime = String.format("%d:%02d:%02d", hours, minutes, seconds);
                songCurrentDurationLabel.setText(positionTime);

                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // Reposting itself keeps the loop going. It stops only when
                // removeCallbacksAndMessages(null) runs, in TimeDuration or in onDestroyView.
                timeHandler.postDelayed(this, 500);
            }
        }, 100);
    }

    /**
     * Sets the seek bar once from the current position, then clears songHandler and posts a
     * runnable that reposts itself every 500 ms after a first delay of 100 ms. Clearing first
     * keeps a single runnable queued.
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
     * Like the other show helpers, this changes visibility only when needed, so callers can run it
     * on every track load.
     */
    public void showControls() {
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void surahtitle() {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also clears isTextHidden, so the close button's next tap hides the panel, which matches the
     * close icon that resetControls shows.
     */
    public void arabic() {
        isTextHidden = false;
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }

    public void progressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the panel without touching isTextHidden. The close button sets that flag itself before
     * calling this.
     */
    public void noarabic() {

        webviewlayout.setVisibility(View.GONE);
    }

    public void showclsbtn() {
        closebutton.setVisibility(View.VISIBLE);
    }

    /**
     * Matches playback to the audio focus state. Each case also refreshes the time labels and
     * restarts the ticker.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
            // When focus returns, playback resumes at full volume only if a focus loss paused it.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mediaPlayer != null && isPausedForFocus) {
                    isPausedForFocus = false;
                    mediaPlayer.start();

                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer.setVolume(1.0f, 1.0f);

                }
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // The flag is set only if sound was playing. A track the user had already paused
                // keeps the flag false, so a later gain leaves it paused.
                if (mediaPlayer.isPlaying()) {
                    isPausedForFocus = true;
                }
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:

                // A transient loss follows the same rule as a full loss, except that pause is
                // called only when the track is playing.
                if (mediaPlayer.isPlaying()) {
                    isPausedForFocus = true;
                    mediaPlayer.pause();
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:

                // For a duck request the track keeps playing at full volume, and only the icon is
                // refreshed.
                if (mediaPlayer.isPlaying()) {
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
                SetTimeTotal();
                TimeDuration();
                break;

        }
    }
    /**
     * Hides the host activity's linearlay on every resume. The back handlers and onDestroyView
     * show it again, so it stays hidden only while this fragment is showing.
     */
    @Override
    public void onResume() {

        final LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);

        linearlay.setVisibility(View.GONE);


        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // stop, reset and release free the player and audio focus, and the loops are removed, so
        // no audio or ticker outlives the view.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mAudioManager.abandonAudioFocus(this);
        timeHandler.removeCallbacksAndMessages(null);
        songHandler.removeCallbacksAndMessages(null);
        // Shows linearlay again and cancels all of the app's notifications, the same cleanup the
        // back handlers run, so the host screen comes back whichever way the view ends.
        final LinearLayout linearlay = getActivity().findViewById(R.id.linearlay);
        linearlay.setVisibility(View.VISIBLE);
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        // super runs last, after the player, the focus request, the loops and the notification
        // have been cleaned up.
        super.onDestroyView();
    }
}
