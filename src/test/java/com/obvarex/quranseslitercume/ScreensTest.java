/*
 * Parameterized Robolectric tests that run every scenario once per screen; each parameter row
 * gives the fragment's class name, its menu button id, the button and notification text, and the
 * storage folder. Each test builds a fresh MainActivity, opens the screen through the menu, then
 * drives rows and controls and reads the outcome from shadows: the player's data source and state,
 * the WebView's last URL, background resource ids, notifications, audio focus and DownloadManager.
 * The helpers drain the main looper after each action so posted work has run before the asserts.
 */
package com.obvarex.quranseslitercume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Each feature of each of the four screens, reached as a user reaches it: MainActivity, a tap on
 * the menu, then the screen's own controls. Robolectric's shadows play the device (see the README).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Track length in milliseconds that the media info provider reports for every source: 65,000
     * ms is 1 min 5 s, shown as 0:01:05, and waiting DURATION + 100 carries a track past its end.
     */
    private static final int DURATION = 65_000;

    /**
     * Runs are named by the first column; the fourth column must match the folder each
     * DownloadAdapter subclass passes, since localFile builds the same path from it.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"BalayevEreb", R.id.balayevereb, "Rasim Balayev (Ərəbcə və Tərcüməsi)", "QuranSesliTercume"},
                {"BalayevTercume", R.id.balayevtercume, "Rasim Balayev (Ancaq Tərcümə)", "BalayevTercume"},
                {"BalayevYeni", R.id.balayevyeni, "Rasim Balayev (Yeni)", "RasimBalayevYeni"},
                {"HashimovTercume", R.id.hashimovtercume, "Rafiq Həşimov", "HashimovTercume"},
        });
    }

    private final String screen;
    private final int menuButton;
    private final String recording;
    private final String folder;
    /**
     * Set by start and tapMenu; the view helpers read through activity, so they need start first,
     * and fragment is whatever the container holds after a tap.
     */
    private MainActivity activity;
    private Fragment fragment;

    public ScreensTest(String screen, int menuButton, String recording, String folder) {
        this.screen = screen;
        this.menuButton = menuButton;
        this.recording = recording;
        this.folder = folder;
    }

    /**
     * The provider is set before each test because it is static; the second MediaInfo argument is
     * a preparation delay of 0 ms, and tests that need a slow or stuck stream replace the provider
     * after this.
     */
    @Before
    public void setUp() {
        // Every stream and file the screens play is a 65 s track to the host's MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(DURATION, 0));
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * commit() in MainActivity only schedules the transaction, so the looper must be drained
     * before the container holds the new fragment.
     */
    private void tapMenu() {
        activity.findViewById(menuButton).performClick();
        idle();
        fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void open() {
        start();
        tapMenu();
    }

    /**
     * idle runs the tasks due now without moving the clock; idleFor advances the main looper's
     * clock by the given time and runs what falls due, which is how playback time passes here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private ListView list() {
        return view(R.id.listView);
    }

    private DownloadItem row(int pos) {
        return (DownloadItem) list().getAdapter().getItem(pos);
    }

    /**
     * Getting the row view first goes through DownloadAdapter.getView, which also refreshes the
     * item's isDownload; the position doubles as the row id.
     */
    private void tapRow(int pos) {
        ListView list = list();
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        idle();
    }

    /**
     * Reads the screen's private mediaPlayer field by reflection; getDeclaredField looks only at
     * the fragment's own class, so each screen must declare the field itself, and the value is
     * whichever instance the screen holds at this moment.
     */
    private MediaPlayer player() throws Exception {
        Field field = fragment.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(fragment);
    }

    private DataSource playing() throws Exception {
        return shadowOf(player()).getDataSource();
    }

    /**
     * Surah numbers are zero-padded to three digits, e.g. 7 gives 007.mp3, the same path
     * DownloadAdapter checks for that row under ObvaRex_Quran/<folder>.
     */
    private File localFile(int surah) {
        return new File(Environment.getExternalStorageDirectory(),
                "ObvaRex_Quran/" + folder + "/" + String.format("%03d", surah) + ".mp3");
    }

    /**
     * An empty file is enough to count as downloaded, since the media info provider supplies the
     * duration; createNewFile returns false when the file already exists, which fails the test.
     */
    private void download(int surah) throws Exception {
        File file = localFile(surah);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
    }

    /**
     * Last URL loaded into the arabicfont WebView, i.e. the text page of the surah shown.
     */
    private String page() {
        return shadowOf((WebView) view(R.id.arabicfont)).getLastLoadedUrl();
    }

    private String title() {
        return ((TextView) view(R.id.gettitle)).getText().toString();
    }

    /**
     * Resource id the view's background was created from, which tells the icon states apart.
     */
    private int background(int id) {
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * pos is the zero-based row and the surah number is pos + 1: row 4 must show a title starting
     * "5 - " and ending "(Online)", the #941313 title colour and surat5.html.
     */
    private void assertStreaming(int pos) throws Exception {
        assertEquals(DataSource.toDataSource(row(pos).link), playing());
        assertTrue(title(), title().startsWith((pos + 1) + " - ") && title().endsWith("(Online)"));
        assertEquals(Color.parseColor("#941313"), ((TextView) view(R.id.gettitle)).getCurrentTextColor());
        assertEquals("file:///android_asset/web/balayev/surat" + (pos + 1) + ".html", page());
        assertTrue(player().isPlaying());
    }

    /**
     * Takes the one-based surah number; a local file is marked by a black title instead of the
     * online colour.
     */
    private void assertPlayingFile(int surah) throws Exception {
        assertEquals(DataSource.toDataSource(localFile(surah).getPath()), playing());
        assertEquals(Color.BLACK, ((TextView) view(R.id.gettitle)).getCurrentTextColor());
        assertEquals("file:///android_asset/web/balayev/surat" + surah + ".html", page());
        assertTrue(player().isPlaying());
    }

    /**
     * The player is passed in because it is captured before leaving, while the screen still holds
     * it; END means it was released, and the fragment itself is the focus listener that gets
     * abandoned.
     */
    private void assertLeft(MediaPlayer player) {
        assertEquals(View.VISIBLE, view(R.id.linearlay).getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(notifications().isEmpty());
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(fragment, shadowOf(audio).getLastAbandonedAudioFocusListener());
        // The time labels stop with the screen instead of reading the released player, and no
        // loop of the screen is left running.
        idleFor(1_000);
        // ZERO means nothing at all is left queued on the main looper once that second has passed.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void menuOpensTheScreen() {
        start();
        assertEquals(View.VISIBLE, view(R.id.linearlay).getVisibility());
        assertEquals(recording, ((Button) view(menuButton)).getText().toString());

        tapMenu();

        // The fragment's class name must equal the first parameter column, and row index 113 is
        // the 114th and last surah.
        assertEquals(screen, fragment.getClass().getSimpleName());
        assertEquals(View.GONE, view(R.id.linearlay).getVisibility());
        assertEquals(114, list().getAdapter().getCount());
        assertEquals("114", row(113).fileName);
        assertEquals("file:///android_asset/web/balayev/surat1.html", page());
        // Opening the screen alone posts one ongoing notification carrying the recording text and
        // requests audio focus with the fragment as listener, before any row is tapped.
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(recording, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(fragment, shadowOf(audio).getLastAudioFocusRequest().listener);
        // The panels that a loaded surah needs stay hidden until then.
        assertEquals(View.GONE, view(R.id.layoutId).getVisibility());
        assertEquals(View.GONE, view(R.id.closebtn).getVisibility());
    }

    @Test
    public void surahWithoutFileStreamsItsLinkAndShowsThePlayer() throws Exception {
        open();
        tapRow(4);

        assertStreaming(4);
        assertEquals(View.VISIBLE, view(R.id.layoutId).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.textvbuttonlayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.closebtn).getVisibility());
        // 65 s shows as 0:01:05; after 5.7 s the running label reads 0:00:05, so it shows whole
        // elapsed seconds.
        assertEquals("0:01:05", ((TextView) view(R.id.songTotalDurationLabel)).getText().toString());
        idleFor(5_700);
        assertEquals("0:00:05", ((TextView) view(R.id.songCurrentDurationLabel)).getText().toString());
    }

    @Test
    public void streamIsPreparedWithoutHoldingUpTheScreen() throws Exception {
        // Opening a stream takes 2 s here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(DURATION, 2_000));
        open();
        long tapped = SystemClock.uptimeMillis();
        tapRow(4);

        // Less than 2 s of uptime passes during the tap, so preparing does not block the main
        // thread; playback, the total label and the seek bar's maximum all wait for preparation to
        // finish.
        assertTrue(SystemClock.uptimeMillis() - tapped < 2_000);
        assertFalse(player().isPlaying());
        idleFor(2_000);
        assertStreaming(4);
        assertEquals("0:01:05", ((TextView) view(R.id.songTotalDurationLabel)).getText().toString());
        assertEquals(DURATION, ((SeekBar) view(R.id.seek_bar)).getMax());
    }

    @Test
    public void streamThatFailsToOpenIsNotStartedAndShuffleStopsThere() throws Exception {
        open();
        // The network goes down while shuffle opens the next stream.
        String unreachable = row(4).link;
        // A negative preparation delay leaves the unreachable stream unprepared, so the test fires
        // the error listener by hand as the failed open.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(DURATION,
                source.equals(DataSource.toDataSource(unreachable)) ? -1 : 0));
        // Row 3 is surah 4; once its track ends, shuffle moves on to row 4, the unreachable link.
        tapRow(3);
        click(R.id.shuffle);
        idleFor(DURATION + 100);
        shadowOf(player()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        idle();
        // After the error the player still holds the failed source and the title names surah 5,
        // but nothing plays and the button offers play.
        assertEquals(DataSource.toDataSource(unreachable), playing());
        assertTrue(title(), title().startsWith("5 - "));
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));
    }

    @Test
    public void downloadedFileThatCannotBeReadIsNotStarted() throws Exception {
        download(2);
        download(3);
        // Surah 3's file throws when it is set as a data source, while surah 2's file plays
        // normally.
        ShadowMediaPlayer.addException(DataSource.toDataSource(localFile(3).getPath()), new IOException("unreadable"));
        open();
        tapRow(1);
        // Choosing surah 3 after surah 2 fails at once: nothing plays and the title still names
        // surah 2.
        tapRow(2);
        assertFalse(player().isPlaying());
        assertEquals("2 - Bəqərə Surəsi", title());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));

        // Shuffle reaches the file from surah 2 and stops there.
        tapRow(1);
        click(R.id.shuffle);
        idleFor(DURATION + 100);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));
        // The shuffle icon back at shuffletouch shows that the failed file also switched shuffle
        // off.
        assertEquals(R.drawable.shuffletouch, background(R.id.shuffle));
    }

    @Test
    public void downloadedSurahPlaysItsFile() throws Exception {
        download(3);
        open();

        // Index 2 is surah 3, whose file exists; drawing the row is what sets isDownload, so the
        // view is built before the flag is read.
        View downloaded = list().getAdapter().getView(2, null, list());
        assertTrue(row(2).isDownload);
        assertEquals(activity.getString(R.string.downloaded), ((Button) downloaded.findViewById(R.id.download)).getText().toString());
        View missing = list().getAdapter().getView(3, null, list());
        assertFalse(row(3).isDownload);
        assertEquals(activity.getString(R.string.download), ((Button) missing.findViewById(R.id.download)).getText().toString());

        tapRow(2);
        assertPlayingFile(3);
        assertEquals("3 - Ali İmran Surəsi", title());
    }

    @Test
    public void rowControlDownloadsTheLinkToTheLocalPath() {
        open();
        View row = list().getAdapter().getView(6, null, list());
        // The click queues a request with Robolectric's DownloadManager shadow, which the query
        // below lists; row 6 is surah 7, hence localFile(7).
        row.findViewById(R.id.download).performClick();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor downloads = manager.query(new DownloadManager.Query());
        assertEquals(1, downloads.getCount());
        downloads.moveToFirst();
        assertEquals(row(6).link, downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertEquals(Uri.fromFile(localFile(7)).toString(),
                downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
        assertEquals(row(6).title1, downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_TITLE)));
    }

    @Test
    public void nextAndPreviousWrapAroundTheList() throws Exception {
        open();
        // The page of surah 1 is shown before any choice, so previous wraps to the last surah.
        click(R.id.previous);
        assertStreaming(113);
        // From the last row next wraps to row 0, and previous from row 0 wraps back to row 113.
        tapRow(113);
        click(R.id.next);
        assertStreaming(0);
        click(R.id.previous);
        assertStreaming(113);
        click(R.id.previous);
        assertStreaming(112);
    }

    @Test
    public void nextPlaysTheDownloadedFileWhenThereIsOne() throws Exception {
        download(2);
        open();
        tapRow(0);
        // Next from surah 1 lands on surah 2, which has a file, so the file is played instead of
        // the link.
        click(R.id.next);
        assertPlayingFile(2);
    }

    @Test
    public void playPauseSeekingAndTheSeekBar() throws Exception {
        open();
        tapRow(0);
        MediaPlayer player = player();

        click(R.id.playpausebutton);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));
        click(R.id.playpausebutton);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, background(R.id.playpausebutton));

        // Paused, so the positions below stand still.
        click(R.id.playpausebutton);
        int start = player.getCurrentPosition();
        click(R.id.forward);
        // Forward adds 10,000 ms and backward subtracts it; a second backward from the start
        // clamps at 0 rather than going negative.
        assertEquals(start + 10_000, player.getCurrentPosition());
        click(R.id.backward);
        assertEquals(start, player.getCurrentPosition());
        click(R.id.backward);
        assertEquals(0, player.getCurrentPosition());

        SeekBar seekBar = view(R.id.seek_bar);
        assertEquals(DURATION, seekBar.getMax());
        // Releasing the seek bar seeks the player to its progress; forward from 60,000 ms stops at
        // the 65,000 ms length instead of passing it.
        seekBar.setProgress(60_000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle();
        assertEquals(60_000, player.getCurrentPosition());
        click(R.id.forward);
        assertEquals(DURATION, player.getCurrentPosition());
    }

    @Test
    public void timeLabelHasOneTickerHoweverOftenTheSurahChanges() throws Exception {
        open();
        tapRow(0);
        tapRow(1);
        click(R.id.next);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Three surah changes and a duck request could each start a time ticker; after a second to
        // settle, the watcher counts label changes over the next second, and two is what a single
        // ticker gives, so any extra ticker would raise the count.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        idleFor(1_000);
        int[] updates = {0};
        ((TextView) view(R.id.songCurrentDurationLabel)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                updates[0]++;
            }
        });
        idleFor(1_000);
        assertEquals(2, updates[0]);
    }

    @Test
    public void repeatLoopsTheSurahUntilSwitchedOff() throws Exception {
        open();
        tapRow(0);
        MediaPlayer player = player();

        // Repeat sets looping on the player, so a second past the track's end the same stream is
        // still playing.
        click(R.id.repeat);
        assertTrue(player.isLooping());
        assertEquals(R.drawable.btn_repeat_focused, background(R.id.repeat));
        idleFor(DURATION + 1_000);
        assertTrue(player.isPlaying());
        assertStreaming(0);

        // Switched off, the track ends after DURATION and the button goes back to play.
        click(R.id.repeat);
        assertFalse(player.isLooping());
        assertEquals(R.drawable.btn_repeat, background(R.id.repeat));
        idleFor(DURATION);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));
    }

    @Test
    public void shuffleAdvancesInOrderAndStopsAfterTheLast() throws Exception {
        open();
        // Shuffle moves from row 112 to the next row in order, and after the last row's track it
        // stops rather than wrapping, keeping the last source and turning its icon off.
        tapRow(112);
        click(R.id.shuffle);
        assertEquals(R.drawable.shuffletouchfocused, background(R.id.shuffle));

        idleFor(DURATION + 100);
        assertStreaming(113);
        assertEquals(R.drawable.shuffletouchfocused, background(R.id.shuffle));

        idleFor(DURATION + 100);
        assertFalse(player().isPlaying());
        assertEquals(DataSource.toDataSource(row(113).link), playing());
        assertEquals(R.drawable.shuffletouch, background(R.id.shuffle));
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));
    }

    @Test
    public void textPanelSizeAndOrientation() {
        open();
        tapRow(0);

        // The close button toggles the text panel and swaps its icon; zoom moves in steps of 10,
        // so one increase and two decreases end 10 below the start.
        click(R.id.closebtn);
        assertEquals(View.GONE, view(R.id.webviewlay).getVisibility());
        assertEquals(R.drawable.ic_eject_black_24dp, background(R.id.closebtn));
        click(R.id.closebtn);
        assertEquals(View.VISIBLE, view(R.id.webviewlay).getVisibility());
        assertEquals(R.drawable.ic_highlight_off_black_24dp, background(R.id.closebtn));

        WebView text = view(R.id.arabicfont);
        int zoom = text.getSettings().getTextZoom();
        click(R.id.increasearabicfont);
        assertEquals(zoom + 10, text.getSettings().getTextZoom());
        click(R.id.decreasearabicfont);
        click(R.id.decreasearabicfont);
        assertEquals(zoom - 10, text.getSettings().getTextZoom());

        // The orientation button alternates between landscape and portrait and shows the matching
        // icon.
        click(R.id.orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        ImageButton orientation = view(R.id.orientation);
        assertEquals(R.drawable.ic_stay_current_landscape_white_24dp, shadowOf(orientation.getDrawable()).getCreatedFromResId());
        click(R.id.orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(R.drawable.ic_stay_current_portrait_white_24dp, shadowOf(orientation.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backButtonLeavesTheScreen() throws Exception {
        open();
        tapRow(0);
        MediaPlayer player = player();
        // The screen's own back button must lead to the same teardown as the back key in the next
        // test.
        click(R.id.back);
        assertLeft(player);
    }

    @Test
    public void backKeyLeavesTheScreen() throws Exception {
        open();
        tapRow(0);
        MediaPlayer player = player();
        // Both key down and key up are sent, as a key press gives, before the looper is drained
        // for the back-stack pop.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertLeft(player);
    }

    @Test
    public void audioFocusLossPausesAndGainResumes() throws Exception {
        open();
        tapRow(0);
        MediaPlayer player = player();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audio).getLastAudioFocusRequest().listener;

        // A full loss and a transient loss both pause and show play, and regaining focus resumes
        // playback after each.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, background(R.id.playpausebutton));
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());

        // A pause the user chose outlasts a short loss of focus.
        click(R.id.playpausebutton);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(R.id.playpausebutton));
    }
}
