/*
 * Covers the offline visit form opened from the contact list in offline-visit mode. The tests
 * check the rows it shows for done and not-done visits, the required-field checks on save, and
 * what a save writes to FactOfflineVisit and VisitedContact. They also check that an existing
 * service visit blocks the form. The helpers drive the form through its ListView rows: tapRow
 * waits for the bottom dialog a row opens, pick selects entries by their shown text and confirms,
 * and rowValue reads a row's value text from the adapter. Row positions follow the form's layout,
 * which changes with the done switch and with whether additional users exist.
 */
package com.torbeno.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Fragments.OfflineVisitFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import Models.DBModels.AdditionalUsersForVisit;
import Models.DBModels.FactOfflineVisit;
import Models.DBModels.FactOfflineVisit_Table;
import Models.DBModels.VisitedContact;
import Models.DBModels.VisitedContact_Table;
import Util.Utils;

/** Offline visits, opened from the contact list in offline-visit mode. */
public class OfflineVisitTest extends AppTestBase {

    @Test
    public void doneVisitFromTheRowClickIsStoredWithTypeProductsDoubleVisitNoteAndSamples() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        DashboardActivityTest.choose(dashboard, string(R.string.offline_visit));
        // Tapping the contact's row opens the form for that contact; with the done switch off, it
        // has 6 rows.
        ListView form = openFromRowClick(dashboard, "Dr. John Smith");
        assertEquals(6, form.getCount());

        // aSwitch is a static field of the fragment; clicking it marks the visit done, and idling
        // the main looper lets the list rebuild to 10 rows.
        OfflineVisitFragment.aSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("visit type, double visit, products, note, samples; no reason", 10, form.getCount());
        // The save checks products before the visit type, and nothing is stored while any check
        // fails.
        click(dashboard, R.id.save);
        assertEquals(string(R.string.products) + " " + string(R.string.required_field), latestToast());

        // In the 10-row layout, row 5 is the visit type, row 6 the double visit, row 7 the
        // products, row 8 the note and row 9 the samples.
        pick(form, 7, "Kardiyo Plus 10 mg");
        click(dashboard, R.id.save);
        assertEquals(string(R.string.visit_type) + " " + string(R.string.required_field), latestToast());
        assertEquals(0, SQLite.select().from(FactOfflineVisit.class).count());

        pick(form, 5, "Telefon görüşmesi");
        pick(form, 6, "Area Manager Jane Doe", "Bölge Müdürü Can Kaya");
        Dialog note = tapRow(form, 8);
        ((EditText) note.findViewById(R.id.txtDesc)).setText("Bring the|brochure");
        pickAndConfirm(note);
        Dialog samples = tapRow(form, 9);
        ListView sampleList = samples.findViewById(R.id.lvSingleSelect);
        ((EditText) sampleList.getChildAt(1).findViewById(R.id.edtSample)).setText("4");
        pickAndConfirm(samples);
        click(dashboard, R.id.save);

        assertEquals(string(R.string.record_successful), latestToast());
        assertTrue(shownScreen(dashboard) == DashboardActivity.contactListFragment);
        FactOfflineVisit visit = SQLite.select().from(FactOfflineVisit.class).querySingle();
        // The stored row for contact 3 holds type "2" for the phone call, product "1" and the two
        // users' ids "7,3" in the order they were picked; a done visit stores no reason.
        assertEquals(Integer.valueOf(3), visit.getContactID());
        assertTrue(visit.getVisitDone());
        assertEquals("1", visit.getProdID());
        assertEquals("2", visit.getVisitType());
        assertEquals("7,3", visit.getDoubleVisitID());
        assertEquals("Bring thebrochure", visit.getVisitNote());
        assertEquals("2*4", visit.getSamples());
        assertNull(visit.getReasenID());
        // The save also writes a VisitedContact of type "0" dated today with visit_done "1".
        VisitedContact visited = SQLite.select().from(VisitedContact.class).querySingle();
        assertEquals("3", visited.getContact_id());
        assertEquals("0", visited.getType());
        assertEquals("1", visited.getVisit_done());
        assertEquals(Utils.getDate(), visited.getEntrydate());

        form = openFromRowClick(dashboard, "Dr. John Smith");
        // Reopening loads the stored visit: the switch is on and the chosen type and product are
        // shown, the product with a trailing comma.
        assertTrue("the stored visit opens again", OfflineVisitFragment.aSwitch.isChecked());
        assertEquals(10, form.getCount());
        assertEquals("Telefon görüşmesi", rowValue(form, 5));
        assertEquals("Kardiyo Plus 10 mg,", rowValue(form, 7));

