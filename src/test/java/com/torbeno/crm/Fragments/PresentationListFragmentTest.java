/*
 * Drives the presentation list fragment and the player through their UI after a login and sync,
 * then checks what the list shows and what the test service receives. titles reads the grid
 * adapter's filtered data, so the assertions see the list after tabs, search, ordering and product
 * filters have applied. sentThisSession keeps only the uploaded stats whose Session_Id matches
 * PresentationActivity's static SessionID. choose opens a bottom selection dialog with its button
 * and confirms the given rows. The tests cover tab switching, starting through a survey, the back
 * button and drawer lock, and log upload from the trainings screen.
 */
package com.torbeno.crm.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.PresentationActivity;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.DashboardActivityTest;
import com.torbeno.crm.PresentationTestBase;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.PresentationAdapterNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import Models.LogPresentation;
import Models.PresentationList;
import Models.Presentations;
import Models.Presentations_Table;
import Models.QAnswer;
import Models.QAnswer_Table;

/** The presentation list of user sunum: category system and stay-and-resume on. */
public class PresentationListFragmentTest extends PresentationTestBase {

    /**
     * The titles come from the adapter's filtered list rather than the grid's child views, so
     * items that are not laid out still count and the order is the adapter's current order; the
     * cast throws ClassCastException if the grid holds another adapter type.
     */
    static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        RecyclerView grid = root.findViewById(R.id.recyclerPreList);
        for (PresentationList p : ((PresentationAdapterNew) grid.getAdapter()).getFilteredData()) {
            titles.add(p.getTitle());
        }
        return titles;
    }

    /** The uploaded logs of the player's last session, as "Action" and the given fields. */
    private static List<String> sentThisSession(String... fields) {
        List<String> sent = new ArrayList<>();
        // Each matching row becomes its Action followed by the asked fields, separated by single
        // spaces; for example, the fields Pre_Id and contact_Id give "START 101 7". A missing
        // value prints as "null" through String.valueOf and append.
        for (Map<String, Object> row : service.uploaded("SendAllStats")) {
            if (PresentationActivity.SessionID.equals(row.get("Session_Id"))) {
                StringBuilder line = new StringBuilder(String.valueOf(row.get("Action")));
                for (String field : fields) {
                    line.append(' ').append(row.get(field));
                }
                sent.add(line.toString());
            }
        }
        return sent;
    }

    /** Opens the bottom selection dialog with its button, picks the rows and confirms. */
    static void choose(View root, int opener, int... rows) {
        // getLatestDialog, called right after the click, returns the dialog this button just
        // opened; with no rows given, only the confirm happens, which the no-order case relies on.
        click(root.findViewById(opener));
        pickAndConfirm(ShadowDialog.getLatestDialog(), rows);
    }

    @Test
    public void listShowsTheSyncedPresentationsAndTabsSearchOrderAndProductsChangeIt() throws Exception {
        DashboardActivity dashboard = loginAndSync("sunum", "sunum123");
        // Backdating record 201 fixes its upload date, so the newest-first ordering later has one
        // known result.
        SQLite.update(Presentations.class).set(Presentations_Table.DateTime.eq("2020-01-01 00:00:00"))
                .where(Presentations_Table.RecordID.eq("201")).execute();
        View root = openList(dashboard, contacts("1"));

        assertEquals("contact 1's own order", Arrays.asList("Kardiyo Plus", "Diyabet Eğitimi"), titles(root));
        // Each tab button replaces the grid's data; btnPresentation returns to the main tab before
        // the search and order checks.
        click(root.findViewById(R.id.btnArchivePre));
        assertEquals(Arrays.asList("Neuro Care (arşiv)"), titles(root));
        click(root.findViewById(R.id.btnCustomPre));
        assertEquals(Arrays.asList("Kardiyo özet"), titles(root));
        click(root.findViewById(R.id.btnPresentation));

        ((EditText) root.findViewById(R.id.preSearch)).setText("diyab");
        // The test polls with waitFor instead of asserting right away, and the filtered data must
        // hold exactly the one matching title.
        waitFor("the search", () -> titles(root).equals(Arrays.asList("Diyabet Eğitimi")));
        ((EditText) root.findViewById(R.id.preSearch)).setText("");
        waitFor("the whole list", () -> titles(root).size() == 2);

        choose(root, R.id.orderby);
        assertEquals("OK with no order chosen keeps the list", Arrays.asList("Kardiyo Plus", "Diyabet Eğitimi"), titles(root));
        // Order row 0 puts Diyabet Eğitimi before Kardiyo Plus; row 1 sorts by newest upload,
        // which depends on the backdated date above.
        choose(root, R.id.orderby, 0);
        assertEquals(Arrays.asList("Diyabet Eğitimi", "Kardiyo Plus"), titles(root));
        choose(root, R.id.orderby, 1);
        assertEquals("newest upload first", Arrays.asList("Kardiyo Plus", "Diyabet Eğitimi"), titles(root));

        // Picking product row 1 keeps only the presentations tied to it and shows the chosen count
        // as "(1)". Picking the same row again deselects it, which lifts the filter and empties
        // the count text.
        choose(root, R.id.selectProduct, 1);
        assertEquals(Arrays.asList("Diyabet Eğitimi"), titles(root));
        assertEquals("(1)", ((TextView) root.findViewById(R.id.selectProductCount)).getText().toString());
        choose(root, R.id.selectProduct, 1);
        assertEquals("no product chosen shows all again", 2, titles(root).size());
        assertEquals("", ((TextView) root.findViewById(R.id.selectProductCount)).getText().toString());
    }

    @Test
    public void chosenPresentationStartsThroughTheSurveyThatApplies() throws Exception {
        DashboardActivity dashboard = loginAndSync("sunum", "sunum123");
        View root = openList(dashboard, contacts("1"));
        // Selecting grid item 0 and then tapping the fab opens the survey dialog before any player
        // starts.
        clickGridItem(root, 0);
        click(root.findViewById(R.id.fab));
        // "No" jumps to question 3, which is asked after presentations only: the survey ends, once
        RadioGroup options = (RadioGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rl_survey)).getChildAt(0);
        ((RadioButton) options.getChildAt(1)).setChecked(true);
        // Finish after the "No" option starts the player, with the chosen Presentations list
        // stored as "objects" in the "extra" bundle.
        ShadowDialog.getLatestDialog().findViewById(R.id.Finish).performClick();
        assertEquals("101", ((Presentations) ((ArrayList<?>) shadowOf(dashboard).getNextStartedActivity()
                .getBundleExtra("extra").getSerializable("objects")).get(0)).getRecordID());
        // getNextStartedActivity takes started intents one at a time, so null here shows that
        // exactly one player was started.
        assertNull("one player", shadowOf(dashboard).getNextStartedActivity());

        // Reopening the list builds a new fragment, and one tap sets the title to the
        // selected_count text for 1.
        root = openList(dashboard, contacts("1"));
        clickGridItem(root, 0);
        assertEquals(dashboard.getString(R.string.selected_count, 1), ((TextView) root.findViewById(R.id.txtTitle)).getText().toString());

        click(root.findViewById(R.id.fab));
        Dialog survey = ShadowDialog.getLatestDialog();
        // This time the survey whose title mentions diabetes training is shown, and option 0 goes
        // on to the player.
        assertTrue(((TextView) survey.findViewById(R.id.title)).getText().toString().contains("diabetes training"));
        options = (RadioGroup) ((android.view.ViewGroup) survey.findViewById(R.id.rl_survey)).getChildAt(0);
        ((RadioButton) options.getChildAt(0)).setChecked(true);
        survey.findViewById(R.id.Finish).performClick();

        Activity player = followStartedActivity(dashboard);
        // followStartedActivity builds the player from the next started intent; its WebView must
        // have loaded record 201's index.html.
        assertTrue(shadowOf((android.webkit.WebView) player.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/201/index.html"));
    }

    @Test
    public void backLeadsToTheContactsAndSendAndExitSendsTheLogs() throws Exception {
        DashboardActivity dashboard = loginAndSync("sunum", "sunum123");
        View list = openList(dashboard, contacts("7"));
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // While the list is shown, the start drawer is locked closed; back must restore the
        // contact list, unlock the drawer and show the navigation icon.
        assertEquals("no drawer over the presentation list", DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        click(list.findViewById(R.id.back));
        assertTrue(shownScreen(dashboard) == DashboardActivity.contactListFragment);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals(View.VISIBLE, DashboardActivity.ivNavigation.getVisibility());

        // startPlayer opens the list for contact 7 and starts the whole tab; back asks for
        // confirmation, and then the survey for after the presentation appears.
        PresentationActivity player = startPlayer(dashboard, "7");
        player.onBackPressed();
        confirm();
        Dialog survey = ShadowDialog.getLatestDialog(); // the survey after the presentation
        ((EditText) ((android.view.ViewGroup) survey.findViewById(R.id.rl_survey)).getChildAt(0)).setText("Useful");
        survey.findViewById(R.id.Finish).performClick();
        assertTrue(player.isFinishing());

        // Save-and-exit uploads the stored logs and answers; the wait ends once no LogPresentation
        // row is left and no QAnswer row still has sent 0.
        click(DashboardActivity.presentationsListFragment.getView().findViewById(R.id.save_and_exit));
        confirm();
        waitFor("the uploads", () -> SQLite.select().from(LogPresentation.class).count() == 0
                && SQLite.select().from(QAnswer.class).where(QAnswer_Table.sent.eq(0)).count() == 0);
        // The session's uploads must be exactly a START and then an EXIT for presentation 101 and
        // contact 7.
        assertEquals(Arrays.asList("START 101 7", "EXIT 101 7"), sentThisSession("Pre_Id", "contact_Id"));
        assertEquals("Useful", service.uploaded("SendSurveyData").get(0).get("answer"));
        assertTrue(shownScreen(dashboard) == DashboardActivity.contactListFragment);
    }

    @Test
    public void trainingIsLoggedUnderTheUserAndSent() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        // The educations entry in the drawer returns a fragment whose view holds the same grid and
        // fab as the presentation list.
        View root = DashboardActivityTest.choose(dashboard, string(R.string.educations)).getView();
        clickGridItem(root, 0);
        click(root.findViewById(R.id.fab));
        PresentationActivity player = (PresentationActivity) followStartedActivity(dashboard);
        player.onBackPressed();
        confirm();
        assertTrue(player.isFinishing());

        click(root.findViewById(R.id.save_and_exit));
        confirm();
        waitFor("the upload", () -> SQLite.select().from(LogPresentation.class).count() == 0);
        // With no contact chosen, each log's contact_Id is the user's own record id, 1001.
        assertEquals("the user's own record id", Arrays.asList("START 1001", "EXIT 1001"), sentThisSession("contact_Id"));
    }
}
