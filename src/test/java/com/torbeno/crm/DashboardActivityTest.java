/*
 * Tests the dashboard after login: the first sync's tables, files and drawer, the screen each
 * drawer entry opens, forced logouts, back navigation from the presentation list and the launcher
 * icon switch. choose() is public and static because ContactListFragmentTest reaches the contact
 * list through it. Most tests enter through loginAndSync, and a few follow the activity chain from
 * login themselves or launch the dashboard directly. Several assertions read static fields of
 * DashboardActivity, such as contactListFragment, presentationsListFragment, fragmentManager and
 * ivNavigation, which hold the screens and views shared across the activity.
 */
package com.torbeno.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.ChangeUserPassActivity;
import com.torbeno.crm.Activities.EditUserInfoActivity;
import com.torbeno.crm.Activities.LoginActivity;
import com.torbeno.crm.Fragments.ContactListFragment;
import com.torbeno.crm.Fragments.CustomPresentationFragment;
import com.torbeno.crm.Fragments.PastPresentationFragment;
import com.torbeno.crm.Fragments.PresentationListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import Models.ContactList;
import Models.Cover;
import Models.Presentations;
import Models.User;
import Models.User_Table;
import Util.Utils;

public class DashboardActivityTest extends AppTestBase {

    /** Chooses a drawer entry as a tap on its row does, and returns the screen in the container. */
    public static Fragment choose(DashboardActivity dashboard, String label) {
        // Rows are matched by the text of their txtTitle view, so the label must be the exact
        // drawer text.
        ListView list = dashboard.findViewById(R.id.DrawerList);
        int position = rowTexts(list, R.id.txtTitle).indexOf(label);
        assertTrue(label + " is in the drawer", position >= 0);
        clickRow(list, position);
        // The drawer's closing animation never ends under Robolectric: end it.
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        // Returns whatever fragment the container shows once the click has run.
        return shownScreen(dashboard);
    }

