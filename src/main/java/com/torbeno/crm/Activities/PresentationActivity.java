/*
 * Shows offline HTML presentations in a full-screen WebView, loading each page from the private
 * app directory as RecordID/index.html, and lets the user move through them with three side lists,
 * two- and one-finger swipes, double taps and commands sent by the page script. onCreate reads the
 * passed Presentations and contacts, picks custom, category or plain mode, fills the presentation,
 * category and page lists and loads the first page. Navigation state lives in shared fields
 * (curPresentationID, curRecordID, curCategoryID, catIndex, currentPosition, count,
 * mPresenetList), which every handler reads and rewrites, so the order of assignments matters. A
 * change of presentation runs preDescChange or preCustomFill and then preDescShow. Leaving runs
 * StaySave and then either a Survey popup or finish(). START, CONTINUE and EXIT events go to
 * Utils.saveLogs with a SessionID that the comment-button fragment also reads.
 */
package com.torbeno.crm.Activities;

import Models.Categories;
import Models.Categories_Table;
import Models.Contacts;
import Models.CustomPre;
import Models.CustomPre_Table;
import Models.DBModels.StaySave;
import Models.DBModels.StaySave_Table;
import Models.LogPresentation;
import Models.LogPresentation_Table;
import Models.PresentationDesc;
import Models.PresentationDesc_Table;
import Models.Presentations;
import Models.Presentations_Table;
import Models.QAnswer;
import Models.Questions;

import Util.GPSTrackerNew;
import Util.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.CategoryAdapter;
import com.torbeno.crm.adapters.CategoryImageAdapter;
import com.torbeno.crm.adapters.PreDescAdapter;
import com.wagnerandade.coollection.Coollection;

