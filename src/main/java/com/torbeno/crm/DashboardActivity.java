/*
 * Swaps the screen in R.id.container for each drawer entry. Built-in entries, marked by project id
 * -98, are told apart by their localized title, and any other module becomes a web page. Static
 * fields hold the fragment manager, the logo and menu views, the last contact list and two flags
 * that onBackPressed reads to return to that list instead of leaving. The signed-in user is loaded
 * from the User table when Utils.mUser is empty, and the logo, module URLs and contact URLs all
 * read it.
 */
package com.torbeno.crm;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;
import com.torbeno.crm.Fragments.ContactListFragment;
import com.torbeno.crm.Fragments.CustomPresentationFragment;
import com.torbeno.crm.Fragments.NavigationDrawerFragment;
import com.torbeno.crm.Fragments.PastPresentationFragment;
import com.torbeno.crm.Fragments.PresentationListFragment;

import java.util.ArrayList;

import Models.Contacts;
import Models.Modules;
import Models.Modules_Table;
import Models.User;
import Util.Utils;

/**
 * The main screen: the navigation drawer and, in R.id.container, the screen of the chosen
 * drawer entry.
 */
public class DashboardActivity extends AppCompatActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks,
        ContactListFragment.OnFragmentInteractionListener, PastPresentationFragment.OnFragmentInteractionListener {

    public static FragmentManager fragmentManager;
    public static Fragment contactListFragment;
    public static Fragment presentationsListFragment;
    public static ImageView ivLogo, ivNavigation;
    /**
     * When 1, Back returns from the presentation list to contactListFragment. It is reset to 0 on
     * creation and on every drawer choice.
     */
    public static int presentationListBack = 0;
    /**
     * When 1, Back returns to contactListFragment under the tag offlineVisit.
     */
    public static int offlineVisitBack = 0;

    private NavigationDrawerFragment mNavigationDrawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        if (Utils.mUser == null) {
            // querySingle gives the first User row or null. The logo load below needs a user, so a
            // user row must already be stored.
            Utils.mUser = SQLite.select().from(User.class).querySingle();
        }
        contactListFragment = ContactListFragment.newInstance("1", "");
        presentationListBack = offlineVisitBack = 0;

        setContentView(R.layout.activity_dashboard);
        getSupportActionBar().hide();

        ivLogo = findViewById(R.id.ivLogo);
        ivNavigation = findViewById(R.id.ivNavigation);
        Picasso.with(this).load(Utils.mUser.getSirketlogo()).fit().centerInside().into(ivLogo);

        mNavigationDrawerFragment = (NavigationDrawerFragment) fragmentManager.findFragmentById(R.id.navigation_drawer);
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

        ivNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigationDrawerFragment.ControllOfDrawer();
            }
        });
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, Modules item) {
        Fragment fragment;
        String tag = null;
        // Built-in entries are matched by title text in the current language; a -98 entry whose
        // title matches none of them leaves the screen unchanged.
        if ("-98".equals(item.getProjectID())) {
            String name = item.getProjectShortDesc();
            if (name.equals(getString(R.string.nav_presentations))) {
                // Each contact-list choice also becomes contactListFragment, the screen that Back
                // returns to.
                fragment = contactListFragment = ContactListFragment.newInstance("1", "");
            } else if (name.equals(getString(R.string.nav_prev_presentations))) {
                fragment = PastPresentationFragment.newInstance("", "");
            } else if (name.equals(getString(R.string.nav_private_presentations))) {
                fragment = CustomPresentationFragment.newInstance();
            } else if (name.equals(getString(R.string.offline_visit))) {
                fragment = contactListFragment = ContactListFragment.newInstance("offlineVisit", "");
            } else if (name.equals(getString(R.string.educations))) {
                fragment = PresentationListFragment.newInstance("Educations", new ArrayList<Contacts>());
            } else if (name.equals(getString(R.string.signature_visit))) {
                fragment = contactListFragment = ContactListFragment.newInstance("signatureVisit", "");
                // Only the signature-visit list is tagged here; the offline list gets its tag only
                // when Back restores it.
                tag = "signatureVisit";
            } else {
                return;
            }
        } else {
            fragment = PlaceholderFragment.newInstance(moduleUrl(item), item.getProjectShortDesc());
        }
        presentationListBack = offlineVisitBack = 0;
        // Allowing state loss keeps a choice made after the activity saved its state from
        // throwing, though that change may then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commitAllowingStateLoss();
    }

    /** A module's page: its welcome page, the home-page module's for home, else the service's module page. */
    private static String moduleUrl(Modules item) {
        Modules module = item;
        // Project id -1 takes its page from the module flagged IsHomePage 1, or from the entry
        // itself when no module is flagged.
        if ("-1".equals(item.getProjectID())) {
            Modules home = SQLite.select().from(Modules.class).where(Modules_Table.IsHomePage.eq("1")).querySingle();
            module = home != null ? home : item;
        }
        // A non-blank welcome page wins and is used trimmed. Otherwise, for example, project 12
        // and user 5 give /mobile/module.aspx?id=12&userid=5 on the user's real domain, passed
        // through Utils.urlControl.
        if (module.getWelcomePage() != null && !module.getWelcomePage().trim().isEmpty()) {
            return module.getWelcomePage().trim();
        }
        return Utils.urlControl("https://" + Utils.mUser.getRealdomain() + "/mobile/module.aspx?id="
                + module.getProjectID() + "&userid=" + Utils.mUser.getUserid());
    }

    /** The web page of a contact: 1 contact, 2 record, 3 promotion, 4 privacy, 5 access info, 7 sample. */
    public static String contactPageUrl(int type, String contactID) {
        // For example, type 2 and contact 40 give /mobile/contact.aspx?type=2&contactid=40 plus
        // the user's id, on the user's real domain.
        return Utils.urlControl("https://" + Utils.mUser.getRealdomain() + "/mobile/contact.aspx?type=" + type
                + "&contactid=" + contactID + "&userid=" + Utils.mUser.getUserid());
    }

    public static void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage let the service's pages run scripts and keep local data.
        // Pinch zoom works without on-screen buttons, and wide viewport with overview mode fits
        // the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // An open drawer is closed first, then the two flags are checked in turn, and only then
        // does Back leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mNavigationDrawerFragment.closeDrawer();
        } else if (presentationListBack == 1) {
            // Back from the presentation list leads to the contacts, as its own back button does.
            presentationListBack = 0;
            fragmentManager.beginTransaction().replace(R.id.container, contactListFragment).commit();
            // On this return the logo and menu button are made visible and the drawer is unlocked
            // again.
            ivLogo.setVisibility(View.VISIBLE);
            ivNavigation.setVisibility(View.VISIBLE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else if (offlineVisitBack == 1) {
            offlineVisitBack = 0;
            // Restores the fragment object created by the last contact-list choice.
            fragmentManager.beginTransaction().replace(R.id.container, contactListFragment, "offlineVisit").commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A web page in the container: a contact's page (newInstance(section, type, contactID)) or a
     * module's page.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_URL = "url";
        private static final String ARG_TITLE = "title";

        public static PlaceholderFragment newInstance(int sectionNumber, int type, String contactID) {
            return newInstance(contactPageUrl(type, contactID), null);
        }

        static PlaceholderFragment newInstance(String url, String title) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putString(ARG_TITLE, title);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_web_page, container, false);
            // Contact pages pass no title. A title is written only when one is given and a
            // container exists, into the txtTitle view found under the container.
            String title = getArguments().getString(ARG_TITLE);
            if (title != null && container != null) {
                ((TextView) container.findViewById(R.id.txtTitle)).setText(title);
            }
            WebView webView = rootView.findViewById(R.id.webView);
            setUpWebViewDefaults(webView);
            webView.loadUrl(getArguments().getString(ARG_URL));
            return rootView;
        }
    }
}
