package com.pribenex.activation.views.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Empty content renders the Hero by itself, with nothing placed inside it.
 */
@Preview
@Composable 
private fun HeroPreview() {
  Hero(
    content = {},
  )
}
