/*
 * Drives the real IdentityActivity through its screens by visible text: the login guard, the terms
 * WebView, closing, the canSpend flag and the CreateId round trip. Texts match exactly, so
 * "Create" and "Create ID" find different nodes.
 */
package com.elronix.identity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.elronix.core.Elronix
import com.elronix.identity.main.TERMS_URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdentityActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<IdentityActivity>()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /**
     * Finds the one node that accepts text input; onNode fails if a screen ever shows two.
     */
    private fun type(email: String) = rule.onNode(hasSetTextAction()).performTextInput(email)

    private fun shown(text: String) = rule.onNodeWithText(text).assertExists()

    @Test
    fun continueNeedsAnEmailAndShowsItOnVerifyEmail() {
        // Pressed with an empty email, Continue must leave Login in place.
        click("Continue")
        shown("Continue")
        type("ann@example.com")
        click("Continue")
        shown("Code sent to ann@example.com")
    }

    @Test
    fun termsLinkLoadsItsUrlInTheWebView() {
        click("Terms of use")
        rule.waitForIdle()
        // The WebView is found by walking the window's view tree, and Robolectric's shadow records
        // the last URL it was asked to load.
        assertEquals(TERMS_URL, shadowOf(webView(rule.activity.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun closeFinishesTheActivity() {
        click("Close")
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun canSpendLeavesTheFlow() {
        try {
            Elronix.canSpend.value = true
            rule.waitForIdle()
            assertTrue(rule.activity.isFinishing)
        } finally {
            // Elronix is a process-wide object, so the flag is reset or later tests would start
            // already able to spend.
            Elronix.canSpend.value = false
        }
    }

    @Test
    fun createIdNeedsAnEmailThenVerifiesItAndBackReturnsToLogin() {
        click("Create ID")
        click("Create")
        shown("Enter an email to create your ID")
        // Back pops CreateId off the stack; nothing was typed yet, so the email is still empty for
        // the next type call.
        click("Back")
        shown("Continue")
        click("Create ID")
        type("bo@example.com")
        click("Create")
        shown("Code sent to bo@example.com")
    }

    /**
     * Depth-first search returning the first WebView in the tree, or null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) }
    }
}
