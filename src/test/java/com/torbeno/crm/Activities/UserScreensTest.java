/*
 * Checks the two user screens after a real login. The info editor is pre-filled from the stored
 * user and sends edits to the service. The password screen checks its fields locally before it
 * sends anything. Each test logs in first, so that a stored user exists, then launches the screen
 * directly. It then compares the stored user with the request parameters the service recorded.
 */
package com.torbeno.crm.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.torbeno.crm.AppTestBase;
import com.torbeno.crm.R;

import org.junit.Test;

import Models.User;
import Util.Utils;

/** The drawer's "my information" and "change password" screens, against the stand-in. */
public class UserScreensTest extends AppTestBase {

    @Test
    public void editedInfoReachesTheServiceAndTheStoredUser() throws Exception {
        // The login stores the user whose details pre-fill the editor, so the first-name field
        // shows the value held for this account.
        login("demo", "demo123");
        Activity edit = launch(EditUserInfoActivity.class, new Intent());
        assertEquals("Deniz", ((android.widget.EditText) edit.findViewById(R.id.edtFname)).getText().toString());

        type(edit, R.id.edtEmail, "deniz@example.org");
        click(edit, R.id.btnSave);
        // Saving is asynchronous, and the screen finishing marks that the answer has arrived.
        waitFor("the answer", edit::isFinishing);

        assertEquals("deniz@example.org", storedUser().getEmail());
        // The first UpdateUserInfo request carries the new address in its email parameter.
        assertEquals("deniz@example.org", service.received("UpdateUserInfo").get(0).get("email"));
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOneAndMatchingNewOnes() throws Exception {
        login("ayse", "ayse123");
        Activity change = launch(ChangeUserPassActivity.class, new Intent());

        // The old password is checked against the stored one before any call, so the toast can be
        // read without waiting.
        type(change, R.id.edtOldPassword, "wrong");
        type(change, R.id.edtNewPassword, "yeni123");
        type(change, R.id.edtNewPasswordAgain, "yeni123");
        click(change, R.id.btnSave);
        assertEquals(string(R.string.old_password_wrong), latestToast());

        type(change, R.id.edtOldPassword, "ayse123");
        // Only the repeat field changes here; the old password and the first new password keep
        // their typed values.
        type(change, R.id.edtNewPasswordAgain, "yeni124");
        click(change, R.id.btnSave);
        assertEquals(string(R.string.passwords_not_match), latestToast());
        // Neither failed attempt reached the service.
        assertTrue(service.received("ChangePassword").isEmpty());

        type(change, R.id.edtNewPasswordAgain, "yeni123");
        click(change, R.id.btnSave);
        waitFor("the answer", change::isFinishing);

        User user = storedUser();
        // A plain equals would not work here, because the stored form is not the plain text.
        // Changepass is reset to "0" after a successful change.
        assertTrue(Utils.passwordMatches("yeni123", user.getPassword()));
        assertEquals("0", user.getChangepass());
        assertEquals("yeni123", service.received("ChangePassword").get(0).get("NewPassword"));
    }
}
