/*
 * Shows the app logo drawable at a fixed 32dp size, and adds a preview that renders it alone.
 */
package com.pribenex.activation.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.R

@Composable
fun Logo() {
    // Accessibility services read this contentDescription aloud.
    Image(
        painter = painterResource(id = R.drawable.ic_logo),
        contentDescription = "Logo",
        modifier = Modifier.size(32.dp),
    )
}

@Preview
@Composable
private fun LogoPreview() {
    Logo()
}
