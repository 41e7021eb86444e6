/*
 * Runs the login screen and decides at start-up whether it is needed at all: if a User row is
 * already stored, it sets Utils.mUser and goes straight to SplashActivity, otherwise it shows a
 * form prefilled with the remembered user ID and domain. The login button posts the credentials
 * with Volley to the CheckUser service on the typed domain. A JSON reply is enriched with local
 * values and saved as the single User row. The activity then records FirstSign, remembers the user
 * ID and domain, and moves on to SplashActivity. The fields and both preference editors are shared
 * between the click handlers and the network callbacks.
 */
package com.torbeno.crm.Activities;

import Models.CustomPre;
import Models.User;

import Util.DeviceInfo;
import Util.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.container.JSONModel;
import com.torbeno.crm.AppController;
import com.torbeno.crm.R;
import com.torbeno.crm.SplashActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    ImageView ivLogo;
    ProgressDialog mDialog;

    /**
     * sharedPref stages denyPhoneClm and FirstSign, while userInfos keeps the remembered user ID
     * and domain; each editor is made once here and written only by the commits in the success
     * path.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    SharedPreferences userInfos;
    SharedPreferences.Editor userInfosEditor;
    /**
     * Filled from the trimmed fields on each login click; the success callback reads username and
     * domain from here, whereas the request parameters re-read the EditTexts.
     */
    String domain, username, password;

    //controls
    EditText edtDomain, edtUserID, edtPassword;
    Button btnLogin;
    TextView txtForgetPass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getSupportActionBar().hide();

        prefs = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
        userInfos = getSharedPreferences("userInfos", Context.MODE_PRIVATE);
        userInfosEditor = userInfos.edit();

        // Read before the form exists, so a login click can tell whether a different user is
        // signing in.
        final String oldUserId = Utils.oldUserID(LoginActivity.this);

        // add columns
        String stringData = "1";
        try {
            // The COLUMN_ADD_CONTROL extra steers this conditional call: no extras defaults to "1"
            // and runs it, a null or "0" value skips it, and any other string such as "1" runs it.
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    stringData = "1";
                } else {
                    stringData = extras.getString("COLUMN_ADD_CONTROL");
                }
            } else {
                // The cast to String fails if a non-String was saved; the exception is caught
                // below, which also adds the columns.
                stringData = (String) savedInstanceState.getSerializable("COLUMN_ADD_CONTROL");
            }
            if (!(stringData == null) && !stringData.equals("0")) {
                Utils.addColumnsDatabase();
            }
        } catch (Exception e) {
            Utils.addColumnsDatabase();
        }

        // Runs on every create, whatever the extra held.
        Utils.addColumnsDatabase();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mDialog = new ProgressDialog(this);
        mDialog.setCancelable(false);
        mDialog.setMessage(getString(R.string.login));
        List<User> lstUser;

        // Any stored user counts as logged in, and only the first row is used, matching the single
        // row saved with PK 1 after login.
        lstUser = SQLite.select().from(User.class).flowQueryList();
        if (lstUser.size() > 0) {
            Utils.mUser = lstUser.get(0);
            Intent in = new Intent(getApplicationContext(), SplashActivity.class);
            startActivity(in);
            // Finishing here means Back from the splash screen does not return to this activity.
            finish();
        } else {
            setContentView(R.layout.activity_login);
            ivLogo = findViewById(R.id.ivLogo);

            edtDomain = findViewById(R.id.edtDomain);
            edtUserID = findViewById(R.id.edtUserID);
            edtPassword = findViewById(R.id.edtPassword);
            txtForgetPass = findViewById(R.id.txtForget);

            final Toolbar toolbar = findViewById(R.id.my_toolbar);
            final ImageView imageView = findViewById(R.id.icon);

            // Falls back to empty text when no previous successful login stored these values.
            edtUserID.setText(userInfos.getString("userIdRemember", ""));
            edtDomain.setText(userInfos.getString("domainRemember", ""));
            txtForgetPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    domain = edtDomain.getText().toString().trim();

                    if (!domain.equals("")) {
                        // Opens the password page on the typed domain over http in whatever app
                        // handles the view intent.
                        Uri uri = Uri.parse("http://" + domain + "/getpass.htm");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoginActivity.this, getString(R.string.domain_enter_check), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            btnLogin = findViewById(R.id.btnLogin);
            btnLogin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    username = edtUserID.getText().toString().trim();
                    password = edtPassword.getText().toString().trim();
                    domain = edtDomain.getText().toString().trim();
                    // Clears CustomPre rows when the typed ID differs from the previous user. This
                    // runs before the empty-field check, so an incomplete attempt still clears
                    // them, and any delete failure is ignored.
                    if (!username.equals(oldUserId)) {
                        try {
                            Delete.table(CustomPre.class);
                        } catch (Exception ignored) {
                        }
                    }

                    // All three trimmed fields must be non-empty; whitespace-only input counts as
                    // empty.
                    if (!username.equals("") && !password.equals("") && !domain.equals("")) {
                        String URL = "https://" + domain + "/webservices/mobile.asmx/CheckUser";
                        // The adjusted URL is used both as the request address and as its queue
                        // tag.
                        URL = Utils.urlControl(URL);
                        // device app version
                        String versionName = DeviceInfo.getAppVersion(LoginActivity.this).trim();

                        CheckUser(URL, versionName);
                    } else {
                        Toast.makeText(LoginActivity.this, getString(R.string.enter_check), Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Attach KeyboardVisibilityEventListener.
            KeyboardVisibilityEvent.setEventListener(
                    LoginActivity.this,
                    new KeyboardVisibilityEventListener() {
                        @Override
                        public void onVisibilityChanged(boolean isOpen) {
                            // The toolbar and icon are hidden while the soft keyboard is open and
                            // shown again when it closes.
                            if (isOpen) {
                                toolbar.setVisibility(View.GONE);
                                imageView.setVisibility(View.GONE);
                            } else {
                                toolbar.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }
                    });

        }

    }

    /**
     * Every path through the callbacks dismisses the progress dialog shown here, whether it
     * succeeds, hits a JSON or save error, or gets a network error.
     */
    private void CheckUser(String URL, final String versionName) {
        mDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {

                    String response = "";
                    try {
                        // Re-encodes the reply as ISO-8859-1 bytes and decodes them with the
                        // platform default charset. If that throws, response stays empty and the
                        // JSONObject constructor fails into the outer JSONException handler.
                        response = new String(s.getBytes("ISO-8859-1"));

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    JSONObject o = new JSONObject(response);

                    try {
                        // denyphoneclm is optional in the reply; its value is only staged and
                        // reaches storage only if the commit further down runs.
                        String denyPhoneClm = o.getString("denyphoneclm");
                        editor.putString("denyPhoneClm", denyPhoneClm);
                    } catch (Exception ignored) {
                    }

                    try {
                        // The stored password is the output of Utils.passwordHash, not the typed
                        // text. The userid is taken from the field only when the server did not
                        // return one.
                        o.put("Password", Utils.passwordHash(edtPassword.getText().toString().trim()));
                        if (!o.has("userid")) {
                            o.put("userid", edtUserID.getText().toString().trim());
                        }
                        o.put("UserDomain", edtDomain.getText().toString().trim());
                        o.put("UserAppVersion", versionName);


                        // The JSON keys are mapped onto User columns. PK is fixed at 1, so every
                        // successful login saves under the same key.
                        JSONModel<User> user = new JSONModel<User>(o, User.class);
                        user.put("PK", 1);
                        user.save();
                        mDialog.dismiss();
                        // Reads back the first stored row, the same row onCreate picks up on the
                        // next launch.
                        Utils.mUser = SQLite.select().from(User.class).flowQueryList().get(0);

                        Utils.userMobileReport("1", LoginActivity.this);
                        editor.putBoolean("FirstSign", true);

                        userInfosEditor.putString("userIdRemember", username);
                        userInfosEditor.putString("domainRemember", domain);
                        userInfosEditor.commit();

                        editor.commit();
                        Intent in = new Intent(getApplicationContext(), SplashActivity.class);
                        startActivity(in);
                        LoginActivity.this.finish();
                    } catch (Exception e) {
                        Log.d("Error", String.valueOf(e.getLocalizedMessage()));
                        mDialog.dismiss();
                        Toast.makeText(LoginActivity.this.getApplicationContext(), getString(R.string.login_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // Reached for unparseable replies, including the empty string left when
                    // re-encoding failed.
                    Log.d("Error", e.getLocalizedMessage().toString());
                    mDialog.dismiss();
                    Toast.makeText(LoginActivity.this.getApplicationContext(), getString(R.string.login_fail), Toast.LENGTH_LONG).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Covers transport failures and HTTP error responses; nothing is stored.
                Toast.makeText(LoginActivity.this.getApplicationContext(), getString(R.string.login_fail), Toast.LENGTH_LONG).show();
                mDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Each CheckUser call carries these service credentials alongside the user's plain
                // typed password. MobileID is always "-1".
                params.put("wsUserID", "WS_USER_ID_PLACEHOLDER");
                params.put("wsPassword", "WS_PASSWORD_PLACEHOLDER");

                params.put("Domain", edtDomain.getText().toString().trim());
                params.put("UserID", edtUserID.getText().toString().trim());
                params.put("Password", edtPassword.getText().toString().trim());
                params.put("MobileID", "-1");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Returns no extra headers, so only Volley's defaults are sent.
                Map<String, String> headers = new HashMap<>();
                return headers;
            }
        };
        // The timeout is 60 * 60 * 1000 = 3,600,000 ms per attempt, with Volley's default retry
        // count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, URL);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity and then ends the whole process, not only this screen.
        finish();
        System.exit(0);
    }

}
