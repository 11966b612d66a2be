package com.pribenex.activation.views.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.pribenex.R

/**
 * Fills the whole screen with the overlay colour and holds [content] on top of it.
 */
@Composable
fun Overlay(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.overlay))) {
        content()
    }
}

/**
 * The empty trailing lambda previews the Overlay with no content inside it.
 */
@Preview
@Composable private fun OverlayPreview() = Overlay {}
