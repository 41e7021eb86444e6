/*
 * Tests the presentations contact list through its real views after a login and sync from
 * AppTestBase. Each test keeps the dashboard in a field and reaches the list with
 * DashboardActivityTest.choose. Rows and choices are read back from the list's ContactAdapter,
 * taps go through list row clicks, and each dialog is taken as the latest one shown. A visit runs
 * in a fixed order: visit type, then double visit, then survey, then the presentation list or
 * activity. Survey results are checked by querying the QAnswer table for the contact's id.
 */
package com.torbeno.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.PresentationActivity;
import com.torbeno.crm.Fragments.ContactListFragment;
import com.torbeno.crm.Fragments.PresentationListFragment;
import com.torbeno.crm.adapters.ContactAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import Models.Contacts;
import Models.Presentations;
import Models.QAnswer;
import Models.QAnswer_Table;

/** The contact list of the presentations entry: finding, choosing, visit type, double visit, survey, GPS gate. */
public class ContactListFragmentTest extends AppTestBase {

    /**
     * Set by each test before contacts() is called, because contacts() opens the drawer of this
     * activity.
     */
    private DashboardActivity dashboard;

    /**
     * Opens the entry by its drawer label every time, so a test can call it again after a visit
     * has replaced the container with the presentation list.
     */
    private ContactListFragment contacts() {
        return (ContactListFragment) DashboardActivityTest.choose(dashboard, string(R.string.nav_presentations));
    }

    /** The rows the list shows, as "id name" ("GP0"/"DK0" are the daily-plan and other-contacts headers). */
    private static List<String> rows(ContactListFragment list) {
        // The view is looked up on each call, so the rows always come from the list currently
        // attached.
        ListView lv = list.getView().findViewById(R.id.myListView);
        List<String> rows = new ArrayList<>();
        // getFilteredData gives the rows after the search and the tab are applied, which is what
        // the list shows.
        for (Contacts c : ((ContactAdapter) lv.getAdapter()).getFilteredData()) {
            rows.add(c.getID() + " " + c.getContactName());
        }
        return rows;
    }

    /**
     * The tests compare this with contact ids in the order they were tapped, e.g. 1, 2, 3 after
     * taps on GP0, 1, 2, 3.
     */
    private static List<String> chosen(ContactListFragment list) {
        ListView lv = list.getView().findViewById(R.id.myListView);
        return ((ContactAdapter) lv.getAdapter()).getMcbList();
    }

    /** Taps the row of the contact with this id, as a finger on the list does. */
    private static void tap(ContactListFragment list, String id) {
        // The id is the first space-separated token of a row, so the header rows GP0 and DK0 have
        // positions too, and tapping one clicks the header row.
        int position = rows(list).stream().map(r -> r.split(" ")[0]).toList().indexOf(id);
        assertTrue(id + " is shown", position >= 0);
        // clickRow fires the ListView item click, so the fragment's own click handler decides
        // whether the contact is chosen.
        clickRow(list.getView().findViewById(R.id.myListView), position);
    }

    /**
     * Finds a tab by its label among the children of SelectionPanel, casting each child to
     * TextView.
     */
    private static void tab(ContactListFragment list, String label) {
        LinearLayout panel = list.getView().findViewById(R.id.SelectionPanel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (((TextView) panel.getChildAt(i)).getText().toString().equals(label)) {
                click(panel.getChildAt(i));
                return;
            }
        }
        // Reached only when no child's text matches the label.
        throw new AssertionError("no tab " + label);
    }

    /**
     * Builds a fresh row view from the dialog's adapter, so the check image shows the adapter's
     * current choice and not a stale row.
     */
    private static boolean checked(Dialog dialog, int position) {
        ListView lv = dialog.findViewById(R.id.lvSingleSelect);
        return lv.getAdapter().getView(position, null, lv).findViewById(R.id.imgCheck).getVisibility() == View.VISIBLE;
    }

    private static String title(Dialog survey) {
        return ((TextView) survey.findViewById(R.id.title)).getText().toString();
    }

