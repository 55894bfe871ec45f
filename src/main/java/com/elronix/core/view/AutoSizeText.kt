/*
 * Shows a plain or annotated string in a Text whose font size is cut step by step until the text,
 * measured on one line, fits the width the parent allows. Each candidate size is measured by
 * rebuilding ParagraphIntrinsics from the style, and the last size tried is applied to the style
 * given to Text.
 */
package com.elronix.core.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Each shrink step multiplies the font size by this factor, so 72sp becomes about 64.8sp, then
 * about 58.3sp.
 */
private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9f

@Composable
fun AutoSizeText(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    fontSize: TextUnit = 72.sp,
    lineHeight: TextUnit = 80.sp,
    maxLines: Int = 1,
    textStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight
    )
) {
    BoxWithConstraints(modifier = modifier) {
        var shrunkFontSize = textStyle.fontSize
        // Reads shrunkFontSize when invoked, so it must be called again after each change; for
        // annotatedText only its plain characters are measured, not its span styles.
        val calculateIntrinsics = @Composable {
            val mergedStyle = textStyle.copy(fontSize = shrunkFontSize)
            ParagraphIntrinsics(
                text = text ?: annotatedText?.text ?: "",
                style = mergedStyle,
                density = LocalDensity.current,
                fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
            )
        }
        var intrinsics = calculateIntrinsics()

        with(LocalDensity.current) {
            val textFieldDefaultHorizontalPadding = 1
            // For a maxWidth of 300px this leaves 298px; when the result is zero or less the loop
            // below is skipped and the starting size is kept.
            val maxInputWidth: Float = maxWidth.toPx() - 2 * textFieldDefaultHorizontalPadding

            // Shrink the font until the text fits into the available width
            while (maxInputWidth > 0 && intrinsics.maxIntrinsicWidth > maxInputWidth) {
                shrunkFontSize *= TEXT_SCALE_REDUCTION_INTERVAL
                intrinsics = calculateIntrinsics()
            }
            // When both strings are given, text wins; when both are null, nothing is drawn.
            if (text != null) {
                Text(
                    text = text,
                    maxLines = maxLines,
                    style = textStyle.copy(fontSize = shrunkFontSize)
                )
            } else {
                if (annotatedText != null) {
                    Text(
                        text = annotatedText,
                        maxLines = maxLines,
                        style = textStyle.copy(fontSize = shrunkFontSize)
                    )
                }
            }
        }
    }
}
