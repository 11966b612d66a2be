// Stand-in for Flutter's FlutterApplication (Flutter's embedding is not served): a plain Application.
package io.flutter.app

import android.app.Application

open class FlutterApplication : Application()