import in.championswimmer.sfg.lib.SimpleFingerGestures;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PresentationActivity extends AppCompatActivity {

    /**
     * Private app directory under which each page sits as RecordID/index.html. It is set in
     * onCreate before any loadUrl builds a path from it.
     */
    File folder;
    private WebView webView;
    private FrameLayout customViewContainer;
    private View mCustomView;
    private boolean mVisible;
    /**
     * LvLeftPanel lists categories, LvLeftPanel1 lists the pages in mPresenetList, and
     * LvLeftPanel2 lists preDescs, one row per presentation. Each sits in the FrameLayout of the
     * same suffix, which manageLeftPanel animates in and out.
     */
    ListView LvLeftPanel,LvLeftPanel1,LvLeftPanel2;
    private View mControlsView;
    String uselearningmodule;
    String userRecId;
    Animation panel_exit,panel_enter,panel_down,panel_up;
    FrameLayout leftPanel,leftPanel1,leftPanel2;
    LinearLayout goBack;
    /**
     * Presentations passed in the intent. preDescChange and preCustomFill index it with the same
     * position they use for preDescs, so both lists are expected to line up row for row.
     */
    ArrayList<Presentations> objects;
    private  myWebChromeClient mWebChromeClient;
    private  myWebViewClient mWebViewClient;
    /**
     * Position of the shown page in mPresenetList in custom mode. One-finger swipes step it, a
     * page tap sets it, and preCustomFill resets it to 0.
     */
    int count=0;
    /**
     * Holds a PresentationID in normal modes but the PK as a string in custom mode; the two-finger
     * swipe lookup parses it back with Long.valueOf in that case.
     */
    String curPresentationID;
    /**
     * curMainPageID is used outside category mode to select a presentation's pages by MainPageID.
     * curCategoryID is "" when the shown presentation has no categories. page_name is passed
     * unchanged to every saveLogs call.
     */
    String curMainPageID="",curCategoryID="",page_name="";
    String curPresentationTitle;
    /**
     * Mode flags set in onCreate: category mode from the isUseCate setting, custom mode from the
     * first object's description, stay-save from isUseStaySave. hasNoCategories is reset by
     * preDescChange and gotoPage.
     */
    Boolean isCatUseProject = true,hasNoCategories=true,isCustomPre=false,isStaySave=false,isUseCommentButton=false;
    /**
     * Category row last tapped in LvLeftPanel, while catIndex is the category of the shown page.
     * When the two differ, the page tap and the gotoNext and gotoPrev commands resync the page
     * list to the shown category.
     */
    int currentPosition = 0;
    /**
     * Pages shown in LvLeftPanel1, in list order. Navigation finds the current page in it by
     * RecordID, so curRecordID is expected to be one of its entries.
     */
    List<Presentations> mPresenetList = new ArrayList<>();
    /**
     * Pages of the category last tapped in LvLeftPanel; a page tap in category mode adopts it as
     * mPresenetList so that the tapped position indexes the list on screen.
     */
    List<Presentations> listCategoriContent = new ArrayList<>();
    List<Categories> categories = new ArrayList<>();
    List<PresentationDesc> preDescs= new ArrayList<>();
    ArrayList<Contacts> selectedcontacts = new ArrayList<>();
    SharedPreferences sharedPreferences;
    int catIndex = 0;
    Presentations curPresentation;
    /**
     * Nonzero means the caller asked to open a given page: the survey is skipped on exit and
     * onCreate checks the row of objects.get(0) instead of row 0.
     */
    int jumpSurveyPrePage = 0;

    /**
     * Receives the WebView's touch events; its swipe and tap listener is attached in onPostCreate.
     */
    private SimpleFingerGestures mySfg = new SimpleFingerGestures();

    public static final String PRE_CONTINUE = "CONTINUE";
    public static final String PRE_START = "START";
    public static final String PRE_EXIT = "EXIT";
    /**
     * Static so the static UseCommentButtons fragment can match log rows. A new value is made in
     * onCreate and on each presentation change in preDescShow.
     */
    public static String SessionID;
    boolean catUseProject = false;
    /**
     * Stay "0" unless GPSTrackerNew reports a location in onCreate; every log call after that
     * passes these values.
     */
    static String lat ="0", lng="0";
    /**
     * RecordID of the page now shown. It is static so the comment-button fragment can update the
     * log rows of that page.
     */
    static  String curRecordID;
    @Override
    @SuppressLint("AddJavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView adds content, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ContextWrapper cW = new ContextWrapper(getApplicationContext());
        folder = cW.getDir("Torbeno", Context.MODE_PRIVATE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // When the nottakescreenshotclm setting is "1", FLAG_SECURE keeps screenshots and screen
        // recording from capturing the window.
        SharedPreferences sharedPreferencesTakeScreenShot = Utils.getCallSessionById(this, "sharedPref");
        String isTakeScreenShot = sharedPreferencesTakeScreenShot.getString( "nottakescreenshotclm","0");

        if(isTakeScreenShot.equals("1")) { getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); }

        setContentView(R.layout.activity_presentation);
        getSupportActionBar().hide();

        sharedPreferences =getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        userRecId = sharedPreferences.getString("userrecid","0");
        // Every opening of the screen starts a new log session; StaySaveShowAlert later deletes
        // START rows of this session.
        SessionID = UUID.randomUUID().toString();

        webView = findViewById(R.id.webView);
        customViewContainer = findViewById(R.id.fullscreen_content_controls);
        leftPanel = findViewById(R.id.leftPanel);
        LvLeftPanel = findViewById(R.id.LvLeftPanel);
        leftPanel1 = findViewById(R.id.leftPanel1);
        LvLeftPanel1 = findViewById(R.id.LvLeftPanel1);
        leftPanel2 = findViewById(R.id.leftPanel2);
        LvLeftPanel2 = findViewById(R.id.LvLeftPanel2);
        goBack = findViewById(R.id.lnrLayout);

        // File access and JavaScript are on because pages are local HTML that call back through
        // the "Android" bridge, whose Gesture method drives page navigation and survey saving.
        mWebViewClient = new myWebViewClient();
        webView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new myWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebInterface(this), "Android");

        panel_enter = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enter);
        panel_exit = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.exit);
        panel_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up);
        panel_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.down);

        // The bundle "extra" carries objects, selectedcontacts, type and jumpPrePage. If objects
        // is empty, get(0) throws, a toast is shown and onCreate returns before any list or
        // gesture listener is set.
        if (getIntent().getExtras() != null){
            Bundle args = getIntent().getBundleExtra("extra");
            objects = (ArrayList<Presentations>) args.getSerializable("objects");
            try {
                ScreenType(objects.get(0).getScreenType());
                curPresentation = objects.get(0);
            } catch (Exception e){
                Toast.makeText(getApplicationContext(), getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                return;
            }
            selectedcontacts = (ArrayList<Contacts>) args.getSerializable("selectedcontacts");
            uselearningmodule = args.getString("type","0");
            jumpSurveyPrePage = args.getInt("jumpPrePage");
        }

        // The back row repeats the confirmed-exit path of ShowAlert without asking: EXIT log,
        // StaySave, then a survey when there is exactly one contact, at least one question and no
        // jumpPrePage, else finish().
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.saveLogs(PRE_EXIT,SessionID,curRecordID,curPresentationTitle,selectedcontacts,lat,lng,curPresentationID,page_name,uselearningmodule,userRecId,sharedPreferences);

                StaySave();
                List<Questions> questions = SQLite.select().from(Questions.class).queryList();
                if(selectedcontacts.size() == 1 && questions.size() > 0 && jumpSurveyPrePage == 0) {
                    ArrayList<Presentations> tempPresentations = new ArrayList<>();
                    tempPresentations.add(curPresentation);
                    Survey survey = new Survey();
                    survey.Popup(PresentationActivity.this, selectedcontacts,Survey.PRE_PLACE_AFTER,Survey.PRE_CONNECT_PRESENTATION, objects,null,null);

                } else {
                    finish();
                }
            }
        });

        try {

            isCatUseProject = Utils.SuseCategory(PresentationActivity.this, "isUseCate");
            isStaySave = Utils.SuseCategory(PresentationActivity.this, "isUseStaySave");
            // Custom mode is chosen only by the first object's description being "CUSTOMPRE"; the
            // other objects are not checked.
            isCustomPre = objects.get(0).getDescription().equals("CUSTOMPRE");

            hasNoCategories = objects.get(0).getCategoryID().equals("") ;
            // A saved resume point is offered only when stay-save is on and a single contact is
            // selected, matching the rule StaySave uses to write it.
            if (isStaySave && selectedcontacts.size() == 1)  {
                StaySave staySaves = SQLite.select().from(StaySave.class).where(StaySave_Table.PresentationID.eq(curPresentation.getPresentationID())).and(StaySave_Table.ContactID.eq(selectedcontacts.get(0).getID())).querySingle();
                if(staySaves != null) {
                    StaySaveShowAlert(staySaves);
                }
            }
            // Category mode reads one PresentationDesc per object by PresentationID and skips
            // objects that have none. Plain mode builds one per object with PK 1..n, no comment
            // button and the object's RecordID as PresentationID; for three objects the PKs are 1,
            // 2 and 3.
            if(!isCustomPre){
                if(isCatUseProject) {
                    for (int i=0; i<objects.size(); i++){
                        PresentationDesc presentationDescs = SQLite.select().from(PresentationDesc.class).where(PresentationDesc_Table.PresentationID.eq(objects.get(i).getPresentationID())).querySingle();
                        if(presentationDescs != null ){
                            preDescs.add(presentationDescs);
                        }
                    }

                } else {
                    for (int i=0; i<objects.size(); i++){
                        PresentationDesc pre_desc = new PresentationDesc();
                        pre_desc.setPK((long) (i + 1));
                        pre_desc.setUseCommentButton("0");
                        pre_desc.setPresentationID(objects.get(i).getRecordID());
                        pre_desc.setPresentationName(objects.get(i).getTitle());
                        preDescs.add(pre_desc);
                    }
                }
            } else {
                // Custom descs copy the object's PK, so curPresentationID becomes that PK as a
                // string and the swipe lookup by getPK can find the row again.
                for (int i=0; i<objects.size(); i++){
                        PresentationDesc pre_desc = new PresentationDesc();
                        pre_desc.setPK((objects.get(i).getPK()));
                        pre_desc.setUseCommentButton("0");
                        pre_desc.setPresentationID(objects.get(i).getRecordID());
                        pre_desc.setPresentationName(objects.get(i).getTitle());
                        preDescs.add(pre_desc);
                }
                curPresentationID = preDescs.get(0).getPK().toString();
            }

            if(preDescs != null) {

                // The first presentation decides whether the comment-button fragment is shown;
                // custom mode leaves it as the layout created it.
                if (preDescs.get(0).getUseCommentButton() != null && !isCustomPre){
                    isUseCommentButton = preDescs.get(0).getUseCommentButton().equals("1");
                    VisibilityFragment(isUseCommentButton);

                }

                PreDescAdapter adapter = new PreDescAdapter(getApplicationContext(), R.layout.pre_desc_item, preDescs);
                LvLeftPanel2.setAdapter(adapter);
                LvLeftPanel2.setItemChecked(0, true);
            }


        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }

        // Location is read once per opening; every later log uses these values.
        GPSTrackerNew gpsTrackerNew = new GPSTrackerNew(PresentationActivity.this);
        if (gpsTrackerNew.canGetLocation()) {
            lat =  String.valueOf(gpsTrackerNew.getLatitude());
            lng = String.valueOf( gpsTrackerNew.getLongitude());
        }

        if(!isCustomPre) { curPresentationID = objects.get(0).getPresentationID(); }

        curRecordID = objects.get(0).getRecordID();
        curPresentationTitle = objects.get(0).getTitle();

        try {
            if(!isCustomPre) {
                if (isCatUseProject) {
                    if (hasNoCategories) {
                        // With no categories the pages are all entries sharing the PresentationID,
                        // sorted by the query and again in memory by getPresentationOrder, and the
                        // category panel is hidden.
                        mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.PresentationID.eq(curPresentationID)).orderBy(Presentations_Table.PresentationOrder, true).queryList();
                        mPresenetList = Coollection.from(mPresenetList).orderBy("getPresentationOrder").all();
                        leftPanel.setVisibility(View.GONE);
                    } else {
                        // The start category is the one matching the first object's CategoryID. If
                        // none matches, indexOf gives -1, categories.get(-1) throws and the outer
                        // catch shows a toast and finishes.
                        categories = SQLite.select().from(Categories.class).where(Categories_Table.PresentationID.eq(curPresentationID)).orderBy(Categories_Table.CategoryOrder, true).queryList();
                        CategoryAdapter adapter = new CategoryAdapter(getApplicationContext(), R.id.txtCategoryName, categories);
                        Categories startCategory = Coollection.from(categories).where("getCategoryID", Coollection.eq(objects.get(0).getCategoryID())).first();
                        catIndex = Coollection.from(categories).all().indexOf(startCategory);
                        LvLeftPanel.setAdapter(adapter);
                        LvLeftPanel.setItemChecked(catIndex, true);
                        if (categories.size() > 0) {
                            curCategoryID = categories.get(catIndex).getCategoryID();
                            mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                        } else {
                            // With an empty category list the pages are the main page itself plus
                            // every page whose MainPageID is its RecordID.
                            curRecordID = objects.get(0).getRecordID();

                            mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.MainPageID.eq(curRecordID)).or(Presentations_Table.RecordID.eq(curRecordID)).queryList();;
                        }
                        if (!hasNoCategories) {
                            listCategoriContent = mPresenetList;
                        }
                    }
                }
                else {
                    // Plain mode hides the category panel and loads the main page and its children
                    // by the same MainPageID or RecordID rule.
                    leftPanel.setVisibility(View.GONE);
                    curRecordID = objects.get(0).getRecordID();
                    mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.MainPageID.eq(curRecordID)).or(Presentations_Table.RecordID.eq(curRecordID)).queryList();;
                }
            } else {

                    // Custom mode maps each CustomPre row of the first object's PK to a page by
                    // RecordID, keeps the query's order and skips rows with no page. An empty
                    // result makes get(0) throw, which ends in the toast-and-finish catch.
                    List<CustomPre> customListPre = SQLite.select().from(CustomPre.class).where(CustomPre_Table.MainId.eq(objects.get(0).getPK())).queryList();
                    for (int i=0; i<customListPre.size(); i++){
                        Presentations presentations1 = SQLite.select().
                                from(Presentations.class).where(Presentations_Table.RecordID.eq(customListPre.get(i).getRecord_id())).querySingle();
                        if(presentations1 != null ){ mPresenetList.add(presentations1);
                        }

                }

                ScreenType(mPresenetList.get(0).getScreenType());

            }

            CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
            LvLeftPanel1.setAdapter(adapter);
            // Normally the first page is shown. With jumpPrePage set, curRecordID still holds
            // objects.get(0)'s RecordID from above, so that page is loaded and its row is found by
            // indexOf, -1 if absent.
            if (mPresenetList.size() > 0 && jumpSurveyPrePage == 0) {
                curRecordID = mPresenetList.get(0).getRecordID();
                LvLeftPanel1.setItemChecked(0, true);
            } else {
                int position = Coollection.from(mPresenetList).all().indexOf(objects.get(0));
                LvLeftPanel1.setItemChecked(position, true);
            }

            webView.loadUrl("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
            if(!isCatUseProject & !isCustomPre) {
                curMainPageID = Coollection.from(mPresenetList).where("getPresentationTypeID", Coollection.eq("Main")).first().getRecordID();
            }
            // START is logged only on a fresh creation, so a recreation with saved state, such as
            // after a rotation requested by ScreenType, does not log a second start.
            if (savedInstanceState == null) {
                Utils.saveLogs(PRE_START, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule, userRecId, sharedPreferences);
            }
        }
        catch (Exception e){
            Toast.makeText(this, getString(R.string.file_not_found_retry), Toast.LENGTH_SHORT).show();
            finish();
        }
        LvLeftPanel2.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Custom mode keeps the PK string here; preDescChange logs the EXIT of the one
                // being left before it takes the new PresentationID.
                if(isCustomPre){
                    curPresentationID = preDescs.get(position).getPK().toString();
                    preCustomFill(position);
                } else {
                    preDescChange(position);
                }
                // Both branches only reset state; preDescShow then sorts the new pages, loads the
                // first one and starts a new session.
                preDescShow(position);
            }
        });
        // A category tap only previews that category's pages in LvLeftPanel1 and records the row;
        // mPresenetList, catIndex and the shown page change only when a page is tapped next.
        LvLeftPanel.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                listCategoriContent = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(categories.get(position).getCategoryID())).queryList();

                CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, listCategoriContent);
                LvLeftPanel1.setAdapter(adapter);
            }
        });

        // A page tap shows the comment buttons again, loads the page, logs CONTINUE and closes the
        // side panels, since they are visible while a row can be tapped. In category mode the else
        // branch also makes the tapped category the current one.
        LvLeftPanel1.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                VisibilityFragment(isUseCommentButton);
                if (!hasNoCategories)  mPresenetList = listCategoriContent;
                // Keeps count on the tapped page so later one-finger swipes continue from there.
                if (isCustomPre) count = position;

                if (currentPosition == catIndex) {
                    curPresentation = mPresenetList.get(position);
                    curPresentationID = curPresentation.getPresentationID();
                    curRecordID = mPresenetList.get(position).getRecordID();
                    curPresentationTitle = curPresentation.getTitle();
                    curCategoryID = curPresentation.getCategoryID();
                } else {

                    curPresentation = mPresenetList.get(position);
                    curPresentationID = curPresentation.getPresentationID();
                    curRecordID = mPresenetList.get(position).getRecordID();
                    curPresentationTitle = curPresentation.getTitle();
                    curCategoryID = curPresentation.getCategoryID();
                    catIndex = currentPosition;
                }

                String screenType = mPresenetList.get(position).getScreenType();
                ScreenType(screenType);
                webView.loadUrl("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                Utils.saveLogs(PRE_CONTINUE, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule, userRecId, sharedPreferences);

                manageLeftPanel();
            }
        });

        webView.clearCache(true);

        mVisible = true;
        mControlsView = findViewById(R.id.fullscreen_content_controls);
        // Touches go to SimpleFingerGestures; a long press opens the exit dialog and returns false
        // so the event is not consumed.
        webView.setOnTouchListener(mySfg);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShowAlert(curRecordID, curPresentationTitle);
                return false;
            }
        });

    }

    /**
     * Shows or hides the fragment with a fade. Showing also makes all three rating buttons visible
     * again, which undoes the hidden button left by UseCommentButtons.onClick, so each new page
     * starts unrated on screen. The buttons are found through the fragment's activity, which is
     * this one.
     */
    public void VisibilityFragment(boolean visibility) {
       final  Fragment fragment = getFragmentManager().findFragmentById(R.id.my_fragment);
       final  FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        ImageView btnTop = fragment.getActivity().findViewById(R.id.btnTop);
        ImageView btnCenter = fragment.getActivity().findViewById(R.id.btnCenter);
        ImageView btnDown = fragment.getActivity().findViewById(R.id.btnDown);

       if(!visibility){
           ft.hide(fragment);
       } else {
           ft.show(fragment);
           btnTop.setVisibility(View.VISIBLE);
           btnCenter.setVisibility(View.VISIBLE);
           btnDown.setVisibility(View.VISIBLE);
       }

       ft.commit();
    }

    /**
     * null, "" or "0" locks the screen to either landscape direction by sensor, and any other
     * value to portrait; for example "1" gives portrait.
     */
    public void ScreenType(String screenType) {
        if(screenType == null || screenType.equals("0") || screenType.equals("")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Swipes of 300 or less in distance are ignored. Every handler returns false, so the
        // WebView still gets the touch for scrolling and zoom.
        mySfg.setOnFingerGestureListener(new SimpleFingerGestures.OnFingerGestureListener() {
            @Override
            public boolean onSwipeUp(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onSwipeDown(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onSwipeLeft(int fingers, long gestureDuration, double gestureDistance) {
                if(gestureDistance > 300) {

                    // Two fingers move to the next presentation, one finger to the next custom page
                    if (fingers == 2) {
                        // The current presentation row is found by PK in custom mode or by
                        // PresentationID otherwise. With three rows and the current one at
                        // position 1, row 2 is opened; at position 2, 3 is not below 3 and the
                        // exit dialog opens instead. The local catIndex shadows the field.
                        PresentationDesc findDesc = Coollection.from(preDescs).where(isCustomPre ? "getPK" : "getPresentationID", Coollection.eq(isCustomPre ? Long.valueOf(curPresentationID): curPresentationID)).first();
                        int catIndex = Coollection.from(preDescs).all().indexOf(findDesc) + 1;
                        if (catIndex < preDescs.size()) {
                            if (isCustomPre) {
                                preCustomFill(catIndex);
                            } else {
                                preDescChange(catIndex);
                            }
                            preDescShow(catIndex);
                        } else {
                            ShowAlert(curRecordID, curPresentationTitle);
                        }
                    }

                    // The condition excludes the last page, so the ternary always takes ++count
                    // and the next page is shown. With four pages and count 1, page 2 loads; at
                    // count 3 nothing happens.
                    if (isCustomPre && fingers == 1 && count != mPresenetList.size() - 1) {
                        int pageIndex = count == mPresenetList.size() - 1 ? count : ++count;

                        curRecordID = mPresenetList.get(pageIndex).getRecordID();
                        curPresentationTitle = mPresenetList.get(count).getTitle();
                        File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                        webView.loadUrl(file.getPath());
                        LvLeftPanel1.setItemChecked(count, true);
                        LvLeftPanel1.smoothScrollToPosition(count);

                        String screenType = mPresenetList.get(count).getScreenType();
                        ScreenType(screenType);
                        Utils.saveLogs(PRE_CONTINUE, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule, userRecId, sharedPreferences);

                    }
                }
                return false;
            }

            @Override
            public boolean onSwipeRight(int fingers, long gestureDuration, double gestureDistance) {
                if(gestureDistance > 300) {

                    if (fingers == 2) {
                        // Moves to the previous presentation row. At the first row, position 0
                        // minus 1 is -1, so the exit dialog opens instead.
                        PresentationDesc findPre = Coollection.from(preDescs).where(isCustomPre ? "getPK" : "getPresentationID", Coollection.eq(isCustomPre ? Long.valueOf(curPresentationID): curPresentationID)).first();
                        int catIndex = Coollection.from(preDescs).all().indexOf(findPre) - 1;
                        if (catIndex != -1) {
                            if (isCustomPre) {
                                preCustomFill(catIndex);
                            } else {
                                preDescChange(catIndex);
                            }
                            preDescShow(catIndex);
                        } else {

                           ShowAlert(curRecordID, curPresentationTitle);
                        }
                    } else if (isCustomPre && fingers == 1 && count != 0) {

                        int pageIndex = count == 0 ? count : --count;

                        curRecordID = mPresenetList.get(pageIndex).getRecordID();
                        curPresentationTitle = mPresenetList.get(count).getTitle();

                        File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                        webView.loadUrl(file.getPath());
                        LvLeftPanel1.setItemChecked(count, true);
                        LvLeftPanel1.smoothScrollToPosition(count);

                        String screenType = mPresenetList.get(count).getScreenType();
                        ScreenType(screenType);
                        Utils.saveLogs(PRE_CONTINUE, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule,userRecId,sharedPreferences);


                    }
                }
                return false;
            }

            @Override
            public boolean onPinch(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onUnpinch(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onDoubleTap(int fingers) {
                // A one-finger double tap toggles the side panels; failures are only printed.
                if(fingers == 1) {
                    try {
                        manageLeftPanel();
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                }

                return false;
            }
        });
    }

    /**
     * Rebuilds mPresenetList in place from the CustomPre rows of objects[catIndex] and points
     * curPresentationID at that row's PK. EXIT is logged while curRecordID still names the page
     * being left, and only then moves to the first new page. With no pages nothing is logged and
     * curRecordID stays. Callers then run preDescShow to load the page.
     */
    public void preCustomFill(int catIndex){
        count = 0;
        mPresenetList.clear();
        curPresentationID = preDescs.get(catIndex).getPK().toString();

        List<CustomPre> customListPre = SQLite.select().from(CustomPre.class).where(CustomPre_Table.MainId.eq(objects.get(catIndex).getPK())).queryList();
        for (int i=0; i<customListPre.size(); i++){
            Presentations presentations1 = SQLite.select().
                    from(Presentations.class).where(Presentations_Table.RecordID.eq(customListPre.get(i).getRecord_id())).querySingle();
            if(presentations1 != null ){
                mPresenetList.add(presentations1);
            }
        }

        if(mPresenetList.size() != 0 ) {
            ScreenType(mPresenetList.get(0).getScreenType());
            Utils.saveLogs(PRE_EXIT, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule, userRecId, sharedPreferences);
            curRecordID = mPresenetList.get(0).getRecordID();
        }
    }


    /**
     * EXIT is logged first, while the fields still describe the page being left. currentPosition
     * is set to the catIndex field so the category resync in the navigation handlers does not fire
     * after the switch.
     */
    public void preDescChange(int catIndex) {
        Utils.saveLogs(PRE_EXIT,SessionID,curRecordID,curPresentationTitle,selectedcontacts,lat,lng,curPresentationID,page_name,uselearningmodule,userRecId,sharedPreferences);
        curPresentation = objects.get(catIndex);
        currentPosition = this.catIndex;
        curPresentationID = curPresentation.getPresentationID();
        curRecordID = curPresentation.getRecordID();

        if(!isCatUseProject & !isCustomPre) {
            curMainPageID = Coollection.from(mPresenetList).where("getPresentationTypeID", Coollection.eq("Main")).first().getRecordID();
        }
        // In plain mode the built descs carry the object's RecordID here, so the MainPageID or
        // RecordID query below finds that presentation's main page and its children.
        curPresentationID = preDescs.get(catIndex).getPresentationID();

        categories = SQLite.select().from(Categories.class).where(Categories_Table.PresentationID.eq(curPresentationID)).orderBy(Categories_Table.CategoryOrder, true).queryList();

        if (preDescs.get(catIndex).getUseCommentButton() != null){
            isUseCommentButton = preDescs.get(catIndex).getUseCommentButton().equals("1");
            VisibilityFragment(isUseCommentButton);
        }

        // A presentation with categories shows the category panel, selects its first category and
        // loads that category's pages; without categories the panel is hidden and pages are found
        // by PresentationID in category mode, or by the main-page rule otherwise. The page is not
        // loaded here; preDescShow does that.
        if (categories.size() != 0) {
            CategoryAdapter adapter = new CategoryAdapter(getApplicationContext(), R.layout.category_list_item, categories);
            LvLeftPanel.setAdapter(adapter);
            LvLeftPanel.setItemChecked(0, true);
            leftPanel.setVisibility(View.VISIBLE);
            curCategoryID = categories.get(0).getCategoryID();
            mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
            listCategoriContent = mPresenetList;
            hasNoCategories  = false;
        } else {

            curCategoryID = "";
            hasNoCategories = true;
            leftPanel.setVisibility(View.GONE);
            if(isCatUseProject && !isCustomPre) {
                mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.PresentationID.eq(curPresentationID)).queryList();
            } else {
                mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.MainPageID.eq(curPresentationID)).or(Presentations_Table.RecordID.eq(curPresentationID)).queryList();;
            }
        }
    }


    /**
     * Sorts the pages by getPresentationOrder, loads the first one, checks row catIndex in the
     * presentation list and starts a new SessionID before logging START, so each presentation
     * viewed gets its own session. If the list is empty only a toast is shown and the old page
     * stays.
     */
    public void preDescShow(int catIndex){
        mPresenetList = Coollection.from(mPresenetList).orderBy("getPresentationOrder").all();

        if (mPresenetList.size() != 0) {
            curRecordID = mPresenetList.get(0).getRecordID();
            CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
            LvLeftPanel1.setAdapter(adapter);
            LvLeftPanel1.setItemChecked(0, true);
            LvLeftPanel1.smoothScrollToPosition(0);
            LvLeftPanel2.setItemChecked(catIndex, true);
            LvLeftPanel2.smoothScrollToPosition(catIndex);
            webView.loadUrl("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
            ScreenType(mPresenetList.get(0).getScreenType());
            SessionID = UUID.randomUUID().toString();
            curPresentationTitle =  mPresenetList.get(0).getTitle();
            Utils.saveLogs(PRE_START,SessionID,curRecordID,curPresentationTitle,selectedcontacts,lat,lng,curPresentationID,page_name,uselearningmodule,userRecId,sharedPreferences);
        } else {
            Toast.makeText(PresentationActivity.this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The panels count as open if either the category or page panel is visible. Opening shows the
     * category panel only in category mode with categories. Closing starts the exit animations,
     * and the listener on panel_exit, which replaces any earlier one, hides all four views when
     * that animation ends.
     */
    private void manageLeftPanel() {
        if (leftPanel.getVisibility() != View.VISIBLE && leftPanel1.getVisibility() != View.VISIBLE) {
            if(!hasNoCategories && isCatUseProject) {
                leftPanel.startAnimation(panel_enter);
                leftPanel.setVisibility(View.VISIBLE);
            }
            leftPanel1.startAnimation(panel_enter);
            leftPanel1.setVisibility(View.VISIBLE);

            goBack.setVisibility(View.VISIBLE);
            leftPanel2.startAnimation(panel_up);
            leftPanel2.setVisibility(View.VISIBLE);
        } else {
            leftPanel.startAnimation(panel_exit);
            leftPanel1.startAnimation(panel_exit);
            leftPanel2.startAnimation(panel_down);
            panel_exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {

                }
                @Override
                public void onAnimationRepeat(Animation arg0) {

                }
                @Override
                public void onAnimationEnd(Animation arg0) {
                    leftPanel.setVisibility(View.GONE);
                    leftPanel1.setVisibility(View.GONE);
                    leftPanel2.setVisibility(View.GONE);
                    goBack.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Back never closes the screen directly; it always asks through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        this.ShowAlert(curRecordID,curPresentationTitle);
    }

    /**
     * Yes logs EXIT under the passed name, stores the resume point and then opens the survey for
     * the current presentation only, or finishes. No just closes the dialog.
     */
    public void ShowAlert(String recordID, String presentation_Name){
            AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
            alertDialog.setMessage(R.string.exit_presentation_message);
            alertDialog.setTitle(R.string.exit_presentation_title);
            alertDialog.setCancelable(true);
            alertDialog.setPositiveButton(getResources().getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Utils.saveLogs(PRE_EXIT,SessionID,curRecordID,presentation_Name,selectedcontacts,lat,lng,curPresentationID,page_name,uselearningmodule,userRecId,sharedPreferences);

                        StaySave();

                    List<Questions> questions = SQLite.select().from(Questions.class).queryList();

                    if(selectedcontacts.size() == 1 && questions.size() > 0 && jumpSurveyPrePage == 0) {
                        ArrayList<Presentations> tempPresentations = new ArrayList<>();
                        tempPresentations.add(curPresentation);
                        Survey survey = new Survey();
                        survey.Popup( PresentationActivity.this, selectedcontacts,Survey.PRE_PLACE_AFTER,Survey.PRE_CONNECT_PRESENTATION,tempPresentations, getSupportFragmentManager(),null);
                    } else {
                        finish();

                    }
                }
            });
            alertDialog.setNegativeButton(getResources().getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.create().show();
    }

    /**
     * The dialog cannot be dismissed without a choice. Its Yes handler runs after onCreate has
     * finished, so categories and mPresenetList are filled by then. It deletes this session's
     * START rows for the contact and logs a START for the saved page instead, then selects the
     * saved category and page and loads it.
     */
    public void StaySaveShowAlert( StaySave staySaves){

        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // Only reached with exactly one selected contact, so position 0 is that contact.
            String contactID = selectedcontacts.get(0).getID();
            alertDialog.setCancelable(false);
            alertDialog.setTitle(getResources().getString(R.string.warning));

            alertDialog.setMessage( Html.fromHtml("<i>" + getResources().getString(R.string.stay_page) + "</i>"));
            alertDialog.setPositiveButton(getResources().getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    SQLite.delete().from(LogPresentation.class).where(LogPresentation_Table.Session_Id.eq(SessionID)).and(LogPresentation_Table.contact_Id.eq(contactID)).and(LogPresentation_Table.Action.eq(PRE_START)).execute();

                    String  recPreID = staySaves.getRecordID();
                    String catID = staySaves.getCategoryID();
                    if(!hasNoCategories) {
                        Categories savedCategory = Coollection.from(categories).where("getCategoryID", Coollection.eq(catID)).orderBy("getCategoryOrder").first();
                        catIndex = Coollection.from(categories).all().indexOf(savedCategory);
                        mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(categories.get(catIndex).getCategoryID())).queryList();
                        CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
                        listCategoriContent = mPresenetList;
                        LvLeftPanel1.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        LvLeftPanel.setItemChecked(catIndex, true);
                        LvLeftPanel.smoothScrollToPosition(catIndex);
                    }


                    Presentations pre = Coollection.from(mPresenetList).where("getRecordID", Coollection.eq(recPreID)).first();
                    curPresentationTitle = pre.getTitle();
                    Utils.saveLogs(PRE_START,SessionID,recPreID,curPresentationTitle,selectedcontacts,lat,lng,curPresentationID,page_name,uselearningmodule,userRecId,sharedPreferences);
                    int position = Coollection.from(mPresenetList).all().indexOf(pre);

                    LvLeftPanel1.setItemChecked(position, true);
                    LvLeftPanel1.smoothScrollToPosition(position);

                    webView.loadUrl("file://" + folder.getAbsolutePath() + File.separator + recPreID + File.separator + "index.html");
                    curRecordID = recPreID;
                    curPresentation = pre;
                }
            });

            alertDialog.setNegativeButton(getResources().getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            if(staySaves != null) {
                alertDialog.show();
            }

        } catch (Exception e) {
            Log.d("Error", e.getMessage());
        }

    }

    /**
     * Finds the shown page in mPresenetList, removes any resume point for this contact and
     * presentation, and writes a new one only when the page is neither first nor last. With five
     * pages, position 2 is saved, while position 0 or 4 only deletes, so the next opening starts
     * fresh. Errors, such as an empty contact list, are only logged.
     */
    public void StaySave() {
        try {
            String contactID = selectedcontacts.get(0).getID();
            Presentations preEntity = Coollection.from(mPresenetList).where("getRecordID", Coollection.eq(curRecordID)).first();
            int index = Coollection.from(mPresenetList).all().indexOf(preEntity);
            curRecordID = preEntity.getRecordID();
            if(!hasNoCategories) { curCategoryID = preEntity.getCategoryID(); }
            curPresentation = preEntity;
            if (isStaySave && selectedcontacts.size() == 1)  {
                SQLite.delete().from(StaySave.class).where(StaySave_Table.ContactID.eq(contactID)).and(StaySave_Table.PresentationID.eq(curPresentation.getPresentationID())).execute();
                if(index != 0  && mPresenetList.size() - 1 != index) {
                    StaySave staySave = new StaySave();
                    staySave.setContactID(contactID);
                    staySave.setPresentationID(preEntity.getPresentationID());
                    staySave.setRecordID(curRecordID);
                    staySave.setCategoryID(curCategoryID);
                    staySave.save();
                }

            }

        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
        }
    }

    /**
     * Holds the activity weakly so the JavaScript bridge does not keep it alive; toast keeps the
     * last message so a new command cancels it first.
     */
    private final class WebInterface {
        private WeakReference<Activity> mContextRef;
        private Toast toast;

        public WebInterface(Activity context) {
            mContextRef = new WeakReference<>(context);
        }

        // Called from the page script to navigate between pages or to save survey answers
        @JavascriptInterface
        public void Gesture(final String command, String pageZipName, String questionid, String answerArr) {
            // Empty commands and a collected activity are ignored. Bridge methods are called on a
            // WebView thread, so the work is posted to the UI thread.
            if (!TextUtils.isEmpty(command)) {
                if (mContextRef.get() != null) {
                    mContextRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (toast != null) {
                                toast.cancel();
                            }

                            // In custom mode every command is ignored.
                            if(!isCustomPre){
                                if (command.equals("gotoExit")) {

                                    ShowAlert(curRecordID,curPresentationTitle);

                                } else {

                                    VisibilityFragment(isUseCommentButton);
                                    int len = 0;

                                    // len is the last valid index of mPresenetList.
                                    if(mPresenetList != null)
                                        len = mPresenetList.size() - 1;
                                    else {
                                        toast = Toast.makeText(mContextRef.get(), getString(R.string.file_not_found), Toast.LENGTH_SHORT);
                                        toast.show();
                                        return;
                                    }
                                    if (command.equals("gotoNext")) {
                                        try {
                                            if (mPresenetList.size() == 0) return;
                                            // The shown page is found by curRecordID. In the
                                            // middle of a list the next page loads, so with three
                                            // pages at index 1, index 2 loads. On the last page in
                                            // category mode, the first page of the next category
                                            // loads, if there is one; on the last category nothing
                                            // moves and nothing is logged.
                                            Presentations findIndexInCategory = Coollection.from(mPresenetList).where("getRecordID", Coollection.eq(curRecordID)).first();
                                            curCategoryID = findIndexInCategory.getCategoryID();


                                            int index = Coollection.from(mPresenetList).all().indexOf(findIndexInCategory);
                                            boolean bRun = false;

                                            if (index >= len) {
                                                if(!hasNoCategories) {
                                                    Categories currentCategory = Coollection.from(categories).where("getCategoryID", Coollection.eq(curCategoryID)).first();
                                                    catIndex = Coollection.from(categories).all().indexOf(currentCategory);

                                                    if (catIndex < categories.size() - 1) {

                                                        curCategoryID = categories.get(++catIndex).getCategoryID();

                                                        try {
                                                            mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                            curRecordID = mPresenetList.get(0).getRecordID();
                                                            curPresentationTitle = mPresenetList.get(0).getTitle();

                                                        } catch (Exception e) {
                                                            // If the next category has no pages, get(0) throws
                                                            // and the catch moves one more category forward and
                                                            // tries again; a second failure reaches the outer
                                                            // catch and its toast.
                                                            curCategoryID = categories.get(++catIndex).getCategoryID();
                                                            mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                            curRecordID = mPresenetList.get(0).getRecordID();
                                                            Toast.makeText(PresentationActivity.this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                                                        }
                                                        LvLeftPanel.setItemChecked(catIndex, true);
                                                        LvLeftPanel.smoothScrollToPosition(catIndex);
                                                        CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
                                                        LvLeftPanel1.setAdapter(adapter);
                                                        LvLeftPanel1.setItemChecked(0, true);
                                                        LvLeftPanel1.smoothScrollToPosition(0);
                                                        File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                                                        webView.loadUrl(file.getPath());
                                                        currentPosition = catIndex;
                                                        index = 0;
                                                        bRun = true;
                                                    }
                                                }

                                            } else {
                                                index++;
                                                curRecordID = mPresenetList.get(index).getRecordID();
                                                curPresentationTitle = mPresenetList.get(index).getTitle();
                                                File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                                                webView.loadUrl(file.getPath());
                                                LvLeftPanel1.setItemChecked(index, true);
                                                LvLeftPanel1.smoothScrollToPosition(index);
                                                bRun = true;
                                            }
                                            // Runs when the user browsed a different category in
                                            // the panel without picking a page; it reloads the
                                            // shown category's pages into the list and reloads the
                                            // page.
                                            if (currentPosition != catIndex) {
                                                currentPosition = catIndex;
                                                mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                LvLeftPanel.setItemChecked(catIndex, true);
                                                LvLeftPanel.smoothScrollToPosition(catIndex);
                                                CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
                                                LvLeftPanel1.setAdapter(adapter);
                                                LvLeftPanel1.setItemChecked(index, true);
                                                LvLeftPanel1.smoothScrollToPosition(index);
                                                File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                                                webView.loadUrl(file.getPath());

                                            }

                                            if (bRun) {

                                                Utils.saveLogs(PRE_CONTINUE, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule, userRecId, sharedPreferences);

                                            }
                                            // Orientation follows the page now at index.
                                            String screenType = mPresenetList.get(index).getScreenType();
                                            ScreenType(screenType);

                                        } catch (Exception e) {
                                            Toast.makeText(PresentationActivity.this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                                        }

                                    } else if (command.equals("gotoPrev")) {
                                        try {
                                            if (mPresenetList.size() == 0) return;

                                            Presentations findIndexInCategory1 = Coollection.from(mPresenetList).where("getRecordID", Coollection.eq(curRecordID)).first();
                                            curCategoryID = findIndexInCategory1.getCategoryID();

                                            int index1 = Coollection.from(mPresenetList).all().indexOf(findIndexInCategory1);
                                            boolean bRun = false;
                                            // At the first page in category mode, and unless this
                                            // is the first category, the last page of the previous
                                            // category loads. Otherwise the page before the
                                            // current one loads. At the very first page nothing
                                            // moves.
                                            if (index1 == 0 || index1 > len) {
                                                if (!hasNoCategories) {
                                                    Categories currentCategory = Coollection.from(categories).where("getCategoryID", Coollection.eq(curCategoryID)).first();
                                                    catIndex = Coollection.from(categories).all().indexOf(currentCategory);
                                                    if (catIndex <= categories.size() - 1 && catIndex != 0) {
                                                        curCategoryID = categories.get(--catIndex).getCategoryID();
                                                        try {
                                                            mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                            curRecordID = mPresenetList.get(mPresenetList.size() - 1).getRecordID();
                                                            curPresentationTitle = mPresenetList.get(mPresenetList.size() - 1).getTitle();

                                                        } catch (Exception e) {
                                                            // An empty previous category makes the lookup throw;
                                                            // the catch steps back one more category and tries
                                                            // again.
                                                            curCategoryID = categories.get(--catIndex).getCategoryID();
                                                            mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                            curRecordID = mPresenetList.get(mPresenetList.size() - 1).getRecordID();
                                                            curPresentationTitle = mPresenetList.get(mPresenetList.size() - 1).getTitle();
                                                            Toast.makeText(PresentationActivity.this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                                                        }
                                                        LvLeftPanel.setItemChecked(catIndex, true);
                                                        LvLeftPanel.smoothScrollToPosition(catIndex);

                                                        CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
                                                        LvLeftPanel1.setAdapter(adapter);
                                                        LvLeftPanel1.setItemChecked(mPresenetList.size() - 1, true);
                                                        LvLeftPanel1.smoothScrollToPosition(mPresenetList.size() - 1);
                                                        File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                                                        webView.loadUrl(file.getPath());
                                                        currentPosition = catIndex;
                                                        bRun = true;
                                                    }
                                                }

                                            } else {
                                                index1--;
                                                curRecordID = mPresenetList.get(index1).getRecordID();
                                                curPresentationTitle = mPresenetList.get(index1).getTitle();
                                                File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                                                webView.loadUrl(file.getPath());
                                                LvLeftPanel1.setItemChecked(index1, true);
                                                LvLeftPanel1.smoothScrollToPosition(index1);
                                                bRun = true;
                                            }
                                            if (currentPosition != catIndex) {
                                                currentPosition = catIndex;
                                                mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                LvLeftPanel.setItemChecked(catIndex, true);
                                                LvLeftPanel.smoothScrollToPosition(catIndex);
                                                CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
                                                LvLeftPanel1.setAdapter(adapter);
                                                LvLeftPanel1.setItemChecked(index1, true);
                                                LvLeftPanel1.smoothScrollToPosition(index1);
                                                File file = new File("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");
                                                webView.loadUrl(file.getPath());
                                                bRun = true;

                                            }

                                            if (bRun) {
                                                Utils.saveLogs(PRE_CONTINUE, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule, userRecId, sharedPreferences);

                                            }
                                            String screenType = mPresenetList.get(index1).getScreenType();
                                            ScreenType(screenType);

                                        } catch (Exception e) {
                                            Toast.makeText(PresentationActivity.this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                                        }

                                    } else if (command.equals("gotoPage")) {

                                        // Jumps to the page whose ZipName the script passed. The
                                        // previous presentation and main page IDs are kept to
                                        // decide whether the page list must be rebuilt.
                                        Presentations presentations = SQLite.select().from(Presentations.class).where(Presentations_Table.ZipName.eq(pageZipName)).querySingle();
                                        String tempPreID = curPresentationID;
                                        String tempMainID = curMainPageID;
                                        int catIndex = 0;

                                        if (presentations != null) {
                                            curCategoryID = presentations.getCategoryID();
                                            curPresentationID = presentations.getPresentationID();
                                            curPresentationTitle = presentations.getTitle();
                                            curRecordID = presentations.getRecordID();
                                            // Outside category mode, the main page is taken from
                                            // the pages of the target presentation. They must
                                            // contain an entry of type "Main".
                                            if(!isCatUseProject) {  curMainPageID = Coollection.from(SQLite.select().from(Presentations.class).where(Presentations_Table.PresentationID.eq(curPresentationID)).queryList()).where("getPresentationTypeID", Coollection.eq("Main")).first().getRecordID(); }

                                            // A page with a category in the same presentation
                                            // reloads that category's pages and sets the field
                                            // catIndex. A change of presentation or main page
                                            // reloads the list without categories and clears
                                            // curCategoryID. Otherwise the list stays as it is.
                                            if (!curCategoryID.equals("") && (tempPreID.equals(curPresentationID))) {
                                                categories = SQLite.select().from(Categories.class).where(Categories_Table.PresentationID.eq(curPresentationID)).orderBy(Categories_Table.CategoryOrder, true).queryList();
                                                Categories pageCategory = Coollection.from(categories).where("getCategoryID", Coollection.eq(curCategoryID)).first();
                                                catIndex = Coollection.from(categories).all().indexOf(pageCategory);
                                                mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
                                                LvLeftPanel1.setAdapter(adapter);
                                                PresentationActivity.this.catIndex = catIndex;

                                            } else if ( !(tempMainID.equals(curMainPageID) && tempPreID.equals(curPresentationID)) ) {
                                                hasNoCategories = true;
                                                if(isCatUseProject) {
                                                    mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.CategoryID.eq(curCategoryID)).queryList();
                                                } else {
                                                    mPresenetList = SQLite.select().from(Presentations.class).where(Presentations_Table.MainPageID.eq(curMainPageID)).or(Presentations_Table.RecordID.eq(curMainPageID)).queryList();;

                                                }
                                                CategoryImageAdapter adapter = new CategoryImageAdapter(getApplicationContext(), R.id.imgList, mPresenetList);
                                                LvLeftPanel1.setAdapter(adapter);
                                                curCategoryID = "";
                                            }

                                            LvLeftPanel.setItemChecked(catIndex, true);
                                            LvLeftPanel.smoothScrollToPosition(catIndex);
                                            // Copied into a final local so the anonymous client
                                            // below can capture it.
                                            final int finalIndexCat = catIndex;
                                            // From here on, this client keeps the behaviour of
                                            // myWebViewClient and also re-checks the category row
                                            // on later navigations.
                                            webView.setWebViewClient(new myWebViewClient() {
                                                @Override
                                                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                                    LvLeftPanel.setItemChecked(finalIndexCat, true);
                                                    LvLeftPanel.smoothScrollToPosition(finalIndexCat);
                                                    return super.shouldOverrideUrlLoading(view, request);
                                                }
                                            });

                                            // The target's row is found by indexOf on the page
                                            // list, -1 if absent.
                                            int position = Coollection.from(mPresenetList).all().indexOf(presentations);
                                            LvLeftPanel1.setItemChecked(position, true);
                                            LvLeftPanel1.smoothScrollToPosition(position);
                                            webView.loadUrl("file://" + folder.getAbsolutePath() + File.separator + curRecordID + File.separator + "index.html");

                                            Utils.saveLogs(PRE_CONTINUE, SessionID, curRecordID, curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, page_name, uselearningmodule,userRecId,sharedPreferences);

                                        } else {
                                            toast = Toast.makeText(mContextRef.get(), getString(R.string.file_not_found), Toast.LENGTH_SHORT);
                                            toast.show();
                                        }
                                    } else if (command.equals("vb_saveSurvey")) {

                                            // answerArr is a JSON array of answer objects; one
                                            // QAnswer row is saved per answer per contact, so two
                                            // answers and three contacts give six rows. questionid
                                            // and each contact ID must be numeric strings, as
                                            // Integer.valueOf throws otherwise.
                                            QAnswer.AnswerArrByGesture[] answers = new Gson().fromJson(answerArr,QAnswer.AnswerArrByGesture[].class);

                                        if(answers != null) {
                                            for (QAnswer.AnswerArrByGesture ga: answers)
                                            {
                                                for (int i = 0; i < selectedcontacts.size(); i++) {
                                                    QAnswer answer = new QAnswer();
                                                    answer.setQ_id(Integer.valueOf(questionid));
                                                    answer.setAnswer(ga.answer);
                                                    answer.setContent_id(ga.answerid);
                                                    answer.setContact_id(Integer.valueOf(selectedcontacts.get(i).getID()));
                                                    answer.setCre_date(Utils.curTime());
                                                    answer.save();
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    });
                }
            }
        }
    }

    /**
     * Hosts HTML5 full-screen video: the custom view replaces the WebView inside
     * customViewContainer until the page or user leaves full screen.
     */
    class myWebChromeClient extends WebChromeClient {
        private WebChromeClient.CustomViewCallback customViewCallback;
        private View mVideoProgressView;

        /**
         * The overload with an orientation ignores it and delegates to the two-argument form.
         */
        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback)
        {
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view is shown at a time; a second request is refused through its
            // callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;

            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public View getVideoLoadingProgressView() {

            // The loading view is inflated once and reused.
            if (mVideoProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(PresentationActivity.this);
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // The WebView comes back and the callback is told the view is gone; clearing
            // mCustomView lets the next full-screen request through.
            if (mCustomView == null)
                return;

            webView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);

            mCustomView.setVisibility(View.GONE);

            customViewContainer.removeView(mCustomView);
            customViewCallback.onCustomViewHidden();

            mCustomView = null;
        }

    }

    class myWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
            super.onReceivedError(view, errorCode, description, failingUrl);
            VisibilityFragment(false);
            webView.loadUrl("file:///android_asset/error.html");
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

            // Multi-page presentations log every page that is opened
            PresentationDesc curDesc = Coollection.from(preDescs).where("getPresentationID", Coollection.eq(curPresentationID)).first();
            // Only presentations whose desc has isMultiHtml "1" log a CONTINUE with record "-1"
            // and the file name after the last slash; for example, a URL ending in /p2.html logs
            // p2.html.
            String isMultiPage = curDesc != null ? curDesc.getIsMultiHtml() : null;
            if(isMultiPage != null && isMultiPage.equals("1"))
            {
                String fileName = url.substring(url.lastIndexOf('/') + 1);

                Utils.saveLogs(PRE_CONTINUE, SessionID, "-1", curPresentationTitle, selectedcontacts, lat, lng, curPresentationID, fileName, uselearningmodule, userRecId, sharedPreferences);

            }

            // Links with the custom scheme are parsed as intent URIs with the selector cleared.
            // They are started only when they name another package that has a launcher entry and
            // any component belongs to that package. True is returned either way, so the WebView
            // never loads them.
            if (url != null && url.startsWith("veribasear://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    String targetPackage = intent.getPackage();
                    ComponentName component = intent.getComponent();
                    if (targetPackage != null
                            && !targetPackage.equals(getPackageName())
                            && (component == null || targetPackage.equals(component.getPackageName()))
                            && getPackageManager().getLaunchIntentForPackage(targetPackage) != null) {
                        startActivity(intent);

                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                return true;
            }
            else {
                // Other URLs get the default behaviour of WebViewClient.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }

    /**
     * Fragment with three rating buttons worth 1, 0 and -1. It reads the activity's static
     * SessionID and curRecordID to find the log rows to update, and VisibilityFragment shows,
     * hides and resets it.
     */
    public static class UseCommentButtons extends Fragment implements View.OnClickListener {

        ImageView btnTop;
        ImageView btnCenter;
        ImageView btnDown;
        RelativeLayout rltUseCommentButtun;
        /**
         * Starts as "" and keeps the last rating chosen in this fragment instance.
         */
        public  String PRE_USE_COMMENT_BUTTON = "";
        String positive ="1";
        String notr ="0";
        String negativ ="-1";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.use_comment_buttons, container, false);
            btnTop = view.findViewById(R.id.btnTop);
            btnCenter = view.findViewById(R.id.btnCenter);
            btnDown = view.findViewById(R.id.btnDown);
            rltUseCommentButtun = view.findViewById(R.id.rltUseCommentButtons);
            btnTop.setOnClickListener(this);
            btnCenter.setOnClickListener(this);
            btnDown.setOnClickListener(this);
            return view;
        }

        @Override
        public void onClick(View v) {
            // The tapped button is hidden and the other two shown, so the hidden one marks the
            // current choice.
            switch (v.getId()) {
                case R.id.btnTop:
                    btnTop.setVisibility(View.GONE);
                    btnCenter.setVisibility(View.VISIBLE);
                    btnDown.setVisibility(View.VISIBLE);
                    PRE_USE_COMMENT_BUTTON = positive;
                    break;
                case R.id.btnCenter:
                    btnCenter.setVisibility(View.GONE);
                    btnTop.setVisibility(View.VISIBLE);
                    btnDown.setVisibility(View.VISIBLE);
                    PRE_USE_COMMENT_BUTTON = notr;
                    break;
                case R.id.btnDown:
                    btnDown.setVisibility(View.GONE);
                    btnCenter.setVisibility(View.VISIBLE);
                    btnTop.setVisibility(View.VISIBLE);
                    PRE_USE_COMMENT_BUTTON = negativ;
                    break;

            }

            // Writes the rating into every log row of this session for the shown page, so a later
            // tap overwrites an earlier one.
            SQLite.update(LogPresentation.class).set(LogPresentation_Table.comment_button.eq(PRE_USE_COMMENT_BUTTON)).where(LogPresentation_Table.Session_Id.eq(SessionID))
                    .and(LogPresentation_Table.Pre_Id.eq(curRecordID)).execute();

        }
    }
}
