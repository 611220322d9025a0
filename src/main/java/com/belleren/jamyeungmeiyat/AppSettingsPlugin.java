/*
 * Answers the Cordova action openSettings by opening Android's app-details settings screen for
 * this app and reporting success right away; every other action is declined.
 */
package com.belleren.jamyeungmeiyat;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class AppSettingsPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("openSettings".equals(action)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: URI that holds this app's own package name picks which app the details
            // screen shows.
            Uri uri = Uri.fromParts("package", cordova.getActivity().getPackageName(), null);
            intent.setData(uri);
            cordova.getActivity().startActivity(intent);
            callbackContext.success();
            return true;
        }
        return false;
    }
}
