/*
 * Renders a full-width, 60 dp tall pill-shaped button whose look and behavior depend only on
 * whether onClick is supplied. A null handler selects the disabled colors and drops the shadow and
 * click handling. With a handler, the modifier chain draws a shadow behind, clips to the pill
 * shape, fills the background, then handles taps with haptic feedback.
 */
package com.pribenex.activation.views.composables

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pribenex.Fonts
import com.pribenex.R

@Composable
fun PillButton(
    onClick: (() -> Unit)? = null,
    text: String,
) {

    // The view is captured during composition so the click lambda can request haptic feedback
    // later, outside composable scope.
    val view = LocalView.current

    // A null onClick is the only disabled signal; there is no separate enabled flag.
    val backgroundColor =
        if (onClick == null) {
            colorResource(R.color.disabled_pill_button_background)
        } else {
            colorResource(R.color.pill_button_background)
        }

    val textColor =
        if (onClick == null) {
            colorResource(R.color.disabled_pill_button_text)
        } else {
            colorResource(R.color.pill_button_text)
        }

    // The color is resolved here because colorResource is composable and cannot be called inside
    // the drawBehind lambda.
    val dropShadowColor = colorResource(R.color.pill_button_shadow)

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(60.dp)
                .then(
                    if (onClick != null) {
                        // drawBehind sits before clip, so the shadow drawing is not cut to the
                        // rounded shape; clickable comes after clip, so its touch indication stays
                        // inside the pill.
                        Modifier
                            .drawBehind {
                                drawInsetShadow(
                                    dropShadowColor,
                                    16.dp,
                                    24.dp,
                                    24.dp,
                                    8.dp,
                                    16.dp,
                                    30.dp,
                                )
                            }.clip(RoundedCornerShape(30.dp))
                            .background(backgroundColor)
                            .clickable {
                                // The caller's handler runs first and the haptic feedback follows
                                // it.
                                onClick()

                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
                            }
                    } else {
                        // The disabled branch keeps the same shape and background but has no
                        // shadow and no clickable, so taps do nothing.
                        Modifier
                            .clip(RoundedCornerShape(30.dp))
                            .background(backgroundColor)
                    },
                ),
        contentAlignment = Alignment.Center,
    ) {
        BasicText(
            text = text,
            style =
                TextStyle(
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Fonts.ttNormsProFamily,
                ),
        )
    }
}


@Preview
@Composable
private fun PillButtonPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(48.dp),
    ) {
        // An empty lambda is enough to render the enabled styling.
        PillButton(
            text = "TEXT",
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun DisabledPillButtonPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(48.dp),
    ) {
        // Leaving out onClick uses the null default and renders the disabled state.
        PillButton(
            text = "DISABLED",
        )
    }
}
