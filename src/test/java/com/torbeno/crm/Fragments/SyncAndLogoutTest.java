/*
 * Checks that locally stored data reaches the test service on a manual sync and at logout. That
 * data is presentation logs, survey answers, offline visits, signatures and GPS points. The tests
 * also check that logout empties the listed tables and the downloaded presentation folder, and
 * that a stale last-sync date prompts a sync at the next start. Each test logs in and syncs first,
 * then stores rows through record, triggers the action, and polls the service's recorded calls
 * with waitFor. The tracking test reads the services the application started and stopped, in
 * order.
 */
package com.torbeno.crm.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.AppTestBase;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.DashboardActivityTest;
import com.torbeno.crm.R;
import com.torbeno.crm.Activities.LoginActivity;
import com.torbeno.crm.Services.GPService;
import com.torbeno.crm.Services.TimerService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import Models.ContactList;
import Models.Contacts;
import Models.DBModels.FactOfflineVisit;
import Models.DBModels.FactSignatureLog;
import Models.DBModels.GPSDATA;
import Models.DBModels.VisitedContact;
import Models.DBModels.VisitedContact_Table;
import Models.LogPresentation;
import Models.Modules;
import Models.Presentations;
import Models.QAnswer;
import Models.QAnswer_Table;
import Models.User;
import Util.Utils;

/** What the rep records goes back to the web service on sync and on logout; logout wipes the device. */
public class SyncAndLogoutTest extends AppTestBase {

    /** A presentation shown to contact 1, a survey answer, an offline visit and a GPS point, as the app records them. */
    private void record(DashboardActivity dashboard) {
        ArrayList<Contacts> contacts = new ArrayList<>();
        contacts.add(new Contacts().setID("1").setContactName("Dr. Ahmet Yılmaz"));
        // saveLogs receives the contacts the presentation was shown to; contact 1 here becomes the
        // log's contact_Id and the ContactLogs entry checked after the sync.
        Utils.saveLogs("START", "session-1", "101", "Kardiyo Plus", contacts, "39.9", "32.8", "1", "index.html",
                "0", "0", dashboard.getSharedPreferences("sharedPref", Context.MODE_PRIVATE));

        QAnswer answer = new QAnswer();
        answer.setQ_id(1);
        answer.setQ_type(1);
        // Sent 0 marks the answer as pending; the sync wait only ends once no answer with sent 0
        // remains.
        answer.setSent(0);
        answer.setAnswer("Evet");
        answer.setContact_id(1);
        answer.setCre_date(Utils.curTime());
        answer.save();

        FactOfflineVisit visit = new FactOfflineVisit();
        visit.setContactID(4);
        visit.setVisitDone(true);
        // Contact 4 with products "1,2"; a second sync is expected to return this visit as a
        // VisitedContact of type "1".
        visit.setProdID("1,2");
        visit.setCreDate(Utils.curTime());
        visit.save();

        FactSignatureLog signature = new FactSignatureLog();
        signature.setContact_id(1);
        signature.setImage_text("iVBORw0KGgo=");
        // Issent false leaves the signature pending; the sync test checks that it is still false
        // afterwards.
        signature.setIssent(false);
        signature.setCre_date(Utils.curTime());
        signature.save();

        GPSDATA point = new GPSDATA();
        point.setLAT("39.92");
        point.setLON("32.85");
        point.setBATLEVEL(80);
        point.setCREDAT(Utils.curTime());
        point.save();
    }

    private static Map<String, Object> last(java.util.List<Map<String, Object>> rows) {
        // Returns the newest row of a call, so rows sent earlier by the same call do not matter;
        // an empty list throws IndexOutOfBoundsException, which fails the test at that point.
        return rows.get(rows.size() - 1);
    }

    @Test
    public void syncSendsWhatWasRecordedAndGetsTheVisitsBack() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        record(dashboard);

        // The wait covers all four local tables that a successful sync empties or marks as sent.
        DashboardActivityTest.choose(dashboard, string(R.string.nav_sync));
        waitFor("the uploads", () -> SQLite.select().from(LogPresentation.class).count() == 0
                && SQLite.select().from(QAnswer.class).where(QAnswer_Table.sent.eq(0)).count() == 0
                && SQLite.select().from(FactOfflineVisit.class).count() == 0
                && SQLite.select().from(GPSDATA.class).count() == 0);

        Map<String, Object> log = last(service.uploaded("SendAllStats"));
        assertEquals("session-1", log.get("Session_Id"));
        assertEquals("1", log.get("contact_Id"));
        assertEquals("START", log.get("Action"));
        assertEquals("1", String.valueOf(last(service.uploaded("SendAllStats.ContactLogs")).get("ContactID")));
        assertEquals("Evet", last(service.uploaded("SendSurveyData")).get("answer"));
        assertEquals("1,2", last(service.uploaded("SendOfflineVisit")).get("ProdID"));
        assertEquals("39.92", last(service.uploaded("SendGpsData")).get("LAT"));
        assertTrue("signatures go only encrypted, and the placeholder key cannot encrypt",
                service.received("SendSignatureData").isEmpty());
        // The signature row stays stored, still flagged as not sent.
        assertFalse(SQLite.select().from(FactSignatureLog.class).querySingle().getIssent());

