/*
 * Embeds a full-screen Android WebView that loads the given URL.
 */
package com.elronix.identity.web_view

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun WebViewScreen(url: String) {
    // factory runs only when the view is created, so the URL is loaded once.
    AndroidView(factory = { WebView(it).apply { loadUrl(url) } }, modifier = Modifier.fillMaxSize())
}
