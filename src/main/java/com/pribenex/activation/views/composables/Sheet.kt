/*
 * Lays out a bottom-anchored, rounded card in the surface colour that holds caller content in a
 * scrolling column. The outer BoxWithConstraints reads the available height so the card can be
 * capped just below it, and the card animates its size when the content grows or shrinks. The
 * previews nest one sheet in another and set one over the overlay.
 */
package com.pribenex.activation.views.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.R

@Composable
fun Sheet(content: @Composable () -> Unit) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // heightIn bounds the box before the padding, so the drawn card is 16dp shorter: on an
        // 800dp-tall space the box is 450 to 792dp tall and the card 434 to 776dp, with an 8dp gap
        // below and at least 16dp above. The background sits before animateContentSize in the
        // chain, so the drawn card follows the animated size over 200ms rather than jumping.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 450.dp, max = maxHeight - 8.dp)
                .padding(8.dp)
                .background(
                    colorResource(R.color.surface),
                    RoundedCornerShape(48.dp)
                )
                .animateContentSize(
                    animationSpec = tween(
                        easing = LinearEasing,
                        delayMillis = 0,
                        durationMillis = 200
                    )
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // The scroll state lets content taller than the card's height cap scroll inside the
            // card instead of being cut off.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                content()
            }
        }
    }
}

/**
 * A Sheet nested inside a Sheet. The outer sheet scrolls, so a 450dp Box, the sheet's least height,
 * bounds the inner sheet, and the fixed 400dp Box gives the inner sheet content with a definite
 * size to measure.
 */
@Preview
@Composable private fun SheetPreview() = Sheet(content = { 
  Box(modifier = Modifier.height(450.dp)) { Sheet(content = { Box(modifier = Modifier.size(400.dp)) }) }
})

/**
 * Same nested-sheet layout as SheetPreview.
 */
@Preview
@Composable private fun SheetPreviewScaffold() = Sheet(content = { 
  Box(modifier = Modifier.height(450.dp)) { Sheet(content = { Box(modifier = Modifier.size(400.dp)) }) }
})

@Preview
@Composable
private fun DarkSheetPreview() {
    Overlay {
        Sheet {
            Text(text = "Hello")
        }
    }
}
