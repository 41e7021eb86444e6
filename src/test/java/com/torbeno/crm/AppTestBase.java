package com.torbeno.crm;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import Models.ContactList;
import Models.DBModels.ContactProd;
import Models.DBModels.ContactReason;
import Models.PresentationOrder;
import Models.Presentations;
import Models.Presentations_Table;
import Models.User;
import Util.Utils;
import webservice.StandInService;

/**
 * Runs the app under Robolectric against the stand-in web service (started once per test class
 * on 127.0.0.1, with its data folder), and drives it through its own screens.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS talks to the stand-in
@Config(shadows = ShadowMarshallingInstrumentation.class) // started activities get a marshalled intent
public abstract class AppTestBase {

    /**
     * One service per test class, shared by its tests, so its call counts add up across the tests.
     */
    protected static StandInService service;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startService() {
        service = StandInService.start(new File("stubs/webservice/data"), null, 0);
        HttpsURLConnection.setDefaultSSLSocketFactory(service.clientSocketFactory());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    @Before
    public void resetStatics() {
        // The app keeps these in statics, which outlive a single test. Without clearing them, a
        // test would start with the user and dashboard state of the test before it.
        Utils.mUser = null;
        DashboardActivity.presentationListBack = DashboardActivity.offlineVisitBack = 0;
        DashboardActivity.contactListFragment = DashboardActivity.presentationsListFragment = null;
        DashboardActivity.fragmentManager = null;
    }

    @After
    public void closeActivities() throws InterruptedException {
        // Calls still running would otherwise answer into the next test.
        finishCalls();
        if (AppController.getInstance() != null) {
            // Drops every queued request and stops the queue's threads.
            AppController.getInstance().getRequestQueue().cancelAll(request -> true);
            AppController.getInstance().getRequestQueue().stop();
        }
        for (ActivityController<?> controller : controllers) {
            try {
                // Lifecycle order matters here: pause, then stop, then destroy. An activity the
                // app has already finished throws, and that error is ignored.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
    }

    /** Lets the app finish the calls it started: until the web service has had none for a while. */
    protected static void finishCalls() throws InterruptedException {
        // -1 makes the first pass count as a change, which starts the quiet timer.
        int calls = -1;
        long quietSince = 0;
        // Ends once the call count has stayed the same for 700 ms, or after 10 s at most, without
        // failing.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (service.calls() != calls) {
                calls = service.calls();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 700) {
                break;
            }
        }
    }

    /** Starts an activity as the host does (create, start, resume, visible). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        // The controller is kept so that closeActivities can shut the activity down after the
        // test.
        return controller.setup().get();
    }

    /** Starts the app from its launcher entry, as the home screen does. */
    protected Activity launchApp() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torbeno.crm");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Logs in through the login form; the user is stored and the splash screen is next. */
    protected Activity login(String user, String password) throws Exception {
        Activity login = launchApp();
        type(login, R.id.edtDomain, service.domain());
        type(login, R.id.edtUserID, user);
        type(login, R.id.edtPassword, password);
        click(login, R.id.btnLogin);
        waitFor("the login", login::isFinishing);
        return login;
    }

    /**
     * Logs in through the login form and follows the app to the dashboard, until the first sync
     * has filled the tables and unpacked the presentations.
     */
    protected DashboardActivity loginAndSync(String user, String password) throws Exception {
        Activity splash = followStartedActivity(login(user, password));
        waitFor("the splash screen", splash::isFinishing);
        return synced((DashboardActivity) followStartedActivity(splash));
    }

    /**
     * Logs in as ayse, who must change her password: the splash screen starts that on top of the
     * dashboard. Follows to the dashboard underneath, as {@link #loginAndSync} does.
     */
    protected DashboardActivity loginAndSyncAyse() throws Exception {
        Activity splash = followStartedActivity(login("ayse", "ayse123"));
        waitFor("the splash screen", splash::isFinishing);
        // Takes the password change off the started list, so the call below finds the dashboard.
        shadowOf(splash).getNextStartedActivity(); // the password change, left open
        return synced((DashboardActivity) followStartedActivity(splash));
    }

    /** Waits until the dashboard's first sync has filled the tables and unpacked the presentations. */
    private static DashboardActivity synced(DashboardActivity dashboard) throws InterruptedException {
        // The sync is done when presentations exist, none still has Downloaded "0", and each of
        // the four other tables has at least one row.
        waitFor("the sync", () -> !SQLite.select().from(Presentations.class).queryList().isEmpty()
                && SQLite.select().from(Presentations.class).where(Presentations_Table.Downloaded.eq("0")).queryList().isEmpty()
                && SQLite.select().from(ContactList.class).count() > 0
                && SQLite.select().from(ContactProd.class).count() > 0
                && SQLite.select().from(PresentationOrder.class).count() > 0
                && SQLite.select().from(ContactReason.class).count() > 0);
        // Calls that follow the sync may still be running after the tables are full.
        finishCalls();
        return dashboard;
    }

    /** The activity the app started last from {@code from}, launched as the host would. */
    protected Activity followStartedActivity(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(type, next);
    }

    /** Lets the main looper run (Volley delivers there) until the condition holds, at most 20 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Fails after 20 s. The 10 ms sleep lets network threads progress between idles, and the
        // final idle runs whatever the last change posted.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers yes to the dialog shown last. */
    protected static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view, which must handle the tap, and lets the main looper run. */
    protected static void click(View view) {
        // performClick returns false when no listener is set, so a tap that nothing handles fails
        // the test instead of passing quietly.
        if (!view.performClick()) {
            throw new AssertionError("nothing handled the click on " + view);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the list, as a finger does, and lets the main looper run. */
    protected static void clickRow(ListView list, int position) {
        // The position also serves as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps these rows of the bottom selection dialog, then its OK, which closes it. */
    protected static void pickAndConfirm(Dialog dialog, int... rows) {
        for (int row : rows) {
            clickRow(dialog.findViewById(R.id.lvSingleSelect), row);
        }
        click(dialog.findViewById(R.id.imgOk));
        assertFalse("the dialog closed", dialog.isShowing());
    }

    /** The screen shown in the dashboard's container. */
    protected static Fragment shownScreen(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The text each row of the list shows in the text view with this id. */
    protected static List<String> rowTexts(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Builds a fresh row view for each position, so rows off the screen are included.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The position of the first row of the list that shows this text in any of its text views. */
    protected static int rowShowing(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Collects the text of every text view in the tree, hidden views included.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first list view in the view's tree, or null. */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Opens the pop-up menu of the contact's row in the shown contact list and picks the item. */
    protected static void rowMenu(DashboardActivity dashboard, String contact, String item) {
        ListView contacts = dashboard.findViewById(R.id.myListView);
        int position = rowShowing(contacts, contact);
        // The list has to scroll and lay out before the row's child view exists. The child index
        // is then the position minus the first visible position.
        contacts.setSelection(position); // scrolled to the row
        shadowOf(Looper.getMainLooper()).idle();
        click(contacts.getChildAt(position - contacts.getFirstVisiblePosition()).findViewById(R.id.sub_menu));
        menuItem(item);
    }

    /** Picks an item of the pop-up menu shown last, by its title, as a tap on its row does. */
    protected static void menuItem(String title) {
        // The pop-up menu is taken to be the window added last.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = listIn(windows.get(windows.size() - 1));
        int index = rowShowing(menu, title);
        // The child index equals the row index only while the menu shows from its first row.
        menu.performItemClick(menu.getChildAt(index), index, menu.getItemIdAtPosition(index));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static User storedUser() {
        // Null when no user is stored.
        return SQLite.select().from(User.class).querySingle();
    }
}
