/*
 * Reports the height of the bottom navigation bar to JavaScript, in dp, through the
 * getSafeAreaBottom action. The work is posted to the UI thread, where the bar's pixel height is
 * read in a way chosen by Android version and then converted to dp. The callback always gets
 * success, with 0 when anything throws or no inset is found.
 */
package com.belleren.jamyeungmeiyat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin to get the system safe area insets
 */
public class JymySafeAreaPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("getSafeAreaBottom".equals(action)) {
            getSafeAreaBottom(callbackContext);
            return true;
        }
        return false;
    }

    private void getSafeAreaBottom(CallbackContext callbackContext) {
        // The decor view's insets are read on the UI thread, so execute returns true before the
        // callback is answered.
        cordova.getActivity().runOnUiThread(() -> {
            try {
                View decorView = cordova.getActivity().getWindow().getDecorView();
                int bottomInset = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30+ (Android 11+)
                    WindowInsets insets = decorView.getRootWindowInsets();
                    if (insets != null) {
                        // On API 30 and up, only the navigation-bar inset type's bottom value is
                        // taken, so other inset types are not counted.
                        bottomInset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // API 29 (Android 10)
                    WindowInsets insets = decorView.getRootWindowInsets();
                    if (insets != null) {
                        // Stable insets do not depend on whether the system bars are currently
                        // shown.
                        bottomInset = insets.getStableInsetBottom();
                    }
                } else {
                    // Fallback for older versions - use resource dimensions
                    int resourceId = cordova.getActivity().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    // getIdentifier returns 0 when no such resource exists, which leaves the inset
                    // at 0.
                    if (resourceId > 0) {
                        bottomInset = cordova.getActivity().getResources().getDimensionPixelSize(resourceId);
                    }
                }

                // Convert to dp (density-independent pixels)
                float density = cordova.getActivity().getResources().getDisplayMetrics().density;
                // For example, 126 px at density 3.0 gives 42 dp, and Math.round rounds to the
                // nearest whole dp.
                int bottomDp = Math.round(bottomInset / density);

                callbackContext.success(bottomDp);
            } catch (Exception e) {
                // Fallback to 0 if anything fails
                callbackContext.success(0);
            }
        });
    }
}
