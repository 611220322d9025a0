package com.belleren.jamyeungmeiyat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: does Cordova's part, under Robolectric, for the plugin and action named by
// -Dplugin and -Daction. Its name keeps it out of the tests that `mvn test` runs.
@RunWith(RobolectricTestRunner.class)
public class PluginExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cordova creates each plugin by the class name in the app's config.
        CordovaPlugin plugin = (CordovaPlugin) Class.forName(PluginExample.class.getPackageName() + "."
                + System.getProperty("plugin")).getDeclaredConstructor().newInstance();
        plugin.cordova = () -> activity;
        CallbackContext callback = new CallbackContext();
        boolean handled = plugin.execute(System.getProperty("action"), new JSONArray(), callback);
        // Let the work that the plugin posted to the UI thread finish.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("handled: " + handled
                + "\nanswer: " + (callback.succeeded ? "success " + callback.message : "none")
                + "\nstarted: " + (started == null ? "none" : started.getAction() + " " + started.getData()));
    }
}
