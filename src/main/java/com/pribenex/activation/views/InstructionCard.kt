/*
 * Draws one instruction step as a translucent rounded row. The number sits in its own text, and
 * the title and detail are stacked in a column beside it. All three texts use the bundle's body
 * style, with the number and title in bold.
 */
package com.pribenex.activation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One numbered step: the [number] beside a bold [title] over its [detail].
 */
@Composable
fun InstructionCard(number: String, title: String, detail: String) {
    // Copying the body style keeps its colour, size and font family and changes only the weight.
    val bold = Bundle.type.body.copy(fontWeight = FontWeight.Bold)
    // Background comes before padding, so the tinted rounded shape covers the 12 dp inset as well
    // as the texts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.3f), RoundedCornerShape(16.dp))
            .padding(12.dp),
    ) {
        Text(number, style = bold)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, style = bold)
            Text(detail, style = Bundle.type.body)
        }
    }
}
