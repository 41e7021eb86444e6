/*
 * Static helpers built around the logged-in user in mUser: posting form calls to the mobile web
 * service, uploading local log tables, adding missing columns to the local database, writing
 * presentation logs, deciding when a GPS point may be taken, hashing passwords and formatting
 * dates. Every service call goes through request, which builds its address from mUser's domain, so
 * mUser must be set before userParams, call, post or postAndWait are used. Uploads go through
 * post, which runs the step that deletes or marks the sent rows only when the answer's result is
 * "1". GetSystemDate and GetVisitTypesService block in postAndWait instead. The visit type list
 * and the one popup dialog are shared static state.
 */
package Util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.torbeno.crm.AppController;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import Models.Contacts;
import Models.DBModels.DeletedGpsWeekdays;
import Models.DBModels.DeletedGpsWeekdays_Table;
import Models.DBModels.FactOfflineVisit;
import Models.DBModels.FactOfflineVisit_Table;
import Models.DBModels.FactSignatureLog;
import Models.DBModels.FactSignatureLog_Table;
import Models.DBModels.GPSDATA;
import Models.DBModels.GPSDATA_Table;
import Models.DBModels.Holidays;
import Models.DBModels.Holidays_Table;
import Models.DBModels.VisitTypesOnline;
import Models.DBModels.WaitingProsess;
import Models.DBModels.WaitingProsess_Table;
import Models.GetSystemDate;
import Models.LogContact;
import Models.LogPresentation;
import Models.LogPresentation_Table;
import Models.QAnswer;
import Models.QAnswer_Table;
import Models.User;

/**
 * Shared helpers: the logged-in user, the web service calls that send the local logs back,
 * dates, and small UI and device helpers.
 */
public class Utils {

    /** The logged-in user, read from the single User row. */
    public static User mUser;

    /** The last sync date and time used before any sync happened. */
    public static String LastSyncDate = "";
    public static String LastSyncTime = "";

    /**
     * Sent as wsUserID and wsPassword by userParams with every call after the login.
     */
    private static final String WS_USER_ID = "YOUR_WS_USER_ID";
    private static final String WS_PASSWORD = "YOUR_WS_PASSWORD";
    /**
     * Handed to AES256Crypto when sendSignatureCryptoData encrypts the signatures.
     */
    private static final String AES_KEY = "YOUR_AES_KEY";
    /**
     * Milliseconds: the first try's socket timeout in request, and the longest time postAndWait
     * blocks on its future.
     */
    private static final int TIMEOUT = 30000;

    /**
     * Replaced, not appended to, by each successful GetVisitTypesService; a failed call leaves the
     * previous list in place.
     */
    private static List<VisitTypesOnline> visitTypesOnlineList = new ArrayList<>();
    /**
     * The single dialog popupShow keeps, so popupDismiss can close it from any screen; a second
     * popupShow first closes the one before.
     */
    private static Dialog popup;

    // ---------------------------------------------------------------- user and session

    /** The user id of the last user whose settings were loaded. */
    public static String oldUserID(Context context) {
        // Reads the "getUserInfo" preferences; gives empty text when no user id was stored yet.
        return context.getSharedPreferences("getUserInfo", 0).getString("UserID", "");
    }

    /** 1 when the stored session belongs to another app version (or there is none): log out. */
    public static int controlLogOut(Activity activity) {
        // Prefers the cached mUser and falls back to the single User row; no row at all means
        // logging out.
        User user = mUser != null ? mUser : SQLite.select().from(User.class).querySingle();
        if (user == null) {
            return 1;
        }
        String version = user.getUserAppVersion();
        // A null stored version keeps the session (0); only a version that differs from the
        // installed app's gives 1.
        return version != null && !version.equals(DeviceInfo.getAppVersion(activity)) ? 1 : 0;
    }

    public static boolean SuseCategory(Context context, String key) {
        // The boolean stored under key in "getUserInfo", false when the key is absent.
        return context.getSharedPreferences("getUserInfo", 0).getBoolean(key, false);
    }

