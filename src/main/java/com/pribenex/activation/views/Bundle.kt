/*
 * Shared look for the activation views: InstructionCard builds its text on the body style, and
 * ProgressDayRow colours its dots destructive.
 */
package com.pribenex.activation.views

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.pribenex.Fonts

/**
 * The Growth Bundle's text styles and colours.
 */
internal object Bundle {
    object type {
        val body = TextStyle(color = Color(0xFF1E2430), fontSize = 15.sp, fontFamily = Fonts.ttNormsProFamily)
    }

    object colors {
        val destructive = Color(0xFF8B0000)
    }
}
