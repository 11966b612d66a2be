/*
 * Gives the theme one colour for secondary text.
 */
package com.pribenex.activation.views.theme

import androidx.compose.ui.graphics.Color

val GLBTextSecondary = Color(0xFF2B3340)
