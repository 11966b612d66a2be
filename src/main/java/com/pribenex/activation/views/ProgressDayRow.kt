/*
 * Draws a fixed row of seven 10 dp dots with 6 dp between them, so the row is 7×10 + 6×6 = 106 dp
 * wide.
 */
package com.pribenex.activation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A week of days, one dot each.
 */
@Composable
fun ProgressDayRow() {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Nothing selects a day, so all seven dots share one colour.
        repeat(7) {
            Box(Modifier.size(10.dp).background(Bundle.colors.destructive, CircleShape))
        }
    }
}
