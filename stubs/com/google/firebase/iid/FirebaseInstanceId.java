// Stand-in for FirebaseInstanceId (com.google.firebase.iid), written for this project from its one
// caller, Util.DeviceInfo.getFirebaseToken(). Firebase's push-messaging identity service needs
// Google Play services and a Firebase project, neither of which can run here, so this stand-in
// never has a token: getToken() returns null, which the real API also returns while no token is
// available yet.
package com.google.firebase.iid;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Always null: no token is available. */
    public String getToken() {
        return null;
    }
}
