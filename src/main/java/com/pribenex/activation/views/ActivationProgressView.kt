/*
 * Shows a sheet saying that each day strengthens the blocker, with a row of day progress, a line
 * of explanation and two pill buttons. It takes no parameters and holds no state. Two previews
 * render it inside Overlay.
 */
package com.pribenex.activation.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.pribenex.activation.views.composables.Overlay
import com.pribenex.activation.views.composables.PillButton
import com.pribenex.activation.views.composables.SheetScaffold

@Composable
fun ActivationProgressView() {
    // The six slots are passed by position: title, day row, body text, an empty slot, then two
    // pill buttons.
    SheetScaffold(
        {
            // An annotated string lets only the word "strengthens" take the destructive colour and
            // italics, while the text on either side keeps the Text's default style.
            Text(
                buildAnnotatedString {
                    append("Every day ")
                    withStyle(
                        SpanStyle(
                            color = Bundle.colors.destructive,
                            fontStyle = FontStyle.Italic,
                        ),
                    ) {
                        append("strengthens")
                    }
                    append(" your blocker.")
                },
            )
        },
        { ProgressDayRow() },
        {
            Text(
                "The longer this runs, the harder it is to switch off. That's the point.",
                style = Bundle.type.body.copy(textAlign = TextAlign.Center),
            )
        },
        {},
        { PillButton(text = "Keep your edge") },
        {
            PillButton(text = "Turn off protection", onClick = {})
        },
    )
}

@Preview
@Composable
private fun ActivationProgressViewPreview() {
    Overlay {
        ActivationProgressView()
    }
}

@Preview
@Composable
private fun DarkActivationProgressViewPreview() {
    Overlay {
        ActivationProgressView()
    }
}
