/*
 * Fills the form from the signed-in user in Utils.mUser. On Save it sends the five trimmed fields
 * to the UpdateUserInfo call. The service's answer, not the typed text, is written back into that
 * same User object and saved as its row. Being offline, an error answer, unreadable JSON or an
 * answer lacking any of the five keys each leave the row unchanged and show a failure toast.
 */
package com.torbeno.crm.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * The user's own name, e-mail and phone: sent to the web service and kept in the User row.
 */
public class EditUserInfoActivity extends AppCompatActivity {

    EditText edtName, edtFname, edtLname, edtEmail, edtMobilePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        setTitle(R.string.nav_information);

        edtName = findViewById(R.id.edtName);
        edtFname = findViewById(R.id.edtFname);
        edtLname = findViewById(R.id.edtLname);
        edtEmail = findViewById(R.id.edtEmail);
        edtMobilePhone = findViewById(R.id.edtMobilePhone);

        // Utils.mUser must be set before this screen opens; the form and the later save both use
        // this one object.
        final User user = Utils.mUser;
        edtName.setText(user.getName());
        edtFname.setText(user.getFname());
        edtLname.setText(user.getLname());
        edtEmail.setText(user.getEmail());
        edtMobilePhone.setText(user.getMobilephone());

        Button btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(user);
            }
        });
    }

    private void save(final User user) {
        // Checked before any request is built, so nothing is sent while offline.
        if (!Utils.checkIsOnline(this)) {
            Toast.makeText(this, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The five form fields are added on top of the common user parameters that
        // Utils.userParams supplies.
        Map<String, String> params = Utils.userParams();
        params.put("name", edtName.getText().toString().trim());
        params.put("fname", edtFname.getText().toString().trim());
        params.put("lname", edtLname.getText().toString().trim());
        params.put("email", edtEmail.getText().toString().trim());
        params.put("mobilephone", edtMobilePhone.getText().toString().trim());
        Utils.call("UpdateUserInfo", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject o = new JSONObject(response);
                    // All five keys must be present; a partial answer counts as a failed update
                    // rather than being applied piecemeal.
                    if (!o.has("name") || !o.has("fname") || !o.has("lname") || !o.has("email") || !o.has("mobilephone")) {
                        Toast.makeText(EditUserInfoActivity.this, getString(R.string.failed_update), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each field keeps its current value as the fallback, and the save below
                    // stores the updated user in its database row.
                    user.setName(o.optString("name", user.getName()));
                    user.setFname(o.optString("fname", user.getFname()));
                    user.setLname(o.optString("lname", user.getLname()));
                    user.setEmail(o.optString("email", user.getEmail()));
                    user.setMobilephone(o.optString("mobilephone", user.getMobilephone()));
                    user.save();
                    Toast.makeText(EditUserInfoActivity.this, getString(R.string.update_successful), Toast.LENGTH_SHORT).show();
                    // The screen closes only on success, so after any failure the typed values
                    // stay on screen for another try.
                    finish();
                } catch (Exception e) {
                    Toast.makeText(EditUserInfoActivity.this, getString(R.string.failed_update), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EditUserInfoActivity.this, getString(R.string.failed_update), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
