package com.pribenex.activation.views.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * A Sheet nested inside a Sheet. The fixed 400dp Box gives the inner sheet content with a definite
 * size to measure.
 */
@Preview
@Composable private fun SheetPreview() = Sheet(content = { 
  Sheet(content = { Box(modifier = Modifier.size(400.dp)) })
})

@Preview
@Composable private fun SheetPreviewScaffold() = Sheet(content = { 
  Sheet(content = { Box(modifier = Modifier.size(400.dp)) })
})
