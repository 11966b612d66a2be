/*
 * Shows a centred subtitle that fades in once when it first appears. A remembered flag starts
 * false and an effect sets it to true after the first composition, so Crossfade blends a
 * transparent copy of the text into the styled one over 400 ms.
 */
package com.pribenex.activation.views.composables

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pribenex.Fonts
import com.pribenex.R

@Composable
fun Subtitle(text: String) {
    var isVisible by remember { mutableStateOf(false) }
    // Keyed on Unit, so this runs once while the composable stays in the composition; a new text
    // value only recomposes and does not replay the fade.
    LaunchedEffect(Unit) { isVisible = true }

    val style = TextStyle(
        color = colorResource(id = R.color.subtitle),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Fonts.ttNormsProFamily,
        textAlign = TextAlign.Center,
    )

    // Padding comes before fillMaxWidth, so the text gets the parent width less 80 dp; for
    // example, a 360 dp parent leaves 280 dp.
    val modifier = Modifier
        .padding(horizontal = 40.dp)
        .fillMaxWidth()

    Crossfade(
        targetState = isVisible,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        label = "SubtitleAnimation",
    ) { visible ->
        BasicText(
            text = text,
            modifier = modifier,
            style = if (visible) {
                style
            } else {
                // The hidden state still lays out the full text, so its space is held from the
                // first frame and nothing below it shifts as it fades in.
                style.copy(color = colorResource(id = android.R.color.transparent))
            },
        )
    }
}
