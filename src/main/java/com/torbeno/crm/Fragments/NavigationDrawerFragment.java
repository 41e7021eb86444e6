/*
 * Builds the navigation drawer's menu and runs the app's staged server sync. Synchronize posts
 * GetUserInfo and stores the returned feature flags in three SharedPreferences files. When the
 * status is "A" it calls getModules, which replaces the Modules table and rebuilds the list. When
 * CLM, offline-visit or learning features are on, getModules then calls callWs, which replaces
 * many local tables and starts DownloadZip to fetch and unpack presentation archives. The
 * preference flags syncCompleted, isSync, cancelSync and warningSync decide whether a later sync
 * starts on its own. The host activity must implement NavigationDrawerCallbacks and call setUp;
 * gotoExit uploads pending data and then wipes all local state.
 */
package com.torbeno.crm.Fragments;

import Models.Categories;
import Models.ContactGPSList;
import Models.ContactList;
import Models.ContactSelection;
import Models.Cover;
import Models.CustomPre;
import Models.DBModels.AdditionalUsersForVisit;
import Models.DBModels.ContactProd;
import Models.DBModels.ContactReason;
import Models.DBModels.ContactTypeLimits;
import Models.DBModels.DeletedGpsWeekdays;
import Models.DBModels.FactOfflineVisit;
import Models.DBModels.FactSignatureLog;
import Models.DBModels.FactSignatureLog_Table;
import Models.DBModels.GPSDATA;
import Models.DBModels.Holidays;
import Models.DBModels.Samples;
import Models.DBModels.StaySave;
import Models.DBModels.Types;
import Models.DBModels.VisitProd;
import Models.DBModels.VisitReason;
import Models.DBModels.VisitTypes;
import Models.DBModels.VisitedContact;
import Models.DBModels.VisitedContact_Table;
import Models.DBModels.WaitingProsess;
import Models.DocUnitList;
import Models.LogContact;
import Models.LogPresentation;
import Models.LogPresentation_Table;
import Models.Modules;
import Models.Options;
import Models.PlannedContact;
import Models.PresentationDesc;
import Models.PresentationOrder;
import Models.Presentations;
import Models.Presentations_Table;
import Models.Products;
import Models.QAnswer;
import Models.Questions;
import Models.User;

