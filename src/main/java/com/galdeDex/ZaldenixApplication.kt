/*
 * Flutter application subclass that enables MultiDex class loading once its base context is
 * attached.
 */
package com.galdeDex

import android.content.Context
import androidx.multidex.MultiDex
import io.flutter.app.FlutterApplication

class ZaldenixApplication : FlutterApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Called after super, so the base context MultiDex reads is already set.
        MultiDex.install(this)
    }
}
