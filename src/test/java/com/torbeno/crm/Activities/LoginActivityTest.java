/*
 * Drives the login screen from the app's first launch. Each test fills in fields or clicks views,
 * waits for the asynchronous answer, then checks three things: the stored user, the latest toast
 * and the next activity Robolectric recorded. The domain typed into the form comes from `service`,
 * so the login reaches the same service whose received requests the tests inspect. The tests cover
 * a correct login, a wrong password, an empty field, a user already saved before launch, and the
 * forgot-password link.
 */
package com.torbeno.crm.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torbeno.crm.AppTestBase;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.R;
import com.torbeno.crm.SplashActivity;

import com.raizlabs.android.dbflow.structure.container.JSONModel;

import org.json.JSONObject;
import org.junit.Test;

import Models.User;
import Util.Utils;

public class LoginActivityTest extends AppTestBase {

    /**
     * Launches the app and checks that the first activity is the login form. It then types the
     * domain, user and password, and leaves the click to the caller.
     */
    private Activity fillIn(String user, String password) throws Exception {
        Activity login = launchApp();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.edtDomain, service.domain());
        type(login, R.id.edtUserID, user);
        type(login, R.id.edtPassword, password);
        return login;
    }

    @Test
    public void rightPasswordStoresTheUserAndGoesOnThroughTheSplash() throws Exception {
        Activity login = fillIn("demo", "demo123");
        click(login, R.id.btnLogin);
        // The login answer arrives asynchronously, so the test waits for the form to finish before
        // it reads the stored user.
        waitFor("the login", () -> login.isFinishing());

        User user = storedUser();
        assertEquals("demo", user.getUserid());
        assertEquals(service.domain(), user.getRealdomain());
        // The stored password must not contain the typed one, so the app keeps it in some other
        // form than the plain text.
        assertFalse("not kept in plain text", user.getPassword().contains("demo123"));
        // Launches the activity that the login started. That is the splash screen, which runs an
        // update check and then starts the dashboard.
        Activity splash = followStartedActivity(login);
        assertTrue(splash instanceof SplashActivity);

        waitFor("the update check", () -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsLoginFailAndStoresNothing() throws Exception {
        Activity login = fillIn("demo", "wrong");
        click(login, R.id.btnLogin);
        // The failure toast also arrives asynchronously. Once it shows, no user has been saved and
        // no activity has been started.
        waitFor("the answer", () -> string(R.string.login_fail).equals(latestToast()));

        assertNull(storedUser());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyCall() throws Exception {
        // Counts the CheckUser requests already received, so the final check proves that this
        // click sent none.
        int calls = service.received("CheckUser").size();
        Activity login = fillIn("demo", "");
        click(login, R.id.btnLogin);

        // No wait is needed here, because the empty password is rejected on the spot with a toast.
        assertEquals(string(R.string.enter_check), latestToast());
        assertEquals(calls, service.received("CheckUser").size());
    }

    @Test
    public void storedUserSkipsTheForm() throws Exception {
        // Saves a user row with primary key 1 through DBFlow before launch, as an earlier login
        // would have left it.
        JSONModel<User> user = new JSONModel<User>(new JSONObject("{\"userid\":\"demo\"}"), User.class);
        user.put("PK", 1);
        user.save();

        Activity login = launchApp();

        // The form finishes at once, loads the saved user into Utils.mUser and starts the splash
        // screen.
        assertTrue(login.isFinishing());
        assertEquals("demo", Utils.mUser.getUserid());
        assertEquals(SplashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordOpensTheDomainsPageOnceADomainIsGiven() throws Exception {
        Activity login = launchApp();
        // Without a domain, the link only shows a toast and starts nothing.
        click(login, R.id.txtForget);
        assertEquals(string(R.string.domain_enter_check), latestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.edtDomain, service.domain());
        click(login, R.id.txtForget);
        // With a domain typed, the link opens a VIEW intent on that domain's getpass.htm page over
        // http.
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://" + service.domain() + "/getpass.htm", browser.getDataString());
    }
}
