/*
 * Renders a sheet confirming that activation succeeded, with a check icon, a close button, a title
 * and subtitle built from the app's name, and a single button. Both buttons call the same
 * onDismiss callback. On first composition the name is read from the context, and a haptic pulse
 * follows after a short pause. Two previews show the view inside Overlay on light and dark
 * backgrounds.
 */
package com.pribenex.activation.views

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.activation.views.composables.appName
import com.pribenex.activation.views.composables.CloseButton
import com.pribenex.activation.views.composables.Overlay
import com.pribenex.activation.views.composables.PillButton
import com.pribenex.activation.views.composables.SheetScaffold
import com.pribenex.activation.views.composables.Subtitle
import com.pribenex.activation.views.composables.Title
import kotlinx.coroutines.delay

@Composable
fun ActivationSuccessView(onDismiss: () -> Unit) {
    // Starts as "App" so the first frame has text before the lookup runs, and keeps that fallback
    // when appName returns null.
    var appNameState by remember { mutableStateOf("App") }
    val context = LocalContext.current
    val view = LocalView.current

    // Keyed on Unit, so this runs once per entry into composition; leaving within 200 ms cancels
    // the coroutine and skips the haptic.
    LaunchedEffect(Unit) {
        appNameState = context.appName() ?: "App"
        delay(200)
        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
    }

    // Slots are filled by position, and the third gets an empty lambda, so keep this argument
    // order when editing.
    SheetScaffold(
        {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = Color.Black,
                modifier = Modifier.size(36.dp)
            )
        },
        { CloseButton(onDismiss) },
        {},
        { Title("$appNameState activated") },
        {
            Subtitle("$appNameState is now ready to use via your Growth Bundle subscription.")
        },
        { PillButton(onDismiss, "Amazing".uppercase()) }
    )
}

/**
 * The two previews differ only in name and background colour.
 */
@Preview(
    name = "ActivationSuccessView - Light",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
    heightDp = 900,
    group = "success"
)
@Composable
private fun ActivationSuccessViewPreview() {
    Overlay {
        ActivationSuccessView(onDismiss = {})
    }
}

@Preview(
    name = "ActivationSuccessView - Dark",
    backgroundColor = 0xFF000000,
    showBackground = true,
    heightDp = 900,
    group = "success"
)
@Composable
private fun DarkActivationSuccessViewPreview() {
    Overlay {
        ActivationSuccessView(onDismiss = {})
    }
}
