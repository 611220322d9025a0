// Stand-in for Cordova's Android framework (the host): only what the plugins use.
package org.apache.cordova;

public class CallbackContext {
    // The plugin's answer, kept for the host to hand to the page; message stays null without one.
    public boolean succeeded;
    public Integer message;

    public void success() {
        succeeded = true;
    }

    public void success(int message) {
        succeeded = true;
        this.message = message;
    }
}
