// Stand-in for AgentWeb (com.just.agentweb), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.just.agentweb;

/** Passes the host's lifecycle on to the WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
