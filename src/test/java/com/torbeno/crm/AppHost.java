/*
 * Runs the app by hand under Robolectric. run starts StandInService over the data folder, routes
 * HttpsURLConnection to it, launches the manifest's launcher activity and then applies each
 * semicolon-separated step. The field current is the activity that steps act on and that print
 * shows. settle replaces it whenever the app starts another activity of its own package, so steps
 * follow the app from screen to screen. Between steps, settle lets the main looper run in real
 * time and then prints the view tree, any showing dialog and the latest toast.
 */
package com.torbeno.crm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

import webservice.StandInService;

/**
 * Starts the program: the stand-in web service on 127.0.0.1, and the app under Robolectric as its
 * host, from the manifest's launcher activity. Prints each screen; -Dsteps runs steps on it, e.g.
 * "type edtDomain {domain}; type edtUserID demo; type edtPassword demo123; click btnLogin; wait 5".
 * Steps: type ID TEXT, click ID, item LIST_ID TEXT (a row of a list showing TEXT), back, wait SECONDS.
 * Run (see README): mvn -q test -Dtest=AppHost -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS talks to the stand-in
@Config(shadows = ShadowMarshallingInstrumentation.class) // started activities get a marshalled intent
public class AppHost {

    /**
     * Kept for one run only; the finally stops it even when a step throws.
     */
    private StandInService service;
    private Activity current;

    @Test
    public void run() throws Exception {
        // Without a port property, 0 is passed; the service's writable store goes under target.
        service = StandInService.start(new File("stubs/webservice/data"), new File("target/stand-in-store"),
                Integer.getInteger("port", 0));
        // Set before any activity starts, so every HTTPS connection the app opens through
        // HttpsURLConnection uses the service's client socket factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(service.clientSocketFactory());
        System.out.println("Stand-in web service: " + service.baseUrl() + "  (log in with domain " + service.domain()
                + ", user demo, password demo123)");
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            start(launcher);
            settle(2);
            // With no steps property, split yields one empty string, which the isEmpty check
            // skips; blank pieces between semicolons are skipped too.
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    run(step.trim().replace("{domain}", service.domain()));
                    settle(2);
                }
            }
        } finally {
            service.stop();
        }
    }

    private void run(String step) throws Exception {
        System.out.println("> " + step);
        // The limit of three keeps the text of a type step whole, so "type edtUserID demo user"
        // gives the id edtUserID and the text "demo user".
        String[] part = step.split("\\s+", 3);
        switch (part[0]) {
            case "type":
                ((EditText) find(part[1])).setText(part.length > 2 ? part[2] : "");
                break;
            case "click":
                find(part[1]).performClick();
                break;
            case "item":
                clickItem((AdapterView<?>) find(part[1]), part[2]);
                break;
            case "back":
                current.onBackPressed();
                break;
            case "wait":
                // wait calls settle, which prints the screen; the loop's own settle(2) then adds
                // two more seconds and another print.
                settle(Integer.parseInt(part[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private View find(String idName) {
        // The id name is resolved at run time; an unknown name yields 0.
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so an id present in both the dialog and the activity
        // behind it finds the dialog's view; the activity is the fallback.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : current.findViewById(id);
    }

    private static void clickItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built fresh from the adapter, not taken from the laid-out children, so
            // rows off screen can match too. The first row whose text contains TEXT as a substring
            // is clicked.
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new IllegalArgumentException("no row shows " + text);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A GONE subtree adds nothing, so hidden rows and fields never match; INVISIBLE views
        // still count.
        if (view.getVisibility() == View.GONE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text ends with a newline, so a row reads as separate lines, which print later
            // joins with spaces.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private void start(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup creates, starts, resumes and shows the activity; the previous activity is left in
        // whatever state it had.
        current = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /** Lets the app work for a while, follows the activities it starts, and prints the screen. */
    private void settle(int seconds) throws Exception {
        // Wall time bounds the loop so that replies arriving on other threads get real time. Each
        // pass also advances the looper by 20 ms of scheduler time, then sleeps 20 ms.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            frame(current.getWindow().getDecorView());
            // getNextStartedActivity consumes the intent, so each start is followed once; an
            // intent without a component, or for another package, is dropped.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current.getPackageName())) {
                start(next);
            }
            Thread.sleep(20);
        }
        print();
    }

    /** What a drawn frame does for running animations such as the drawer's. */
    private static void frame(View view) {
        // computeScroll is what drawing calls to advance a Scroller; walking the tree moves such
        // animations along without drawing anything.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void print() {
        System.out.println("=== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : ""));
        print(current.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (view.getVisibility() == View.INVISIBLE) {
            indent += "(hidden) "; // e.g. the closed drawer
        }
        // Views whose id is not positive print with no name.
        String id = view.getId() > 0 ? name(view) : "";
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // An empty field shows its hint in parentheses.
            System.out.println(indent + "[" + id + "] " + edit.getText() + (edit.getText().length() == 0 && edit.getHint() != null ? "(" + edit.getHint() + ")" : ""));
        } else if (view instanceof Button) {
            System.out.println(indent + "<" + id + ": " + ((Button) view).getText() + ">");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (id.isEmpty() ? "" : id + ": ") + ((TextView) view).getText());
        } else if (view instanceof ListView) {
            System.out.println(indent + id + " (list, " + ((ListView) view).getCount() + " rows):");
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(indent + "  - " + texts(list.getAdapter().getView(i, null, list)).trim().replace('\n', ' '));
            }
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws a RuntimeException for ids that are not resource ids,
            // such as generated ones; those views print with no name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
