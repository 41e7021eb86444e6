/*
 * Tests the background location tracking in Robolectric: TimerService decides whether to start or
 * stop GPService, and GPService records points. The timer cases write the "getUserInfo"
 * preferences and the Holidays and DeletedGpsWeekdays tables first. Each tick then fakes the
 * running-service list, creates a fresh TimerService, waits for its first check and reads the GPS
 * intent it issued. The point case grants location permissions, simulates a fix and a sticky
 * battery broadcast. It then advances the main looper's clock, so that GPService's interval work
 * runs, and counts the GPSDATA rows.
 */
package com.torbeno.crm.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import Models.DBModels.DeletedGpsWeekdays;
import Models.DBModels.GPSDATA;
import Models.DBModels.Holidays;

/** Background location tracking: TimerService's rule for GPService, and GPService's points. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The four keys are written with commit(), which writes at once, so the TimerService created
     * straight after reads the new values.
     */
    private void settings(String useGps, String start, String end, String noGpsOnHolidays) {
        app.getSharedPreferences("getUserInfo", Context.MODE_PRIVATE).edit().putString("UseGpsTracker", useGps)
                .putString("StartTime", start).putString("SendTime", end)
                .putString("NotgetGpsHolidays", noGpsOnHolidays).commit();
    }

    /** One tick of TimerService: the GPS service intent it started or stopped, if any. */
    private Intent tick(boolean gpsRunning, boolean wantStopped) throws Exception {
        // Fakes the running-service list so the tick sees GPService as running or not; the test
        // expects a stop only in the running case.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, GPService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(gpsRunning ? Collections.singletonList(running) : Collections.emptyList());
        ShadowApplication shadow = shadowOf(app);
        // Earlier starts and stops are dropped so the search below only finds intents from this
        // tick.
        shadow.clearStartedServices();
        ServiceController<TimerService> timer = Robolectric.buildService(TimerService.class).create();
        // The first check runs at once on the timer's thread and is handed to the main thread.
        for (long end = System.currentTimeMillis() + 10000; timer.get().useGPS == null; Thread.sleep(5)) {
            assertTrue("the timer ticks", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        timer.destroy();
        Intent gps;
        do { // the restart of the destroyed timer aside
            // wantStopped picks the stopped-services queue; when the queue runs dry the loop ends
            // with null, meaning no GPS intent was issued.
            gps = wantStopped ? shadow.getNextStoppedService() : shadow.getNextStartedService();
        } while (gps != null && !GPService.ACTION_GPS_SERVICE.equals(gps.getAction()));
        return gps;
    }

    @Test
    public void timerStartsGpsOnlyWhenTrackingIsOnAndTheMomentIsAllowed() throws Exception {
        // A window of 00:00 to 23:59 takes in the current time, so only the other settings decide
        // the outcome.
        settings("1", "00:00", "23:59", "1");
        Intent started = tick(false, false);
        assertNotNull("inside the time window", started);
        assertEquals(GPService.ACTION_GPS_SERVICE, started.getAction());

        settings("0", "00:00", "23:59", "1");
        assertNull("tracking switched off", tick(false, false));

        // The test expects no moment of the day to fall inside a window of 24:00 to 24:00.
        settings("1", "24:00", "24:00", "1");
        assertNull("outside the time window", tick(false, false));
        assertNotNull("a running GPS service is stopped outside the window", tick(true, true));

        // Today's date as yyyy-MM-dd becomes a holiday; with NotgetGpsHolidays "0" it is ignored,
        // and with "1" it blocks tracking.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Holidays holiday = new Holidays();
        holiday.setPK(1L);
        holiday.setHoliday(today);
        holiday.save();
        settings("1", "00:00", "23:59", "0");
        assertNotNull("holidays count only when the setting says so", tick(false, false));
        settings("1", "00:00", "23:59", "1");
        assertNull("no points on a holiday", tick(false, false));

        // Holidays are cleared, so the last check turns on the weekday row alone; its value is the
        // ISO day number, Monday 1 through Sunday 7.
        SQLite.delete().from(Holidays.class).execute();
        DeletedGpsWeekdays weekday = new DeletedGpsWeekdays();
        weekday.setPK(1L);
        weekday.setWeekday(String.valueOf(LocalDate.now().getDayOfWeek().getValue()));
        weekday.save();
        assertNull("no points on a weekday the server removed", tick(false, false));
    }

    @Test
    public void gpsServiceStoresThePositionAndBatteryAtEachInterval() {
        // With an interval of 30000 ms, each of the two 30-second advances before destroy stores
        // one point, giving 2 rows.
        app.getSharedPreferences("getUserInfo", Context.MODE_PRIVATE).edit().putInt("Interval", 30000).commit();
        // Both permissions and an enabled GPS provider are needed before the service can receive
        // the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.92);
        here.setLongitude(32.85);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        // A sticky broadcast of level 40 on a scale of 100 is what the service reads back as
        // battery level 40.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40).putExtra("scale", 100));

        ServiceController<GPService> gps = Robolectric.buildService(GPService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        gps.destroy();
        // An advance after destroy checks that a stopped service stores no further point.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);

        List<GPSDATA> points = SQLite.select().from(GPSDATA.class).queryList();
        assertEquals("one point per interval while the service runs", 2, points.size());
        assertEquals("39.92", points.get(0).getLAT());
        assertEquals("32.85", points.get(0).getLON());
        assertEquals(Integer.valueOf(40), points.get(0).getBATLEVEL());
    }
}
