// Stand-in for Cordova's Android framework (the host): only what the plugins use.
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {
    Activity getActivity();
}
