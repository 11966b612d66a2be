package com.pribenex.activation.views.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The empty trailing lambda previews the Overlay with no content inside it.
 */
@Preview
@Composable private fun OverlayPreview() = Overlay {}
