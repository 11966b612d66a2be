/*
 * Shows a sheet telling the user that activation on this device failed and how to free a slot,
 * with a reject haptic shortly after it appears. ActivationFailureView fills the slots of
 * SheetScaffold and holds no state. The caller's onDismiss is wired to both the close button and
 * the action button. Two previews render it inside Overlay, in light and dark mode.
 */
package com.pribenex.activation.views

import android.content.res.Configuration
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.pribenex.R
import com.pribenex.activation.views.composables.CloseButton
import com.pribenex.activation.views.composables.Overlay
import com.pribenex.activation.views.composables.PillButton
import com.pribenex.activation.views.composables.SheetScaffold
import com.pribenex.activation.views.theme.GLBTextSecondary
import kotlinx.coroutines.delay

/**
 * Both dismiss controls call onDismiss, so the caller has to remove the sheet there, or tapping
 * them will do nothing visible.
 */
@Composable
fun ActivationFailureView(onDismiss: () -> Unit) {
    // The View is read here during composition because the effect's coroutine is not composable
    // and cannot read LocalView itself.
    val view = LocalView.current
    // With the constant key Unit, the haptic fires once each time the sheet enters composition and
    // not on recomposition. If the sheet leaves within the 200 ms delay, the coroutine is
    // cancelled and no haptic plays.
    LaunchedEffect(Unit) {
        delay(200)
        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
    }
    // The empty logo lambda leaves that slot blank.
    SheetScaffold(
        logo = {},
        hero = {
            AsyncImage(
                model = R.drawable.warning_illustration,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth()
            )
        },
        closeButton = { CloseButton(onDismiss) },
        title = { Text(text = "Ai ajuns deja la limita chei active", textAlign = TextAlign.Center, fontSize = 17.sp) },
        // The description and the body share the subtitle slot, one under the other.
        subtitle = {
            Column {
                // The 6 dp top padding separates this line from the title.
                Text(
                    text = "Mentorul nu mai poate fi activat pe acest dispozitiv",
                    fontSize = 13.sp,
                    color = GLBTextSecondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 6.dp)
                )
                // This body is start-aligned, unlike the centered lines above it, and the blank
                // line from "\n\n" splits the limit from the steps.
                Text(
                    text = "Limita: 3 chei active (pe dispozitive diferite)\n\nCum o poti administra:\n\u001b 1Ã· Mergi Ã®n Wisdom PRO Library pe alt device\n\u001b 2Ã· Setari -> deaktiveaza Assistant on this device\n\u001b 3Ã· Revino pe acest dispozitiv si reincearca",
                    fontSize = 13.sp,
                    color = GLBTextSecondary,
                    textAlign = TextAlign.Start
                )
            }
        },
        actionButton = {
            PillButton(onDismiss, "Understood".uppercase())
        }
    )
}

@Preview
@Composable
private fun ActivationFailureViewPreview() {
    Overlay { ActivationFailureView(onDismiss = {}) }
}

/**
 * UI_MODE_NIGHT_YES renders the same sheet under the dark theme, so colours such as
 * GLBTextSecondary can be checked there.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkActivationFailureViewPreview() {
    Overlay { ActivationFailureView(onDismiss = {}) }
}