    /** The answer views of the survey's current question (radio buttons, check boxes or the text field). */
    private static ViewGroup answers(Dialog survey) {
        // Radio answers sit in a RadioGroup that is the first child of rl_survey, while check
        // boxes or the text field are direct children, so getChildAt(i) indexes the answers either
        // way.
        ViewGroup ll = survey.findViewById(R.id.rl_survey);
        return ll.getChildAt(0) instanceof RadioGroup ? (ViewGroup) ll.getChildAt(0) : ll;
    }

    private static List<String> storedAnswers(int contactId) {
        List<String> out = new ArrayList<>();
        // One entry per stored row, so a question answered with several boxes gives several
        // entries, e.g. 23=Dosage and 23=Side effects.
        for (QAnswer a : SQLite.select().from(QAnswer.class).where(QAnswer_Table.contact_id.eq(contactId)).queryList()) {
            out.add(a.getQ_id() + "=" + a.getAnswer());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<Contacts> contactsOf(Fragment presentationList) {
        // The presentation list receives the chosen contacts as the serializable argument
        // "param2".
        return (ArrayList<Contacts>) presentationList.getArguments().getSerializable("param2");
    }

    /**
     * Enables the GPS provider on the shadow LocationManager and pushes a fix stamped with the
     * current time, so the app reads this position as its latest.
     */
    private static void standAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** Pulls the list down: the swipe layout calls the fragment's refresh listener. */
    private static void pullToRefresh(ContactListFragment list) throws Exception {
        SwipeRefreshLayout layout = list.getView().findViewById(R.id.srlayout);
        assertTrue("pull to refresh is on", layout.isEnabled());
        // SwipeRefreshLayout gives no public way to fire its listener, so reflection reads the
        // private mListener field; a rename of that field in the library breaks this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Runs the work the refresh posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchNarrowsTheListAndTabsAndOrderChangeIt() throws Exception {
        dashboard = loginAndSync("demo", "demo123");
        ContactListFragment list = contacts();

        // Each header comes before its group: contact 1 sits under the daily plan, the others
        // under other contacts.
        assertEquals(List.of("GP0 Daily plan", "1 Dr. Ahmet Yılmaz", "DK0 Other contacts", "2 Dr. Ayşe Öztürk",
                "3 Dr. John Smith", "4 Dr. Mehmet Çelik"), rows(list));
        // Pull to refresh is enabled only for a user with a GPS limit, as the later GPS test
        // shows.
        assertFalse("no GPS gate: no pull to refresh", list.getView().findViewById(R.id.srlayout).isEnabled());

        EditText search = list.getView().findViewById(R.id.edtSearch);
        // The filter runs off the main thread, so waitFor polls the rows instead of reading them
        // at once. "CARDIO" appears in none of the row names, yet it keeps contact 3.
        search.setText("CARDIO");
        waitFor("the search", () -> rows(list).size() == 1);
        assertEquals(List.of("3 Dr. John Smith"), rows(list));
        search.setText("nobody");
        // A search with no match leaves all six rows, headers included, instead of an empty list.
        waitFor("the search", () -> rows(list).size() == 6);
        search.setText("");

        Spinner order = list.getView().findViewById(R.id.spinner);
        // Index 1 of the order spinner sorts planned contacts first, then by detail text, and the
        // choice is kept in the "getUserInfo" preferences as "1".
        order.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("planned first, then by detail text", List.of("GP0 Daily plan", "1 Dr. Ahmet Yılmaz", "DK0 Other contacts",
                "3 Dr. John Smith", "2 Dr. Ayşe Öztürk", "4 Dr. Mehmet Çelik"), rows(list));
        assertEquals("1", dashboard.getSharedPreferences("getUserInfo", 0).getString("OrderContact", null));

        // Contact 3 is chosen before the tab change, so the empty choice that follows shows the
        // switch cleared it.
        tap(list, "3");
        tab(list, "Eczaneler");
        assertEquals(List.of("GP0 Daily plan", "5 Güneş Eczanesi", "DK0 Other contacts", "6 Sunshine Pharmacy"), rows(list));
        assertTrue("a new tab starts with nothing chosen", chosen(list).isEmpty());
    }

    @Test
    public void choosingMoreThanTheTypeLimitIsRefused() throws Exception {
        dashboard = loginAndSync("demo", "demo123");
        ContactListFragment list = contacts();

        // Tapping the header chooses nothing and shows no toast.
        tap(list, "GP0");
        tap(list, "1");
        tap(list, "2");
        tap(list, "3");
        assertNull(latestToast());
        assertEquals(List.of("1", "2", "3"), chosen(list));

        tap(list, "4");
        // The refusal toast is built from two strings around the limit, here 3 for doctors.
        assertEquals(string(R.string.valide_selected_contact) + " 3 " + string(R.string.should_be), latestToast());
        assertEquals("doctors: at most 3", List.of("1", "2", "3"), chosen(list));

        tap(list, "3");
        tap(list, "4");
        assertEquals("taking one off makes room", List.of("1", "2", "4"), chosen(list));

        // a visit started and left clears the selection: the limit counts afresh
        click(list.getView().findViewById(R.id.fab));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imgOk));
        click(DashboardActivity.presentationsListFragment.getView().findViewById(R.id.back));
        assertTrue(chosen(list).isEmpty());
        tap(list, "1");
        tap(list, "2");
        tap(list, "3");
        assertEquals(List.of("1", "2", "3"), chosen(list));
    }

