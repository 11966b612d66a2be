/*
 * Shows a confirmation sheet saying the activation code was already redeemed and premium is
 * unlocked. The sheet is built from shared pieces: the scaffold, title, subtitle, close button and
 * pill button. On first composition it looks up the app's name for the subtitle and then gives a
 * confirm haptic. Two previews render it inside Overlay in light and dark mode.
 */
package com.pribenex.activation.views

import android.content.res.Configuration
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.activation.views.composables.CloseButton
import com.pribenex.activation.views.composables.Overlay
import com.pribenex.activation.views.composables.PillButton
import com.pribenex.activation.views.composables.SheetScaffold
import com.pribenex.activation.views.composables.Subtitle
import com.pribenex.activation.views.composables.Title
import com.pribenex.activation.views.composables.appName
import kotlinx.coroutines.delay

/**
 * Both the close button and the action button call onDismiss, so either one dismisses the sheet.
 */
@Composable
fun ActivationActiveView(
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // The fallback text shows until the lookup finishes, and stays if appName returns null.
    val appNameState = remember { mutableStateOf("The app") }
    val view = LocalView.current

    // Keyed on Unit, so this runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        appNameState.value = context.appName() ?: "The app"
        // Waits 200 ms after the name lookup before the haptic.
        delay(200)
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    SheetScaffold(
        logo = {},
        hero = {
            Icon(
                modifier = Modifier.size(100.dp),
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
            )
        },
        closeButton = {
            CloseButton(onClick = onDismiss)
        },
        title = {
            Title("Activation Code Redeemed")
        },
        subtitle = {
            Subtitle("${appNameState.value} has already been activated and premium is unlocked!")
        },
        actionButton = {
            PillButton(
                onClick = onDismiss,
                text = "Amazing".uppercase(),
            )
        },
    )
}

@Preview
@Composable
private fun ActivationActiveViewPreview() {
    // Uses an empty onDismiss, so both buttons do nothing in preview.
    Overlay {
        ActivationActiveView {}
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkActivationActiveViewPreview() {
    Overlay {
        ActivationActiveView {}
    }
}
