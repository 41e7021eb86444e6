/*
 * Tests the past-presentations list over logs written the way the player writes them. play saves a
 * START and a CONTINUE row for each session, and the list shows one row per START, newest first.
 * Deleting rows removes every log of the chosen sessions, and a contact loses its LogContact mark
 * once none of its logs remain. Assigning contacts fills in logs that had none, with a copy of the
 * session's logs for each extra contact. The helpers read the list through its adapter and the
 * tables through DBFlow queries, so each check sees what the screen and database hold after that
 * step.
 */
package com.torbeno.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.VisitType;
import com.torbeno.crm.Fragments.ContactListFragment;
import com.torbeno.crm.Fragments.PastPresentationFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Models.Contacts;
import Models.LogContact;
import Models.LogContact_Table;
import Models.LogPresentation;
import Models.LogPresentation_Table;
import Util.Utils;

/** The drawer's "past presentations": the START logs of the player, deleted or given contacts. */
public class PastPresentationsTest extends AppTestBase {

    @Test
    public void deletingSelectedLogsRemovesThemAndTheContactsMarkWithItsLastLog() throws Exception {
        // Each play writes two logs. Sessions s1 and s2 carry contact 1, and s3 has no contact.
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        play(dashboard, "s1", "101", "Kardiyo Plus", contact("1", "Dr. Ahmet Yılmaz"));
        play(dashboard, "s2", "201", "Diyabet Eğitimi", contact("1", "Dr. Ahmet Yılmaz"));
        play(dashboard, "s3", "201", "Diyabet Eğitimi");

        View screen = DashboardActivityTest.choose(dashboard, string(R.string.nav_prev_presentations)).getView();
        ListView list = screen.findViewById(R.id.myListView);
        // sessions reads the adapter items, so this checks the displayed order rather than the
        // table order.
        assertEquals("newest first", Arrays.asList("s3", "s2", "s1"), sessions(list));
        // Row 0 is s3, which has no contact, so it shows the no-contact label.
        assertEquals(string(R.string.label_no_contact), ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.txtContactName)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtSearch)).setText("KARDIYO");
        // The search matches the title in any case: KARDIYO finds the title of s1. Filtering
        // happens asynchronously, hence the wait.
        waitFor("the search", () -> sessions(list).equals(Arrays.asList("s1")));
        ((EditText) screen.findViewById(R.id.edtSearch)).setText("");
        waitFor("all rows again", () -> list.getCount() == 3);

        // Selecting all shows the delete button. The next button stays hidden because it appears
        // only when every selected log lacks a contact.
        click(screen.findViewById(R.id.allSelect));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete).getVisibility());
        assertEquals("not every log lacks a contact", View.GONE, screen.findViewById(R.id.next).getVisibility());
        // A second tap clears the selection and hides delete again.
        click(screen.findViewById(R.id.allSelect));
        assertEquals(View.GONE, screen.findViewById(R.id.delete).getVisibility());

        // Row 2 is s1. Deleting it removes both of its logs, but contact 1 keeps its mark because
        // s2 still refers to it.
        clickRow(list, 2);
        click(screen.findViewById(R.id.delete));
        confirm();
        assertEquals(Arrays.asList("s3", "s2"), sessions(list));
        assertEquals(0, logs("s1").size());
        assertEquals("the contact still has a log", 1, contactMarks("1"));

        // Row 1 is now s2, the last log of contact 1, so the contact's mark goes as well. s3 keeps
        // both of its logs.
        clickRow(list, 1);
        click(screen.findViewById(R.id.delete));
        confirm();
        assertEquals(Arrays.asList("s3"), sessions(list));
        assertEquals(0, logs("s2").size());
        assertEquals("its last log is gone", 0, contactMarks("1"));
        assertEquals(2, logs("s3").size());
    }

    @Test
    public void assigningContactsSetsThemOnTheLogsWithoutOne() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        play(dashboard, "s1", "101", "Kardiyo Plus", contact("1", "Dr. Ahmet Yılmaz"));
        play(dashboard, "s3", "201", "Diyabet Eğitimi");

        View screen = DashboardActivityTest.choose(dashboard, string(R.string.nav_prev_presentations)).getView();
        ListView list = screen.findViewById(R.id.myListView);
        // Row 0 is s3, which has no contact, so next shows. Adding row 1 (s1), which has a
        // contact, hides it. Tapping row 1 again deselects it.
        clickRow(list, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.next).getVisibility());
        clickRow(list, 1);
        assertEquals("only logs without a contact get one", View.GONE, screen.findViewById(R.id.next).getVisibility());
        clickRow(list, 1);
        click(screen.findViewById(R.id.next));
        // Stops the dashboard with its saved state and runs 1.5 s of main-looper time. It then
        // restarts and resumes the dashboard, after which the contact list must be found under the
        // tag contactUpdate.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(dashboard); // the app goes to the background within the delay
        host.callActivityOnSaveInstanceState(dashboard, new Bundle());
        host.callActivityOnStop(dashboard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        host.callActivityOnRestart(dashboard);
        host.callActivityOnStart(dashboard);
        host.callActivityOnResume(dashboard);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment contacts = dashboard.getSupportFragmentManager().findFragmentByTag("contactUpdate");
        assertTrue(contacts instanceof ContactListFragment);
        ListView contactList = contacts.getView().findViewById(R.id.myListView);
        // Picks contacts 1 and 3, confirms with the fab, then accepts the visit-type dialog, which
        // VisitType exposes as a static field.
        tapContact(contactList, "1");
        tapContact(contactList, "3");
        click(contacts.getView().findViewById(R.id.fab));
        VisitType.dialog.findViewById(R.id.imgOk).performClick();
        // Gives the asynchronous update 1 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // Every s3 log now has one of the two chosen contacts, with the name that matches its id
        // and visit type "1".
        for (LogPresentation log : logs("s3")) {
            assertTrue(log.getContact_Id() + " " + log.getContact_Name(), log.getContact_Id().equals("1")
                    ? log.getContact_Name().equals("Dr. Ahmet Yılmaz") : log.getContact_Name().equals("Dr. John Smith"));
            assertEquals("1", log.getVisit_type());
        }
        // Two contacts on a session of two logs give four logs, one START and CONTINUE pair per
        // contact.
        assertEquals("a copy for the second contact", 4, logs("s3").size());
        assertEquals(1, contactMarks("3"));
        assertTrue(shownScreen(dashboard) instanceof PastPresentationFragment);
        // The refreshed list now shows two START rows for s3, one per contact, ahead of s1.
        assertEquals(Arrays.asList("s3", "s3", "s1"), sessions(dashboard.findViewById(R.id.myListView)));
    }

    /**
     * Looks up the contact's position in the adapter's filtered rows, which are the rows the
     * ListView shows, and clicks that row. It fails if the id is not listed.
     */
    private static void tapContact(ListView list, String id) {
        List<Contacts> rows = ((com.torbeno.crm.adapters.ContactAdapter) list.getAdapter()).getFilteredData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getID().equals(id)) {
                clickRow(list, i);
                return;
            }
        }
        throw new AssertionError("no contact " + id);
    }

    /**
     * Collects the session ids of the rows in displayed order, read from the adapter items.
     */
    private static List<String> sessions(ListView list) {
        List<String> sessions = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            sessions.add(((LogPresentation) list.getAdapter().getItem(i)).getSession_Id());
        }
        return sessions;
    }

    /**
     * Returns every log of a session, START and CONTINUE alike.
     */
    private static List<LogPresentation> logs(String session) {
        return SQLite.select().from(LogPresentation.class).where(LogPresentation_Table.Session_Id.eq(session)).queryList();
    }

    /**
     * Returns the number of LogContact rows for the contact.
     */
    private static long contactMarks(String contactId) {
        return SQLite.select().from(LogContact.class).where(LogContact_Table.ContactID.eq(contactId)).count();
    }

    private static Contacts contact(String id, String name) {
        return new Contacts().setID(id).setContactName(name);
    }

    /** Logs a START and a CONTINUE as the player does when a presentation plays. */
    private static void play(DashboardActivity dashboard, String session, String record, String title, Contacts... contacts) {
        // Each call gets a fresh ArrayList of the given contacts. The shared preferences come from
        // the dashboard's sharedPref file.
        for (String action : new String[]{"START", "CONTINUE"}) {
            Utils.saveLogs(action, session, record, title, new ArrayList<>(Arrays.asList(contacts)), "39.92", "32.85",
                    "1", "index", "0", "0", dashboard.getSharedPreferences("sharedPref", 0));
        }
    }
}