        OfflineVisitFragment.aSwitch.performClick(); // now not done, and no reason given
        click(dashboard, R.id.save);
        // With the switch off, a reason is required; the refused save leaves the stored done visit
        // unchanged.
        assertEquals(string(R.string.reason_nonexecution) + " " + string(R.string.required_field), latestToast());
        assertTrue("a refused save keeps the stored visit", SQLite.select().from(FactOfflineVisit.class).querySingle().getVisitDone());
    }

    @Test
    public void visitNotDoneFromTheRowMenuNeedsAReasonAndAServerVisitRefusesTheForm() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        // A type "1" visit dated today for contact 1 makes the row menu refuse the form for that
        // contact.
        VisitedContact serverVisit = new VisitedContact(); // as the sync stores the service's visits
        serverVisit.setContact_id("1");
        serverVisit.setType("1");
        serverVisit.setVisit_done("1");
        serverVisit.setEntrydate(Utils.getDate());
        serverVisit.save();
        DashboardActivityTest.choose(dashboard, string(R.string.offline_visit));

        rowMenu(dashboard, "Dr. Ahmet Yılmaz", string(R.string.menu_offline_visit));
        assertEquals(string(R.string.warning_offline_visit_have_visit), latestToast());
        assertFalse(shownScreen(dashboard) instanceof OfflineVisitFragment);

        rowMenu(dashboard, "Dr. Ayşe Öztürk", string(R.string.menu_offline_visit));
        // Opened from the menu, the form starts with the switch off, so row 5 is the reason row.
        ListView form = ((OfflineVisitFragment) shownScreen(dashboard)).getView().findViewById(R.id.myLv);
        click(dashboard, R.id.save);
        assertEquals(string(R.string.reason_nonexecution) + " " + string(R.string.required_field), latestToast());
        assertEquals(0, SQLite.select().from(FactOfflineVisit.class).count());

        pick(form, 5, "Hekim izinde");
        click(dashboard, R.id.save);

        assertEquals(string(R.string.record_successful), latestToast());
        FactOfflineVisit visit = SQLite.select().from(FactOfflineVisit.class).querySingle();
        assertEquals(Integer.valueOf(2), visit.getContactID());
        assertFalse(visit.getVisitDone());
        // A not-done visit stores reason id "1" and no product ids; its VisitedContact gets
        // visit_done "0".
        assertEquals("1", visit.getReasenID());
        assertNull(visit.getProdID());
        VisitedContact visited = SQLite.select().from(VisitedContact.class)
                .where(VisitedContact_Table.contact_id.eq("2")).querySingle();
        assertEquals("0", visited.getVisit_done());
        assertEquals("0", visited.getType());
    }

    @Test
    public void visitTypeRowOpensTheOnlineTypesAlsoWithoutAdditionalUsers() throws Exception {
        DashboardActivity dashboard = loginAndSyncAyse(); // a user with online visit types
        // Without additional users, the double visit row is absent, so the done layout has 9 rows
        // and the products move to row 6.
        SQLite.delete().from(AdditionalUsersForVisit.class).execute(); // a company with no additional users
        DashboardActivityTest.choose(dashboard, string(R.string.offline_visit));
        ListView form = openFromRowClick(dashboard, "Dr. Ayşe Öztürk");
        OfflineVisitFragment.aSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("visit type, products, note, samples", 9, form.getCount());

        pick(form, 5, "Phone call");
        // Opening the visit type row called GetVisitTypes with this contact's id "2".
        assertEquals("2", service.received("GetVisitTypes").get(0).get("ContactIDs"));
        pick(form, 6, "Glukofit 500 mg");
        click(dashboard, R.id.save);

        assertEquals(string(R.string.record_successful), latestToast());
        FactOfflineVisit visit = SQLite.select().from(FactOfflineVisit.class)
                .where(FactOfflineVisit_Table.ContactID.eq(2)).querySingle();
        // The online type's id "12" is stored; with no double visit chosen, DoubleVisitID is
        // stored as an empty string.
        assertEquals("12", visit.getVisitType());
        assertEquals("2", visit.getProdID());
        assertEquals("", visit.getDoubleVisitID());
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the contact's row in the contact list; returns the offline visit form's list. */
    private static ListView openFromRowClick(DashboardActivity dashboard, String contact) {
        ListView contacts = dashboard.findViewById(R.id.myListView);
        // The row is found by its text; the assert fails if any screen other than
        // OfflineVisitFragment is shown.
        clickRow(contacts, rowShowing(contacts, contact));
        Fragment form = shownScreen(dashboard);
        assertTrue(form instanceof OfflineVisitFragment);
        return form.getView().findViewById(R.id.myLv);
    }

    /** Taps a row of the form; returns the bottom dialog it opened (visit types may come from the service). */
    private static Dialog tapRow(ListView form, int position) {
        // The dialog shown before the tap is kept, so a dialog left over from an earlier row
        // cannot satisfy the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        clickRow(form, position);
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the form, then the given entries of its bottom dialog, then OK. */
    private static void pick(ListView form, int position, String... entries) {
        Dialog dialog = tapRow(form, position);
        ListView list = dialog.findViewById(R.id.lvSingleSelect);
        // Each entry text is mapped to its row index in the dialog's list, and all of them are
        // picked before one confirm.
        pickAndConfirm(dialog, Arrays.stream(entries).mapToInt(entry -> rowShowing(list, entry)).toArray());
    }

    private static String rowValue(ListView form, int position) {
        // The row view is built from the adapter with no recycled view, so rows outside the
        // visible area can be read too.
        return ((TextView) form.getAdapter().getView(position, null, form).findViewById(R.id.txtValue)).getText().toString();
    }
}
