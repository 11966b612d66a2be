/*
 * Defines one Compose font family with TT Norms Pro in normal and bold weights for the module's
 * text.
 */
package com.pribenex

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

internal object Fonts {
    val ttNormsProFamily = FontFamily(
        Font(R.font.tt_norms_pro_normal, FontWeight.Normal),
        Font(R.font.tt_norms_pro_bold, FontWeight.Bold)
    )
}