        // The next sync brings the sent visit back as the server's visit of that contact.
        DashboardActivityTest.choose(dashboard, string(R.string.nav_sync));
        // The service's visit is stored with contact_id "4" and type "1"; the test polls until
        // that row exists.
        waitFor("the visit from the server", () -> SQLite.select().from(VisitedContact.class)
                .where(VisitedContact_Table.contact_id.eq("4")).and(VisitedContact_Table.type.eq("1")).querySingle() != null);
    }

    @Test
    public void aWeekWithoutSyncAsksForOneAtTheNextStart() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        // Eight days back, in the same yyyy-MM-dd form as LastSyncDate, so the stored date is more
        // than a week old. That is 8 × 24 × 3600 × 1000 = 691,200,000 ms, and the 8L keeps the
        // product a long.
        String weekAgo = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() - 8L * 24 * 3600 * 1000));
        // commit writes synchronously, so the relaunched dashboard already reads the stale date.
        android.preference.PreferenceManager.getDefaultSharedPreferences(dashboard).edit()
                .putString("LastSyncDate", weekAgo).putString("LastSyncTime", "09:00").commit();
        // The GetAllData count taken now lets the later wait detect only a new download.
        int downloads = service.received("GetAllData").size();

        launch(DashboardActivity.class, new Intent());
        // The wait needs the latest dialog to be a showing AlertDialog whose message is the sync
        // warning text; confirm accepts it.
        waitFor("the warning", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && string(R.string.sync_warning_message).equals(((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString()));
        confirm();

        waitFor("the sync", () -> service.received("GetAllData").size() > downloads);
    }

    @Test
    public void logoutSendsTheLogsThenWipesTheDeviceAndShowsTheLogin() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        record(dashboard);
        // The downloaded presentations live in the app's private Torbeno directory; 101/index.html
        // must exist now and be gone after logout.
        File folder = dashboard.getDir("Torbeno", Context.MODE_PRIVATE);
        assertTrue(new File(folder, "101/index.html").exists());

        // Counts taken before logout let the later wait check that exactly one more of each upload
        // was sent.
        int stats = service.uploaded("SendAllStats").size(), answers = service.uploaded("SendSurveyData").size();
        int visits = service.uploaded("SendOfflineVisit").size(), points = service.uploaded("SendGpsData").size();

        DashboardActivityTest.choose(dashboard, string(R.string.nav_change_user));
        confirm();

        // After confirming a user change, the dashboard finishes and the next started activity is
        // the login screen.
        assertTrue(dashboard.isFinishing());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        for (Class<?> table : new Class<?>[]{User.class, Modules.class, ContactList.class, Presentations.class,
                LogPresentation.class, QAnswer.class, FactOfflineVisit.class, GPSDATA.class}) {
            // Each of these eight tables must be empty; the raw Class cast lets a Class<?> reach
            // from().
            assertEquals(table.getSimpleName(), 0, SQLite.select().from((Class) table).queryList().size());
        }
        assertFalse(new File(folder, "101").exists());

        // The uploads are polled after the wipe checks; a UserMobileReport with Status "0" must
        // also have been received.
        waitFor("the uploads", () -> service.uploaded("SendAllStats").size() == stats + 1
                && service.uploaded("SendSurveyData").size() == answers + 1
                && service.uploaded("SendOfflineVisit").size() == visits + 1
                && service.received("UserMobileReport").stream().anyMatch(p -> "0".equals(p.get("Status"))));
        assertEquals("GPS points are not sent at logout", points, service.uploaded("SendGpsData").size());
    }

    @Test
    public void trackingRunsWhenTheUserSettingsAskForItAndStopsAtLogout() throws Exception {
        DashboardActivity dashboard = loginAndSync("takip", "takip123");
        // This login's settings ask for tracking, so the first service the application starts is
        // TimerService.
        Intent started = shadowOf(dashboard.getApplication()).getNextStartedService();
        assertEquals(TimerService.class.getName(), started.getComponent().getClassName());

        DashboardActivityTest.choose(dashboard, string(R.string.nav_change_user));
        confirm();

        Intent stopped;
        java.util.List<String> stops = new ArrayList<>();
        // Drains the stopped-service intents in order, naming each by its action if set, otherwise
        // by its component class. The last two must be TimerService and then the GPS service.
        while ((stopped = shadowOf(dashboard.getApplication()).getNextStoppedService()) != null) {
            stops.add(stopped.getAction() != null ? stopped.getAction() : stopped.getComponent().getClassName());
        }
        assertEquals(GPService.ACTION_GPS_SERVICE, stops.get(stops.size() - 1));
        assertEquals(TimerService.class.getName(), stops.get(stops.size() - 2));
    }
}
