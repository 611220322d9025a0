// Stand-in for Cordova's Android framework (the host): only what the plugins use.
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONException;

public class CordovaPlugin {
    // Set by the host before it calls execute.
    public CordovaInterface cordova;

    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // No action is known to the base plugin.
        return false;
    }
}