    public static SharedPreferences getCallSessionById(Context context, String name) {
        // A private preferences file of this name, created by Android on its first write.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** A component's state, where the default state is the one the manifest declares. */
    public static boolean isComponentEnabled(PackageManager pm, String pkgName, String clsName) {
        ComponentName componentName = new ComponentName(pkgName, clsName);
        // A state set at run time, enabled or disabled, decides directly; only the default state
        // needs the manifest.
        int state = pm.getComponentEnabledSetting(componentName);
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        try {
            // MATCH_DISABLED_COMPONENTS lets getActivityInfo find a component the manifest
            // disables, so its enabled flag can be read; a class not found as an activity gives
            // false.
            ActivityInfo info = pm.getActivityInfo(componentName, PackageManager.MATCH_DISABLED_COMPONENTS);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- network

    /** Removes blanks, a doubled scheme and doubled slashes from a service address. */
    public static String urlControl(String url) {
        String s = url.replaceAll("\\s", "");
        s = s.replaceFirst("^https?://(https?://)", "$1");
        // Slash collapsing starts after the scheme so its "//" survives; with no "://" indexOf
        // gives -1, start becomes 2 and only the first two characters are left alone.
        int start = s.indexOf("://") + 3;
        return s.substring(0, start) + s.substring(start).replaceAll("/{2,}", "/");
    }

    public static boolean checkIsOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, and so does a network that exists but
        // is not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return checkIsOnline(context);
    }

    private static String serviceUrl(String method) {
        return urlControl("https://" + mUser.getRealdomain() + "/webservices/mobile.asmx/" + method);
    }

    /** The form parameters every call after the login sends. */
    public static Map<String, String> userParams() {
        // A new map on each call, so callers may add their own keys; the user's domain, id and
        // company must not be null, as each is trimmed.
        Map<String, String> params = new HashMap<>();
        params.put("wsUserID", WS_USER_ID);
        params.put("wsPassword", WS_PASSWORD);
        params.put("Domain", mUser.getRealdomain().trim());
        params.put("UserID", mUser.getUserid().trim());
        params.put("UserCompany", mUser.getUsercompany().trim());
        return params;
    }

    private static StringRequest request(String method, final Map<String, String> params,
                                         Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // StringRequest sends form fields only through getParams, so the map is returned from this
        // override and becomes the POST body.
        StringRequest request = new StringRequest(Request.Method.POST, serviceUrl(method), listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // TIMEOUT applies to the first try; Volley's default retry count and backoff multiplier
        // lengthen the timeout on each retry.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }

    /** The answer's text: Volley reads the service's bytes as ISO-8859-1, the service sends UTF-8. */
    private static String decode(String response) {
        // Example: "é" sent as the two UTF-8 bytes C3 A9 arrives as "Ã©"; turning that text back
        // into its ISO-8859-1 bytes and reading them as UTF-8 gives "é" again.
        return new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    /** POSTs these form parameters to the web service's method; onAnswer gets the answer's text. */
    public static void call(String method, Map<String, String> params, final Response.Listener<String> onAnswer,
                            Response.ErrorListener onError) {
        // The method name is passed along as the request's tag; the answer is decoded before
        // onAnswer sees it, while errors reach onError unchanged.
        AppController.getInstance().addToRequestQueue(request(method, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onAnswer.onResponse(decode(response));
            }
        }, onError), method);
    }

    /** Sends in the background; onSent runs on the main thread after an answer that says so. */
    private static void post(final String method, Map<String, String> params, final Runnable onSent) {
        call(method, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Only a JSON object whose result reads as "1" (number or text) counts as
                    // sent; any other answer, or one that is not JSON, leaves the local rows so
                    // the next upload sends them again.
                    if ("1".equals(new JSONObject(response).optString("result")) && onSent != null) {
                        onSent.run();
                    }
                } catch (Exception ex) {
                    // Parse errors and exceptions thrown by onSent are only logged.
                    Log.e("Utils", method + ": " + ex.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are only logged; the rows stay for the next upload.
                Log.e("Utils", method + ": " + error);
            }
        });
    }

    /** Waits for the answer: only for background threads. Null when the call failed. */
    private static String postAndWait(String method, Map<String, String> params) {
        // The future serves as both listener and error listener, so get() returns the answer or
        // throws with the VolleyError; setRequest ties it to the request, so cancelling the future
        // cancels the request.
        RequestFuture<String> future = RequestFuture.newFuture();
        StringRequest request = request(method, params, future, future);
        future.setRequest(request);
        AppController.getInstance().addToRequestQueue(request, method);
        try {
            // Timeout, interruption and service errors all end in the catch and give null, which
            // callers treat as no answer.
            return decode(future.get(TIMEOUT, TimeUnit.MILLISECONDS));
        } catch (Exception ex) {
            Log.e("Utils", method + ": " + ex.getMessage());
            return null;
        }
    }

    public static void userMobileReport(String status, Activity activity) {
        // Reports the device and app under the given status; post gets no onSent step, so nothing
        // local changes afterwards.
        Map<String, String> params = userParams();
        params.put("Status", status);
        params.put("DeviceID", DeviceInfo.getDeviceID(activity));
        params.put("DeviceModel", DeviceInfo.getDeviceModel());
        params.put("DeviceVersion", DeviceInfo.getDeviceVersion());
        params.put("AppVersion", DeviceInfo.getAppVersion(activity));
        params.put("FirebaseToken", DeviceInfo.getFirebaseToken());
        // setValue writes through to the HashMap, so each key is sent with text instead of null.
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) {
                param.setValue(""); // no token yet, or a device that has no ID
            }
        }
        post("UserMobileReport", params, null);
    }

