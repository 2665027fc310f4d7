// Stand-in for the consent SDK's ConsentInformation (com.google.android.ump): an update always
// succeeds at once.
package com.google.android.ump;

import android.app.Activity;

/**
 * The update reports success before returning and never calls onFailure.
 */
public class ConsentInformation {
    ConsentInformation() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
