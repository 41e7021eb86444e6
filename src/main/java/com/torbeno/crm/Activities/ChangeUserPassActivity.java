/*
 * Changes the user's password: the old one is checked locally against the stored salted hash, the
 * new one must be typed twice alike and not be empty, and only when online is ChangePassword
 * called. On a "1" result the shared user gets the new hash and the screen closes; otherwise the
 * service's message or a generic failure text is shown.
 */
package com.torbeno.crm.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torbeno.crm.R;

import org.json.JSONObject;

import java.util.Map;

import Models.User;
import Util.Utils;

/**
 * Changes the user's password on the web service, showing the service's password rules; the
 * stored password hash follows.
 */
public class ChangeUserPassActivity extends AppCompatActivity {

    EditText edtOldPassword, edtNewPassword, edtNewPasswordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_pass);
        setTitle(R.string.nav_change_pass);

        edtOldPassword = findViewById(R.id.edtOldPassword);
        edtNewPassword = findViewById(R.id.edtNewPassword);
        edtNewPasswordAgain = findViewById(R.id.edtNewPasswordAgain);
        TextView txtRules = findViewById(R.id.txtRules);
        SharedPreferences getUserInfo = getSharedPreferences("getUserInfo", 0);
        // Empty when no rules were stored.
        txtRules.setText(getUserInfo.getString("passwordrules", ""));

        Button btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change();
            }
        });
    }

    private void change() {
        // Utils.mUser must be loaded; the service parameters come from the same object, so the
        // save below also updates it in memory.
        final User user = Utils.mUser;
        // Both passwords are trimmed, so blanks at either end never count.
        String oldPassword = edtOldPassword.getText().toString().trim();
        final String newPassword = edtNewPassword.getText().toString().trim();
        // Checked before any network call; a stored password not in passwordHash's form never
        // matches.
        if (!Utils.passwordMatches(oldPassword, user.getPassword())) {
            Toast.makeText(this, getString(R.string.old_password_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        if (newPassword.isEmpty() || !newPassword.equals(edtNewPasswordAgain.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.passwords_not_match), Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked only after the local checks pass, so offline typing mistakes are still reported.
        if (!Utils.checkIsOnline(this)) {
            Toast.makeText(this, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = Utils.userParams();
        params.put("OldPassword", oldPassword);
        params.put("NewPassword", newPassword);
        Utils.call("ChangePassword", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject o = new JSONObject(response);
                    if ("1".equals(o.optString("result"))) {
                        // The local hash changes only after the service accepts, so a failed call
                        // leaves the old password valid on the device; a fresh salt is used.
                        user.setPassword(Utils.passwordHash(newPassword));
                        user.setChangepass("0");
                        user.save();
                        Toast.makeText(ChangeUserPassActivity.this, getString(R.string.update_successful), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // The service's own message when it sends one, else the generic failure
                        // text.
                        Toast.makeText(ChangeUserPassActivity.this, o.optString("message", getString(R.string.failed_update)), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Reached when the answer is not JSON or saving fails.
                    Toast.makeText(ChangeUserPassActivity.this, getString(R.string.failed_update), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ChangeUserPassActivity.this, getString(R.string.failed_update), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
