/*
 * Shows a 24dp circular badge holding a 16dp icon that pops in with a springy scale animation
 * shortly after it first enters composition. A remembered flag starts false, and a one-shot effect
 * sets it true after a delay, which drives AnimatedVisibility into its enter transition.
 */
package com.pribenex.activation.views.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.R
import kotlinx.coroutines.delay

@Composable
internal fun StatusBadge(
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier
) {
    // Starting hidden gives the enter animation a state to transition from; remember keeps the
    // flag across recompositions.
    var isBadgeVisible by remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once per entry into composition, so leaving and re-entering
    // restarts the delay and the pop-in.
    LaunchedEffect(Unit) {
        delay(200) // 200ms delay for badge animation
        isBadgeVisible = true
    }

    // A damping ratio of 0.5 is below 1, so the scale overshoots past full size and settles,
    // growing outward from the centre.
    AnimatedVisibility(
        visible = isBadgeVisible,
        enter = scaleIn(
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 200f
            ),
            initialScale = 0f,
            transformOrigin = TransformOrigin(0.5f, 0.5f)
        ),
        exit = scaleOut(
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 200f
            ),
            targetScale = 1f,
            transformOrigin = TransformOrigin(0.5f, 0.5f)
        )
    ) {
        // The caller's modifier comes first; the offset then shifts the drawn badge 4dp right and
        // 4dp up without changing its layout bounds.
        Box(
            modifier = modifier
                .size(24.dp)
                .offset(x = 4.dp, y = (-4).dp)
                .clip(CircleShape)
                .background(colorResource(R.color.surface)),
            contentAlignment = Alignment.Center
        ) {
            // A null content description leaves the icon unannounced by accessibility services.
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun StatusBadgePreview() {
    // Stacks two badges with a 16dp gap to compare icons.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StatusBadge(iconResId = R.drawable.ic_checkmark)
        Spacer(modifier = Modifier.size(16.dp))
        StatusBadge(iconResId = R.drawable.ic_warning)
    }
}
