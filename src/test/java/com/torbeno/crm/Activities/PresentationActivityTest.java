/*
 * Drives the presentation player under Robolectric after a real login and sync as user sunum. Each
 * test checks which local page the WebView loads, which LogPresentation, LogContact, QAnswer and
 * StaySave rows get written, and how the three side lists, touch gestures and the page script's
 * Android interface move between pages, categories and presentations. The static helpers read the
 * WebView's last URL, build the expected file URL of a record, list the logs, or feed touch and
 * script events. The event helpers idle the main looper afterwards, so work the player posts has
 * run before anything is asserted.
 */
package com.torbeno.crm.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.PresentationTestBase;
import com.torbeno.crm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Models.DBModels.StaySave;
import Models.LogContact;
import Models.LogPresentation;
import Models.LogPresentation_Table;
import Models.QAnswer;
import Util.Utils;

/** The presentation player of user sunum: category system and stay-and-resume on. */
public class PresentationActivityTest extends PresentationTestBase {

    /**
     * Reads what the player asked its WebView to load, through the Robolectric shadow, so
     * comparisons with page(...) check the exact file chosen and not any rendered content.
     */
    static String url(Activity player) {
        return shadowOf((WebView) player.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    static String page(Activity player, String recordId) {
        return "file://" + new File(player.getDir("Torbeno", Context.MODE_PRIVATE), recordId + "/index.html").getPath();
    }

    /** The logs written so far, as "ACTION record". */
    static List<String> logs() {
        // Each row becomes its action and record id, such as "START 101". The tests compare the
        // whole list, so every write and its order counts.
        List<String> logs = new ArrayList<>();
        for (LogPresentation log : SQLite.select().from(LogPresentation.class).queryList()) {
            logs.add(log.getAction() + " " + log.getPre_Id());
        }
        return logs;
    }

    /** A call of the page's script to the app's JavaScript interface "Android". */
    static void gesture(Activity player, String message, String zipName, String questionId, String answers) throws Exception {
        // This is the object the player registered under the name Android, the same one the page's
        // script calls.
        Object android = shadowOf((WebView) player.findViewById(R.id.webView)).getJavascriptInterface("Android");
        // The object is typed only as Object here, so Gesture is found by name with four String
        // parameters and invoked reflectively; setAccessible allows the call even if its class is
        // not public.
        Method method = android.getClass().getMethod("Gesture", String.class, String.class, String.class, String.class);
        method.setAccessible(true);
        method.invoke(android, message, zipName, questionId, answers);
        // Runs what Gesture posted to the main thread, so any page change is finished before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends two taps at (300, 300), starting at 0 ms and 200 ms, each held for 50 ms; the tests
     * expect this pair to open the panels.
     */
    static void doubleTap(View view) {
        for (long t : new long[]{0, 200}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 300, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A horizontal swipe of one or two fingers over dx pixels. */
    static void swipe(View view, int fingers, float dx) {
        // Pointer ids equal their index, 0 and 1, which the pointer-index bits of the later
        // actions refer to.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] from = new MotionEvent.PointerCoords[fingers], to = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            from[i] = new MotionEvent.PointerCoords();
            from[i].x = 600;
            // Fingers start at x 600 and 200 pixels apart vertically, at y 300 and 500.
            from[i].y = 300 + 200 * i;
            to[i] = new MotionEvent.PointerCoords();
            // Every finger moves by the same dx, so -600 ends at x 0 and +600 at x 1200.
            to[i].x = 600 + dx;
            to[i].y = from[i].y;
        }
        // Only the first finger goes down at first, so the pointer count is 1 even though the
        // arrays hold both.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, properties, from, 0, 0, 1, 1, 0, 0, 0, 0));
        if (fingers == 2) {
            // Index 1 is shifted into the action's pointer-index bits, which is how Android marks
            // the second finger going down.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, from, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // A single move takes every finger straight to its end point at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, fingers, properties, to, 0, 0, 1, 1, 0, 0, 0, 0));
        if (fingers == 2) {
            // The second finger lifts first, so the final ACTION_UP reports one pointer, as it
            // does for a real two-finger gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, to, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, 1, properties, to, 0, 0, 1, 1, 0, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensTheFirstPageAndLogsTheStartForTheContact() throws Exception {
        DashboardActivity dashboard = loginAndSync("sunum", "sunum123");
        // the double visit chosen on the contact list
        dashboard.getSharedPreferences("sharedPref", 0).edit()
                .putString("SessionDoubleVisit", "[{\"id\":3,\"title\":\"a\",\"isSelected\":true},{\"id\":7,\"title\":\"b\",\"isSelected\":true}]").commit();
        // Contact 7 is the one the player runs for; it opens on the first page of the first
        // presentation, record 101.
        PresentationActivity player = startPlayer(dashboard, "7");

        assertEquals(page(player, "101"), url(player));
        LogPresentation start = SQLite.select().from(LogPresentation.class).querySingle();
        assertEquals("START", start.getAction());
        // The START row carries the static SessionID the player set; later tests compare that id
        // across presentations.
        assertEquals(PresentationActivity.SessionID, start.getSession_Id());
        assertEquals("7", start.getContact_Id());
        assertEquals("Özel Şifa Hastanesi", start.getContact_Name());
        assertEquals("1", start.getPresentation_id());
        // Both selected ids from the preference are joined with a comma, in list order.
        assertEquals("3,7", start.getDouble_visit());
        // Starting also writes one LogContact row dated with Utils.getDate().
        assertEquals(Utils.getDate(), SQLite.select().from(LogContact.class).querySingle().getCreDate());

        // The three lists hold the categories, the pages of the chosen category and the
        // presentations; each is read through the text view id its rows use.
        assertEquals(Arrays.asList("Kardiyoloji", "Klinik çalışmalar"), rowTexts(player.findViewById(R.id.LvLeftPanel), R.id.txtCategoryName));
        assertEquals(Arrays.asList("Kardiyo Plus", "Kardiyo Plus - Sayfa 2", "Kardiyo Plus - Sayfa 3"), rowTexts(player.findViewById(R.id.LvLeftPanel1), R.id.txtTitle));
        assertEquals(Arrays.asList("Kardiyo Plus", "Diyabet Eğitimi"), rowTexts(player.findViewById(R.id.LvLeftPanel2), R.id.txtPresentationName));
        assertEquals("rating buttons of a presentation that uses them", View.VISIBLE, player.findViewById(R.id.btnTop).getVisibility());

        // a multi-page presentation logs every file its page opens; a page that fails shows the error page
        shadowOf((WebView) player.findViewById(R.id.webView)).getWebViewClient()
                .shouldOverrideUrlLoading(player.findViewById(R.id.webView), page(player, "101").replace("index.html", "detail.html"));
        // Opening another file of the same record logs CONTINUE with record id -1 and the file
        // name in Page_name.
        LogPresentation file = SQLite.select().from(LogPresentation.class).where(LogPresentation_Table.Action.eq("CONTINUE")).querySingle();
        assertEquals("-1", file.getPre_Id());
        assertEquals("detail.html", file.getPage_name());
        shadowOf((WebView) player.findViewById(R.id.webView)).getWebViewClient()
                .onReceivedError(player.findViewById(R.id.webView), -1, "not found", page(player, "101"));
        // A load error makes the player load its bundled error.html asset instead.
        assertEquals("file:///android_asset/error.html", url(player));
        // open throws if the asset is absent, so this proves error.html ships with the app.
        player.getAssets().open("error.html").close();
    }

    @Test
    public void panelsGesturesAndPageScriptsPageThroughCategoriesAndPresentations() throws Exception {
        PresentationActivity player = startPlayer(loginAndSync("sunum", "sunum123"), "7");
        View web = player.findViewById(R.id.webView);
        // The double tap shows the three panels and lnrLayout.
        doubleTap(web);
        for (int id : new int[]{R.id.leftPanel, R.id.leftPanel1, R.id.leftPanel2, R.id.lnrLayout}) {
            assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
        }

        // The second category, Klinik çalışmalar, holds one page, record 104, which the page list
        // then shows.
        clickRow(player.findViewById(R.id.LvLeftPanel), 1);
        assertEquals(Arrays.asList("Kardiyo Plus - Çalışmalar"), rowTexts(player.findViewById(R.id.LvLeftPanel1), R.id.txtTitle));
        clickRow(player.findViewById(R.id.LvLeftPanel1), 0);
        assertEquals(page(player, "104"), url(player));

        // Script messages cross category borders: gotoPrev from 104, the first page of its
        // category, goes to 103, the last page of the first category.
        gesture(player, "gotoPrev", "", "0", "");
        assertTrue("the last page of the category before", url(player).endsWith("/103/index.html"));
        // Cleared here so that the toast count below covers only this gotoNext.
        ShadowToast.reset();
        gesture(player, "gotoNext", "", "0", "");
        assertTrue("the first page of the next category", url(player).endsWith("/104/index.html"));
        assertEquals(1, ((ListView) player.findViewById(R.id.LvLeftPanel)).getCheckedItemPosition());
        assertEquals(0, ShadowToast.shownToastCount());
        // This gotoNext on 104, the last page of the last category, adds no log row, as the list
        // below shows; gotoPage then finds kardiyo_sayfa2 as record 102.
        gesture(player, "gotoNext", "", "0", "");
        gesture(player, "gotoPage", "kardiyo_sayfa2", "0", "");
        assertEquals(page(player, "102"), url(player));
        String session = PresentationActivity.SessionID;

        // A two-finger left swipe of 600 pixels moves to the next presentation. It logs EXIT for
        // page 102 and START 201 under a new session id.
        swipe(web, 2, -600);
        assertEquals(page(player, "201"), url(player));
        assertNotEquals("the next presentation is a new session", session, PresentationActivity.SessionID);
        assertEquals(1, ((ListView) player.findViewById(R.id.LvLeftPanel2)).getCheckedItemPosition());
        assertEquals(Arrays.asList("START 101", "CONTINUE 104", "CONTINUE 103", "CONTINUE 104", "CONTINUE 102", "EXIT 102", "START 201"), logs());

        // On the last presentation the same swipe does not move but shows the exit question.
        swipe(web, 2, -600);
        assertEquals("past the last presentation it asks to exit", string(R.string.exit_presentation_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        clickRow(player.findViewById(R.id.LvLeftPanel2), 0);
        assertEquals(page(player, "101"), url(player));
        // The newest EXIT row names presentation 2, the one left, not the one opened.
        List<LogPresentation> exits = SQLite.select().from(LogPresentation.class).where(LogPresentation_Table.Action.eq("EXIT")).queryList();
        assertEquals("the exit names the presentation left", "2", exits.get(exits.size() - 1).getPresentation_id());
    }

    @Test
    public void pageSurveyAnswersAndRatingsAreStoredForEveryContact() throws Exception {
        // Two contacts, 7 and 8, so the start and every survey answer are written once per
        // contact.
        PresentationActivity player = startPlayer(loginAndSync("sunum", "sunum123"), "7", "8");
        assertEquals(Arrays.asList("START 101", "START 101"), logs());

        // vb_saveSurvey passes question id 5 and a JSON array; each answer's answerid is stored as
        // the content id.
        gesture(player, "vb_saveSurvey", "", "5", "[{\"answerid\":2,\"answer\":\"No\"}]");
        List<String> answers = new ArrayList<>();
        for (QAnswer answer : SQLite.select().from(QAnswer.class).queryList()) {
            answers.add(answer.getQ_id() + " " + answer.getContact_id() + " " + answer.getContent_id() + " " + answer.getAnswer());
        }
        assertEquals(Arrays.asList("5 7 2 No", "5 8 2 No"), answers);

        // Tapping btnDown hides it and sets Comment_button to -1 on every log row, including the
        // START rows of both contacts.
        player.findViewById(R.id.btnDown).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.btnDown).getVisibility());
        for (LogPresentation log : SQLite.select().from(LogPresentation.class).queryList()) {
            assertEquals("-1", log.getComment_button());
        }
    }

    @Test
    public void exitAsksLogsTheExitAndTheNextStartResumesFromTheSavedPage() throws Exception {
        DashboardActivity dashboard = loginAndSync("sunum", "sunum123");
        PresentationActivity player = startPlayer(dashboard, "7");
        // Page 102, the second of the category, becomes the page to resume from.
        clickRow(player.findViewById(R.id.LvLeftPanel1), 1);
        player.onBackPressed();
        // Back does not close the player directly; it shows a question first, which confirm
        // answers.
        assertFalse(player.isFinishing());
        confirm();
        assertEquals(Arrays.asList("START 101", "CONTINUE 102", "EXIT 102"), logs());
        StaySave stay = SQLite.select().from(StaySave.class).querySingle();
        // The saved row holds contact, presentation, record and category, so here it is 7, 1, 102
        // and 1.
        assertEquals("7 1 102 1", stay.getContactID() + " " + stay.getPresentationID() + " " + stay.getRecordID() + " " + stay.getCategoryID());
        Dialog survey = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) survey.findViewById(R.id.title)).getText().toString().contains("Sunum hakkındaki yorumunuz"));
        // The comment dialog appears after the exit, and only its Finish button finishes the
        // player.
        survey.findViewById(R.id.Finish).performClick();
        assertTrue(player.isFinishing());

        // Another start for the same contact finds the StaySave row and asks with stay_page
        // whether to resume.
        player = startPlayer(dashboard, "7");
        assertEquals(string(R.string.stay_page), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        assertEquals(page(player, "102"), url(player));
        assertEquals(1, ((ListView) player.findViewById(R.id.LvLeftPanel1)).getCheckedItemPosition());
        // Resuming logs START with 102, where a fresh start would log 101.
        assertEquals("the resumed page replaces the first page's start", Arrays.asList("START 101", "CONTINUE 102", "EXIT 102", "START 102"), logs());

        // leaving on the first page drops the resume point
        clickRow(player.findViewById(R.id.LvLeftPanel1), 0);
        // The lnrLayout click is what leaves here; afterwards the StaySave table is empty.
        player.findViewById(R.id.lnrLayout).performClick();
        assertEquals(0, SQLite.select().from(StaySave.class).count());
    }

    @Test
    public void privatePresentationStartsFromItsTabAndPagesByOneFingerSwipes() throws Exception {
        DashboardActivity dashboard = loginAndSync("sunum", "sunum123");
        // btnCustomPre switches the contact list to the private presentations tab; the first grid
        // item is chosen before fab starts the player.
        View list = openList(dashboard, contacts("7"));
        list.findViewById(R.id.btnCustomPre).performClick();
        clickGridItem(list, 0);
        click(list.findViewById(R.id.fab));
        Activity player = followStartedActivity(dashboard);
        View web = player.findViewById(R.id.webView);
        assertEquals(page(player, "101"), url(player));

        // A one-finger left swipe pages forward inside a private presentation; the page after 101
        // here is 103.
        swipe(web, 1, -600);
        assertTrue(url(player).endsWith("/103/index.html"));
        swipe(web, 1, -600);
        assertTrue("no page after the last", url(player).endsWith("/103/index.html"));
        gesture(player, "gotoPrev", "", "0", "");
        assertTrue("page scripts do not page a private presentation", url(player).endsWith("/103/index.html"));
        // A right swipe pages back, from 103 to 101.
        swipe(web, 1, 600);
        assertTrue(url(player).endsWith("/101/index.html"));
        assertEquals(Arrays.asList("START 101", "CONTINUE 103", "CONTINUE 101"), logs());

        click(list.findViewById(R.id.fab)); // none chosen: every private presentation
        WebView all = followStartedActivity(dashboard).findViewById(R.id.webView);
        // Only the client's return value is checked: false means the WebView loads the link
        // itself.
        assertFalse("a link in the page is followed", shadowOf(all).getWebViewClient().shouldOverrideUrlLoading(all, page(player, "101")));
    }
}