import Util.AES256Crypto;
import Util.AppDatabase;
import Util.TaskProgress;
import Util.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.container.JSONModel;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.squareup.picasso.Picasso;
import com.torbeno.crm.Activities.ChangeUserPassActivity;
import com.torbeno.crm.Activities.EditUserInfoActivity;
import com.torbeno.crm.Activities.LoginActivity;
import com.torbeno.crm.AppController;
import com.torbeno.crm.R;
import com.torbeno.crm.Services.CheckServices;
import com.torbeno.crm.adapters.FormAdapter;
import com.wagnerandade.coollection.Coollection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drawer fragment whose host must implement NavigationDrawerCallbacks; onAttach throws otherwise.
 * The host must also call setUp before drawer toggling, the options menu or configuration changes
 * are used, because mDrawerToggle and mDrawerLayout are only assigned there.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Bundle key for the checked row index. onSaveInstanceState writes it and onCreate reads it
     * back, so a recreated fragment reselects the same row instead of the home entry at position
     * 0.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Host listener assigned in onAttach and cleared in onDetach. selectItem checks it for null,
     * so selections made while detached are applied to the list but not reported.
     */
    private NavigationDrawerCallbacks mCallbacks;

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;

    /**
     * Static copy of the last layout passed to setUp, exposed through getDrawerLayout so other
     * classes can reach the drawer without a fragment reference. It keeps pointing at that layout
     * after this fragment is gone, until setUp runs again.
     */
    private static DrawerLayout mDrawerLayoutTemp;
    private int mCurrentSelectedPosition = 0;
    private boolean mFromSavedInstanceState;

    /**
     * The DownloadZip task started by callWs. onStop, onDestroy and gotoExit cancel it; the task
     * only checks cancellation between presentations.
     */
    private AsyncTask mTask;

    /**
     * pDialog1 is the indeterminate "please wait" dialog for the web requests; pDialog2 is the
     * horizontal progress dialog that DownloadZip drives while archives download.
     */
    ProgressDialog pDialog1, pDialog2;

    /**
     * prefs is the default preference file holding sync state (syncCompleted, isSync, cancelSync,
     * warningSync, LastSyncDate, LastSyncTime) and is written through editor.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * getUserInfo ("getUserInfo" file, written through typeEditor) holds GPS and timer settings
     * and the category and stay-save switches from GetUserInfo.
     */
    SharedPreferences getUserInfo;
    SharedPreferences.Editor typeEditor;
    SharedPreferences.Editor gpsEditor;
    /**
     * isUseCLM ("sharedPref" file, written through showEditor) holds the server's feature flags.
     * isUseGPS ("isUseGPS" file, written through gpsEditor) holds the GPS key and limit derived
     * from modules.
     */
    SharedPreferences isUseCLM;
    SharedPreferences isUseGPS;
    SharedPreferences.Editor showEditor;

    List<Modules> myForms;
    List<Modules> HolderForms;
    FormAdapter mAdapter;

    /**
     * Feature flags as "0"/"1" strings. The defaults apply until populateListView reads the stored
     * values or Synchronize overwrites them from the response.
     */
    String lastDate, lastTime, useOfflineVisit = "0", useLearningModule = "0", denyPersonalClm = "0";
    String alternateIcon = "torbeno";

    /**
     * isClmActive is recomputed by each populateListView and decides which uploads doSync performs
     * and whether getModules stamps the sync time. sresult records whether GetUserInfo returned
     * status "A". sforcesync keeps the forced-sync alert to one showing per fragment instance.
     */
    boolean isForceExit = false, isClmActive = false, cancelSync = false, sresult = true;
    boolean sforcesync = false;

    public static boolean isUpdated;
    public static DrawerLayout getDrawerLayout() {
        return mDrawerLayoutTemp;
    }

    public NavigationDrawerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preference files and editors are opened before Synchronize is called below, because
        // its response handler writes through showEditor, typeEditor and editor.
        isUseCLM = getActivity().getSharedPreferences("sharedPref", 0);
        showEditor = isUseCLM.edit();
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = prefs.edit();

        getUserInfo = getActivity().getSharedPreferences("getUserInfo", 0);
        typeEditor = getUserInfo.edit();

        isUseGPS = getActivity().getSharedPreferences("isUseGPS", 0);
        gpsEditor = isUseGPS.edit();

        // Both dialogs are built once here and reused. Later methods only show, hide or dismiss
        // them, and DownloadZip changes pDialog2's title and message while it runs.
        pDialog1 = new ProgressDialog(getActivity());
        pDialog1.setMessage(getString(R.string.please_wait));
        pDialog1.setCancelable(false);

        pDialog2 = new ProgressDialog(getActivity());
        pDialog2.setMessage(getString(R.string.presentations_loading));
        pDialog2.setTitle(getString(R.string.updating_moduls));
        pDialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog2.setCancelable(false);

        // The cached user is loaded from the single User row when missing. Synchronize runs only
        // when a user exists, because the request's URL and parameters read the user's domain and
        // ids.
        if (Utils.mUser == null) {
            Utils.mUser = SQLite.select().from(User.class).querySingle();
        }
        if (Utils.mUser != null) {
            Synchronize();
        }

        // When Utils.controlLogOut reports 1, the full logout in gotoExit runs immediately. It
        // clears local data and finishes the activity if the device is online.
        if (Utils.controlLogOut(getActivity()) == 1) {
            gotoExit();
        }

        // A restored instance keeps its old selection. mFromSavedInstanceState also stops setUp
        // from opening the drawer again.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Indicate that this fragment would like to influence the set of actions in the action bar.
        setHasOptionsMenu(true);
    }

    /**
     * Toggles the drawer by its current state. It needs setUp to have run, since mDrawerLayout is
     * null before that.
     */
    public void ControllOfDrawer() {
        if (!isDrawerOpen()) {
            // Open the navigation drawer.
            mDrawerLayout.openDrawer(mFragmentContainerView);
        } else {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
    }

    public void closeDrawer() {
        if (isDrawerOpen()) mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // onCreateView inflates the list and logo, selects the home entry, builds the module list,
        // wires clicks, and may start an automatic sync.
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerListView = view.findViewById(R.id.DrawerList);
        ImageView ivLogo = view.findViewById(R.id.ivLogo);
        // cancelSync is read before the auto-sync check below. getModules and ShowAlert rewrite it
        // to stop or allow the GetAllData step.
        cancelSync = prefs.getBoolean("cancelSync", false);

        if (Utils.mUser != null) {
            Picasso.with(getActivity())
                    .load(Utils.mUser.getSirketlogo())
                    .fit()
                    .centerInside()
                    .into(ivLogo);
        } else {
            // Fallback when no user is cached: it takes the first User row. get(0) expects at
            // least one row to exist.
            Utils.mUser = SQLite.select().from(User.class).flowQueryList().get(0);
            Picasso.with(getActivity())
                    .load(Utils.mUser.getSirketlogo())
                    .fit()
                    .centerInside()
                    .into(ivLogo);
        }

        // A synthetic home entry with project ID "-1" is reported to the host at startup. Real
        // modules are only added to the list afterwards.
        Modules md = new Modules();
        md.setProjectShortDesc(getString(R.string.home_page));
        md.setProjectID("-1");
        md.setGPSLimit("");
        // selectItem runs before populateListView, so no adapter is set yet. If no sync has
        // completed and the device is offline, selectItem itself builds the list from the stored
        // modules first.
        selectItem(mCurrentSelectedPosition, md);

        populateListView();

        mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clicks use the position in myForms, which populateListView and getModules
                // rebuild, so positions match the adapter only while both use the same list.
                Modules frm = myForms.get(position);

                // Project IDs decide the action. "-99" marks system entries, "-98" marks
                // presentation, sync and offline entries, and anything else is a server module
                // passed to the host. A non-numeric ID would throw here.
                int pId = Integer.parseInt(frm.getProjectID());

                if (pId == -99) {

                    String name = frm.getProjectShortDesc();

                    // All three system entries share ID "-99", so the display text picks the
                    // action: information, change password, or (the remaining one) change user.
                    if (name.equals(getString(R.string.nav_information))) {

                        Intent intent = new Intent(getActivity(), EditUserInfoActivity.class);
                        startActivity(intent);

                    } else if(name.equals(getString(R.string.nav_change_pass))){

                        Intent intent = new Intent(getActivity(), ChangeUserPassActivity.class);
                        startActivity(intent);

                    } else {
                        // Changing user leads to the full logout in gotoExit, so it first asks for
                        // confirmation; "No" only closes the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(getString(R.string.toast_want_to_change_usr))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        gotoExit();
                                    }
                                })
                                .setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else if (pId == -98){

                    String name = frm.getProjectShortDesc();

                    // The manual sync entry clears isSync and cancelSync before doSync. Without
                    // that, getModules would skip callWs after the first sync had set both flags.
                    if (name.equals(getString(R.string.nav_sync))) {
                        editor.putBoolean("isSync", false);
                        editor.putBoolean("cancelSync", false);
                        editor.commit();
                        doSync();
                    } else {
                        // Every other "-98" entry (presentations, previous, private, offline
                        // visit, educations, signature visit) goes to the host like a normal
                        // module, with its position.
                        selectItem(position, frm);
                    }

                } else {
                    selectItem(position, frm);
                }
            }
        });

        // An automatic sync starts only when no sync has completed, none is marked in progress,
        // and the user has not cancelled. For example, after the first full sync syncCompleted is
        // true and opening the drawer again starts nothing.
        boolean syncCompleted = prefs.getBoolean("syncCompleted", false);
        boolean isSync = prefs.getBoolean("isSync", false);

        if (!syncCompleted && !isSync && !cancelSync) {

            // When offline, the list already built from stored modules stays and only a connection
            // error toast appears.
            if (Utils.checkIsOnline(getActivity())) {
                doSync();
            } else {
                Toast.makeText(getContext(), getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
        }

        mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
        return view;
    }

    /**
     * Rebuilds myForms from the stored Modules rows plus synthetic entries. Resulting order:
     * home-page modules first, then presentation entries (when CLM is active) or learning and
     * offline entries, then the remaining modules, then a system sync entry, then system entries.
     */
    public void populateListView() {

        myForms = new ArrayList<>();
        HolderForms = new ArrayList<Modules>();
        // The Modules table is the source, so the list reflects the last GetModuleList response
        // that getModules saved.
        HolderForms = SQLite.select().from(Modules.class).queryList();

        // The GPS flags are reset to off and "0" before the loop, so flags left from an earlier
        // module list do not carry over; the loop below switches them back on from the current
        // modules.
        gpsEditor.putBoolean("isGPSKeyActive", false);
        gpsEditor.putString("isGPSLimit", "0");
        gpsEditor.apply();

        // The isTablet resource value decides whether CLM entries are allowed when denyPhoneClm is
        // "1". Any failure reading it leaves the value false, which is the phone case.
        boolean isTablet = false;
        try {
            if (getContext() != null) {
                isTablet = getContext().getResources().getBoolean(R.bool.isTablet);
            }
        }catch (Exception ex){
        }

        // These values were stored by Synchronize. Before the first response the defaults apply:
        // CLM allowed on phones, no offline visit or learning module, change-password and info
        // entries shown, and no signature visit entry.
        String denyPhoneClm = isUseCLM.getString("denyPhoneClm", "0");
        alternateIcon = isUseCLM.getString("alternateicon", "torbeno");
        useOfflineVisit = isUseCLM.getString("useofflinevisit", "0");
        isClmActive = false;

        String showchangepassmodule = isUseCLM.getString("showchangepassmodule", "1");
        String showinfomodule = isUseCLM.getString("showinfomodule", "1");
        useLearningModule = isUseCLM.getString("uselearningmodule", "0");
        denyPersonalClm = isUseCLM.getString("denypersonalclm", "0");
        String showsignaturevisitmodule = isUseCLM.getString("showsignaturevisitmodule", "0");

        for (int i = 0; i < HolderForms.size(); i++) {

            // A home-page module is moved to the front of the list. The lines below still read
            // the moved module, and the index is stepped back so the next element is not skipped.
            Modules form = HolderForms.get(i);
            if (HolderForms.get(i).getIsHomePage() != null && !HolderForms.get(i).getIsHomePage().equals("") &&
                    HolderForms.get(i).getIsHomePage().equals("1")) {
                // Each home-page module is inserted at index 0, so several of them end up in
                // reverse order. Home modules A then B give [B, A, ...].
                myForms.add(0, HolderForms.get(i));
                HolderForms.remove(i--);
            }

            String clmProject = form.getClmProject();
            String makePrivateClm = form.getMakePrivateCLM();
            String isGPSKeyActive = form.getGPSModule();
            String isGPSLimit = form.getGPSLimit();

            // The GPS key flag turns on when any CLM module has its GPS module set to "1". Once
            // set, later modules in the loop do not turn it off.
            if (clmProject.equals("1") && "1".equals(isGPSKeyActive)) {
                gpsEditor.putBoolean("isGPSKeyActive", true);
                gpsEditor.commit();
            }

            // The last non-empty GPS limit wins. Modules with limits "5", "" and "10" in that
            // order leave "10" stored.
            if (!"".equals(isGPSLimit)) {
                gpsEditor.putString("isGPSLimit", isGPSLimit);
                gpsEditor.commit();
            }

            // Presentation entries are added for a CLM module when phones are not denied CLM, or
            // on any tablet. That also marks CLM active, which changes the learning, offline and
            // sync entries added after the loop.
            if ("1".equals(clmProject) && (denyPhoneClm.equals("0") || isTablet)) {
                AddPresentationModules(makePrivateClm, useOfflineVisit, useLearningModule, showsignaturevisitmodule);
                isClmActive = true;
            }
        }

        // Without CLM, the learning module still gets its educations and previous-presentations
        // entries under the presentations group.
        if (!isClmActive && useLearningModule.equals("1")) {

            String moduleName = getString(R.string.nav_presentations);
            Modules pres = new Modules();
            pres.setGroupName(moduleName);
            pres.setProjectShortDesc(getString(R.string.educations));
            pres.setProjectID("-98");
            myForms.add(pres);

            Modules prev = new Modules();
            prev.setGroupName(moduleName);
            prev.setProjectShortDesc(getString(R.string.nav_prev_presentations));
            prev.setProjectID("-98");
            myForms.add(prev);

            pDialog1.dismiss();
        }

        // Without CLM, offline visits still get their own entry under the presentation modules
        // group.
        if (!isClmActive && useOfflineVisit.equals("1")) {

            String moduleName = getString(R.string.presentation_modules);
            Modules of = new Modules();
            of.setGroupName(moduleName);
            of.setProjectShortDesc(getString(R.string.offline_visit));
            of.setProjectID("-98");
            myForms.add(of);
        }

        // A sync entry is placed in the presentations group whenever a non-CLM user has offline
        // visit or learning turned on.
        if (!isClmActive && (useOfflineVisit.equals("1") || useLearningModule.equals("1"))) {
            String moduleName = getString(R.string.nav_presentations);
            Modules sync = new Modules();
            sync.setGroupName(moduleName);
            sync.setProjectShortDesc(getString(R.string.nav_sync));
            sync.setProjectID("-98");
            myForms.add(sync);
            pDialog1.dismiss();
        }

        // Modules that are not home pages follow the presentation entries, because the home pages
        // were taken out of HolderForms inside the loop.
        myForms.addAll(HolderForms);

        // This holds for a non-CLM user unless both flags are "1". It adds a sync entry to the
        // system modules group.
        if (!isClmActive && (useOfflineVisit.equals("0") || useLearningModule.equals("0"))) {
            String sysModules = getString(R.string.system_modules);
            Modules sync = new Modules();
            sync.setGroupName(sysModules);
            sync.setProjectShortDesc(getString(R.string.nav_sync));
            sync.setProjectID("-98");
            myForms.add(sync);
            pDialog1.dismiss();
        }

        // System entries always come last. The change-user entry is always present; info and
        // change-password follow their flags.
        AddSystemModules(showchangepassmodule, showinfomodule);

        // The adapter shows the last sync date and time from prefs. Both are empty strings until a
        // sync has stamped them.
        mAdapter = new FormAdapter(myForms, getActivity(), prefs.getString("LastSyncDate", ""), prefs.getString("LastSyncTime", ""));

        // populateListView can be reached from the Synchronize response before onCreateView has
        // run. In that case there is no list view yet, and only a debug line is logged.
        if (mDrawerListView != null) {

            mDrawerListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {
            Log.d(getTag(), "Listview is null");
        }
    }

    /**
     * Posts GetUserInfo for the cached user and stores every returned flag. It then refreshes the
     * launcher icon, shows the forced or overdue sync alert, reconfigures GPS services, and on
     * status "A" continues with getModules.
     */
    public void Synchronize() {

        String address = "https://" + Utils.mUser.getRealdomain() + "/webservices/mobile.asmx/GetUserInfo ";

        StringRequest request = new StringRequest(Request.Method.POST, Utils.urlControl(address), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String result = "";
                try {
                    try {
                        // getBytes with ISO-8859-1 recovers the raw body bytes when Volley decoded
                        // the body as Latin-1. new String then decodes those bytes with the
                        // platform default charset, UTF-8 on Android, so non-ASCII text reads
                        // correctly.
                        result = new String(response.getBytes("ISO-8859-1"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        result = "";
                    }

                    // A body that is not a JSON object goes to the outer JSONException handler,
                    // which only dismisses the wait dialog. No further step runs then.
                    JSONObject rst = new JSONObject(result);

                    try {

                        // result is reused for the status. If anything in this inner block throws
                        // before this assignment, result still holds the whole body, which is
                        // never "A", so the step below logs out.
                        result = rst.getString("recstatus").trim();

                        // Some keys are only written when present, which keeps their previous
                        // value when absent. Others have an else branch that writes a default such
                        // as "0", so a missing key turns that feature off.
                        if (rst.has("denyphoneclm")) {
                            String denyPhoneClm = rst.getString("denyphoneclm").trim();
                            showEditor.putString("denyPhoneClm", denyPhoneClm);
                        }

                        if (rst.has("showprivacyicon")) {
                            String showPrivacyIcon = rst.getString("showprivacyicon").trim();
                            showEditor.putString("showprivacyicon", showPrivacyIcon);
                        }

                        if (rst.has("showsampleicon")) {
                            String showSampleIcon = rst.getString("showsampleicon").trim();
                            showEditor.putString("showsampleicon", showSampleIcon);
                        }

                        // The field is updated as well as the preference, so doSync and the callWs
                        // check in getModules see the new value before populateListView reads it
                        // back.
                        if (rst.has("useofflinevisit")) {
                            useOfflineVisit = rst.getString("useofflinevisit").trim();
                            showEditor.putString("useofflinevisit", useOfflineVisit);
                        } else {
                            showEditor.putString("useofflinevisit", "0");
                        }

                        if (rst.has("uselearningmodule")) {
                            useLearningModule = rst.getString("uselearningmodule").trim();
                            showEditor.putString("uselearningmodule", useLearningModule);
                        } else {
                            showEditor.putString("uselearningmodule", "0");
                        }

                        if (rst.has("userrecid")) {
                            String pagerecid = rst.getString("userrecid").trim();
                            showEditor.putString("userrecid", pagerecid);
                        } else {
                            showEditor.putString("userrecid", "0");
                        }

                        if (rst.has("denypersonalclm")) {
                            denyPersonalClm = rst.getString("denypersonalclm").trim();
                            showEditor.putString("denypersonalclm", denyPersonalClm);
                        } else {
                            showEditor.putString("denypersonalclm", "0");
                        }

                        if (rst.has("maxcontactinclm")) {
                            String maxcontactinclm = rst.getString("maxcontactinclm").trim();
                            showEditor.putString("maxcontactinclm", maxcontactinclm);
                        } else {
                            showEditor.putString("maxcontactinclm", "0");
                        }

                        // The default written when the key is missing is the same default
                        // populateListView uses, so a missing key always leads to oldIcon below.
                        if (rst.has("alternateicon")) {
                            alternateIcon = rst.getString("alternateicon").trim();
                            showEditor.putString("alternateicon", alternateIcon);
                        } else {
                            showEditor.putString("alternateicon", "torbeno");
                        }

                        // Only one specific icon value switches to the alias launcher; any other
                        // value restores the original. Both methods prompt only when the current
                        // launcher state differs.
                        if (alternateIcon.equals("biofarmaIcon")) {
                            newIcon();
                        } else {
                            oldIcon();
                        }

                        if (rst.has("useitssample")) {
                            String useItsSample = rst.getString("useitssample");
                            showEditor.putString("useitssample", useItsSample);
                        }

                        if (rst.has("nottakescreenshotclm")) {
                            String notTakeScreenshotClm = rst.getString("nottakescreenshotclm");
                            showEditor.putString("nottakescreenshotclm", notTakeScreenshotClm);
                        }

                        if(rst.has("showadditionaluserinvisit")){
                            String showUserIconToVisit = rst.getString("showadditionaluserinvisit");
                            showEditor.putString("showadditionaluserinvisit", showUserIconToVisit);
                        }

                        if(rst.has("showdoublevisitalways")){
                            // org.json getBoolean accepts true/false or the strings
                            // "true"/"false". Any other value throws into the inner catch, which
                            // applies the editors but skips every key after this one.
                            Boolean showDoubleVisitAlways = rst.getBoolean("showdoublevisitalways");
                            showEditor.putBoolean("showdoublevisitalways", showDoubleVisitAlways);
                        }

                        if(rst.has("showsignatureicon")){
                            String showSignatureIcon = rst.getString("showsignatureicon");
                            showEditor.putString("showsignatureicon", showSignatureIcon);
                        }

                        if(rst.has("showsignaturevisitmodule")){
                            String showSignatureVisitModule = rst.getString("showsignaturevisitmodule");
                            showEditor.putString("showsignaturevisitmodule", showSignatureVisitModule);
                        }

                        if (rst.has("showcontactinfo")){
                            String showContactInfo = rst.getString("showcontactinfo");
                            showEditor.putString("showcontactinfo", showContactInfo);
                        }

                        if(rst.has("showinfomodule")) {
                            String showInfo = rst.getString("showinfomodule");
                            showEditor.putString("showinfomodule", showInfo);
                        }

                        if (rst.has("showchangepassmodule")) {
                            String status = rst.getString("showchangepassmodule");
                            showEditor.putString("showchangepassmodule", status);
                        }

                        if (rst.has("usecategorysystem")) {
                            // The category switch is true only for "1" after trimming. When it is
                            // present, the current user id is stored with it.
                            boolean status = rst.getString("usecategorysystem").trim().equals("1");
                            typeEditor.putBoolean("isUseCate", status);
                            typeEditor.putString("UserID", Utils.mUser.getUserid());
                        }else {
                            typeEditor.putBoolean("isUseCate", false);
                        }

                        if (rst.has("usestaysave")) {
                            boolean status = rst.getString("usestaysave").trim().equals("1");
                            typeEditor.putBoolean("isUseStaySave", status);
                        }

                        if (rst.has("passwordrules")) {
                            String passrules = rst.getString("passwordrules");
                            typeEditor.putString("passwordrules", passrules);
                        }

                        if (rst.has("getvisittype")) {
                            String getvisitype = rst.getString("getvisittype");
                            showEditor.putString("getvisitype", getvisitype);
                        }

                        if (rst.has("getvisittypeonline")) {
                            String getvisittypeonline = rst.getString("getvisittypeonline");
                            typeEditor.putString("getvisittypeonline", getvisittypeonline);
                        }

                        // forcedsync "1" shows a non-cancelable alert the first time in this
                        // instance. Otherwise the age check in controlSync runs unless the user
                        // already accepted a sync warning (warningSync true).
                        String warning = "0";
                        if (rst.has("forcedsync")) {
                            warning = rst.getString("forcedsync");
                            showEditor.putString("forcedsync", warning);
                        }

                        if (warning.equals("1") & !sforcesync) {
                            ShowAlert(warning);
                            sforcesync = true;
                        } else {
                            boolean wsync = prefs.getBoolean("warningSync", false);

                            if (!wsync) {
                                controlSync();
                            }
                        }

                        if (rst.has("gpsinterval")) {
                           // The server sends the GPS interval in seconds and it is stored in
                           // milliseconds: "30" becomes 30000. A non-numeric value throws into the
                           // inner catch.
                           int interval = Integer.parseInt(rst.getString("gpsinterval")) * 1000;
                            typeEditor.putInt("Interval", interval);
                        }

                        // The previous timer interval defaults to 500000 ms. tmrIntervalNew stays
                        // 0 when the key is absent, and the GPS check below compares the two.
                        long tmrInterval = getUserInfo.getLong("tmrInterval", 500000L), tmrIntervalNew = 0L;

                        if (rst.has("timerinterval")) {
                            tmrIntervalNew = Long.parseLong(rst.getString("timerinterval")) * 1000;
                            typeEditor.putLong("tmrInterval", tmrIntervalNew);
                        }
                        if (rst.has("gpsstarttime")) {
                            String startTime = rst.getString("gpsstarttime");
                            typeEditor.putString("StartTime", startTime);
                        }
                        if (rst.has("gpsendtime")) {
                            String sendTime = rst.getString("gpsendtime");
                            typeEditor.putString("SendTime", sendTime);
                        }

                        if (rst.has("usegpstracker")) {
                            String usegpstracker = rst.getString("usegpstracker");
                            typeEditor.putString("UseGpsTracker", usegpstracker);
                        }

                        if (rst.has("notgetgpsholidays")) {
                            String notGetGpsHolidays = rst.getString("notgetgpsholidays");
                            typeEditor.putString("NotgetGpsHolidays", notGetGpsHolidays);
                        }

                        // apply() writes asynchronously. getUserInfo reads below already see the
                        // new values, because apply updates the in-memory map at once.
                        typeEditor.apply();
                        showEditor.apply();

                        try {
                            CheckServices cs = new CheckServices();
                            if (getUserInfo.getString("UseGpsTracker", "0").equals("1")){
                                // The timer service is stopped when the interval changed. With
                                // 500000 stored and "600" received, 600000 differs, so it stops. A
                                // missing key gives 0, which also differs.
                                if(!(tmrIntervalNew == tmrInterval)){
                                    cs.stopTimerService(getContext());
                                }
                                new com.torbeno.crm.Services.CheckServices(getContext());
                            } else {
                                // With tracking off, the stored flag is forced to "0" and every
                                // service is stopped.
                                typeEditor.putString("UseGpsTracker", "0").apply();
                                cs.stopAllServices(getContext());
                            }
                        } catch (Exception err){
                            Log.e("Error",err.getMessage());
                        }

                    } catch (Exception ex) {

                        // A failure partway through parsing still applies the edits queued so far
                        // and dismisses the wait dialog. Flow then goes on to the status check.
                        pDialog1.dismiss();
                        typeEditor.apply();
                        showEditor.apply();
                    }


                    // Only status "A" lets the sync continue.
                    if (result.equals("A")) {
                        sresult = true;
                    } else { sresult = false;}

                    try {
                        if (sresult) {

                            try {
                                // warningSync is reset after getModules is issued, so the next
                                // GetUserInfo response runs controlSync and can warn about an
                                // overdue sync again.
                                getModules();
                                editor.putBoolean("warningSync", false).apply();
                            }catch(Exception ex){
                                // Any exception from issuing getModules shows a fixed toast and
                                // dismisses the dialog; nothing is retried.
                                Toast.makeText(getContext(), "Senkronize edilemedi", Toast.LENGTH_SHORT).show();
                                pDialog1.dismiss();
                            }
                        } else {
                            // Any other status logs the user out through gotoExit, which also
                            // clears local data when online.
                            gotoExit();
                        }
                    } catch (Exception ex){
                        Toast.makeText(getContext(), "Sistem doğru çalışmadı", Toast.LENGTH_SHORT).show();
                        pDialog1.dismiss();
                    }
                } catch (JSONException ex) {
                    pDialog1.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog1.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("wsUserID", "YOUR_WS_USER_ID");
                params.put("wsPassword", "YOUR_WS_PASSWORD");
                params.put("Domain", Utils.mUser.getRealdomain().trim());
                params.put("UserID", Utils.mUser.getUserid().trim());
                params.put("UserCompany", Utils.mUser.getUsercompany().trim());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();

                return headers;
            }
        };

        // Ten seconds per attempt, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        request.setRetryPolicy(policy);

        // The address doubles as the request tag in the app-wide queue.
        AppController.getInstance().addToRequestQueue(request, address);
    }

    public boolean isDrawerOpen() {
        // It reports false until setUp has supplied the layout, so callers such as closeDrawer do
        // nothing before then.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // The container view is looked up in the activity, so setUp must run after the activity's
        // layout holding this fragment has been set.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerLayoutTemp = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // setUp expects the host to have a support action bar. getActionBar returns whatever
        // getSupportActionBar gives and is used here without a null check.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                mDrawerLayout,                    /* DrawerLayout object */
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {

                super.onDrawerClosed(drawerView);
                if (!isAdded()) {
                    return;
                }
                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }
                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // Open the drawer unless the fragment is being restored from a saved state.
        if (!mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }

        // Defer code dependent on restoration of previous instance state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        // Registering the toggle as listener makes open and close events reach the overrides
        // above, which rebuild the options menu.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * Selects a row: it checks it, closes the drawer, and reports position and module to the host.
     * Before the first completed sync, and only when offline, it first rebuilds the list from
     * stored modules so cached entries appear.
     */
    private void selectItem(int position, Modules moduleItem) {

        boolean syncCompleted = prefs.getBoolean("syncCompleted", false);

        if (syncCompleted == false) {
            if (!Utils.checkIsOnline(getActivity())) {
                populateListView();
            }
        }

        mCurrentSelectedPosition = position;
        if (mDrawerListView != null) {
            mDrawerListView.setItemChecked(position, true);
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }

        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(mCurrentSelectedPosition, moduleItem);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is the contract check: a host without NavigationDrawerCallbacks fails here
            // with a clear message instead of failing later in selectItem.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the selected position; the list itself is rebuilt from the database.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // If the drawer is open, show the global app actions in the action bar. See also
        // showGlobalContextActionBar, which controls the top-left area of the action bar.
        if (mDrawerLayout != null && isDrawerOpen()) {
            showGlobalContextActionBar();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home/up button so it opens or closes the drawer; other items go
        // to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Per the navigation drawer design guidelines, updates the action bar to show the global app
     * 'context', rather than just what's in the current screen.
     */
    private void showGlobalContextActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    }

    private ActionBar getActionBar() {
        // The cast requires the host to be an AppCompatActivity.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping cancels a running download. The task notices only between presentations, so the
        // current archive finishes.
        if (mTask != null) {
            mTask.cancel(true);
        }

        // DownloadZip overwrites pDialog2's title and message with progress text, so they are
        // reset here for the next show. hide() keeps the dialogs for reuse.
        pDialog2.setMessage(getString(R.string.presentations_loading));
        pDialog2.setTitle(getString(R.string.updating_moduls));

        pDialog1.hide();
        pDialog2.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTask != null) {
            mTask.cancel(true);
        }

        pDialog2.setMessage(getString(R.string.presentations_loading));
        pDialog2.setTitle(getString(R.string.updating_moduls));

        // On destroy both dialogs are cancelled rather than hidden, since they will not be shown
        // again.
        pDialog1.cancel();
        pDialog2.cancel();
    }

    /**
     * Posts GetModuleList through a new Volley queue and replaces the Modules table with the
     * records. It rebuilds the list, stamps the sync time for non-CLM users, and starts callWs
     * once when presentation-related features are on.
     */
    public void getModules() {

        String address = "https://" + Utils.mUser.getRealdomain() + "/webservices/mobile.asmx/GetModuleList ";
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        StringRequest request = new StringRequest(Request.Method.POST, Utils.urlControl(address), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                String result = "";
                try {
                    try {
                        result = new String(response.getBytes("ISO-8859-1"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        result = null;
                    }

                    JSONObject jsObj = new JSONObject(result);
                    // getJSONArray throws before the table is deleted, so a response without
                    // "records" leaves the old modules in place.
                    JSONArray jsArray = jsObj.getJSONArray("records");

                    // The table is wiped before inserting, so the stored modules match exactly the
                    // last successful response.
                    Delete.table(Modules.class);

                    for (int i = 0; i < jsArray.length(); i++) {
                        JSONObject json_data = jsArray.getJSONObject(i);
                        try {
                            // Each record is saved on its own. A record that fails is logged and
                            // skipped while the others are kept.
                            JSONModel jsm = new JSONModel(json_data, Modules.class);
                            jsm.save();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // populateListView recomputes isClmActive, which both branches below depend
                    // on, so it must run before them.
                    populateListView();

                    // Without CLM there is nothing to download, so the sync is stamped complete
                    // here with the device's local date and time. With CLM active the stamp can be
                    // written later by DownloadZip.
                    if (!isClmActive) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat simpleTime = new SimpleDateFormat("HH:mm");

                        lastDate = simpleDate.format(calendar.getTime());
                        lastTime = simpleTime.format(calendar.getTime());

                        editor.putBoolean("syncCompleted", true);
                        editor.putString("LastSyncDate", lastDate);
                        editor.putString("LastSyncTime", lastTime);

                        editor.commit();

                        mAdapter = new FormAdapter(myForms, getActivity(), prefs.getString("LastSyncDate", ""), prefs.getString("LastSyncTime", ""));

                        if (mDrawerListView != null) {
                            mDrawerListView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Log.d(getTag(), "Listview is null");
                        }
                    }

                    // cancelSync is read again because the click handler or ShowAlert may have
                    // cleared it since onCreateView.
                    cancelSync = prefs.getBoolean("cancelSync", false);

                    // GetAllData is requested only when CLM, offline visit or learning is on, no
                    // sync is in progress, and the user has not cancelled.
                    if ((isClmActive || useOfflineVisit.equals("1") || useLearningModule.equals("1"))
                            && (prefs.getBoolean("isSync", false) == false) && !cancelSync) {
                        callWs();
                        // Both flags are set as soon as the request is queued, not when it
                        // finishes, so any later getModules skips callWs until the sync entry or
                        // ShowAlert clears them.
                        prefs.edit().putBoolean("cancelSync", true).commit();
                        editor.putBoolean("isSync", true).commit();
                    }

                } catch (JSONException ex) {
                    pDialog1.dismiss();
                    Toast.makeText(getContext(), "Beklenmedik bir sorun algılandı.", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog1.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                // The full locale string is sent here, for example "en_US", while callWs sends
                // only the language, "en".
                String languageItem = Locale.getDefault().toString();
                Map<String, String> params = new HashMap<String, String>();
                params.put("wsUserID", "YOUR_WS_USER_ID");
                params.put("wsPassword", "YOUR_WS_PASSWORD");
                params.put("Domain", Utils.mUser.getRealdomain());
                params.put("UserID", Utils.mUser.getUserid());
                params.put("UserCompany", Utils.mUser.getUsercompany());
                params.put("Language", languageItem);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();

                return headers;
            }
        };

        // Same ten-second policy as Synchronize, but the request goes to this method's own queue,
        // not the app-wide one.
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        request.setRetryPolicy(policy);

        requestQueue.add(request);
    }

    /**
     * Adds the system entries, all with ID "-99" so the click handler tells them apart by text.
     * Info and change-password depend on their "1" flags; change user is added every time.
     */
    private void AddSystemModules(String showChangePass, String showInfo) {
        String groupName = getString(R.string.system_modules);
        Modules info = new Modules();
        info.setGroupName(groupName);
        info.setProjectShortDesc(getString(R.string.nav_information));
        info.setProjectID("-99");

        Modules chPass = new Modules();
        chPass.setGroupName(groupName);
        chPass.setProjectShortDesc(getString(R.string.nav_change_pass));
        chPass.setProjectID("-99");

        Modules users = new Modules();
        users.setGroupName(groupName);
        users.setProjectShortDesc(getString(R.string.nav_change_user));
        users.setProjectID("-99");

        if(showInfo.equals("1")) myForms.add(info);
        if(showChangePass.equals("1")) myForms.add(chPass);
        myForms.add(users);
    }

    /**
     * Adds the presentation entries in a fixed order: presentations, previous, private (when
     * private CLM is "1" and personal CLM is not denied), offline visit, educations, signature
     * visit, then sync.
     */
    private void AddPresentationModules(String makePrivate, String useOffline, String useLearning, String showSignature) {
        String presentations = getString(R.string.presentation_modules);

        Modules pres = new Modules();
        pres.setGroupName(presentations);
        pres.setProjectShortDesc(getString(R.string.nav_presentations));
        pres.setProjectID("-98");

        Modules prev = new Modules();
        prev.setGroupName(presentations);
        prev.setProjectShortDesc(getString(R.string.nav_prev_presentations));
        prev.setProjectID("-98");

        Modules custom = new Modules();
        custom.setGroupName(presentations);
        custom.setProjectShortDesc(getString(R.string.nav_private_presentations));
        custom.setProjectID("-98");

        Modules of = new Modules();
        of.setGroupName(presentations);
        of.setProjectShortDesc(getString(R.string.offline_visit));
        of.setProjectID("-98");

        Modules educations = new Modules();
        educations.setGroupName(presentations);
        educations.setProjectShortDesc(getString(R.string.educations));
        educations.setProjectID("-98");

        Modules signatureVisit = new Modules();
        signatureVisit.setGroupName(presentations);
        signatureVisit.setProjectShortDesc(getString(R.string.signature_visit));
        signatureVisit.setProjectID("-98");

        Modules sync = new Modules();
        sync.setGroupName(presentations);
        sync.setProjectShortDesc(getString(R.string.nav_sync));
        sync.setProjectID("-98");

        myForms.add(pres);
        myForms.add(prev);

        // denyPersonalClm is the field that populateListView assigned before this call, not a
        // parameter.
        if (makePrivate.equals("1") && denyPersonalClm.equals("0")) {
            myForms.add(custom);
        }

        if (useOffline.equals("1")) {
            myForms.add(of);
        }

        if (useLearning.equals("1")) {
            myForms.add(educations);
        }
        if(showSignature.equals("1")) {
            myForms.add(signatureVisit);
        }

        myForms.add(sync);
    }

    /**
     * Posts GetAllData with the last sync stamp and replaces local tables from the response. Each
     * list whose key is present and not null replaces its table; a missing or null key leaves that
     * table as it was.
     */
    public void callWs() {

        String address = "https://" + Utils.mUser.getRealdomain() + "/webservices/mobile.asmx/GetAllData";

        StringRequest usersTask = new StringRequest(Request.Method.POST, Utils.urlControl(address), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {

                    String newresult = "";
                    try {
                        newresult = new String(response.getBytes("ISO-8859-1"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        newresult = null;
                    }

                    JSONObject rst = new JSONObject(newresult);

                    try {

                        // The signature list arrives encrypted and is decrypted with AES256Crypto
                        // before parsing.
                        if(!rst.isNull("ContactSignatures")){

                            String encSignatureLog = rst.getString("ContactSignatures");
                            AES256Crypto aes = new AES256Crypto("YOUR_AES_KEY");
                            String decSignatureLog = aes.decrypt(encSignatureLog);

                            try {
                                JSONArray array = new JSONArray(decSignatureLog);

                                for(int i = 0; i < array.length(); i++){

                                    JSONObject json_data = array.getJSONObject(i);

                                    int contactId = json_data.getInt("contact_id");
                                    String creDate = json_data.getString("date");
                                    String imageText = json_data.getString("image_text");

                                    FactSignatureLog signatureLog = new FactSignatureLog();
                                    signatureLog.setContact_id(contactId);
                                    signatureLog.setIssent(true);
                                    signatureLog.setCre_date(creDate);
                                    signatureLog.setImage_text(imageText);

                                    // The lookup is by contact id only, so at most one stored row
                                    // per contact is compared against the incoming entry.
                                    FactSignatureLog entity = SQLite.select()
                                            .from(FactSignatureLog.class)
                                            .where(FactSignatureLog_Table.contact_id.eq(contactId))
                                            .querySingle();

                                    if (entity != null) {
                                        // eski tarihi kontrol edelim
                                        String entityDate = entity.getCre_date();
                                        // A stored signature log with the same contact and date
                                        // that is still unsent is kept, and this entry is skipped.
                                        if (entity.getContact_id() == contactId && entityDate.equals(creDate) && entity.getIssent() == false) {
                                            continue;
                                        } else {
                                            // In every other case all stored rows for the contact
                                            // are replaced by the server's entry, which is saved
                                            // marked as sent.
                                            SQLite.delete()
                                                    .from(FactSignatureLog.class)
                                                    .where(FactSignatureLog_Table.contact_id.eq(contactId))
                                                    .execute();
                                            signatureLog.save();
                                        }
                                    } else {
                                        signatureLog.save();
                                    }
                                }
                            }catch (JSONException err){
                                err.printStackTrace();
                            }
                        }

                        // Pattern used by most lists below: delete the table, then save each
                        // element through a JSONModel with PK set to its 1-based position. Three
                        // rows get PK 1, 2 and 3.
                        if (!rst.isNull("VisitTypes")) {
                            Delete.table(VisitTypes.class);
                            JSONArray jsonArray = rst.getJSONArray("VisitTypes");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject visit_data = jsonArray.getJSONObject(i);
                                JSONModel jsm = new JSONModel(visit_data, VisitTypes.class);
                                jsm.put("PK", i + 1);
                                jsm.save();
                            }
                        }

                        if (!rst.isNull("ContactGPSList")) {

                            Delete.table(ContactGPSList.class);
                            JSONArray jsonArray = rst.getJSONArray("ContactGPSList");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json_data = jsonArray.getJSONObject(i);
                                JSONModel jsm = new JSONModel(json_data, ContactGPSList.class);
                                jsm.put("PK", i + 1);
                                jsm.save();
                            }
                        }

                        if (!rst.isNull("DocUnitList")) {

                            Delete.table(DocUnitList.class);
                            JSONArray jsonArray = rst.getJSONArray("DocUnitList");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json_data = jsonArray.getJSONObject(i);
                                JSONModel jsm = new JSONModel(json_data, DocUnitList.class);
                                jsm.put("PK", i + 1);
                                jsm.save();
                            }
                        }

                        if (!rst.isNull("ContactList")) {

                            Delete.table(ContactList.class);

                            JSONArray array = rst.getJSONArray("ContactList");

                            if (array != null) {

                                // Gson maps the whole array to model objects. The saves run in an
                                // asynchronous DBFlow transaction, so the rows land after this
                                // handler has moved on.
                                ContactList[] contactLists = new Gson().fromJson(array.toString(), ContactList[].class);

                                FlowManager.getDatabase(AppDatabase.class)
                                        .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                                                new ProcessModelTransaction.ProcessModel<ContactList>() {
                                                    @Override
                                                    public void processModel(ContactList contactList) {
                                                        contactList.save();
                                                    }
                                                }).addAll(contactLists).build())
                                        .build()
                                        .execute();
                            }
                        }

                        if (!rst.isNull("ContactTypeLimits")) {
                            Delete.table(ContactTypeLimits.class);
                            JSONArray jsonArray = rst.getJSONArray("ContactTypeLimits");

                            if (jsonArray != null) {

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject visit_data = jsonArray.getJSONObject(i);
                                    JSONModel jsm = new JSONModel(visit_data, ContactTypeLimits.class);
                                    // The server's "limit" value is also copied into the "size"
                                    // column.
                                    Integer size = jsm.getIntegerValue("limit");
                                    jsm.put("PK", i + 1);
                                    jsm.put("size", size);
                                    jsm.save();
                                }
                            }
                        }

                        try {
                            if (!rst.isNull("ActivePresentations")) {
                                JSONArray jsonArray = rst.getJSONArray("ActivePresentations");
                                // The download task starts in the middle of parsing. It runs in
                                // the background while the remaining lists are saved here. Its
                                // onPreExecute hides the wait dialog, so the dialog is only
                                // dismissed here when there is nothing to download.
                                mTask = new DownloadZip().execute(jsonArray);
                            } else {
                                pDialog1.dismiss();
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            Log.e(getTag(), ex.getLocalizedMessage());
                            pDialog1.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e(getTag(), ex.getLocalizedMessage());
                            pDialog1.dismiss();
                        }

                        if (!rst.isNull("PresentationDesc")) {

                            // The description, type and product tables are cleared together,
                            // because types and products come nested in each description.
                            Delete.table(PresentationDesc.class);
                            Delete.table(Types.class);
                            Delete.table(Products.class);

                            JSONArray jsArray = rst.getJSONArray("PresentationDesc");
                            JSONModel jsm;

                            if (jsArray != null) {

                                for (int i = 0; i < jsArray.length(); i++) {

                                    JSONObject json_data = jsArray.getJSONObject(i);
                                    jsm = new JSONModel(json_data, PresentationDesc.class);
                                    jsm.put("PK", i + 1);
                                    jsm.save();

                                    // The same element is taken again as a JSONObject to read its
                                    // nested lists.
                                    JSONObject json_data2 = (JSONObject) jsArray.get(i);

                                    if (!json_data2.isNull("Types")) {

                                        JSONModel type;
                                        String types = json_data2.getString("Types");
                                        // "Types" holds a JSON array encoded as a string, so it is
                                        // parsed a second time.
                                        JSONArray typeArray = new JSONArray(types);

                                        for (int j = 0; j < typeArray.length(); j++) {

                                            JSONObject type_data = typeArray.getJSONObject(j);
                                            type = new JSONModel(type_data, Types.class);

                                            Integer presentationid = jsm.getIntegerValue("PresentationID");
                                            Integer typee = type.getIntegerValue("Id");

                                            // Each type takes its parent's position as PK and the
                                            // parent's PresentationID. Every type of the second
                                            // presentation (i = 1) gets PK 2.
                                            type.put("PK", i + 1);
                                            type.put("presentationid", presentationid);
                                            type.put("id", typee);
                                            type.save();

                                        }

                                    }

                                    if (!json_data2.isNull("Products")) {

                                        JSONModel product;
                                        String products = json_data2.getString("Products");
                                        JSONArray productArray = new JSONArray(products);

                                        for (int j = 0; j < productArray.length(); j++) {

                                            JSONObject product_data = productArray.getJSONObject(j);
                                            product = new JSONModel(product_data, Products.class);

                                            // Products without an "Id" are not saved. The others
                                            // get the same parent PK and presentation id as types
                                            // do.
                                            if(product.containsValue("Id") ) {
                                                Integer id = product.getIntegerValue("Id");
                                                Integer presentationid = jsm.getIntegerValue("PresentationID");

                                                product.put("PK", i + 1);
                                                product.put("id", id);
                                                product.put("presentationid", presentationid);
                                                product.save();
                                            }

                                        }

                                    }
                                }
                            }
                        }

                        if (!rst.isNull("ContactSelection")) {
                            Delete.table(ContactSelection.class);
                            JSONArray jsonArray = rst.getJSONArray("ContactSelection");

                            if (jsonArray != null) {

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject json_data = jsonArray.getJSONObject(i);
                                    JSONModel jsm = new JSONModel(json_data, ContactSelection.class);
                                    jsm.put("PK", i + 1);
                                    jsm.save();
                                }
                            }
                        }

                        if (!rst.isNull("PresentationOrder")) {

                            Delete.table(PresentationOrder.class);
                            JSONArray array = rst.getJSONArray("PresentationOrder");

                            if (array != null) {

                                PresentationOrder[] presentationOrders = new Gson().fromJson(array.toString(), PresentationOrder[].class);

                                FlowManager.getDatabase(AppDatabase.class)
                                        .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                                                new ProcessModelTransaction.ProcessModel<PresentationOrder>() {
                                                    @Override
                                                    public void processModel(PresentationOrder presentationOrder) {
                                                        presentationOrder.save();
                                                    }
                                                }).addAll(presentationOrders).build())
                                        .build()
                                        .execute();
                            }
                        }

                        if (!rst.isNull("PlannedContact")) {

                            Delete.table(PlannedContact.class);
                            try {
                                JSONArray array = rst.getJSONArray("PlannedContact");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, PlannedContact.class);
                                        jsm.put("PK", i + 1);
                                        jsm.save();
                                    }
                                }

                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            }
                        }

                        if (!rst.isNull("CategoryList")) {
                            Delete.table(Categories.class);
                            JSONArray array = rst.getJSONArray("CategoryList");

                            if (array != null) {

                                Categories[] categories = new Gson().fromJson(array.toString(), Categories[].class);

                                FlowManager.getDatabase(AppDatabase.class)
                                        .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                                                new ProcessModelTransaction.ProcessModel<Categories>() {
                                                    @Override
                                                    public void processModel(Categories category) {
                                                        category.save();
                                                    }
                                                }).addAll(categories).build())
                                        .build()
                                        .execute();
                            }
                        }

                        if (!rst.isNull("PersonalPresentation")) {

                            Delete.table(CustomPre.class);

                            try {
                                JSONArray array = rst.getJSONArray("PersonalPresentation");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {

                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, CustomPre.class);

                                        // Server field names are mapped onto the CustomPre columns
                                        // by hand, and ProductId is stored empty.
                                        jsm.put("ID", json_data.getString("recid"));
                                        jsm.put("Record_id", json_data.getString("pageid"));
                                        jsm.put("Type", json_data.getString("rectype"));
                                        jsm.put("ProductId", "");
                                        jsm.put("MainId", json_data.getString("mainid"));
                                        jsm.put("Title", json_data.getString("title"));
                                        jsm.put("CreDate", json_data.getString("recdate"));

                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("CLMQuestions")) {

                            try {
                                // Questions and options are cleared together. A failure there is
                                // ignored and parsing goes on.
                                Delete.tables(Questions.class, Options.class);
                            }catch(Exception ex){}

                            try {
                                JSONArray array = rst.getJSONArray("CLMQuestions");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {

                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsmQuestion = new JSONModel(json_data, Questions.class);
                                        jsmQuestion.put("PK", i + 1);
                                        jsmQuestion.save();

                                        JSONObject json_data2 = (JSONObject) array.get(i);
                                        // "Options" holds a JSON object encoded as a string, whose
                                        // "options" member is the array of answers.
                                        String options = json_data2.getString("Options");

                                        JSONObject optionsObj = new JSONObject(options);
                                        JSONArray jArray = optionsObj.getJSONArray("options");

                                        for (int j = 0; j < jArray.length(); j++) {
                                            JSONObject json_data3 = jArray.getJSONObject(j);
                                            JSONModel jsmOption = new JSONModel(json_data3, Options.class);

                                            Integer recid = jsmQuestion.getIntegerValue("ID");
                                            // Each option stores the question's ID as its own ID
                                            // and gets its own PK from AUTOINCREMENT.
                                            jsmOption.put("ID", recid);
                                            jsmOption.save();
                                        }
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("VisitProdList")) {

                            try {
                                Delete.table(VisitProd.class);
                            }catch(Exception ex){}

                            try {
                                JSONArray jsonArray = rst.getJSONArray("VisitProdList");

                                if (jsonArray != null) {

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject json_data = jsonArray.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, VisitProd.class);
                                        jsm.put("PK", i + 1);
                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("ContactProdList")) {
                            Delete.table(ContactProd.class);

                            JSONArray jsService = rst.getJSONArray("ContactProdList");

                            if (jsService != null) {

                                ContactProd[] contactProds = new Gson().fromJson(jsService.toString(), ContactProd[].class);

                                FlowManager.getDatabase(AppDatabase.class)
                                        .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                                                new ProcessModelTransaction.ProcessModel<ContactProd>() {
                                                    @Override
                                                    public void processModel(ContactProd cd) {
                                                        cd.save();
                                                    }
                                                }).addAll(contactProds).build())
                                        .build()
                                        .execute();
                            }
                        }

                        if (!rst.isNull("VisitReasonList")) {

                            try {
                                Delete.table(VisitReason.class);
                            }catch(Exception ex){}

                            try {
                                JSONArray jsonArray = rst.getJSONArray("VisitReasonList");

                                if (jsonArray != null) {

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject json_data = jsonArray.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, VisitReason.class);
                                        jsm.put("PK", i + 1);
                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("ContactReasonList")) {
                            Delete.table(ContactReason.class);

                            JSONArray jsService = rst.getJSONArray("ContactReasonList");

                            if (jsService != null) {

                                ContactReason[] contactReasons = new Gson().fromJson(jsService.toString(), ContactReason[].class);

                                FlowManager.getDatabase(AppDatabase.class)
                                        .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                                                new ProcessModelTransaction.ProcessModel<ContactReason>() {
                                                    @Override
                                                    public void processModel(ContactReason pd) {
                                                        pd.save();
                                                    }
                                                }).addAll(contactReasons).build())
                                        .build()
                                        .execute();
                            }
                        }

                        if (!rst.isNull("VisitedContact")) {

                            try {
                                // Only visited-contact rows of type "1" are replaced. Rows of
                                // other types are kept, and the inserted rows are tagged "1" so
                                // the next sync replaces them again.
                                SQLite.delete().from(VisitedContact.class)
                                        .where(VisitedContact_Table.type.eq("1"))
                                        .execute();
                            }catch(Exception ex){}

                            try {
                                JSONArray array = rst.getJSONArray("VisitedContact");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, VisitedContact.class);
                                        jsm.put("PK", i+1);
                                        jsm.put("type", "1");
                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("SampleList")) {

                            try {
                                Delete.table(Samples.class);
                            }catch(Exception ex){}

                            try {
                                JSONArray array = rst.getJSONArray("SampleList");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, Samples.class);
                                        jsm.put("PK", i + 1);
                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("Holidays")) {

                            try {
                                Delete.table(Holidays.class);
                            }catch(Exception ex){}

                            try {
                                JSONArray array = rst.getJSONArray("Holidays");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, Holidays.class);
                                        jsm.put("PK", i + 1);
                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("AdditionalUsersForVisit")) {

                            try {
                                Delete.table(AdditionalUsersForVisit.class);
                            }catch(Exception ex){}

                            try {
                                JSONArray array = rst.getJSONArray("AdditionalUsersForVisit");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, AdditionalUsersForVisit.class);
                                        jsm.put("PK", i + 1);
                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                        if (!rst.isNull("DeletedGpsWeekdays")) {

                            try {
                                Delete.table(DeletedGpsWeekdays.class);
                            }catch(Exception ex){}

                            try {
                                JSONArray array = rst.getJSONArray("DeletedGpsWeekdays");

                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject json_data = array.getJSONObject(i);
                                        JSONModel jsm = new JSONModel(json_data, DeletedGpsWeekdays.class);
                                        jsm.put("PK", i + 1);
                                        jsm.save();
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Log.e(getTag(), ex.getLocalizedMessage());
                            } catch (Exception e) {
                                System.out.print(e.getMessage());
                            }
                        }

                    } catch (JSONException ex) {
                        System.out.print(ex.getMessage());
                        ex.printStackTrace();
                        pDialog1.dismiss();
                        Toast.makeText(getContext(), getString(R.string.failed_update), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ex) {
                    System.out.print(ex.getMessage());
                    ex.printStackTrace();
                    pDialog1.dismiss();
                    Toast.makeText(getContext(), getString(R.string.failed_update), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog1.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("wsUserID", "YOUR_WS_USER_ID");
                params.put("wsPassword", "YOUR_WS_PASSWORD");
                params.put("Domain", Utils.mUser.getRealdomain());
                params.put("UserID", Utils.mUser.getUserid());
                params.put("UserCompany", Utils.mUser.getUsercompany());
                params.put("Language", Locale.getDefault().getLanguage());
                // Before any sync the defaults "2000-01-01" and "00:00" are sent as the last sync
                // stamp.
                params.put("LastSyncDate", prefs.getString("LastSyncDate", "2000-01-01"));
                params.put("LastSyncTime", prefs.getString("LastSyncTime", "00:00"));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();

                return headers;
            }
        };

        // Five minutes per attempt, with Volley's default retries and backoff.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        usersTask.setRetryPolicy(policy);

        AppController.getInstance().addToRequestQueue(usersTask, address);
    }

    /**
     * Runs in the background: it replaces the Presentations table from the server array, downloads
     * and unpacks every archive not yet downloaded, deletes folders of presentations no longer
     * listed, and returns the result with the sync stamp for onPostExecute.
     */
    public class DownloadZip extends AsyncTask<JSONArray, TaskProgress, Map<String, String>> {

        File folder;
        boolean mresult = true;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The wait dialog gives way to the progress dialog. Archives go into an app-private
            // directory, which is created if missing.
            pDialog1.hide();
            pDialog2.show();

            ContextWrapper cw = new ContextWrapper(getActivity());
            folder = cw.getDir("Torbeno", Context.MODE_PRIVATE);

            if (!folder.exists()) {
                folder.mkdirs();
            }
        }

        @Override
        protected Map<String, String> doInBackground(JSONArray... arg0) {

            JSONArray array = arg0[0];
            URL u = null;

            // Snapshot of the presentations before replacement. deleteList starts with all of them
            // and loses each one the server still sends, so at the end it holds only the removed
            // ones.
            final List<Presentations> deleteList = new ArrayList<>();
            final List<Presentations> presentationsList =
                    SQLite.select()
                            .from(Presentations.class)
                            .queryList();

            deleteList.addAll(presentationsList);

            // The table is rebuilt and executeSync waits for the saves, so the Downloaded query
            // below sees the new rows.
            Delete.table(Presentations.class);
            Presentations[] presentations = new Gson().fromJson(array.toString(), Presentations[].class);

            FlowManager.getDatabase(AppDatabase.class)
                    .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                            new ProcessModelTransaction.ProcessModel<Presentations>() {
                                @Override
                                public void processModel(Presentations pres) {

                                    String recId = pres.getRecordID();
                                    String url = pres.getURL();

                                    // A missing presentation order is stored as 0.
                                    if (pres.getPresentationOrder() == null) pres.setPresentationOrder(0);

                                    Presentations presM = Coollection.from(presentationsList)
                                            .where("getRecordID", Coollection.eq(recId))
                                            .first();

                                    // Presentations still delivered by the server are kept on disk.
                                    if (presM != null) {
                                        deleteList.remove(presM);
                                    }

                                    String downloaded = "0";

                                    // The old download state is kept only when the URL is
                                    // unchanged. Same URL and Downloaded "1" means no new
                                    // download; a changed URL gives "0" and the archive is fetched
                                    // again.
                                    if (presM != null && presM.getURL().equals(url)) {
                                        downloaded = presM.getDownloaded().equals("1") ? "1" : "0";
                                    }

                                    pres.setDownloaded(downloaded);
                                    pres.setDateTime(Utils.getCurrentDateTime());

                                    pres.save();
                                }
                            }).addAll(presentations).build())
                    .build()
                    .executeSync();

            List<Presentations> listForDownload = SQLite.select()
                    .from(Presentations.class)
                    .where(Presentations_Table.Downloaded.eq("0"))
                    .queryList();

            if (listForDownload.size() != 0) {

                int totalCount = listForDownload.size();
                String title = "";
                String recID = "";
                String downloadStatus = "0";

                exit:
                for (int i = 0; i < listForDownload.size(); i++) {

                    try {

                        // Cancellation is checked before each presentation. It ends the loop with
                        // mresult false, which onPostExecute treats as failure.
                        if (isCancelled()) {
                            mresult = false;
                            break exit;
                        }

                        recID = listForDownload.get(i).getRecordID();

                        String url = listForDownload.get(i).getURL();

                        // Set to "1" before the work. The catch resets it to "0", and finally
                        // writes whichever value remains.
                        downloadStatus = "1";

                        // Any earlier extracted folder for this record is removed before the fresh
                        // copy is unpacked.
                        File oldFolder = new File(folder.getAbsolutePath() + File.separator + recID);
                        if (oldFolder.exists()) {
                            deleteAllFiles(oldFolder.getAbsoluteFile());
                        }

                        try {
                            u = new URL(url);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }

                        URLConnection uc = u.openConnection();

                        // Every download sends the same fixed Basic credentials, encoded with
                        // Base64.NO_WRAP: a line break in a header value is refused.
                        String userpass = "anonymous" + ":" + "a@b.c";

                        String basicAuth = "Basic " + Base64.encodeToString(userpass.getBytes(), Base64.NO_WRAP);
                        uc.setRequestProperty("Authorization", basicAuth);

                        // getContentLength returns -1 when the server sends no length, and the
                        // progress value below depends on it.
                        int contentLength = uc.getContentLength();

                        File file = new File(folder.getAbsolutePath() + File.separator + recID);

                        if (file.exists()) {
                            file.delete();
                        }

                        // The archive is written as <recordId>.zip next to the folder. unpackZip
                        // extracts it into the <recordId> folder and deletes the zip.
                        String sourceffile = folder.getAbsolutePath() + File.separator + recID + ".zip";
                        FileOutputStream fileOutput = new FileOutputStream(sourceffile);
                        InputStream inputStream = uc.getInputStream();

                        title = listForDownload.get(i).getTitle();
                        String preId = listForDownload.get(i).getPresentationID();
                        String mainPageId = listForDownload.get(i).getMainPageID();
                        String preTypeId = listForDownload.get(i).getPresentationTypeID();

                        int downloadedSize = 0;

                        byte[] buffer = new byte[8096];
                        int bufferLength = 0;

                        while ((bufferLength = inputStream.read(buffer)) != -1) {

                            downloadedSize += bufferLength;

                            // Progress is a percentage of the declared length: 40960 of 81920
                            // bytes gives 50. It is published after every buffer read.
                            int progress = (int) ((float) downloadedSize / contentLength * 100);

                            String message = getString(R.string.presentations_loading) + (i + 1) + "/" + totalCount;
                            publishProgress(new TaskProgress(progress, message, title));

                            fileOutput.write(buffer, 0, bufferLength);
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        fileOutput.flush();
                        fileOutput.close();

                        Log.d("URL", url);

                        // unpackZip's boolean result is not checked, so a failed extraction still
                        // leads to the cover row and the "1" mark below.
                        unpackZip(folder.getAbsolutePath() + File.separator, recID);

                        // A Cover row points at the thumbnail.jpg expected inside the extracted
                        // folder, along with the presentation's ids, title and time.
                        File cover = new File(folder.getAbsolutePath() + File.separator + recID + File.separator + "thumbnail.jpg");
                        Cover cv = new Cover();

                        cv.setPath(cover.getAbsolutePath());
                        cv.setRec_id(recID);
                        cv.setPre_id(preId);
                        cv.setPre_type(preTypeId);
                        cv.setPresentatin_name(title);
                        cv.setMain_page_id(mainPageId);
                        cv.setUpload_date_time(Utils.getCurrentDateTime());
                        cv.save();

                        SQLite.update(Presentations.class)
                                .set(Presentations_Table.Downloaded.eq("1"))
                                .where(Presentations_Table.RecordID.eq(recID))
                                .execute();

                        SQLite.update(Presentations.class)
                                .set(Presentations_Table.DateTime.eq(Utils.getCurrentDateTime()))
                                .where(Presentations_Table.RecordID.eq(recID))
                                .execute();

                    } catch (Exception e) {

                        // A failed download is marked "0", so the next sync's Downloaded query
                        // picks it up again.
                        SQLite.update(Presentations.class)
                                .set(Presentations_Table.Downloaded.eq("0"))
                                .where(Presentations_Table.RecordID.eq(recID))
                                .execute();

                        SQLite.update(Presentations.class)
                                .set(Presentations_Table.DateTime.eq(Utils.getCurrentDateTime()))
                                .where(Presentations_Table.RecordID.eq(recID))
                                .execute();

                        downloadStatus = "0";
                    } finally {
                        SQLite.update(Presentations.class)
                                .set(Presentations_Table.Downloaded.eq(downloadStatus))
                                .where(Presentations_Table.RecordID.eq(recID))
                                .execute();

                        SQLite.update(Presentations.class)
                                .set(Presentations_Table.DateTime.eq(Utils.getCurrentDateTime()))
                                .where(Presentations_Table.RecordID.eq(recID))
                                .execute();
                    }
                }
            }

            // Remove the folders of presentations the server no longer delivers.
            if (deleteList.size() != 0) {

                for (int i = 0; i < deleteList.size(); i++) {
                    File file = new File(folder.getAbsolutePath() + File.separator + deleteList.get(i).getRecordID());
                    if (file.exists()) {
                        deleteAllFiles(file.getAbsoluteFile());
                    }
                }
            }

            String title = "";
            String content = "";
            Map<String, String> mresult = new HashMap<>();

            // When online, Utils.GetSystemDate writes the sync stamp through editor. The values
            // are read back with Utils' fields as fallbacks; offline, both stay empty.
            if (Utils.isOnline(getContext())) {
                Utils.GetSystemDate(getActivity(), editor);

                title = prefs.getString("LastSyncDate", Utils.LastSyncDate);
                content = prefs.getString("LastSyncTime", Utils.LastSyncTime);
            }

            // Results reach onPostExecute as strings: "Result" is "true" unless the task was
            // cancelled.
            mresult.put("Result", String.valueOf(this.mresult));
            mresult.put("Date", title);
            mresult.put("Time", content);

            editor.commit();

            return mresult;
        }

        @Override
        protected void onProgressUpdate(TaskProgress... values) {
            super.onProgressUpdate(values);

            // Runs on the UI thread: it shows the current presentation's title, its "n/total"
            // message and its percentage.
            pDialog2.setTitle(values[0].title);
            pDialog2.setMessage(values[0].message);
            pDialog2.setProgress(values[0].percentage);
        }

        @Override
        protected void onPostExecute(Map<String, String> stringStringMap) {
            super.onPostExecute(stringStringMap);

            pDialog2.setProgress(0);

            // A cancelled run leaves the list and the stamp untouched and only closes the dialog.
            if (stringStringMap.get("Result").equals("true")) {

                // The fetched stamp is shown only when both the date and the time differ from
                // Utils' defaults. Otherwise the device's local date and time are stored as the
                // completed sync and shown.
                if (!stringStringMap.get("Date").equals(Utils.LastSyncDate) && !stringStringMap.get("Time").equals(Utils.LastSyncTime)) {
                    mAdapter = new FormAdapter(myForms, getActivity(), stringStringMap.get("Date"), stringStringMap.get("Time"));
                } else {

                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleTime = new SimpleDateFormat("HH:mm");

                    lastDate = simpleDate.format(calendar.getTime());
                    lastTime = simpleTime.format(calendar.getTime());

                    editor.putBoolean("syncCompleted", true);
                    editor.putString("LastSyncDate", lastDate);
                    editor.putString("LastSyncTime", lastTime);

                    editor.commit();

                    mAdapter = new FormAdapter(myForms, getActivity(), lastDate, lastTime);

                }

                // The list is refreshed with a new adapter on the same myForms.
                mDrawerListView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

            }
            pDialog2.dismiss();
        }
    }

    /**
     * Implemented by the host. It receives the row position and the module, including synthetic
     * entries such as home "-1" or the "-98" presentation entries.
     */
    public interface NavigationDrawerCallbacks {
        // Called when an item in the nav drawer is selected.
        void onNavigationDrawerItemSelected(int position, Modules items);
    }

    public interface OnEventListener {
        public void onEvent(boolean result);
    }

    public interface StartPresentationCallbacks {
        public void onPresentationStart(int PresentationID);
    }

    /**
     * Deletes depth-first. Children go first because File.delete only removes a directory once it
     * is empty.
     */
    void deleteAllFiles(File path) {
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            for (File f : files) {
                deleteAllFiles(f);
            }
        }
        path.delete();
    }

    /**
     * Extracts path + filename + ".zip" into path + filename. It returns true on success and false
     * on an IOException, and the zip is deleted in every case.
     */
    private boolean unpackZip(String path, String filename) {
        InputStream is;
        ZipInputStream zis;
        File folder;

        String zipPath = path + filename + ".zip";

        try {
            is = new FileInputStream(zipPath);
            zis = new ZipInputStream(new BufferedInputStream(is));

            byte[] buffer = new byte[1024];

            folder = new File(path + filename);

            if (!folder.exists()) {
                folder.mkdirs();
            }

            // The canonical folder path ends with a separator, so a sibling such as "12x" does not
            // pass as inside "12". An entry "../13/a" resolves outside the folder and is skipped
            // below.
            String folderPath = folder.getCanonicalPath() + File.separator;

            ZipEntry ze;
            i:
            while ((ze = zis.getNextEntry()) != null) {

                String fileName = ze.getName();

                // Skip entries that would be written outside the target folder.
                if (!new File(folder, fileName).getCanonicalPath().startsWith(folderPath)) {
                    continue i;
                }

                // Directory entries are created and skipped. File entries are written directly, so
                // their parent directories must already exist.
                if (ze.isDirectory()) {
                    File fmd = new File(folder.getAbsolutePath() + "/" + fileName);
                    fmd.mkdirs();
                    continue i;
                }

                FileOutputStream fout = new FileOutputStream(folder.getAbsolutePath() + "/" + fileName);

                int count;
                while ((count = zis.read(buffer)) != -1) {
                    fout.write(buffer, 0, count);
                }

                // After each extracted file, the bundled JS assets are copied into the folder's
                // root and overwrite any same-named files.
                copyAssets(folder.getAbsolutePath());

                fout.close();
                zis.closeEntry();
            }

            zis.close();
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        } finally {
            File zip = new File(zipPath);
            zip.delete();
        }
    }

    /**
     * Copies every file listed under the "JS" asset folder into path. A failure on one file is
     * logged and the rest are still copied.
     */
    private void copyAssets(String path) {

        AssetManager assetManager = getActivity().getApplicationContext().getAssets();
        String[] files = null;

        try {
            files = assetManager.list("JS");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }

        if (files != null) for (String filename : files) {

            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("JS/" + filename, AssetManager.ACCESS_RANDOM);
                File outFile = new File(path, filename);
                out = new FileOutputStream(outFile);
                copyFile(in, out);
            } catch (IOException e) {
                Log.e("tag", "Failed to copy asset file: " + filename, e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // NOOP
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        // NOOP
                    }
                }
            }
        }
    }

    /**
     * Shows the cancelable sync warning when the last sync is at least a day old and presentation
     * logs with a contact exist, or when it is seven or more days old. Three days with no such
     * logs gives no alert; eight days always does.
     */
    public void controlSync() {
        try {
            String lastSyncDate = prefs.getString("LastSyncDate", "");
            String lastSyncTime = prefs.getString("LastSyncTime", "");

            String DateToStr = lastSyncDate + " " + lastSyncTime;
            String currentDate = Utils.Date();

            // The stored date and time are combined and normalised by Utils.Date before the day
            // difference is taken. Any exception here is logged and no alert appears.
            DateToStr = Utils.Date(DateToStr);

            long days = Utils.Date(currentDate, DateToStr);

            // Counts presentation logs whose contact id is not "0".
            long count = SQLite.selectCountOf()
                    .from(LogPresentation.class)
                    .where(LogPresentation_Table.contact_Id.notIn("0"))
                    .count();

            if ((days > 0 && count > 0) || days >= 7) {
                ShowAlert("0");
            }
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
        }
    }

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1 KB chunks until end of stream. The caller closes both streams.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * If the original launcher activity is enabled, a one-button dialog that cannot be cancelled
     * asks to switch. It then disables that activity and enables the alias. DONT_KILL_APP keeps
     * the running process alive while the launcher icon changes.
     */
    public void newIcon() {
        final PackageManager pm = getActivity().getPackageManager();

        if (Utils.isComponentEnabled(pm, "com.torbeno.crm", "com.torbeno.crm.Activities.LoginActivity")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.app_icon_change_msg)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.OKEY), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            pm.setComponentEnabledSetting(
                                    new ComponentName(getActivity(), "com.torbeno.crm.Activities.LoginActivity"),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                            pm.setComponentEnabledSetting(
                                    new ComponentName(getActivity(), "com.torbeno.crm.Activities.LoginActivityAlias"),
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                            Toast.makeText(getActivity(), R.string.icon_changed, Toast.LENGTH_LONG).show();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Mirror of newIcon: when the alias is enabled, after the dialog it switches back to the
     * original launcher activity.
     */
    public void oldIcon() {

        final PackageManager pm = getActivity().getPackageManager();

        if (Utils.isComponentEnabled(pm, "com.torbeno.crm", "com.torbeno.crm.Activities.LoginActivityAlias")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.app_icon_change_msg)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.OKEY), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            pm.setComponentEnabledSetting(
                                    new ComponentName(getActivity(), "com.torbeno.crm.Activities.LoginActivityAlias"),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                            pm.setComponentEnabledSetting(
                                    new ComponentName(getActivity(), "com.torbeno.crm.Activities.LoginActivity"),
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                            Toast.makeText(getActivity(), R.string.icon_changed, Toast.LENGTH_LONG).show();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    /**
     * Same switch back as oldIcon but without asking, for use during logout.
     */
    public void oldIconForGotoExit() {

        final PackageManager pm = getActivity().getPackageManager();

        if (Utils.isComponentEnabled(pm, "com.torbeno.crm", "com.torbeno.crm.Activities.LoginActivityAlias")) {

            pm.setComponentEnabledSetting(
                    new ComponentName(getActivity(), "com.torbeno.crm.Activities.LoginActivityAlias"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            pm.setComponentEnabledSetting(
                    new ComponentName(getActivity(), "com.torbeno.crm.Activities.LoginActivity"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            Toast.makeText(getActivity(), R.string.icon_changed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the wait dialog, uploads pending data through Utils, and calls Synchronize, which
     * leads on to getModules and callWs. Offline, it only shows a toast.
     */
    public void doSync() {
        try {
            pDialog1.show();
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
        }

        try {
            if (Utils.checkIsOnline(getActivity())) {


                // A set FirstSign flag skips the mobile report and Synchronize on this call. The
                // flag is removed afterwards, so later calls do both.
                Boolean firstSign = isUseCLM.getBoolean("FirstSign", false);

                if (!firstSign) {
                    Utils.userMobileReport("1", getActivity());
                }

                // The CLM uploads depend on isClmActive as last computed by populateListView.
                if (isClmActive) {
                    Utils.sendAllStats(getActivity());
                    Utils.sendSurveyData(getActivity());
                    Utils.sendCustomPreData(getActivity());
                    Utils.sendSignatureCryptoData(getActivity());
                }

                if (useOfflineVisit.equals("1")) {
                    Utils.offlineVisitData(getActivity());
                }

                Utils.gpsTrackerData(getActivity());

                if (!firstSign) {
                    Synchronize();
                }

                showEditor.remove("FirstSign").apply();

            } else {
                Toast.makeText(getContext(), getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
                pDialog1.dismiss();
            }
        } catch (Exception ex) {
            pDialog1.dismiss();
            pDialog2.dismiss();
            Log.e("Error", ex.getMessage());
        }
    }

    /**
     * id "1" is the forced form: it cannot be cancelled and has no "No" button. id "0" can be
     * dismissed. Accepting sets warningSync, which stops Synchronize from running controlSync, and
     * clears isSync and cancelSync so getModules will request GetAllData.
     */
    public void ShowAlert(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getString(R.string.sync_warning_message));
        builder.setTitle(getString(R.string.warning));

        builder.setCancelable(!id.equals("1"));

        builder.setPositiveButton(getString(R.string.nav_sync), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                editor.putBoolean("warningSync", true).commit();
                editor.putBoolean("isSync", false).commit();
                prefs.edit().putBoolean("cancelSync", false).commit();
                doSync();
            }
        });

        if (id.equals("0")) {
            builder.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
        }

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Logs out only when online: it uploads pending data, clears preferences, files and tables,
     * stops services, restores the original launcher, and opens the login screen. Offline, it only
     * shows a toast and nothing is cleared.
     */
    public void gotoExit() {

        try {
            if (Utils.checkIsOnline(getActivity())) {

                if (mTask != null) {
                    mTask.cancel(true);
                }

                // The uploads run before the tables are deleted below, since they read from those
                // tables.
                Utils.sendAllStats(getActivity());
                Utils.userMobileReport("0", getActivity());
                Utils.sendSurveyData(getActivity());
                Utils.offlineVisitData(getActivity());
                Utils.sendSignatureCryptoData(getActivity());

                // After clear(), both flags are written as false explicitly, so the next login's
                // onCreateView starts an automatic sync.
                editor.clear().commit();
                editor.putBoolean("isSync", false);
                editor.putBoolean("syncCompleted", false);
                editor.commit();

                // All server feature flags are dropped. The GPS settings file is kept, apart from
                // the contact order and tracker switch being reset to "0".
                showEditor.clear().commit();
                typeEditor.putString("OrderContact", "0");
                typeEditor.putString("UseGpsTracker", "0");
                typeEditor.commit();

                ContextWrapper cw = new ContextWrapper(getActivity());
                File folder = cw.getDir("Torbeno", Context.MODE_PRIVATE);
                // Removes every downloaded presentation folder together with the directory itself.
                deleteAllFiles(folder);

                // Every local table listed here is emptied, including User, so the next start
                // finds no cached user.
                Delete.tables(Modules.class,
                        ContactList.class,
                        ContactSelection.class,
                        PresentationOrder.class,
                        Categories.class,
                        LogPresentation.class,
                        PlannedContact.class,
                        User.class,
                        Presentations.class,
                        PresentationDesc.class,
                        LogContact.class,
                        Cover.class,
                        Questions.class,
                        Options.class,
                        QAnswer.class,
                        StaySave.class,
                        ContactProd.class,
                        ContactReason.class,
                        FactOfflineVisit.class,
                        Samples.class,
                        VisitedContact.class,
                        VisitProd.class,
                        VisitReason.class,
                        GPSDATA.class,
                        DeletedGpsWeekdays.class,
                        Holidays.class,
                        WaitingProsess.class,
                        ContactGPSList.class,
                        VisitTypes.class,
                        AdditionalUsersForVisit.class,
                        Types.class,
                        Products.class,
                        FactSignatureLog.class);

                try {
                    CheckServices cs = new CheckServices();
                    cs.stopAllServices(getContext());
                } catch (Exception err) {
                    Log.e("Error", err.getMessage());
                }

                final PackageManager pm = getActivity().getPackageManager();

                // The launcher is switched back only if the alias is currently enabled.
                if (Utils.isComponentEnabled(pm, "com.torbeno.crm", "com.torbeno.crm.Activities.LoginActivityAlias")) {
                    oldIconForGotoExit();
                }

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("COLUMN_ADD_CONTROL", "0");
                startActivity(intent);

                // The activity is finished after the login screen is started, so back does not
                // return to the drawer.
                getActivity().finish();
                pDialog1.dismiss();

            } else {
                Toast.makeText(getContext(), getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
        }catch(Exception err){
            Log.e("Error",err.getMessage());
        }
    }
}