    /** Stores the server's date and time as the last sync. */
    public static void GetSystemDate(Activity activity, SharedPreferences.Editor editor) {
        // Blocks in postAndWait, so this must run off the main thread; with no answer the stored
        // sync date stays as it was.
        String response = postAndWait("GetSystemDate", userParams());
        if (response == null) {
            return;
        }
        try {
            // An empty answer makes Gson return null, and the exception that follows is logged
            // like a parse error.
            GetSystemDate date = new Gson().fromJson(response, GetSystemDate.class);
            // Both parts must be present, so a partial answer changes neither; commit() writes
            // synchronously on the background thread this already needs.
            if (date.getDate() != null && date.getTime() != null) {
                editor.putString("LastSyncDate", date.getDate());
                editor.putString("LastSyncTime", date.getTime());
                editor.commit();
            }
        } catch (Exception ex) {
            Log.e("Utils", "GetSystemDate: " + ex.getMessage());
        }
    }

    /** Loads the visit types the service offers for these contacts; true when there are some. */
    public static Boolean GetVisitTypesService(List<String> contactIds) {
        Map<String, String> params = userParams();
        // Ids joined by commas: ["12", "40"] gives "12,40"; an empty list sends an empty text.
        params.put("ContactIDs", android.text.TextUtils.join(",", contactIds));
        String response = postAndWait("GetVisitTypes", params);
        if (response == null) {
            return false;
        }
        try {
            JSONArray records = new JSONObject(response).getJSONArray("records");
            // Replaces the shared list getVisitTypesOnlineList hands out; a failure before this
            // line keeps the earlier list, while an empty answer stores an empty one.
            visitTypesOnlineList = new ArrayList<>(Arrays.asList(
                    new Gson().fromJson(records.toString(), VisitTypesOnline[].class)));
            return !visitTypesOnlineList.isEmpty();
        } catch (Exception ex) {
            Log.e("Utils", "GetVisitTypes: " + ex.getMessage());
            return false;
        }
    }

    public static List<VisitTypesOnline> getVisitTypesOnlineList() {
        // The live list, not a copy: callers see what the last successful GetVisitTypesService
        // stored.
        return visitTypesOnlineList;
    }

    // ---------------------------------------------------------------- uploads

    /** Presentation logs that have a contact, with those contacts' visit days; sent logs are removed. */
    public static void sendAllStats(Activity activity) {
        final List<LogPresentation> logs = SQLite.select().from(LogPresentation.class)
                .where(LogPresentation_Table.contact_Id.notIn("0")).queryList();
        if (logs.isEmpty()) {
            return;
        }
        // A set so each contact's visit days are queried once even when the contact has several
        // logs.
        Set<String> contacts = new HashSet<>();
        for (LogPresentation log : logs) {
            contacts.add(log.getContact_Id());
        }
        List<LogContact> contactLogs = SQLite.select().from(LogContact.class)
                .where(Models.LogContact_Table.ContactID.in(contacts)).queryList();
        Map<String, String> params = userParams();
        params.put("Data", new Gson().toJson(logs));
        params.put("ContactLogs", new Gson().toJson(contactLogs));
        // Only the rows read above are deleted, by PK, so logs saved while the call is running
        // stay for the next upload.
        post("SendAllStats", params, new Runnable() {
            @Override
            public void run() {
                for (LogPresentation log : logs) {
                    SQLite.delete().from(LogPresentation.class).where(LogPresentation_Table.PK.eq(log.getPK())).execute();
                }
            }
        });
    }

