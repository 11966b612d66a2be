/*
 * Shows a sheet telling the user their blocker is off, with two numbered instruction cards for
 * turning it back on or locking the app in Recents. A close button and an acknowledgement button
 * both call the same onDismiss callback. A reject haptic plays shortly after the sheet appears.
 * Two previews render it inside Overlay with a no-op dismiss.
 */
package com.pribenex.activation.views

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pribenex.activation.views.composables.CloseButton
import com.pribenex.activation.views.composables.Overlay
import com.pribenex.activation.views.composables.PillButton
import com.pribenex.activation.views.composables.SheetScaffold
import kotlinx.coroutines.delay

@Composable
fun ActivationInactiveView(onDismiss: () -> Unit) {
    // The View is read here during composition because the coroutine inside LaunchedEffect cannot
    // read composition locals.
    val view = LocalView.current
    // Plays a reject haptic 200 ms after the view first enters composition.
    LaunchedEffect(Unit) {
        // If the view leaves composition within these 200 ms, the effect's coroutine is cancelled
        // and no haptic plays.
        delay(200)
        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
    }

    // The six slots are passed by position, and the fourth and fifth are left empty.
    SheetScaffold(
        { Text("You've been removed.") },
        { CloseButton(onDismiss) },
        {
            // Starts from the shared body style and changes only the colour (white at 55% alpha),
            // the alignment (centred) and the line height (22 sp).
            Text(
                "Your blocker is turned off. To stay on track, turn it back on and lock it in Recents.",
                style = Bundle.type.body.copy(
                    color = Color.White.copy(alpha = 0.55f),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                ),
                modifier = Modifier.padding(horizontal = 8.dp),
            )
            // The 22 dp gap sets the paragraph apart from the cards, while the 8 dp spacer below
            // keeps the two cards close together.
            Spacer(Modifier.height(22.dp))
            InstructionCard(
                number = "1",
                title = "Turn Growth block back on",
                detail = "Robinhood, in Settings → Battery → Growth block",
            )
            Spacer(Modifier.height(8.dp))
            InstructionCard(
                number = "2",
                title = "If it's not working",
                detail = "Don't remove the app, you will relapse. Open Recents, long-press the Robinhood card, and tap Lock. If you don't see Robinhood in Recents, double-tap your back gesture. You'll then be able to lock the app.",
            )
        },
        {},
        {},
        { PillButton(text = "Understood".uppercase(), onClick = onDismiss) },
    )
}

@Preview
@Composable
private fun ActivationInactiveViewPreview() {
    Overlay {
        ActivationInactiveView(onDismiss = {})
    }
}

@Preview
@Composable
private fun DarkActivationInactiveViewPreview() {
    Overlay {
        ActivationInactiveView(onDismiss = {})
    }
}
