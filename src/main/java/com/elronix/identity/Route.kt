/*
 * Names the flow's destinations and builds paths that carry one argument.
 */
package com.elronix.identity

import android.net.Uri

// Each one's name is its route
internal enum class Route {
    Login,
    VerifyEmail,
    CreateId,
    WebView;

    /**
     * WebView.createRoute("a/b") gives "WebView/a%2Fb", so the slash stays inside one path
     * segment.
     */
    fun createRoute(arg: String) = "$name/${Uri.encode(arg)}"
}