    /** Survey answers not sent yet; they are marked sent. */
    public static void sendSurveyData(Activity activity) {
        // sent is 0 for answers not uploaded yet; they are updated to 1 rather than deleted, so
        // the answers stay on the device.
        final List<QAnswer> answers = SQLite.select().from(QAnswer.class).where(QAnswer_Table.sent.eq(0)).queryList();
        if (answers.isEmpty()) {
            return;
        }
        Map<String, String> params = userParams();
        params.put("Data", new Gson().toJson(answers));
        post("SendSurveyData", params, new Runnable() {
            @Override
            public void run() {
                for (QAnswer answer : answers) {
                    SQLite.update(QAnswer.class).set(QAnswer_Table.sent.eq(1)).where(QAnswer_Table.PK.eq(answer.getPK())).execute();
                }
            }
        });
    }

    /** Queues a private presentation change for sendCustomPreData; one entry per presentation. */
    public static void SendWaitingData(Long id, String statement, String category, String data) {
        WaitingProsess waiting = new WaitingProsess();
        waiting.setID(id);
        waiting.setSTATEMENT(statement);
        waiting.setCATEGORY(category);
        waiting.setDATA(data);
        // CRE_DAT comes from curTime(), to the second; sendCustomPreData removes entries by ID and
        // CRE_DAT together.
        waiting.setCRE_DAT(curTime());
        waiting.save();
    }

    /** The queued private presentation changes; sent entries leave the queue. */
    public static void sendCustomPreData(Activity activity) {
        // The whole queue goes in one call.
        final List<WaitingProsess> queue = SQLite.select().from(WaitingProsess.class).queryList();
        if (queue.isEmpty()) {
            return;
        }
        Map<String, String> params = userParams();
        params.put("Data", new Gson().toJson(queue));
        post("SendCustomPreData", params, new Runnable() {
            @Override
            public void run() {
                for (WaitingProsess waiting : queue) {
                    // Matching both ID and CRE_DAT, so an entry for the same ID saved after this
                    // upload began stays queued unless it was saved in the same second.
                    SQLite.delete().from(WaitingProsess.class).where(WaitingProsess_Table.ID.eq(waiting.getID()))
                            .and(WaitingProsess_Table.CRE_DAT.eq(waiting.getCRE_DAT())).execute();
                }
            }
        });
    }

    /**
     * Signatures not sent yet, encrypted as the server's ContactSignatures are; nothing is sent
     * when they cannot be encrypted.
     */
    public static void sendSignatureCryptoData(Activity activity) {
        final List<FactSignatureLog> signatures = SQLite.select().from(FactSignatureLog.class)
                .where(FactSignatureLog_Table.issent.eq(false)).queryList();
        if (signatures.isEmpty()) {
            return;
        }
        try {
            // Each signature becomes an object with contact_id, date and image_text; the whole
            // array is encrypted as one text.
            JSONArray array = new JSONArray();
            for (FactSignatureLog signature : signatures) {
                array.put(new JSONObject().put("contact_id", signature.getContact_id())
                        .put("date", signature.getCre_date()).put("image_text", signature.getImage_text()));
            }
            String encrypted = new AES256Crypto(AES_KEY).encrypt(array.toString());
            // A null result ends the upload and the rows remain unsent.
            if (encrypted == null) {
                return;
            }
            Map<String, String> params = userParams();
            params.put("Data", encrypted);
            post("SendSignatureData", params, new Runnable() {
                @Override
                public void run() {
                    for (FactSignatureLog signature : signatures) {
                        SQLite.update(FactSignatureLog.class).set(FactSignatureLog_Table.issent.eq(true))
                                .where(FactSignatureLog_Table.PK.eq(signature.getPK())).execute();
                    }
                }
            });
        } catch (Exception ex) {
            // Errors from building the JSON or from encryption are logged, and issent stays false.
            Log.e("Utils", "SendSignatureData: " + ex.getMessage());
        }
    }

