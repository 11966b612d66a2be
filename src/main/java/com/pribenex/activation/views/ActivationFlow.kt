/*
 * Shows activation as a full-size layer with a fading overlay and a bottom sheet, which appear and
 * disappear together with isVisible over 300 ms using the same easing. When first composed, it
 * asks the view model to start activation. The sheet then reads the view model's activation state
 * and renders one view for each state. Every state view except the progress view receives
 * onDismiss, and hiding the layer depends on the caller changing isVisible.
 */
package com.pribenex.activation.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pribenex.activation.ActivationState
import com.pribenex.activation.ActivationViewModel
import com.pribenex.activation.views.composables.Overlay
import com.pribenex.activation.views.composables.Sheet

/**
 * A Compose UI that displays the activation process.
 * @param viewModel The view model that contains the logic for the activation process.
 * @param isVisible A boolean value that indicates whether the activation UI should be displayed.
 * @param onDismiss A callback that is called when the activation UI is dismissed.
 */
@Composable
fun ActivationFlow(viewModel: ActivationViewModel,
                                isVisible: Boolean,
                                onDismiss: () -> Unit) {
    // The Unit key makes this run once each time the composable enters composition, not on every
    // recomposition, and it runs even while isVisible is false.
    LaunchedEffect(key1 = Unit) {
        viewModel.initiate()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // This is declared first in the Box, so the overlay is drawn beneath the sheet declared
        // after it.
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(animationSpec = tween(300, easing = EaseInOutCubic)),
            exit = fadeOut(animationSpec = tween(300, easing = EaseInOutCubic))
        ) {
            Overlay {}
        }

        // Offsets of { it } use the sheet's full height, so it slides in from just below its
        // resting place at the bottom edge and leaves the same way.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(
                animationSpec = tween(300, easing = EaseInOutCubic),
                initialOffsetY = { it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(300, easing = EaseInOutCubic),
                targetOffsetY = { it }
            ),
        ) {
            Sheet {
                // The state is read inside the Sheet content, so a change in activation state
                // recomposes this block and swaps the shown view.
                val activationState by viewModel.activationState

                when (activationState) {
                    ActivationState.Inactive -> {
                        ActivationInactiveView(onDismiss = onDismiss)
                    }
                    ActivationState.Activating -> {
                        // No dismiss callback is passed to the view while activation is in
                        // progress.
                        ActivationProgressView()
                    }
                    ActivationState.Active -> {
                        ActivationActiveView(onDismiss)
                    }
                    ActivationState.Success -> {
                        ActivationSuccessView(onDismiss)
                    }
                    ActivationState.Failure -> {
                        ActivationFailureView(onDismiss)
                    }
                }
            }
        }
    }
}
