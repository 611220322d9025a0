/*
 * Robolectric tests that play Cordova's host for two plugins and check what each one does: the
 * settings screen it starts, the dp value it answers, or its refusal of another plugin's action.
 * Each test goes through the execute helper, which sets the activity field, so a test reads the
 * started intent only after that call. JUnit makes a fresh instance for each test, so the callback
 * and activity fields are not shared between tests.
 */
package com.belleren.jamyeungmeiyat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The xxhdpi qualifier sets the screen density to 3.0, which the dp assertion below depends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class PluginsTest {

    /**
     * The one callback collects the answers from every execute call in a test, so a later call can
     * see an earlier success.
     */
    private final CallbackContext callback = new CallbackContext();
    private Activity activity;

    // Does Cordova's part: hands the plugin an activity, runs the action, lets posted UI work finish.
    private boolean execute(CordovaPlugin plugin, String action) throws Exception {
        // A new activity is built on each call, and the field keeps only the latest one.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.cordova = () -> activity;
        boolean handled = plugin.execute(action, new JSONArray(), callback);
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    @Test
    public void openSettingsStartsThisAppsDetailsScreen() throws Exception {
        assertTrue(execute(new AppSettingsPlugin(), "openSettings"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.belleren.jamyeungmeiyat", started.getDataString());
        assertTrue(callback.succeeded);
    }

    @Test
    public void getSafeAreaBottomAnswersNavigationBarInDp() throws Exception {
        // Robolectric's screen has no navigation bar until its package-private SystemUi adds one.
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        Field threeButtons = systemUi.getField("THREE_BUTTON_NAVIGATION");
        Method forDisplay = systemUi.getMethod("systemUiForDefaultDisplay");
        Method setBar = systemUi.getMethod("setNavigationBarBehavior", threeButtons.getType());
        // The members are public but their class is package-private, so calling them from this
        // package fails unless access checks are turned off.
        AccessibleObject.setAccessible(new AccessibleObject[] {threeButtons, forDisplay, setBar}, true);
        // Both reflected methods are static, so the invokes take null as the receiver.
        setBar.invoke(forDisplay.invoke(null), threeButtons.get(null));

        assertTrue(execute(new JymySafeAreaPlugin(), "getSafeAreaBottom"));
        // 144 px at density 3.0.
        assertEquals(Integer.valueOf(48), callback.message);
    }

    @Test
    public void unknownActionsAreNotHandledOrAnswered() throws Exception {
        assertFalse(execute(new AppSettingsPlugin(), "getSafeAreaBottom"));
        assertFalse(execute(new JymySafeAreaPlugin(), "openSettings"));
        // Both calls went into the same callback, so this checks that neither plugin answered.
        assertFalse(callback.succeeded);
    }
}