    /** Offline visits; sent visits are removed. */
    public static void offlineVisitData(Activity activity) {
        // Every stored offline visit is sent; the table has no sent flag here.
        final List<FactOfflineVisit> visits = SQLite.select().from(FactOfflineVisit.class).queryList();
        if (visits.isEmpty()) {
            return;
        }
        Map<String, String> params = userParams();
        params.put("Data", new Gson().toJson(visits));
        post("SendOfflineVisit", params, new Runnable() {
            @Override
            public void run() {
                for (FactOfflineVisit visit : visits) {
                    // A visit is identified by the pair ContactID and CreDate; each row matching
                    // both is removed.
                    SQLite.delete().from(FactOfflineVisit.class).where(FactOfflineVisit_Table.ContactID.eq(visit.getContactID()))
                            .and(FactOfflineVisit_Table.CreDate.eq(visit.getCreDate())).execute();
                }
            }
        });
    }

    /** Recorded GPS points; sent points are removed. */
    public static void gpsTrackerData(Activity activity) {
        // Every recorded point is sent in one call.
        final List<GPSDATA> points = SQLite.select().from(GPSDATA.class).queryList();
        if (points.isEmpty()) {
            return;
        }
        Map<String, String> params = userParams();
        params.put("Data", new Gson().toJson(points));
        post("SendGpsData", params, new Runnable() {
            @Override
            public void run() {
                for (GPSDATA point : points) {
                    // Removed one by one by Pk, so points recorded during the call stay for the
                    // next upload.
                    SQLite.delete().from(GPSDATA.class).where(GPSDATA_Table.Pk.eq(point.getPk())).execute();
                }
            }
        });
    }

    // ---------------------------------------------------------------- database

