/*
 * Draws a small circular close control: a 24dp box clipped to a circle and filled with a resource
 * color, with a 16dp close icon centred inside. Taps run the optional callback, then trigger
 * key-release haptic feedback through the hosting view.
 */
package com.pribenex.activation.views.composables

import android.content.res.Configuration
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.R

@Composable
fun CloseButton(onClick: (() -> Unit)? = null) {
  // Read during composition so the click lambda can reach the host view for haptics.
  val view = LocalView.current

  Box(
    modifier = Modifier
      .size(24.dp)
      .clip(CircleShape)
      .background(colorResource(id = R.color.close_background))
      .clickable {
        // With no callback, the box is still clickable, but taps do nothing and give no haptic
        // feedback.
        if (onClick != null) {
          onClick.invoke()
          view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
        }
      },
    contentAlignment = Alignment.Center
  ) {
    Image(
      painter = painterResource(id = R.drawable.ic_close),
      contentDescription = null,
      modifier = Modifier.size(16.dp)
    )
  }
}

@Preview
@Composable
private fun CloseButtonPreview() {
  CloseButton()
}

/**
 * Renders the same button in night mode, so night-qualified colors and drawables are used where
 * they exist.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkCloseButtonPreview() {
  CloseButton()
}
