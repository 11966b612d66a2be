/*
 * Shows a bold, centred title that fades in once when it first appears. The layout is the same as
 * the subtitle's, with a 24 sp bold style, its own colour resource and its own animation label.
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
fun Title(text: String) {
    var isVisible by remember { mutableStateOf(false) }
    // Setting the flag after the first composition makes Crossfade start from the hidden state;
    // starting at true would show the title with no fade.
    LaunchedEffect(Unit) { isVisible = true }

    val style = TextStyle(
        color = colorResource(id = R.color.title),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Fonts.ttNormsProFamily,
        textAlign = TextAlign.Center,
    )

    val modifier = Modifier
        .padding(horizontal = 40.dp)
        .fillMaxWidth()

    // The 400 ms tween with FastOutSlowInEasing changes quickly at first and settles gently at the
    // end.
    Crossfade(
        targetState = isVisible,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        label = "TitleAnimation",
    ) { visible ->
        BasicText(
            text = text,
            modifier = modifier,
            style = if (visible) {
                style
            } else {
                // The transparent copy keeps the same size, weight and wrapping, so the title's
                // height does not change when it turns visible.
                style.copy(color = colorResource(id = android.R.color.transparent))
            },
        )
    }
}