    @Test
    public void fabAsksTheVisitTypeThenTheSurveyWhoseAnswersAreStoredAndCanBeRedone() throws Exception {
        dashboard = loginAndSync("demo", "demo123");
        ContactListFragment list = contacts();
        tap(list, "1");

        click(list.getView().findViewById(R.id.fab));
        Dialog visitType = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.visit_type), ((TextView) visitType.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(3, ((ListView) visitType.findViewById(R.id.lvSingleSelect)).getCount());
        // The dialog opens with index 0 checked; choosing index 1 below stores visit type "2" on
        // the contact.
        assertTrue("the first type is chosen at first", checked(visitType, 0));
        clickRow(visitType.findViewById(R.id.lvSingleSelect), 1);
        assertTrue(checked(visitType, 1));
        assertFalse(checked(visitType, 0));
        click(visitType.findViewById(R.id.imgOk));

        Dialog survey = ShadowDialog.getLatestDialog();
        assertTrue(survey.isShowing());
        assertEquals("1) Kardiyo Plus'ı reçete ediyor musunuz?", title(survey));
        // With a single question, Finish shows at once in place of Next.
        assertEquals("the only question: Finish at once", View.VISIBLE, survey.findViewById(R.id.Finish).getVisibility());
        click(survey.findViewById(R.id.Finish));
        // A required question left empty keeps the dialog open and stores nothing.
        assertEquals(string(R.string.required_field), latestToast());
        assertTrue("a required answer is missing", survey.isShowing());
        assertTrue(storedAnswers(1).isEmpty());

        ((RadioButton) answers(survey).getChildAt(0)).setChecked(true);
        click(survey.findViewById(R.id.Finish));
        assertFalse(survey.isShowing());
        // The first radio button is stored as its text, keyed by question id 1.
        assertEquals(List.of("1=Evet"), storedAnswers(1));
        assertTrue(shownScreen(dashboard) instanceof PresentationListFragment);
        assertEquals("1", contactsOf(shownScreen(dashboard)).get(0).getID());
        assertEquals("the visit type chosen", "2", contactsOf(shownScreen(dashboard)).get(0).getVisitType());

        // After the visit the container shows the presentation list, so the contact list is opened
        // again from the drawer.
        list = contacts();
        tap(list, "1");
        TextView redo = list.getView().findViewById(R.id.txtsurvey);
        assertEquals("the contact has answers: they can be redone", View.VISIBLE, redo.getVisibility());
        click(redo);
        // Confirming the redo deletes the contact's stored answers and reopens the survey at its
        // first question.
        confirm();
        assertTrue(storedAnswers(1).isEmpty());
        assertEquals("1) Kardiyo Plus'ı reçete ediyor musunuz?", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void onlineVisitTypesAndTheDoubleVisitComeBeforeThePresentationList() throws Exception {
        dashboard = loginAndSyncAyse();
        ContactListFragment list = contacts();
        tab(list, "Eczaneler");
        tap(list, "5");

        click(list.getView().findViewById(R.id.fab));
        Dialog visitType = ShadowDialog.getLatestDialog();
        // The dialog's list appears only after the service answers, so waitFor polls for it.
        waitFor("the service's visit types", () -> visitType.findViewById(R.id.lvSingleSelect) != null);
        List<Map<String, String>> asked = service.received("GetVisitTypes");
        // The last GetVisitTypes request must name the chosen contact, 5, in its ContactIDs field.
        assertEquals("5", asked.get(asked.size() - 1).get("ContactIDs"));
        ListView types = visitType.findViewById(R.id.lvSingleSelect);
        assertEquals("the pharmacy's own type is offered too", 3, types.getCount());
        assertTrue(checked(visitType, 0));
        // Index 2 of the service's types is the one later found on the contact as visit type "13".
        pickAndConfirm(visitType, 2);

        Dialog doubleVisit = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.double_visit), ((TextView) doubleVisit.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(2, ((ListView) doubleVisit.findViewById(R.id.lvSingleSelect)).getCount());
        pickAndConfirm(doubleVisit, 1);

        // The double visit choice is kept as JSON under "SessionDoubleVisit"; index 1 holds the id
        // 7.
        assertTrue(dashboard.getSharedPreferences("sharedPref", 0).getString("SessionDoubleVisit", "").contains("\"id\":\"7\""));
        // With no questions for this contact the survey is skipped and the presentation list opens
        // directly.
        assertTrue("no questions for pharmacies", shownScreen(dashboard) instanceof PresentationListFragment);
        assertEquals("13", contactsOf(shownScreen(dashboard)).get(0).getVisitType());
    }

    @Test
    public void doubleVisitFromTheTopMenuRemembersTheLastChoice() throws Exception {
        dashboard = loginAndSync("demo", "demo123");
        ContactListFragment list = contacts();

        click(list.getView().findViewById(R.id.sub_menu_top));
        menuItem(string(R.string.double_visit));
        Dialog doubleVisit = ShadowDialog.getLatestDialog();
        // Nothing is checked on the first opening.
        assertFalse(checked(doubleVisit, 0));
        pickAndConfirm(doubleVisit, 0);
        assertTrue("nobody chosen: the list for everyone", shownScreen(dashboard) instanceof PresentationListFragment);

        list = contacts();
        click(list.getView().findViewById(R.id.sub_menu_top));
        menuItem(string(R.string.double_visit));
        doubleVisit = ShadowDialog.getLatestDialog();
        // The second opening checks the entry chosen before, so the choice outlives the visit.
        assertTrue(checked(doubleVisit, 0));
        assertFalse(checked(doubleVisit, 1));
    }

    @Test
    public void rowMenuOpensTheContactsWebPagesWhenOnline() throws Exception {
        dashboard = loginAndSync("demo", "demo123");
        contacts();

        rowMenu(dashboard, "Dr. Ahmet Yılmaz", string(R.string.menu_access_info));
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView1);
        // The row menu page loads with type 5, the contact id and the user id in the query; the
        // record entry below uses type 2.
        assertEquals(service.baseUrl() + "/mobile/contact.aspx?type=5&contactid=1&userid=demo", shadowOf(page).getLastLoadedUrl());
        ShadowDialog.getLatestDialog().dismiss();

        rowMenu(dashboard, "Dr. Ahmet Yılmaz", string(R.string.menu_record));
        Fragment records = dashboard.getSupportFragmentManager().findFragmentByTag("newContactIcons");
        assertEquals(service.baseUrl() + "/mobile/contact.aspx?type=2&contactid=1&userid=demo",
                shadowOf((WebView) records.getView().findViewById(R.id.webView)).getLastLoadedUrl());

        ContactListFragment list = contacts();
        ConnectivityManager network = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline for the app's connectivity check.
        shadowOf(network).setActiveNetworkInfo(null);
        rowMenu(dashboard, "Dr. Ahmet Yılmaz", string(R.string.menu_contact));
        // The same list instance still shows, so the row menu entry opened nothing.
        assertTrue("offline: nothing opens", shownScreen(dashboard) == list);
    }

    @Test
    public void withAGpsLimitOnlyNearContactsCanBeChosenAndRefreshChecksAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        standAt(39.9334, 32.8597); // at Dr. Ahmet Yılmaz; Dr. Ayşe Öztürk is about 1 km away, the limit is 500 m
        dashboard = loginAndSync("saha", "saha123");
        ContactListFragment list = contacts();

        // Contact 2 is refused because it lies beyond the limit, while contact 1 is chosen.
        tap(list, "2");
        tap(list, "1");
        assertEquals(List.of("1"), chosen(list));

        standAt(39.9255, 32.8663);
        // The refresh reads the new position, clears the choice and rechecks distances, so now
        // only contact 2 can be chosen.
        pullToRefresh(list);
        assertTrue(chosen(list).isEmpty());
        tap(list, "1");
        tap(list, "2");
        assertEquals(List.of("2"), chosen(list));

        LocationManager manager = (LocationManager) dashboard.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, the refresh asks the user to open the location settings, and without a
        // position nobody can be chosen.
        pullToRefresh(list);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings.isShowing());
        assertEquals(string(R.string.gps_settings_message), shadowOf(settings).getMessage().toString());
        tap(list, "2");
        assertTrue("no position: nobody can be chosen", chosen(list).isEmpty());
    }

    @Test
    public void surveyStepsJumpsAndRequiredAnswers() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        standAt(39.9334, 32.8597);
        dashboard = loginAndSync("saha", "saha123");
        ContactListFragment list = contacts();
        tap(list, "1");

        click(list.getView().findViewById(R.id.fab));
        Dialog survey = ShadowDialog.getLatestDialog();
        // This user has no visit type dialog, so the fab opens the survey directly.
        assertEquals("no visit type asked: the survey at once", "1) Have you read the new study?", title(survey));
        // Back stays hidden on the first question.
        assertEquals(View.GONE, survey.findViewById(R.id.Back).getVisibility());
        click(survey.findViewById(R.id.Next));
        assertEquals(string(R.string.required_field), latestToast());
        assertEquals("1) Have you read the new study?", title(survey));

        ((RadioButton) answers(survey).getChildAt(0)).setChecked(true);
        click(survey.findViewById(R.id.Next));
        // The Yes answer jumps from question id 21 to 23, and the shown number counts steps taken,
        // so it reads 2.
        assertEquals("Yes leads past question 22", "2) Which topics interest you?", title(survey));
        assertEquals(View.VISIBLE, survey.findViewById(R.id.Finish).getVisibility());
        assertEquals(View.GONE, survey.findViewById(R.id.Next).getVisibility());

        click(survey.findViewById(R.id.Back));
        assertEquals("1) Have you read the new study?", title(survey));
        // Going back keeps the answer already given.
        assertTrue("the answer is kept", ((RadioButton) answers(survey).getChildAt(0)).isChecked());
        click(survey.findViewById(R.id.Next));
        ((CheckBox) answers(survey).getChildAt(0)).setChecked(true);
        ((CheckBox) answers(survey).getChildAt(1)).setChecked(true);
        click(survey.findViewById(R.id.Finish));

        // Answers are stored only at Finish, one row per checked box.
        assertEquals(List.of("21=Yes", "23=Dosage", "23=Side effects"), storedAnswers(1));
        assertTrue(shownScreen(dashboard) instanceof PresentationListFragment);

        list = contacts();
        tap(list, "1");
        click(list.getView().findViewById(R.id.fab));
        survey = ShadowDialog.getLatestDialog();
        ((RadioButton) answers(survey).getChildAt(2)).setChecked(true);
        click(survey.findViewById(R.id.Next));
        Intent presentation = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PresentationActivity.class.getName(), presentation.getComponent().getClassName());
        Bundle extra = presentation.getBundleExtra("extra");
        assertEquals("101", ((ArrayList<Presentations>) extra.getSerializable("objects")).get(0).getRecordID());
        // The extras carry presentation 101, the page index 1 to jump to, and the chosen contact,
        // and the answer that caused the jump is stored too.
        assertEquals(1, extra.getInt("jumpPrePage"));
        assertEquals("1", ((ArrayList<Contacts>) extra.getSerializable("selectedcontacts")).get(0).getID());
        assertTrue(storedAnswers(1).contains("21=Show it to me"));
    }
}
