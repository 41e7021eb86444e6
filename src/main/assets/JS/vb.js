/*
 * Helpers for presentation pages. The app copies this file into every unpacked presentation
 * folder; a page includes it with <script src="vb.js"></script>.
 *
 * They call the app's JavaScript interface, exposed to the page as "Android":
 *     Android.Gesture(message, pageZipName, questionId, answersJson)
 * with the messages "gotoNext", "gotoPrev", "gotoExit", "gotoPage" and "vb_saveSurvey".
 * Outside the app (no Android object) the calls only log to the console.
 */
(function (window) {
    "use strict";

    function gesture(message, zipName, questionId, answers) {
        var args = [message, zipName || "", questionId == null ? "" : String(questionId), answers || ""];
        if (window.Android && typeof window.Android.Gesture === "function") {
            window.Android.Gesture(args[0], args[1], args[2], args[3]);
        } else if (window.console) {
            window.console.log("Android.Gesture(" + args.join(", ") + ")");
        }
    }

    /** Next page of the presentation. */
    window.gotoNext = function () {
        gesture("gotoNext");
    };

    /** Previous page of the presentation. */
    window.gotoPrev = function () {
        gesture("gotoPrev");
    };

    /** Asks the user whether to leave the presentation. */
    window.gotoExit = function () {
        gesture("gotoExit");
    };

    /** Opens the page whose zip name (e.g. "page3.zip" as synchronized) is given. */
    window.gotoPage = function (zip) {
        gesture("gotoPage", zip);
    };

    /**
     * Saves the answers to one survey question for every selected contact.
     * qid: the question id (a number).
     * answers: an array of {answerid: <number>, answer: <text>} (or that array as JSON text).
     */
    window.saveSurvey = function (qid, answers) {
        var json = typeof answers === "string" ? answers : JSON.stringify(answers || []);
        gesture("vb_saveSurvey", "", qid, json);
    };
})(window);