    @Test
    public void loginLandsOnTheDashboardWhoseSyncFillsTheTablesAndTheDrawer() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        assertTrue("the drawer opens at the first start",
                ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        // The counts come from the sync of this user's data: 8 contact list rows and 4
        // presentations.
        assertEquals(8, SQLite.select().from(ContactList.class).count());
        assertEquals(4, SQLite.select().from(Presentations.class).queryList().size());
        File folder = dashboard.getDir("Torbeno", Context.MODE_PRIVATE);
        // Each presentation is unpacked into a folder named by its record id inside the app's
        // private directory.
        assertTrue(new File(folder, "101/index.html").exists());
        assertTrue(new File(folder, "101/thumbnail.jpg").exists());
        assertTrue(new File(folder, "101/css").isDirectory());
        assertTrue("the app's page helpers are copied in", new File(folder, "101/vb.js").exists());
        assertEquals(4, SQLite.select().from(Cover.class).queryList().size());

        List<String> labels = rowTexts(dashboard.findViewById(R.id.DrawerList), R.id.txtTitle);
        for (int id : new int[]{R.string.nav_presentations, R.string.nav_prev_presentations, R.string.nav_private_presentations,
                R.string.offline_visit, R.string.educations, R.string.signature_visit, R.string.nav_sync,
                R.string.nav_information, R.string.nav_change_pass, R.string.nav_change_user}) {
            assertTrue(string(id), labels.contains(string(id)));
        }
        assertTrue(labels.contains("Announcements"));
        // The home page module from the sync is placed ahead of the fixed entries.
        assertEquals("the home-page module comes first", "Günlük Rapor", labels.get(0));

        WebView home = dashboard.findViewById(R.id.webView);
        assertEquals("no home-page module is known before the first sync",
                service.baseUrl() + "/mobile/module.aspx?id=-1&userid=demo", shadowOf(home).getLastLoadedUrl());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");

        assertTrue(choose(dashboard, string(R.string.nav_presentations)) instanceof ContactListFragment);
        assertTrue(choose(dashboard, string(R.string.nav_prev_presentations)) instanceof PastPresentationFragment);
        assertTrue(choose(dashboard, string(R.string.nav_private_presentations)) instanceof CustomPresentationFragment);
        assertTrue(choose(dashboard, string(R.string.educations)) instanceof PresentationListFragment);
        Fragment offline = choose(dashboard, string(R.string.offline_visit));
        assertTrue(offline instanceof ContactListFragment);
        // The offline visit entry shows the same ContactListFragment instance that
        // DashboardActivity keeps statically.
        assertTrue(offline == DashboardActivity.contactListFragment);
        // The signature visit screen is found by its fragment tag and not by the returned
        // fragment's type.
        assertNotNull(choose(dashboard, string(R.string.signature_visit)).getFragmentManager().findFragmentByTag("signatureVisit"));

        Fragment module = choose(dashboard, "Announcements");
        assertEquals(service.baseUrl() + "/mobile/module.aspx?id=3",
                shadowOf((WebView) module.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        // A module entry also puts its label in the toolbar title.
        assertEquals("Announcements", ((TextView) dashboard.findViewById(R.id.txtTitle)).getText().toString());

        choose(dashboard, string(R.string.nav_information));
        // The information and password entries start activities instead of replacing the
        // container.
        assertEquals(EditUserInfoActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        choose(dashboard, string(R.string.nav_change_pass));
        assertEquals(ChangeUserPassActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passiveUserIsLoggedOut() throws Exception {
        // Login starts the splash screen, which starts the dashboard; followStartedActivity
        // launches each activity its predecessor started.
        Activity splash = followStartedActivity(login("pasif", "pasif123"));
        waitFor("the splash screen", splash::isFinishing);
        Activity dashboard = followStartedActivity(splash);

        waitFor("the logout", dashboard::isFinishing);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard sends the login screen "0" in COLUMN_ADD_CONTROL and deletes the stored
        // user.
        assertEquals("0", next.getStringExtra("COLUMN_ADD_CONTROL"));
        assertEquals(0, SQLite.select().from(User.class).count());
    }

    @Test
    public void sessionOfAnotherAppVersionIsLoggedOutAtTheNextStart() throws Exception {
        login("demo", "demo123");
        // The stored version is changed and the cached Utils.mUser cleared, so the dashboard reads
        // the user again from the database at start.
        SQLite.update(User.class).set(User_Table.UserAppVersion.eq("0.9")).execute();
        Utils.mUser = null;

        Activity dashboard = launch(DashboardActivity.class, new Intent());

        // The check runs during launch, so the dashboard is already finishing when launch returns.
        assertTrue(dashboard.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SQLite.select().from(User.class).count());
    }

    @Test
    public void backFromThePresentationListLeadsToTheContacts() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        choose(dashboard, string(R.string.nav_presentations));
        DashboardActivity.presentationsListFragment = PresentationListFragment.newInstance("PresentationList", new ArrayList<>());
        // commitNow shows the presentation list before the assertions; while it shows, the
        // navigation icon is hidden.
        DashboardActivity.fragmentManager.beginTransaction().replace(R.id.container, DashboardActivity.presentationsListFragment).commitNow();
        assertEquals(View.GONE, DashboardActivity.ivNavigation.getVisibility());

        dashboard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shownScreen(dashboard) == DashboardActivity.contactListFragment);
        assertEquals(View.VISIBLE, DashboardActivity.ivNavigation.getVisibility());
        // Back resets presentationListBack to 0 and shows the contact list and the navigation icon
        // again.
        assertEquals(0, DashboardActivity.presentationListBack);
    }

    @Test
    public void serverIconSettingSwitchesTheLauncherEntryUntilLogout() throws Exception {
        DashboardActivity dashboard = loginAndSync("takip", "takip123");
        PackageManager pm = dashboard.getPackageManager();
        ComponentName login = new ComponentName(dashboard, "com.torbeno.crm.Activities.LoginActivity");
        ComponentName alias = new ComponentName(dashboard, "com.torbeno.crm.Activities.LoginActivityAlias");
        AlertDialog ask = null;
        // The question is found as the last showing androidx AlertDialog, because other dialogs
        // are shown during the sync too.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ask = (AlertDialog) dialog;
            }
        }
        assertEquals(string(R.string.app_icon_change_msg),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());

        // Confirming disables LoginActivity and enables its alias as the launcher entry.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(login));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(alias));

        choose(dashboard, string(R.string.nav_change_user));
        // Changing user, once confirmed, restores LoginActivity and disables the alias again.
        confirm();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(login));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alias));
    }
}
