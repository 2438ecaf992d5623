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
import com.obvarex.quranseslitercume.fragmentdownloads.BalayevYeniDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BalayevYeni extends Fragment implements AudioManager.OnAudioFocusChangeListener,View.OnClickListener {

    /**
     * Names both the channel created on API 26 and later and the channel the builder posts to; on
     * older versions no channel is created and NotificationCompat ignores the ID.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "my_notification_channel";
    /**
     * The ID the ongoing notification is posted under. The exit paths call cancelAll rather than
     * cancel with this ID, so they remove every notification this app has posted, not just this
     * one.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * These raw List fields hold Strings typed as Object, which is why every read goes through
     * get(position).toString(). This one holds the stream titles, one per surah, shown when
     * setOnlinePlayer plays index position.
     */
    List onlineNames ;
    /**
     * Stream URLs in surah order; setOnlinePlayer plays entry position, and initListDownload
     * copies each one into its row.
     */
    List downloadlinks ;
    /**
     * Titles shown for local playback, in surah order, read by setplay and setMediaPlayer.
     */
    List names;
    /**
     * Asset page URLs in surah order; both playback paths load entry position, so the page follows
     * the track whatever its source.
     */
    List arabics;
    /**
     * Local file paths in surah order. A File.exists() check on entry position decides between
     * local and streamed playback. It is filled after initListDownload, which does not read it.
     */
    List murottals;
    private  boolean isTextHidden = false;
    private Button closebutton;
    private Button forward;
    private Button backward;
    private Button next;
    private Button previous;
    private Button buttonPlayPause;
    private Button repeat;
    private Button btnshuffle;
    /**
     * Kept in step with setLooping: true while the current track loops. resetControls clears it on
     * every track change, and switching shuffle on clears it too.
     */
    private boolean isRepeat = false;
    /**
     * True while the completion listener set in buttonshuffle advances to the next entry. It is
     * cleared by resetControls, by the repeat button, by the shuffle toggle and by the listener's
     * own stop branch.
     */
    private boolean isShuffle = false;
    /**
     * True from prepareAsync until onPrepared or onError for a stream. While it is set,
     * SetTimeTotal returns early and buttonshuffle skips start(), because the player has no
     * duration yet and cannot start.
     */
    private boolean isPreparing = false;
    /**
     * This is true while playback is paused because audio focus was lost; only such a pause ends
     * when focus returns.
     */
    private boolean isPausedForFocus = false;
    private boolean isLandscape = false;
    /**
     * Skip steps in milliseconds, the unit of getCurrentPosition and seekTo: 10000 is ten seconds
     * in each direction.
     */
    private int seekForwardTime = 10000;
    private int seekBackwardTime = 10000;
    /**
     * Rows for the list adapter, built by initListDownload in surah order so that a row's index
     * and position agree.
     */
    ArrayList<DownloadItem> dataModels;
    ListView lv;
    private TextView title;
    /**
     * Index of the current surah, 0 to 113, shared by all five lists. Callers may step it one past
     * either end; setplay, setMediaPlayer and setOnlinePlayer wrap 114 to 0 and -1 to 113 before
     * reading a list.
     */
    int position = 0;
    /**
     * The single player for every track. Each load path calls reset() before setDataSource, and
     * onDestroyView releases it, after which it must not be touched.
     */
    MediaPlayer mediaPlayer;
    private SeekBar seekBarProgress;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    /**
     * Kept as a field so onDestroyView can abandon the focus requested in onViewCreated with the
     * same listener.
     */
    private AudioManager mAudioManager;
    /**
     * Handlers of the elapsed-time loop and of UpdateTimeSong's loop. Each runs one loop at a
     * time, and both stop with the view.
     */
    private final Handler timeHandler = new Handler();
    private final Handler songHandler = new Handler();
    /**
     * WebView showing the page for position; its settings and client are set in initView, and the
     * zoom buttons in onClick change its text zoom.
     */
    private  WebView arabicfont;
    private ImageButton Increase;
    private ImageButton Back;
    private ImageButton Decrease;
    private ImageButton Orientation;
    /**
     * The player controls layout, made visible by showControls when a track loads.
     */
    private RelativeLayout container;
    /**
     * Layout holding the title row, made visible by surahtitle.
     */
    private RelativeLayout textvbutton;
    /**
     * Layout wrapping the page WebView; the close button hides and shows it through noarabic and
     * arabic.
     */
    private LinearLayout webviewlayout;
    /**
     * Spinner shown while a page loads: progressbar() shows it and the WebViewClient set in
     * initView hides it when the load finishes or fails.
     */
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it; the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.reciters_fragment, container, false);
    }

    /**
     * Sets up everything before any interaction: fills the lists, finds the views, configures the
     * WebView, registers the back key, audio focus, notification and list adapter, and attaches a
     * listener to every control. Order matters in places: initView must precede the first loadUrl,
     * and downloadlinks must be filled before initListDownload reads it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Entry i is the header for surah i+1 when it is streamed. The list must keep the same
        // length and order as downloadlinks, since setOnlinePlayer reads both with the same index.
        onlineNames = Arrays.asList("1 - Fatihə Surəsi (Online)","2 - Bəqərə Surəsi (Online)","3 - Ali İmran Surəsi (Online)" +
                "","4 - Nisa Surəsi (Online)","5 - Maidə Surəsi (Online)","6 - Ənam Surəsi (Online)" +
                "","7 - Əraf Surəsi (Online)","8 - Ənfal Surəsi (Online)","9 - Tövbə Surəsi (Online)" +
                "","10 - Yunus Surəsi (Online)","11 - Hud Surəsi (Online)","12 - Yusuf Surəsi (Online)" +
                "","13 - Rəd Surəsi (Online)","14 - İbrahim Surəsi (Online)","15 - Hicr Surəsi (Online)" +
                "","16 - Nəhl Surəsi (Online)","17 - İsra Surəsi (Online)","18 - Kəhf Surəsi (Online)" +
                "","19 - Məryəm Surəsi (Online)","20 - TaHa Surəsi (Online)","21 - Ənbiya Surəsi (Online)" +
                "","22 - Həcc Surəsi (Online)","23 - Muminun Surəsi (Online)","24 - Nur Surəsi (Online)" +
                "","25 - Furqan Surəsi (Online)","26 - Şüəra Surəsi (Online)","27 - Nəml Surəsi (Online)" +
                "","28 - Qasas Surəsi (Online)","29 - Ənkəbut Surəsi (Online)","30 - Rum Surəsi (Online)" +
                "","31 - Loğman Surəsi (Online)","32 - Səcdə Surəsi (Online)","33 - Əhzəb Surəsi (Online)" +
                "","34 - Səba Surəsi (Online)","35 - Fatir Surəsi (Online)","36 - Yasin Surəsi (Online)" +
                "","37 - Saffat Surəsi (Online)","38 - Sad Surəsi (Online)","39 - Zumər Surəsi (Online)" +
                "","40 - Ğafir Surəsi (Online)","41 - Fussilət Surəsi (Online)","42 - Şura Surəsi (Online)" +
                "","43 - Zuxruf Surəsi (Online)","44 - Duxan Surəsi (Online)","45 - Casiyə Surəsi (Online)" +
                "","46 - Əhqaf Surəsi (Online)","47 - Muhəmməd Surəsi (Online)","48 - Fəth Surəsi (Online)" +
                "","49 - Hucurat Surəsi (Online)","50 - Qaf Surəsi (Online)","51 - Zəriyət Surəsi (Online)" +
                "","52 - Tur Surəsi (Online)","53 - Nəcm Surəsi (Online)","54 - Qamər Surəsi (Online)" +
                "","55 - Rahmən Surəsi (Online)","56 - Vaqiə Surəsi (Online)","57 - Hədid Surəsi (Online)" +
                "","58 - Mucadilə Surəsi (Online)","59 - Həşr Surəsi (Online)","60 - Mumtahənə Surəsi (Online)" +
                "","61 - Saff Surəsi (Online)","62 - Cumuə Surəsi (Online)","63 - Munafiqun Surəsi (Online)" +
                "","64 - Təğabun Surəsi (Online)","65 - Talaq Surəsi (Online)","66 - Təhrim Surəsi (Online)" +
                "","67 - Mulk Surəsi (Online)","68 - Qaləm Surəsi (Online)","69 - Həqqa Surəsi (Online)" +
                "","70 - Məaric Surəsi (Online)","71 - Nuh Surəsi (Online)","72 - Cinn Surəsi (Online)" +
                "","73 - Muzəmmil Surəsi (Online)","74 - Mudəssir Surəsi (Online)","75 - Qiyəmə Surəsi (Online)" +
                "","76 - İnsan Surəsi (Online)","77 - Mursəlat Surəsi (Online)","78 - Nəbə Surəsi (Online)" +
                "","79 - Nəziət Surəsi  (Online)","80 - Əbəsə Surəsi (Online)","81 - Təkvir Surəsi (Online)" +
                "","82 - İnfitar Surəsi (Online)","83 - Mutaffifin Surəsi (Online)","84 - İnşiqaq Surəsi (Online)" +
                "","85 - Buruc Surəsi (Online)","86 - Tariq Surəsi (Online)","87 - Əla Surəsi (Online)" +
                "","88 - Ğaşiyə Surəsi (Online)","89 - Fəcr Surəsi (Online)","90 - Bələd Surəsi (Online)" +
                "","91 - Şəms Surəsi (Online)","92 - Leyl Surəsi (Online)","93 - Duha Surəsi (Online)" +
                "","94 - Şərh Surəsi (Online)","95 - Tin Surəsi (Online)","96 - Ələq Surəsi (Online)" +
                "","97 - Qədr Surəsi (Online)","98 - Beyyinə Surəsi (Online)","99 - Zəlzələ Surəsi (Online)" +
                "","100 - Adiyat Surəsi (Online)","101 - Qariə Surəsi (Online)","102 - Təkəsur Surəsi (Online)" +
                "","103 - Əsr Surəsi (Online)","104 - Huməzə Surəsi (Online)","105 - Fil Surəsi (Online)" +
                "","106 - Qureyş Surəsi (Online)","107 - Maun Surəsi (Online)","108 - Kovsər Surəsi (Online)" +
                "","109 - Kəfirun Surəsi (Online)","110 - Nəsr Surəsi (Online)","111 - Məsəd Surəsi (Online)" +
                "","112 - İxlas Surəsi (Online)","113 - Fələq Surəsi (Online)","114 - Nəs Surəsi (Online)");

        // Entry i is streamed for surah i+1 when the local file at the same index is absent, so it
        // must stay in step with the other four lists.
        downloadlinks = Arrays.asList("https://www.ixlasla.com/files/quran/ereb_az_yeni/001.el-Fatihe.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/002.el-Beqere.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/003.Ali-Imran.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/004.en-Nisa.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/005.el-Maide.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/006.el-Enam.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/007.el-Eraf.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/008.el-Enfal.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/009.et-Tovbe.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/010.Yunus.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/011.Hud.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/012.Yusuf.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/013.er-Rad.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/014.Ibrahim.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/015.el-Hicr.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/016.en-Nehl.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/017.el-Isra.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/018.el-Kehf.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/019.Meryem.mp3"
                ,"https://ia601509.us.archive.org/22/items/020.taha_20/020.Ta-Ha.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/021.el-Enbiya.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/022.el-Hecc.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/023.el-Muminun.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/024.en-Nur.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/025.el-Furqan.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/026.esh-Shuara.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/027.en-Neml.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/028.el-Qasas.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/029.el-Enkabut.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/030.er-Rum.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/031.Logman.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/032.es-Secde.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/033.el-Ehzab.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/034.Saba.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/035.Fatir.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/036.Ya_Sin.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/037.es-Saffat.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/038.Sad.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/039.ez-Zumar.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/040.Gafir.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/041.Fussilat.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/042.esh-Shura.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/043.ez-Zuxruf.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/044.ed-Duxan.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/045.el-Casiye.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/046.el-Ehqaf.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/047.Muhammed.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/048.el-Feth.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/049.el-Hucurat.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/050.Qaf.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/051.ez-Zariyat.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/052.et-Tur.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/053.en-Necm.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/054.el-Qamar.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/055.er-Rahman.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/056.el-Vaqie.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/057.el-Hedid.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/058.el-Mucadile.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/059.el-Heshr.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/060.el-Mumtahene.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/061.es-Saff.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/062.el-Cumua.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/063.el-Munafiqun.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/064.et-Tagabun.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/065.et-Talaq.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/066.et-Tehrim.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/067.el-Mulk.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/068.el-Qalem.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/069.el-Haqqa.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/070.el-Mearic.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/071.Nuh.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/072.el-Cinn.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/073.el-Muzzemmil.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/074.el-Muddessir.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/075.el-Qiyame.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/076.el-Insan.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/077.el-Mursalat.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/078.en-Nebe.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/079.en-Naziat.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/080.Ebese.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/081.et-Tekvir.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/082.el-Infitar.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/083.el-Mutaffifin.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/084.el-Inshiqaq.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/085.el-Buruc.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/086.et-Tariq.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/087.el-Ala.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/088.el-Gashiya.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/089.el-Fecr.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/090.el-Beled.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/091.esh-Shems.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/092.el-Leyl.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/093.ed-Duha.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/094.esh-Sherh.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/095.et-Tin.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/096.el-Alaq.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/097.el-Qedr.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/098.el-Beyyine.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/099.ez-Zelzele.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/100.el-Adiyat.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/101.el-Qarie.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/102.et-Tekasur.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/103.el-Asr.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/104.el-Humeze.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/105.el-Fil.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/106.Qureysh.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/107.el-Maun.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/108.el-Kovser.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/109.el-Kafirun.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/110.en-Nesr.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/111.el-Mesed.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/112.el-Ixlas.mp3"
                ,"https://www.ixlasla.com/files/quran/ereb_az_yeni/113.el-Feleq.mp3","https://www.ixlasla.com/files/quran/ereb_az_yeni/114.en-Nas.mp3");

        // These titles are shown when a local file plays; the online path uses onlineNames instead.
        names = Arrays.asList("1 - Fatihə Surəsi", "2 - Bəqərə Surəsi", "3 - Ali İmran Surəsi", "4 - Nisa Surəsi", "5 - Maidə Surəsi", "6 - Ənam Surəsi", "7 - Əraf Surəsi", "8 - Ənfal Surəsi", "9 - Tövbə Surəsi",
                "10 - Yunus Surəsi", "11 - Hud Surəsi", "12 - Yusuf Surəsi", "13 - Rəd Surəsi", "14 - İbrahim Surəsi", "15 - Hicr Surəsi", "16 - Nəhl Surəsi", "17 - İsra Surəsi", "18 - Kəhf Surəsi",
                "19 - Məryəm Surəsi", "20 - TaHa Surəsi", "21 - Ənbiya Surəsi", "22 - Həcc Surəsi", "23 - Muminun Surəsi", "24 - Nur Surəsi", "25 - Furqan Surəsi", "26 - Şüəra Surəsi",
                "27 - Nəml Surəsi", "28 - Qasas Surəsi", "29 - Ənkəbut Surəsi", "30 - Rum Surəsi", "31 - Loğman Surəsi", "32 - Səcdə Surəsi", "33 - Əhzəb Surəsi",
                "34 - Səba Surəsi", "35 - Fatir Surəsi", "36 - Yasin Surəsi", "37 - Saffat Surəsi", "38 - Sad Surəsi", "39 - Zumər Surəsi", "40 - Ğafir Surəsi", "41 - Fussilət Surəsi",
                "42 - Şura Surəsi", "43 - Zuxruf Surəsi", "44 - Duxan Surəsi", "45 - Casiyə Surəsi", "46 - Əhqaf Surəsi", "47 - Muhəmməd Surəsi", "48 - Fəth Surəsi",
                "49 - Hucurat Surəsi", "50 - Qaf Surəsi", "51 - Zəriyət Surəsi", "52 - Tur Surəsi", "53 - Nəcm Surəsi", "54 - Qamər Surəsi", "55 - Rahmən Surəsi",
                "56 - Vaqiə Surəsi", "57 - Hədid Surəsi", "58 - Mucadilə Surəsi", "59 - Həşr Surəsi", "60 - Mumtahənə Surəsi", "61 - Saff Surəsi", "62 - Cumuə Surəsi",
                "63 - Munafiqun Surəsi", "64 - Təğabun Surəsi", "65 - Talaq Surəsi", "66 - Təhrim Surəsi", "67 - Mulk Surəsi", "68 - Qaləm Surəsi", "69 - Həqqa Surəsi"
                , "70 - Məaric Surəsi", "71 - Nuh Surəsi", "72 - Cinn Surəsi", "73 - Muzəmmil Surəsi", "74 - Mudəssir Surəsi", "75 - Qiyəmə Surəsi", "76 - İnsan Surəsi"
                , "77 - Mursəlat Surəsi", "78 - Nəbə Surəsi", "79 - Nəziət Surəsi ", "80 - Əbəsə Surəsi", "81 - Təkvir Surəsi", "82 - İnfitar Surəsi", "83 - Mutaffifin Surəsi"
                , "84 - İnşiqaq Surəsi", "85 - Buruc Surəsi", "86 - Tariq Surəsi", "87 - Əla Surəsi", "88 - Ğaşiyə Surəsi", "89 - Fəcr Surəsi", "90 - Bələd Surəsi", "91 - Şəms Surəsi"
                , "92 - Leyl Surəsi", "93 - Duha Surəsi", "94 - Şərh Surəsi", "95 - Tin Surəsi", "96 - Ələq Surəsi", "97 - Qədr Surəsi", "98 - Beyyinə Surəsi", "99 - Zəlzələ Surəsi",
                "100 - Adiyat Surəsi", "101 - Qariə Surəsi", "102 - Təkəsur Surəsi", "103 - Əsr Surəsi", "104 - Huməzə Surəsi", "105 - Fil Surəsi", "106 - Qureyş Surəsi", "107 - Maun Surəsi",
                "108 - Kovsər Surəsi", "109 - Kəfirun Surəsi", "110 - Nəsr Surəsi", "111 - Məsəd Surəsi", "112 - İxlas Surəsi", "113 - Fələq Surəsi", "114 - Nəs Surəsi");

        // Asset URLs of the per-surah pages; surat1.html belongs to index 0, so the number in each
        // file name is position + 1.
        arabics = Arrays.asList("file:///android_asset/web/balayev/surat1.html","file:///android_asset/web/balayev/surat2.html","file:///android_asset/web/balayev/surat3.html",
                "file:///android_asset/web/balayev/surat4.html","file:///android_asset/web/balayev/surat5.html","file:///android_asset/web/balayev/surat6.html","file:///android_asset/web/balayev/surat7.html",
                "file:///android_asset/web/balayev/surat8.html","file:///android_asset/web/balayev/surat9.html","file:///android_asset/web/balayev/surat10.html","file:///android_asset/web/balayev/surat11.html"
                ,"file:///android_asset/web/balayev/surat12.html","file:///android_asset/web/balayev/surat13.html","file:///android_asset/web/balayev/surat14.html","file:///android_asset/web/balayev/surat15.html",
                "file:///android_asset/web/balayev/surat16.html","file:///android_asset/web/balayev/surat17.html","file:///android_asset/web/balayev/surat18.html","file:///android_asset/web/balayev/surat19.html","file:///android_asset/web/balayev/surat20.html","file:///android_asset/web/balayev/surat21.html",
                "file:///android_asset/web/balayev/surat22.html","file:///android_asset/web/balayev/surat23.html","file:///android_asset/web/balayev/surat24.html","file:///android_asset/web/balayev/surat25.html","file:///android_asset/web/balayev/surat26.html",
                "file:///android_asset/web/balayev/surat27.html","file:///android_asset/web/balayev/surat28.html","file:///android_asset/web/balayev/surat29.html","file:///android_asset/web/balayev/surat30.html","file:///android_asset/web/balayev/surat31.html",
                "file:///android_asset/web/balayev/surat32.html","file:///android_asset/web/balayev/surat33.html","file:///android_asset/web/balayev/surat34.html","file:///android_asset/web/balayev/surat35.html","file:///android_asset/web/balayev/surat36.html",
                "file:///android_asset/web/balayev/surat37.html","file:///android_asset/web/balayev/surat38.html","file:///android_asset/web/balayev/surat39.html","file:///android_asset/web/balayev/surat40.html","file:///android_asset/web/balayev/surat41.html",
                "file:///android_asset/web/balayev/surat42.html","file:///android_asset/web/balayev/surat43.html","file:///android_asset/web/balayev/surat44.html","file:///android_asset/web/balayev/surat45.html","file:///android_asset/web/balayev/surat46.html",
                "file:///android_asset/web/balayev/surat47.html","file:///android_asset/web/balayev/surat48.html","file:///android_asset/web/balayev/surat49.html","file:///android_asset/web/balayev/surat50.html","file:///android_asset/web/balayev/surat51.html",
                "file:///android_asset/web/balayev/surat52.html","file:///android_asset/web/balayev/surat53.html","file:///android_asset/web/balayev/surat54.html","file:///android_asset/web/balayev/surat55.html","file:///android_asset/web/balayev/surat56.html",
                "file:///android_asset/web/balayev/surat57.html","file:///android_asset/web/balayev/surat58.html","file:///android_asset/web/balayev/surat59.html","file:///android_asset/web/balayev/surat60.html","file:///android_asset/web/balayev/surat61.html",
                "file:///android_asset/web/balayev/surat62.html","file:///android_asset/web/balayev/surat63.html","file:///android_asset/web/balayev/surat64.html","file:///android_asset/web/balayev/surat65.html","file:///android_asset/web/balayev/surat66.html",
                "file:///android_asset/web/balayev/surat67.html","file:///android_asset/web/balayev/surat68.html","file:///android_asset/web/balayev/surat69.html","file:///android_asset/web/balayev/surat70.html","file:///android_asset/web/balayev/surat71.html",
                "file:///android_asset/web/balayev/surat72.html","file:///android_asset/web/balayev/surat73.html","file:///android_asset/web/balayev/surat74.html","file:///android_asset/web/balayev/surat75.html","file:///android_asset/web/balayev/surat76.html",
                "file:///android_asset/web/balayev/surat77.html","file:///android_asset/web/balayev/surat78.html","file:///android_asset/web/balayev/surat79.html","file:///android_asset/web/balayev/surat80.html","file:///android_asset/web/balayev/surat81.html",
                "file:///android_asset/web/balayev/surat82.html","file:///android_asset/web/balayev/surat83.html","file:///android_asset/web/balayev/surat84.html","file:///android_asset/web/balayev/surat85.html","file:///android_asset/web/balayev/surat86.html",
                "file:///android_asset/web/balayev/surat87.html","file:///android_asset/web/balayev/surat88.html","file:///android_asset/web/balayev/surat89.html","file:///android_asset/web/balayev/surat90.html","file:///android_asset/web/balayev/surat91.html",
                "file:///android_asset/web/balayev/surat92.html","file:///android_asset/web/balayev/surat93.html","file:///android_asset/web/balayev/surat94.html","file:///android_asset/web/balayev/surat95.html","file:///android_asset/web/balayev/surat96.html",
                "file:///android_asset/web/balayev/surat97.html","file:///android_asset/web/balayev/surat98.html","file:///android_asset/web/balayev/surat99.html","file:///android_asset/web/balayev/surat100.html","file:///android_asset/web/balayev/surat101.html",
                "file:///android_asset/web/balayev/surat102.html","file:///android_asset/web/balayev/surat103.html","file:///android_asset/web/balayev/surat104.html","file:///android_asset/web/balayev/surat105.html","file:///android_asset/web/balayev/surat106.html",
                "file:///android_asset/web/balayev/surat107.html","file:///android_asset/web/balayev/surat108.html","file:///android_asset/web/balayev/surat109.html","file:///android_asset/web/balayev/surat110.html","file:///android_asset/web/balayev/surat111.html",
                "file:///android_asset/web/balayev/surat112.html","file:///android_asset/web/balayev/surat113.html","file:///android_asset/web/balayev/surat114.html");



        closebutton =  view.findViewById(R.id.closebtn);
        // Created once here and reused for every track; no listeners are set yet, so each load
        // path attaches the ones it needs.
        mediaPlayer = new MediaPlayer ();
        backward = view.findViewById(R.id.backward);
        forward = view.findViewById(R.id.forward);
        next= view.findViewById(R.id.next);
        previous = view.findViewById(R.id.previous);
        buttonPlayPause =  view.findViewById(R.id.playpausebutton);
        repeat = view.findViewById(R.id.repeat);
        btnshuffle = view.findViewById(R.id.shuffle);
        seekBarProgress = view.findViewById(R.id.seek_bar);
        songCurrentDurationLabel = view.findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = view.findViewById(R.id.songTotalDurationLabel);
        title = view.findViewById(R.id.gettitle);
        arabicfont = view.findViewById(R.id.arabicfont);
        lv = view.findViewById(R.id.listView);
        textvbutton = view.findViewById(R.id.textvbuttonlayout);
        Increase= view.findViewById(R.id.increasearabicfont);
        Back = view.findViewById(R.id.back);
        Decrease = view.findViewById(R.id.decreasearabicfont);
        Orientation = view.findViewById(R.id.orientation);
        container = view.findViewById(R.id.layoutId);
        webviewlayout =view.findViewById(R.id.webviewlay);
        progressBar = view.findViewById(R.id.progressBar);

        // Must come before the first loadUrl below, so the WebViewClient that hides the spinner is
        // in place when that page finishes.
        initView();
        // Routes the zoom, back and orientation image buttons to this fragment's onClick.
        SetOnClickListeners();
        // The root view has to hold focus for its key listener to receive key events, so it is
        // made focusable in touch mode and asked for focus.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Handles the back key on release only: ACTION_DOWN returns false and passes on, while
        // ACTION_UP leaves the screen and returns true so the activity does not act on the same
        // release.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                final NotificationManager notificationManager;
                boolean handled = false;
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                        // stack. The player is only stopped and reset here; releasing it is left
                        // to onDestroyView as the view goes.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // Shows the activity's layout again, which onResume hid while this screen
                        // is up.
                        LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                        linear.setVisibility(View.VISIBLE);

                        // cancelAll removes the ongoing notification posted in onViewCreated,
                        // together with any others from this app.
                        notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        handled = true;
                    }
                }

                return handled;
            }
        });
        // SRC_IN paints the spinner in the given colour while keeping its shape from the
        // drawable's alpha.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#383737"),PorterDuff.Mode.SRC_IN);
        // Shows the first surah's page before any track plays, matching the initial position 0.
        arabicfont.loadUrl("file:///android_asset/web/balayev/surat" + "1" + ".html");
        mAudioManager = (AudioManager)this.getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested for the music stream as soon as the screen opens, before any track
        // plays; every later change arrives in onAudioFocusChange.
        mAudioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        final NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26 on. Creating one whose ID already exists updates its name and
        // description instead of adding a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            notificationChannel.setDescription("Quran. Səsli Tərcümə");
            // Replaces the name passed to the constructor, so this is the name shown in the
            // channel settings.
            notificationChannel.setName("Rasim Balayev (Yeni)");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // setOngoing keeps the notification from being swiped away, which is why each exit path
        // cancels it, and setShowWhen(false) hides the timestamp. The title and text are fixed and
        // do not follow the playing track.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getActivity(), NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle("Quran. Səsli Tərcümə")
                .setContentText("Rasim Balayev (Yeni)")
                .setShowWhen(false)
                .setOngoing(true);

        // Reuses the intent that started the activity, so tapping the notification sends that same
        // intent again.
        Intent intent = getActivity().getIntent();
        // Request code 0 with FLAG_UPDATE_CURRENT: if a matching PendingIntent already exists it
        // is kept and its extras are replaced by this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);


        // Posted as soon as the view is created, whether or not anything is playing.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

        // Needs downloadlinks filled first, since every row reads its URL from it; it leaves
        // position at 0.
        initListDownload();
        // Adapter over dataModels with one item_download row per entry.
        BalayevYeniDownload adapter = new BalayevYeniDownload(getActivity(), R.layout.item_download, dataModels);
        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.listviewcolor);

        // Local file paths under the external storage root, one per surah with a three-digit
        // number; entry i is surah i+1, e.g. index 19 is 020.mp3.
        murottals = Arrays.asList(Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/001.mp3",
                Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/002.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/003.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/004.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/005.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/006.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/007.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/008.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/009.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/010.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/011.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/012.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/013.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/014.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/015.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/016.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/017.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/018.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/019.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/020.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/021.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/022.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/023.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/024.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/025.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/026.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/027.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/028.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/029.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/030.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/031.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/032.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/033.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/034.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/035.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/036.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/037.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/038.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/039.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/040.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/041.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/042.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/043.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/044.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/045.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/046.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/047.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/048.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/049.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/050.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/051.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/052.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/053.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/054.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/055.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/056.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/057.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/058.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/059.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/060.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/061.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/062.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/063.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/064.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/065.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/066.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/067.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/068.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/069.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/070.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/071.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/072.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/073.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/074.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/075.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/076.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/077.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/078.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/079.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/080.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/081.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/082.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/083.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/084.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/085.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/086.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/087.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/088.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/089.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/090.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/091.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/092.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/093.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/094.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/095.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/096.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/097.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/098.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/099.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/100.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/101.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/102.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/103.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/104.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/105.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/106.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/107.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/108.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/109.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/110.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/111.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/112.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/113.mp3"
                ,Environment.getExternalStorageDirectory().toString() + "/ObvaRex_Quran/RasimBalayevYeni/114.mp3");

        // Row click. The row index is used as position directly, which relies on dataModels being
        // built in the same order as the lists.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
                // position is set first because the file check and both load paths read it.
                position = pos;



                // The raw List returns Object, hence toString() before building the File.
                final File fileexist = new File(murottals.get(position).toString());
                // A local file wins over the stream; without it the URL at the same index is
                // streamed.
                if (fileexist.exists()){
                    lv.setItemChecked(pos,true);
                    // Prepares synchronously and starts; if the file cannot be read it returns
                    // early with the play icon showing.
                    setMediaPlayer();

                    // A MediaPlayer holds one completion listener, so this replaces any shuffle
                    // listener: once a row is picked, the end of the track pauses instead of
                    // advancing.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else {
                    // Returns while the stream is still preparing, and onPrepared starts it later.
                    // The completion listener set just below is in place long before the stream
                    // can end.
                    setOnlinePlayer();
                    lv.setItemChecked(pos,true);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });

                }
            }

        });

        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isTextHidden is true while the text panel is hidden. On each track change,
                // initcommands shows the panel again and clears isTextHidden, and resetControls
                // restores the first icon.
                if (isTextHidden) {
                    isTextHidden = false;
                    arabic();
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                } else {
                    isTextHidden=true;
                    noarabic();
                    closebutton.setBackgroundResource(R.drawable.ic_eject_black_24dp);

                }
            }
        });

        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from isPlaying and swaps the icon to match. A paused or completed track
                // takes the start branch; after completion, start() plays it again from the
                // beginning.
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }else{
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from 113 the step gives 114, which wraps to 0, the first surah.
                position = position + 1;
                if (position > 113){
                    position = 0;
                } else if (position < 0){
                    position = 113;
                }
                // Chooses the source for the new index; setplay repeats the same check itself.
                final File fileexist = new File(murottals.get(position).toString());
                if (fileexist.exists()){
                    // On success setplay ends in resetControls, which turns shuffle and repeat
                    // off, so pressing next also ends a running shuffle chain.
                    setplay();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // The close icon is set back because initcommands has just shown the page
                    // panel again.
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    // Replaces the advancing shuffle listener with one that pauses at the end of
                    // this track.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else{
                    // No local file: the stream at the new index is opened asynchronously and
                    // starts in onPrepared.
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

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from 0 the step gives -1, which wraps to 113, the last surah.
                position = position - 1;

                if (position > 113){
                    position = 0;
                } else if (position < 0){
                    position = 113;
                }

                final File fileexist = new File(murottals.get(position).toString());
                if (fileexist.exists()){
                    // Same handling as next: the local file through setplay, otherwise the stream,
                    // each followed by a completion listener that pauses at the end.
                    setplay();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.pause();
                            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        }
                    });
                }else {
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

        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seeking backward stays at or after the start
                if(currentPosition - seekBackwardTime >= 0){
                    // Example: at 25000 ms the player jumps to 15000; at 4000 ms the difference is
                    // -6000, so the else branch seeks to 0.
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                }else{
                    // backward to starting position
                    mediaPlayer.seekTo(0);
                }

            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get current song position
                int currentPosition = mediaPlayer.getCurrentPosition();
                // check if seekForward time is lesser than song duration
                if(currentPosition + seekForwardTime <= mediaPlayer.getDuration()){
                    // forward song
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                }else{
                    // forward to end position
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        repeat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Turning repeat off only stops looping and leaves shuffle off. Both branches call
                // SetTimeTotal to refresh the total label and the seek bar maximum.
                if(isRepeat){
                    isRepeat = false;
                    Toast.makeText(getActivity(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                    repeat.setBackgroundResource(R.drawable.btn_repeat);
                    mediaPlayer.setLooping(false);
                    SetTimeTotal();
                }else{
                    // make repeat to true
                    isRepeat = true;
                    Toast.makeText(getActivity(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                    // make shuffle to false
                    isShuffle = false;
                    repeat.setBackgroundResource(R.drawable.btn_repeat_focused);
                    btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                    // A looping track restarts instead of ending, so nothing advances while repeat
                    // is on.
                    mediaPlayer.setLooping(true);
                    SetTimeTotal();
                }
            }
        });

        btnshuffle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // All shuffle handling lives in buttonshuffle, which the advancing completion
                // listener also calls for each new track.
                buttonshuffle();
            }
        });

        // The seek bar works in milliseconds because SetTimeTotal sets its max to getDuration.
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once, when the finger lifts, to the progress the drag ended on; progress
                // changes during the drag itself do nothing.
                mediaPlayer.seekTo(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }
        });

    }

    /**
     * Function to toggle shuffle on button click
     */

    public void buttonshuffle (){
        // Switching off, reached when the button is pressed while shuffle is on. The flag and icon
        // are cleared, playback is flipped so a playing track pauses and a paused one starts, and
        // the end of the track is set to pause rather than advance.
        if (isShuffle) {
            isShuffle = false;
            btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
            if(mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            }else{
                mediaPlayer.start();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.pause();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });
        } else{
            // Switching on: repeat is cleared and looping turned off so the track reaches its end
            // and the listener below runs.
            isShuffle = true;
            buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            isRepeat = false;
            btnshuffle.setBackgroundResource(R.drawable.shuffletouchfocused);
            repeat.setBackgroundResource(R.drawable.btn_repeat);
            // Seeds the seek bar with the current position before playback continues.
            UpdateTimeSong();
            mediaPlayer.setLooping(false);
            // A stream that is still preparing is started by onPrepared instead.
            if (!isPreparing) {
                mediaPlayer.start();
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // Autoplay stops after the last entry. Index 113 is the 114th surah, so the
                    // chain never wraps to 0 the way next and previous do. It pauses and clears
                    // the shuffle state and icon instead. It also stops when repeat has switched
                    // the mode off meanwhile.
                    if(position == 113 || !isShuffle){
                        buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
                        isShuffle = false;
                        mediaPlayer.pause();

                    }else{

                        isShuffle = true;
                        // play the next surah, local file if present, otherwise online
                        position = position + 1;
                        // The guard above means position was at most 112, so after the increment
                        // it is at most 113 and every list read stays in range.
                        final File fileexist = new File(murottals.get(position).toString());
                        if (fileexist.exists()){
                            setMediaPlayer();
                            // setMediaPlayer ends in resetControls(), which has just set isShuffle
                            // to false. So this call takes the else branch and registers the same
                            // advancing listener for the new track. That is how playback keeps
                            // moving forward one entry per completion. The isShuffle = true set
                            // above is overwritten before this call runs, unless the file cannot be
                            // read: setMediaPlayer then returns early and this call switches the
                            // mode off.
                            buttonshuffle();
                        }else{
                            // When its source opens, setOnlinePlayer sets isPreparing and ends in
                            // resetControls, so the next call takes the switch-on branch, skips
                            // start(), and leaves the start to onPrepared.
                            setOnlinePlayer();
                            buttonshuffle();
                        }
                    }

                }
            });

        }

    }

    /**
     * Loads position for next and previous. It wraps position into 0 to 113 itself, so callers may
     * pass 114 or -1; for example -1 becomes 113. The old track is paused first, and the player is
     * reset before the new source is set.
     */
    public void setplay() {
        mediaPlayer.pause();
        if (position > 113){
            position = 0;
        } else if (position < 0){
            position = 113;
        }
        final File fileexist = new File(murottals.get(position).toString());
        // The existence check repeats the caller's, so setplay chooses the source correctly even
        // when called on its own.
        if (fileexist.exists()){

            try {
                // reset() returns the player to the idle state, the only state in which
                // setDataSource is accepted.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(murottals.get(position).toString() );
                // prepare() blocks until the local file is ready, so start() and the duration read
                // in initcommands act on the new track.
                mediaPlayer.prepare();
                mediaPlayer.start();
                title.setText(names.get(position).toString());
                arabicfont.loadUrl(arabics.get(position).toString());
                title.setTextColor(Color.parseColor("#000000"));
                // initcommands shows the panels and reads the new duration; resetControls then
                // clears the repeat and shuffle modes and sets the pause icon.
                initcommands();
                resetControls();
                UpdateTimeSong();
            } catch (IOException e) {
                // If the file cannot be opened, only the trace is printed; the title, page and
                // controls keep their previous values.
                e.printStackTrace();
            }

        }else {
            // The local file is gone, so the stream is used instead, with a completion listener
            // that pauses at the end.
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
     * Loads the local file at position for the row click and the shuffle chain. stop() halts the
     * old track first, and the same wrap as in setplay keeps position within 0 to 113.
     */
    public void setMediaPlayer() {
        mediaPlayer.stop();
        if (position > 113){
            position = 0;
        }else if (position < 0){
                position = 113;
            }
        try {
            // reset() brings the player back to idle whatever state stop() left it in, so
            // setDataSource is accepted.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(murottals.get(position).toString() );
            mediaPlayer.prepare();
        } catch (IOException e) {
            // A file that cannot be read is not started: the play icon is shown and the title,
            // page and controls stay as they were.
            e.printStackTrace();
            buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            return;
        }

        // Reached only after prepare() succeeded, so the start and the duration read in
        // initcommands act on the new file.
        mediaPlayer.start();
        title.setText(names.get(position).toString());
        arabicfont.loadUrl(arabics.get(position).toString());
        title.setTextColor(Color.parseColor("#000000"));
        // resetControls has to come after initcommands, as the last step that sets the mode flags
        // and icons for the new track.
        initcommands();
        resetControls();
        UpdateTimeSong();
    }

    /**
     * Streams the URL at position. Unlike the local paths it returns before the audio is ready:
     * title, page and controls change at once, while playback and the total time follow in
     * onPrepared.
     */
    public void setOnlinePlayer() {

        // stop() ends the old track first; the wrap keeps position within 0 to 113 as in
        // setMediaPlayer.
        mediaPlayer.stop();
        if (position > 113){
            position = 0;
        }else if (position < 0) {
                position = 113;
            }

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(downloadlinks.get(position).toString() );
            // prepareAsync() opens and buffers the stream off the main thread and returns at once.
            isPreparing = true;
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource throws, isPreparing is still false and prepareAsync is not reached;
            // the title and page below are updated all the same.
            e.printStackTrace();
        }
        // The stream starts once it is ready. A stream that cannot be opened ends in onError, which
        // handles it, so no completion listener runs for it.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The flag is cleared before SetTimeTotal, which would otherwise return without
                // reading the duration.
                isPreparing = false;
                mediaPlayer.start();
                SetTimeTotal();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing the flag lets SetTimeTotal and the shuffle start work again for the
                // next track; returning true marks the error as handled.
                isPreparing = false;
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                return true;
            }
        });
        // Online playback uses the "(Online)" titles from onlineNames and a title colour different
        // from the black used for local files, so the header shows which source is playing.
        title.setText(onlineNames.get(position).toString());
        arabicfont.loadUrl(arabics.get(position).toString());
        title.setTextColor(Color.parseColor("#941313"));
        // Shows how much of the stream has buffered as the seek bar's secondary progress.
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // percent runs from 0 to 100 and is turned into milliseconds to match the seek bar
                // max; e.g. 25 of a 600000 ms track gives 0.25 × 600000 = 150000.
                float ratio = percent / 100.0F;
                double bufferingLevel = ratio * mediaPlayer.getDuration();
                seekBarProgress.setSecondaryProgress((int) bufferingLevel);
            }
        });

        // SetTimeTotal, inside initcommands, waits for onPrepared to read the new track's
        // duration; the other controls are restored at once.
        initcommands();
        // Shows the pause icon at once, although the stream only starts in onPrepared.
        resetControls();
        UpdateTimeSong();
    }

    /**
     * Builds one row per surah in the order of the lists, each with a three-digit number, its
     * title, a fixed subtitle and the stream URL for the same index.
     */
    private void initListDownload() {
        // Construct the data source
        dataModels = new ArrayList<>();

        // Each position = n inside the call also writes the field, so it is set back to 0 at the
        // end, the surah whose page is shown first. A first press of next then plays index 1 and a
        // first press of previous wraps to 113.
        dataModels.add(new DownloadItem("001", "1 - Fatihə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 0))));
        dataModels.add(new DownloadItem("002", "2 - Bəqərə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 1))));
        dataModels.add(new DownloadItem("003", "3 - Ali İmran Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 2))));
        dataModels.add(new DownloadItem("004", "4 - Nisa Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 3))));
        dataModels.add(new DownloadItem("005", "5 - Maidə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 4))));
        dataModels.add(new DownloadItem("006", "6 - Ənam Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 5))));
        dataModels.add(new DownloadItem("007", "7 - Əraf Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 6))));
        dataModels.add(new DownloadItem("008", "8 - Ənfal Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 7))));
        dataModels.add(new DownloadItem("009", "9 - Tövbə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 8))));
        dataModels.add(new DownloadItem("010", "10 - Yunus Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 9))));
        dataModels.add(new DownloadItem("011", "11 - Hud Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 10))));
        dataModels.add(new DownloadItem("012", "12 - Yusuf Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 11))));
        dataModels.add(new DownloadItem("013", "13 - Rəd Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 12))));
        dataModels.add(new DownloadItem("014", "14 - İbrahim Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 13))));
        dataModels.add(new DownloadItem("015", "15 - Hicr Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 14))));
        dataModels.add(new DownloadItem("016", "16 - Nəhl Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 15))));
        dataModels.add(new DownloadItem("017", "17 - İsra Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 16))));
        dataModels.add(new DownloadItem("018", "18 - Kəhf Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 17))));
        dataModels.add(new DownloadItem("019", "19 - Məryəm Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 18))));
        dataModels.add(new DownloadItem("020", "20 - TaHa Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 19))));
        dataModels.add(new DownloadItem("021", "21 - Ənbiya Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 20))));
        dataModels.add(new DownloadItem("022", "22 - Həcc Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 21))));
        dataModels.add(new DownloadItem("023", "23 - Muminun Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 22))));
        dataModels.add(new DownloadItem("024", "24 - Nur Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 23))));
        dataModels.add(new DownloadItem("025", "25 - Furqan Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 24))));
        dataModels.add(new DownloadItem("026", "26 - Şüəra Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 25))));
        dataModels.add(new DownloadItem("027", "27 - Nəml Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 26))));
        dataModels.add(new DownloadItem("028", "28 - Qasas Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 27))));
        dataModels.add(new DownloadItem("029", "29 - Ənkəbut Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 28))));
        dataModels.add(new DownloadItem("030", "30 - Rum Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 29))));
        dataModels.add(new DownloadItem("031", "31 - Loğman Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 30))));
        dataModels.add(new DownloadItem("032", "32 - Səcdə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 31))));
        dataModels.add(new DownloadItem("033", "33 - Əhzəb Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 32))));
        dataModels.add(new DownloadItem("034", "34 - Səba Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 33))));
        dataModels.add(new DownloadItem("035", "35 - Fatir Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 34))));
        dataModels.add(new DownloadItem("036", "36 - Yasin Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 35))));
        dataModels.add(new DownloadItem("037", "37 - Saffat Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 36))));
        dataModels.add(new DownloadItem("038", "38 - Sad Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 37))));
        dataModels.add(new DownloadItem("039", "39 - Zumər Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 38))));
        dataModels.add(new DownloadItem("040", "40 - Ğafir Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 39))));
        dataModels.add(new DownloadItem("041", "41 - Fussilət Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 40))));
        dataModels.add(new DownloadItem("042", "42 - Şura Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 41))));
        dataModels.add(new DownloadItem("043", "43 - Zuxruf Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 42))));
        dataModels.add(new DownloadItem("044", "44 - Duxan Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 43))));
        dataModels.add(new DownloadItem("045", "45 - Casiyə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 44))));
        dataModels.add(new DownloadItem("046", "46 - Əhqaf Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 45))));
        dataModels.add(new DownloadItem("047", "47 - Muhəmməd Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 46))));
        dataModels.add(new DownloadItem("048", "48 - Fəth Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 47))));
        dataModels.add(new DownloadItem("049", "49 - Hucurat Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 48))));
        dataModels.add(new DownloadItem("050", "50 - Qaf Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 49))));
        dataModels.add(new DownloadItem("051", "51 - Zəriyət Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 50))));
        dataModels.add(new DownloadItem("052", "52 - Tur Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 51))));
        dataModels.add(new DownloadItem("053", "53 - Nəcm Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 52))));
        dataModels.add(new DownloadItem("054", "54 - Qamər Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 53))));
        dataModels.add(new DownloadItem("055", "55 - Rahmən Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 54))));
        dataModels.add(new DownloadItem("056", "56 - Vaqiə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 55))));
        dataModels.add(new DownloadItem("057", "57 - Hədid Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 56))));
        dataModels.add(new DownloadItem("058", "58 - Mucadilə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 57))));
        dataModels.add(new DownloadItem("059", "59 - Həşr Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 58))));
        dataModels.add(new DownloadItem("060", "60 - Mumtahənə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 59))));
        dataModels.add(new DownloadItem("061", "61 - Saff Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 60))));
        dataModels.add(new DownloadItem("062", "62 - Cumuə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 61))));
        dataModels.add(new DownloadItem("063", "63 - Munafiqun Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 62))));
        dataModels.add(new DownloadItem("064", "64 - Təğabun Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 63))));
        dataModels.add(new DownloadItem("065", "65 - Talaq Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 64))));
        dataModels.add(new DownloadItem("066", "66 - Təhrim Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 65))));
        dataModels.add(new DownloadItem("067", "67 - Mulk Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 66))));
        dataModels.add(new DownloadItem("068", "68 - Qaləm Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 67))));
        dataModels.add(new DownloadItem("069", "69 - Həqqa Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 68))));
        dataModels.add(new DownloadItem("070", "70 - Məaric Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 69))));
        dataModels.add(new DownloadItem("071", "71 - Nuh Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 70))));
        dataModels.add(new DownloadItem("072", "72 - Cinn Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 71))));
        dataModels.add(new DownloadItem("073", "73 - Muzəmmil Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 72))));
        dataModels.add(new DownloadItem("074", "74 - Mudəssir Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 73))));
        dataModels.add(new DownloadItem("075", "75 - Qiyəmə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 74))));
        dataModels.add(new DownloadItem("076", "76 - İnsan Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 75))));
        dataModels.add(new DownloadItem("077", "77 - Mursəlat Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 76))));
        dataModels.add(new DownloadItem("078", "78 - Nəbə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 77))));
        dataModels.add(new DownloadItem("079", "79 - Nəziət Surəsi ", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 78))));
        dataModels.add(new DownloadItem("080", "80 - Əbəsə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 79))));
        dataModels.add(new DownloadItem("081", "81 - Təkvir Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 80))));
        dataModels.add(new DownloadItem("082", "82 - İnfitar Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 81))));
        dataModels.add(new DownloadItem("083", "83 - Mutaffifin Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 82))));
        dataModels.add(new DownloadItem("084", "84 - İnşiqaq Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 83))));
        dataModels.add(new DownloadItem("085", "85 - Buruc Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 84))));
        dataModels.add(new DownloadItem("086", "86 - Tariq Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 85))));
        dataModels.add(new DownloadItem("087", "87 - Əla Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 86))));
        dataModels.add(new DownloadItem("088", "88 - Ğaşiyə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 87))));
        dataModels.add(new DownloadItem("089", "89 - Fəcr Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 88))));
        dataModels.add(new DownloadItem("090", "90 - Bələd Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 89))));
        dataModels.add(new DownloadItem("091", "91 - Şəms Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 90))));
        dataModels.add(new DownloadItem("092", "92 - Leyl Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 91))));
        dataModels.add(new DownloadItem("093", "93 - Duha Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 92))));
        dataModels.add(new DownloadItem("094", "94 - Şərh Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 93))));
        dataModels.add(new DownloadItem("095", "95 - Tin Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 94))));
        dataModels.add(new DownloadItem("096", "96 - Ələq Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 95))));
        dataModels.add(new DownloadItem("097", "97 - Qədr Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 96))));
        dataModels.add(new DownloadItem("098", "98 - Beyyinə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 97))));
        dataModels.add(new DownloadItem("099", "99 - Zəlzələ Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 98))));
        dataModels.add(new DownloadItem("100", "100 - Adiyat Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 99))));
        dataModels.add(new DownloadItem("101", "101 - Qariə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 100))));
        dataModels.add(new DownloadItem("102", "102 - Təkəsur Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 101))));
        dataModels.add(new DownloadItem("103", "103 - Əsr Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 102))));
        dataModels.add(new DownloadItem("104", "104 - Huməzə Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 103))));
        dataModels.add(new DownloadItem("105", "105 - Fil Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 104))));
        dataModels.add(new DownloadItem("106", "106 - Qureyş Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 105))));
        dataModels.add(new DownloadItem("107", "107 - Maun Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 106))));
        dataModels.add(new DownloadItem("108", "108 - Kovsər Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 107))));
        dataModels.add(new DownloadItem("109", "109 - Kəfirun Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 108))));
        dataModels.add(new DownloadItem("110", "110 - Nəsr Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 109))));
        dataModels.add(new DownloadItem("111", "111 - Məsəd Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 110))));
        dataModels.add(new DownloadItem("112", "112 - İxlas Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 111))));
        dataModels.add(new DownloadItem("113", "113 - Fələq Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 112))));
        // The last row, index 113, matches the last entry of every list.
        dataModels.add(new DownloadItem("114", "114 - Nəs Surəsi", "R. Balayev. Yeni (Ərəbcə və Tərcüməsi)", String.valueOf(downloadlinks.get(position = 113))));
        position = 0;

    }

    /**
     * Restores the screen for a newly loaded track: controls, title row, page panel and close
     * button are shown, the spinner runs until the page finishes, and the time labels are
     * refreshed. Both load paths call it after loadUrl, so the spinner shown here is hidden by the
     * WebViewClient when that load ends.
     */
    public void initcommands() {
        showControls();
        surahtitle();
        arabic();
        showclsbtn();
        progressbar();
        // Scrolls the page view back to its top for the new track.
        arabicfont.scrollTo(0,0);
        // For a stream this returns at once, and onPrepared fills in the total later.
        SetTimeTotal();
        // Restarts the elapsed-time loop; any loop started before is removed first.
        TimeDuration();
    }
    /**
     * Clears repeat and shuffle for every new track, puts both mode icons back to their off state,
     * the close icon to its panel-shown state and the play button to pause.
     */
    public void resetControls() {
        isRepeat = false;
        isShuffle = false;
        btnshuffle.setBackgroundResource(R.drawable.shuffletouch);
        closebutton.setBackgroundResource(R.drawable.ic_highlight_off_black_24dp);
        repeat.setBackgroundResource(R.drawable.btn_repeat);
        buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
    }

    private void initView() {
        // NARROW_COLUMNS fits text columns to the screen width; zoom works by gesture while the
        // on-screen zoom buttons stay hidden.
        WebSettings webSettings = arabicfont.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        arabicfont.getSettings().setBuiltInZoomControls(true);
        arabicfont.getSettings().setSupportZoom(true);
        arabicfont.getSettings().setDisplayZoomControls(false);
        arabicfont.getSettings().setJavaScriptEnabled(true);
        arabicfont.getSettings().setAllowFileAccess(false);
        arabicfont.setWebChromeClient(new WebChromeClient());
        // Both callbacks hide the spinner, so it goes away whether the page finishes or fails.
        arabicfont.setWebViewClient(new WebViewClient() {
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
     * This fragment implements View.OnClickListener, so the four image buttons share onClick,
     * which tells them apart by view id.
     */
    public void SetOnClickListeners(){
        Increase.setOnClickListener(this);
        Back.setOnClickListener(this);
        Decrease.setOnClickListener(this);
        Orientation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                // Same exit as the back key: pop the whole back stack, stop and reset the player,
                // show the activity layout again and cancel the notifications.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mediaPlayer.stop();
                mediaPlayer.reset();
                LinearLayout linear = getActivity().findViewById(R.id.linearlay);
                linear.setVisibility(View.VISIBLE);

                final NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
                break;
            case R.id.orientation:
                // isLandscape tracks the requested orientation: false means portrait, true means
                // landscape. The request is made on the activity, so it stays in effect after this
                // fragment is gone.
                if (isLandscape){
                    isLandscape = false;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Orientation.setImageResource(R.drawable.ic_stay_current_portrait_white_24dp);

                }else {
                    isLandscape = true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Orientation.setImageResource(R.drawable.ic_stay_current_landscape_white_24dp);
                }
                break;
            case R.id.increasearabicfont:
                WebSettings settings = arabicfont.getSettings();
                // Text zoom is a percentage with 100 as normal size; each press adds 10, e.g. 100
                // becomes 110 and then 120. No bound is applied here.
                settings.setTextZoom(settings.getTextZoom() + 10);
                break;
            case R.id.decreasearabicfont:
                WebSettings settingsdecrease = arabicfont.getSettings();
                // Each press takes 10 away, e.g. from 100 to 90.
                settingsdecrease.setTextZoom(settingsdecrease.getTextZoom() - 10);
                break;
            default:
                break;

        }
    }

    /**
     * Shows the total duration and sets the seek bar maximum
     * */

    private void SetTimeTotal(){
        // A stream has no length while it is preparing; onPrepared calls this once it has one.
        if (isPreparing) {
            return;
        }
        // Example: 3725000 ms is 3725 s; hours = 1, minutes = 62 - 60 = 2, seconds = 3725 - 3600 -
        // 120 = 5, shown as 1:02:05.
        int totalDuration = mediaPlayer.getDuration(); //in millisecond
        // Displaying Total Duration time
        totalDuration = totalDuration / 1000;
        int hours = totalDuration / 3600;
        int minutes = (totalDuration / 60) - (hours * 60);
        int seconds = totalDuration - (hours * 3600) - (minutes * 60);

        String formattedTime = String.format("%d:%02d:%02d", hours, minutes, seconds);


        songTotalDurationLabel.setText(formattedTime);
        // The max is the duration in milliseconds, so the seek bar progress, seekTo and the
        // buffering level all share one unit.
        seekBarProgress.setMax(mediaPlayer.getDuration());

    }

    /**
     * Starts the loop that refreshes the elapsed-time label and the seek bar position.
     */
    public void TimeDuration() {
        // The Handler is created on the main thread, so the posted runnable updates views on the
        // UI thread. The loop started before is removed first.
        timeHandler.removeCallbacksAndMessages(null);
        // The first tick comes 100 ms after this call.
        timeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: 754300 ms becomes 754 s; hours 0, minutes 12, seconds 754 - 720 = 34,
                // shown as 0:12:34.
                int currentDuration = mediaPlayer.getCurrentPosition() / 1000;

                int hours = currentDuration / 3600;
                int minutes = (currentDuration / 60) - (hours * 60);
                int seconds = currentDuration - (hours * 3600) - (minutes * 60);

                String formattedTime = String.format("%d:%02d:%02d", hours, minutes, seconds);

                songCurrentDurationLabel.setText(formattedTime);
                seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
                // The runnable reposts itself until the view is destroyed. Each call of
                // TimeDuration removes the loop started before, so one runs at a time.
                timeHandler.postDelayed(this, 500);
            }
        }, 100);


    }


    /**
     * Function to get current progress
     * */
    private void UpdateTimeSong() {
        // Sets the seek bar to the current position in milliseconds.
        seekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
        // Removes the loop started by an earlier call, so at most one runs at a time.
        songHandler.removeCallbacksAndMessages(null);
        songHandler.postDelayed(new Runnable() {
            public void run() {
                songHandler.postDelayed(this, 500);
            }
        }, 100);
    }

    /**
     * Function to display item visibility
     * */

    public void showControls() {
        // Only GONE is checked, so a layout left INVISIBLE would stay hidden.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void surahtitle () {
        if (textvbutton.getVisibility() == View.GONE) {
            textvbutton.setVisibility(View.VISIBLE);
        }
    }

    public void arabic () {
        // Every path that shows the panel goes through here, so the flag cannot stay true while
        // the panel is visible.
        isTextHidden = false;
        if (webviewlayout.getVisibility() == View.GONE) {
            webviewlayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shown for each page load; the WebViewClient in initView hides it.
     */
    public void progressbar (){ progressBar.setVisibility(View.VISIBLE) ;}
    public void noarabic () {

        // GONE rather than INVISIBLE, so arabic() finds the state it checks for, and the panel's
        // space in the layout is freed.
        webviewlayout.setVisibility(View.GONE);
    }
    public void showclsbtn () { closebutton.setVisibility(View.VISIBLE); }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange){
            // Regaining focus starts the player again only if a focus loss paused it, and restores
            // full volume.
            case AudioManager.AUDIOFOCUS_GAIN:
                // The field is checked for null before use. A start here happens only when a focus
                // loss paused playback, so a track the user paused stays paused.
                if (mediaPlayer != null && isPausedForFocus){
                    isPausedForFocus = false;
                    mediaPlayer.start();
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // Volume is set back to full on both channels.
                    mediaPlayer.setVolume(1.0f,1.0f);
                }
                // Every focus change refreshes the total and restarts the elapsed-time loop
                // through TimeDuration.
                SetTimeTotal();
                TimeDuration();
                break;
            //pause playback indefinitely
            case AudioManager.AUDIOFOCUS_LOSS:
                // The flag is set only if audio was playing, so focus returning does not start a
                // track the user had paused; pause() itself runs either way.
                if(mediaPlayer.isPlaying()){
                    isPausedForFocus = true;
                }
                mediaPlayer.pause();
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            //pause playback
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // On a short loss, pause only if playing, and note that the loss caused the pause.
                if(mediaPlayer.isPlaying()){
                    isPausedForFocus = true;
                    mediaPlayer.pause();
                }
                buttonPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                SetTimeTotal();
                TimeDuration();
                break;
            //keep playing at full volume
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Volume stays at 1.0 instead of lowering; the icon is set to pause only if audio
                // is playing.
                if(mediaPlayer.isPlaying()){
                    buttonPlayPause.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                }
                mediaPlayer.setVolume(1.0f,1.0f);
                SetTimeTotal();
                TimeDuration();
                break;
        }
    }

    @Override
    public void onResume() {
        // Hides the activity's layout while this screen is shown; the back key, the back button
        // and onDestroyView show it again. It runs on every resume, not just the first.
        LinearLayout linear = getActivity().findViewById(R.id.linearlay);
        linear.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Teardown mirrors the back key handling. Leaving by any route stops playback, releases
        // the player and audio focus, removes the loops, restores the activity layout and removes
        // the ongoing notification.
        mediaPlayer.stop();
        mediaPlayer.reset();
        // After release() the player can no longer be used; the loops that read it are removed in
        // the same main-thread call, so no tick runs in between.
        mediaPlayer.release();
        // Gives the focus back so onAudioFocusChange is no longer called for the released player.
        mAudioManager.abandonAudioFocus(this);
        // Without this, both loops would keep posting themselves, and the time loop would read the
        // released player.
        timeHandler.removeCallbacksAndMessages(null);
        songHandler.removeCallbacksAndMessages(null);
        LinearLayout linear = getActivity().findViewById(R.id.linearlay);
        linear.setVisibility(View.VISIBLE);

        final NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // The base class runs last, after this fragment's own teardown.
        super.onDestroyView();
    }

}
