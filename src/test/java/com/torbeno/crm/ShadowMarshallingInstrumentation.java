package com.torbeno.crm;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Starts activities with a marshalled copy of the intent, as the system does when startActivity
 * is called: what the caller changes in the extras afterwards no longer reaches the new activity.
 */
@Implements(Instrumentation.class)
public class ShadowMarshallingInstrumentation extends ShadowInstrumentation {

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        // A round trip through a Parcel, as a real start does, so the new activity gets its own
        // extras.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewound so reading starts at the first byte written.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Parcelable extras of app classes need this class loader to be unmarshalled.
            copy.setExtrasClassLoader(ShadowMarshallingInstrumentation.class.getClassLoader());
            return super.execStartActivity(who, contextThread, token, target, copy, requestCode, options);
        } finally {
            // Recycled in finally, even when the start throws.
            parcel.recycle();
        }
    }
}
