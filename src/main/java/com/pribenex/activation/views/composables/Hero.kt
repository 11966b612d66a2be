/*
 * Draws a 200dp circle whose fill animates between a neutral and a positive colour resource, with
 * caller content centred and clipped inside it. The state parameter sets a remembered flag through
 * a LaunchedEffect, and the flag picks the target colour that animateColorAsState tweens toward.
 */
package com.pribenex.activation.views.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.R
import androidx.compose.foundation.shape.CircleShape

@Composable
fun Hero(
    state: HeroState = HeroState.NEUTRAL,
    content: @Composable () -> Unit = {}
) {
    // Starts false, so the first frame uses hero_background; when Hero first appears with
    // POSITIVE, the effect flips the flag after composition and the circle fades to the positive
    // colour over 400ms instead of starting there.
    var isPositive by remember { mutableStateOf(false) }
    val backgroundColor by animateColorAsState(
        targetValue = if (isPositive) {
            colorResource(R.color.hero_positive_background)
        } else {
            colorResource(R.color.hero_background)
        },
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing
        ),
        label = "HeroBackgroundColorAnimation"
    )

    // Keyed on state, so it reruns only when the state changes; any value other than POSITIVE
    // clears the flag and animates back to the neutral colour.
    LaunchedEffect(state) {
        isPositive = state == HeroState.POSITIVE
    }

    // clip comes before background, so the fill is drawn only inside the circle, and the content
    // is clipped to it too.
    Box(
        modifier = Modifier
            .size(200.dp)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Preview
@Composable 
private fun HeroPreview() {
  Hero(
    content = {},
  )
}

@Preview
@Composable
private fun DarkHeroPreview() {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface)),
        contentAlignment = Alignment.TopStart
    ) {
        Hero()
    }
}

@Preview
@Composable
private fun HeroPositivePreview() {
    Hero(HeroState.POSITIVE)
}

@Preview
@Composable
private fun DarkPositiveHeroPreview() {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface)),
        contentAlignment = Alignment.TopStart
    ) {
        Hero(HeroState.POSITIVE)
    }
}
