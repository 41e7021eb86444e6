/*
 * Loads the user from the User table when needed. When online it sends the installed version to
 * GetAppUpdateInfo; when offline it goes straight on. Only an offered version that isNewer judges
 * newer shows the update dialog, and a request error, unreadable JSON or a missing version each
 * open the dashboard. openDashboard starts the dashboard, stacks the password change on top when
 * changepass is 1, and finishes this screen.
 */
package com.torbeno.crm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.ChangeUserPassActivity;

import java.util.Map;

import Models.GetAppUpdateInfo;
import Models.User;
import Util.DeviceInfo;
import Util.Utils;

/**
 * Shown between the login and the dashboard: asks the web service whether a newer app version
 * is out. A forced update stops here; otherwise the dashboard opens, with the password change
 * on top when the service asks for one.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();

        if (Utils.mUser == null) {
            Utils.mUser = SQLite.select().from(User.class).querySingle();
        }
        if (Utils.checkIsOnline(this)) {
            checkUpdate();
        } else {
            openDashboard();
        }
    }

    private void checkUpdate() {
        final String appVersion = DeviceInfo.getAppVersion(this);
        Map<String, String> params = Utils.userParams();
        params.put("AppVersion", appVersion);
        Utils.call("GetAppUpdateInfo", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                GetAppUpdateInfo info;
                try {
                    info = new Gson().fromJson(response, GetAppUpdateInfo.class);
                } catch (Exception e) {
                    openDashboard();
                    return;
                }
                if (info == null || info.getVersion() == null || !isNewer(info.getVersion(), appVersion)) {
                    openDashboard();
                } else {
                    showUpdate(info);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                openDashboard();
            }
        });
    }

    private void showUpdate(GetAppUpdateInfo info) {
        final boolean forced = "1".equals(info.getForceupdate());
        // The dialog cannot be cancelled, so the user must press OK. For a forced update, OK
        // closes this screen without opening the dashboard.
        new AlertDialog.Builder(this)
                .setTitle(info.getWarinig())
                .setMessage(info.getDesc())
                .setCancelable(false)
                .setPositiveButton(getString(R.string.OKEY), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (forced) {
                            finish();
                        } else {
                            openDashboard();
                        }
                    }
                })
                .show();
    }

    /** Dotted version numbers compared part by part: "1.10" is newer than "1.9". */
    static boolean isNewer(String offered, String installed) {
        String[] a = offered.trim().split("\\.");
        String[] b = installed.trim().split("\\.");
        // Missing parts count as 0 and the first unequal part decides. For example, 1.2.1 against
        // 1.2 gives 1 > 0 in the third part, so it is newer; 2.0 against 2 are equal, so it is
        // not.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parsePart(String part) {
        // Everything from the first non-digit on is cut, so 3-beta gives 3 and a part with no
        // leading digit gives 0.
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void openDashboard() {
        // A callback that arrives after this screen has finished opens nothing.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, DashboardActivity.class));
        if (Utils.mUser != null && "1".equals(Utils.mUser.getChangepass())) {
            // Started after the dashboard, so the password change sits on top and the dashboard
            // shows once it closes.
            startActivity(new Intent(this, ChangeUserPassActivity.class));
        }
        // Back from the dashboard does not return here.
        finish();
    }
}