    /**
     * Adds to each table the columns its model has and the installed database lacks, so that a
     * database made by an older version keeps working. Running it again changes nothing.
     */
    public static void addColumnsDatabase() {
        // DBFlow's writable database for AppDatabase; each model adapter gives one table's name
        // and its CREATE query.
        DatabaseWrapper db = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();
        for (ModelAdapter adapter : FlowManager.getDatabase(AppDatabase.class).getModelAdapters()) {
            String table = adapter.getTableName().replace("`", "");
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(`" + table + "`)", null);
            try {
                while (cursor.moveToNext()) {
                    // Lower-cased because SQLite column names ignore case: "UserID" in the model
                    // matches "userid" on disk.
                    existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase(Locale.ROOT));
                }
            } finally {
                cursor.close();
            }
            // No columns means no table, so the model's creation query makes it whole and nothing
            // is altered.
            if (existing.isEmpty()) {
                db.execSQL(adapter.getCreationQuery());
                continue;
            }
            String query = adapter.getCreationQuery();
            // The text between the first "(" and the last ")": the column and constraint list.
            String columns = query.substring(query.indexOf('(') + 1, query.lastIndexOf(')'));
            // Splits on commas not followed by a ")" before the next "(": "`ID` INTEGER, `NAME`
            // TEXT, PRIMARY KEY(`ID`, `NAME`)" gives three parts, the comma inside the key list
            // staying put.
            for (String definition : columns.split(",(?![^(]*\\))")) {
                definition = definition.trim();
                if (!definition.startsWith("`")) {
                    continue; // PRIMARY KEY(...) and other table constraints
                }
                // The column name is the text between the first two backticks.
                String name = definition.substring(1, definition.indexOf('`', 1));
                if (!existing.contains(name.toLowerCase(Locale.ROOT))) {
                    // The rest is the type and constraints; PRIMARY KEY and AUTOINCREMENT are
                    // removed since SQLite's ADD COLUMN refuses a primary key column, so "`Pk`
                    // INTEGER PRIMARY KEY AUTOINCREMENT" is added as INTEGER.
                    String type = definition.substring(definition.indexOf('`', 1) + 1)
                            .replaceAll("(?i)PRIMARY KEY|AUTOINCREMENT", "").trim();
                    db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + name + "` " + type);
                }
            }
        }
    }

    /**
     * Writes one presentation log row per contact (contact "0" when there is none yet; the
     * learning module logs under the user's own record id). A START also notes the contact as
     * met today.
     */
    public static void saveLogs(String action, String sessionId, String recordId, String title, ArrayList<Contacts> contacts,
                                String latitude, String longitude, String presentationId, String pageName,
                                String useLearningModule, String userRecId, SharedPreferences prefs) {
        String doubleVisit = null;
        try {
            // SessionDoubleVisit holds a JSON array of objects with an "id";
            // [{"id":"5"},{"id":"9"}] gives "5,9" once the trailing comma goes. An empty array, a
            // missing setting or unreadable JSON leaves doubleVisit null.
            JSONArray chosen = new JSONArray(prefs.getString("SessionDoubleVisit", "[]"));
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < chosen.length(); i++) {
                ids.append(chosen.getJSONObject(i).getString("id")).append(",");
            }
            doubleVisit = ids.length() == 0 ? null : RemoveLastCharacter(ids.toString());
        } catch (Exception ignored) {
        }
        // A null or empty list becomes one blank Contacts, so a single row is still written.
        List<Contacts> targets = contacts == null ? new ArrayList<Contacts>() : contacts;
        if (targets.isEmpty()) {
            targets = new ArrayList<>();
            targets.add(new Contacts());
        }
        // One timestamp for every row of this call, so rows from one action share create_date.
        String now = curTime();
        for (Contacts contact : targets) {
            LogPresentation log = new LogPresentation();
            String contactId = contact.getID();
            String contactName = contact.getContactName();
            // With the learning module every row takes userRecId and the user's full name, while
            // the visit type still comes from the contact; with no user loaded the name is null.
            if ("1".equals(useLearningModule)) {
                contactId = userRecId;
                contactName = mUser == null ? null : mUser.getFname() + " " + mUser.getLname();
            }
            log.setSession_Id(sessionId);
            log.setPre_Id(recordId);
            log.setPre_Desc(title);
            log.setAction(action);
            log.setCreate_date(now);
            // A null or empty id is stored as "0", the value sendAllStats leaves out.
            log.setContact_Id(contactId == null || contactId.isEmpty() ? "0" : contactId);
            log.setContact_Name(contactName);
            log.setLatitude(latitude);
            log.setLongitude(longitude);
            log.setVisit_type(contact.getVisitType());
            log.setPage_name(pageName);
            log.setPresentation_id(presentationId);
            log.setDouble_visit(doubleVisit);
            log.save();

            // Rows with contact "0" are never noted as met.
            if ("START".equals(action) && !"0".equals(log.getContact_Id())) {
                // The "yyyy-MM-dd" part of the "yyyy-MM-dd HH:mm:ss" timestamp.
                String today = now.substring(0, 10);
                List<LogContact> met = SQLite.select().from(LogContact.class)
                        .where(Models.LogContact_Table.ContactID.eq(log.getContact_Id()))
                        .and(Models.LogContact_Table.CreDate.eq(today)).queryList();
                // At most one LogContact per contact and day; a second START on the same day adds
                // nothing.
                if (met.isEmpty()) {
                    new LogContact().setContactID(log.getContact_Id()).setCreDate(today).save();
                }
            }
        }
    }

    // ---------------------------------------------------------------- GPS and services

    public static void GPSPermissin(Activity activity, int requestCode) {
        // Asks for fine and coarse location together, only when fine is missing; the answer
        // reaches the activity's onRequestPermissionsResult with requestCode.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
        }
    }

    /** Great-circle distance in km. */
    public static double distance(float lat1, float lon1, float lat2, float lon2) {
        // Haversine formula on a sphere of radius 6371 km; two points one degree of latitude apart
        // on one meridian give about 111.2 km.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @SuppressWarnings("deprecation")
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry; the service is matched by its fully qualified
        // class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when no GPS point may be taken now: outside the start and end time ("HH:mm"), on a
     * weekday the server removed (1 = Monday ... 7 = Sunday), or on a holiday when the
     * NotgetGpsHolidays setting is "1".
     */
    public static boolean GPSTrackerNotGetHoliday(String startTime, String endTime) {
        Calendar now = Calendar.getInstance();
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(now.getTime());
        // The text compare works because "HH:mm" is zero-padded ("08:05" sorts before "17:30");
        // both bounds are inclusive, and a start later than the end puts every time outside.
        if (time.compareTo(startTime) < 0 || time.compareTo(endTime) > 0) {
            return true;
        }
        // Calendar counts Sunday 1 to Saturday 7; (d + 5) % 7 + 1 maps Monday 2 to 1 and Sunday 1
        // to 7.
        String weekday = String.valueOf((now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        if (SQLite.select().from(DeletedGpsWeekdays.class).where(DeletedGpsWeekdays_Table.weekday.eq(weekday)).querySingle() != null) {
            return true;
        }
        String noGpsOnHolidays = AppController.getInstance().getSharedPreferences("getUserInfo", 0)
                .getString("NotgetGpsHolidays", "0");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.getTime());
        // Holidays match by prefix, so a stored holiday with a time after its date still matches;
        // with the setting off the table is not queried.
        return "1".equals(noGpsOnHolidays) && !SQLite.select().from(Holidays.class)
                .where(Holidays_Table.holiday.like(today + "%")).queryList().isEmpty();
    }

    // ---------------------------------------------------------------- dates

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat on each call, as the class is not thread-safe; Locale.US keeps
        // the digits ASCII.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** What is stored for a password: Base64 of a random salt and of the PBKDF2 hash, joined by ":". */
    public static String passwordHash(String password) {
        // 16 random bytes per call, so one password gives a different stored value each time;
        // passwordMatches reads the salt back from that value.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(pbkdf2(password, salt), Base64.NO_WRAP);
    }

    /** Whether the password is the one that {@link #passwordHash} gave the stored value for. */
    public static boolean passwordMatches(String password, String stored) {
        String[] parts = stored == null ? new String[0] : stored.split(":");
        // A value without exactly one ":", null or empty, never matches; MessageDigest.isEqual
        // compares the two hashes in time that does not depend on where they differ.
        return parts.length == 2 && MessageDigest.isEqual(pbkdf2(password, Base64.decode(parts[0], Base64.NO_WRAP)),
                Base64.decode(parts[1], Base64.NO_WRAP));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            // HMAC-SHA1, 10000 iterations, 256-bit output; both functions share these values, and
            // changing them would stop every stored hash from matching.
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            // An algorithm the platform lacks becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String curTime() {
        // Local time to the second, e.g. "yyyy-MM-dd HH:mm:ss"; saveLogs relies on its first ten
        // characters being the date.
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static String getCurrentDateTime() {
        return curTime();
    }

    public static String getDate() {
        // Only the date part, "yyyy-MM-dd".
        return format("yyyy-MM-dd", new Date());
    }

    /** Now, as "yyyy-MM-dd HH:mm". */
    public static String Date() {
        return format("yyyy-MM-dd HH:mm", new Date());
    }

    /** A "yyyy-MM-dd HH:mm" date, checked and written the same way. */
    public static String Date(String date) {
        // Parse then format: blanks at either end are trimmed, a text that does not fit throws
        // IllegalArgumentException, and lenient parsing rolls a month of 13 into the next year.
        return format("yyyy-MM-dd HH:mm", parse(date));
    }

    /** Whole days from last to now, both "yyyy-MM-dd HH:mm". */
    public static long Date(String now, String last) {
        // The difference in ms is cut to whole days toward zero: 47 hours gives 1, and a last
        // later than now gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(parse(now).getTime() - parse(last).getTime());
    }

    private static Date parse(String date) {
        try {
            // The text is trimmed first; a ParseException becomes an unchecked
            // IllegalArgumentException.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(date.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---------------------------------------------------------------- text and UI

    /** Drops the last character ("3,7," gives "3,7"); an empty text stays empty. */
    public static String RemoveLastCharacter(String text) {
        return text == null || text.isEmpty() ? "" : text.substring(0, text.length() - 1);
    }

    public static void popupShow(Activity activity, String message) {
        popupDismiss();
        // Not cancelable, so only popupDismiss or another popupShow closes it.
        popup = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create();
        popup.show();
    }

    public static void popupDismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next popupShow starts from
        // nothing.
        popup = null;
    }

    /** Hides the system navigation bar while the presentation list is shown. */
    public static void prepNavigationBar(Activity activity) {
        // A swipe shows the bar briefly and it hides again; the flags replace any system UI flags
        // set before.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
