/*
 * Replaces the activity's content with three AutoSizeText calls and checks the first one's layout:
 * plain text wins over annotated, a call without text draws no children, and the font shrinks in
 * 10% steps from 72sp until it fits. Native graphics mode gives real text measurement, which the
 * width checks rely on.
 */
package com.elronix.core.view

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.elronix.identity.IdentityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoSizeTextTest {

    @get:Rule
    val rule = createAndroidComposeRule<IdentityActivity>()

    @Test(timeout = 60000)
    fun shrinksByTenthsUntilTheTextFitsPrefersTextAndDrawsNothingWithoutText() {
        rule.runOnUiThread {
            rule.activity.setContent {
                Column {
                    AutoSizeText(Modifier.width(120.dp), "Verified ID", AnnotatedString("annotated"), maxLines = 2)
                    AutoSizeText(Modifier.testTag("none"))
                    // Has no assertion of its own; it only has to settle, and the test timeout
                    // fails the run if it never does.
                    AutoSizeText(Modifier.width(0.dp), "x")
                }
            }
        }
        rule.onNodeWithText("annotated").assertDoesNotExist()
        rule.onNodeWithTag("none").onChildren().assertCountEquals(0)
        // The semantics action appends the current layout result to the list; single() also
        // asserts there is exactly one.
        val layout = mutableListOf<TextLayoutResult>().also {
            rule.onNodeWithText("Verified ID").fetchSemanticsNode()
                .config[SemanticsActions.GetTextLayoutResult].action!!(it)
        }.single()
        assertEquals(2, layout.layoutInput.maxLines)
        // 72sp x 0.9^n, n >= 1, to fit 120dp less 2px
        val fontSize = layout.layoutInput.style.fontSize.value
        // For 58.32 the first term below 58.321 after dropping 72 is 58.32, which passes; 60 would
        // meet 58.32 and fail, and an unshrunk 72 would meet 64.8 and fail.
        assertEquals(generateSequence(72f) { it * 0.9f }.drop(1).first { it < fontSize + 1e-3f }, fontSize, 1e-3f)
        // Max intrinsic width is the unbroken one-line width, so the text must fit on one line
        // even with two allowed.
        assertTrue(layout.multiParagraph.intrinsics.maxIntrinsicWidth <= with(rule.density) { 120.dp.toPx() } - 2)
    }
}
