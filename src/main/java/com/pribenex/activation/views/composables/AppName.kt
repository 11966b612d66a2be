/*
 * Reads the display label of the context's own application from the package manager, yielding null
 * when that package lookup fails.
 */
package com.pribenex.activation.views.composables

import android.content.Context
import android.content.pm.PackageManager

internal fun Context.appName(): String? {
  return try {
    val info = this.packageManager.getApplicationInfo(this.packageName, 0)
    this.packageManager.getApplicationLabel(info).toString()
  } catch (e: PackageManager.NameNotFoundException) {
    null
  }
}
