package com.galdeDex

import com.google.firebase.Firebase
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.initialize
import com.pribenex.FirebaseAuthService
import com.pribenex.PribeNex
import com.pribenex.RevenueCatService
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import io.flutter.app.FlutterApplication

class MainApplication : FlutterApplication() {
    private lateinit var auth: FirebaseAuth
    private lateinit var purchases: Purchases

  override fun onCreate() {
      // This runs once per process before any activity, so PribeNex is ready before
      // MainActivity calls handle.
      super.onCreate()

      val options = FirebaseOptions.Builder()
          .setApiKey("YOUR_FIREBASE_API_KEY")
          .setGcmSenderId("YOUR_GCM_SENDER_ID")
          .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
          .setProjectId("YOUR_FIREBASE_PROJECT_ID")
          .build()
      
      // Initialize a secondary Firebase app for PribeNex
      val secondApp = Firebase.initialize(context = this, options = options, name = "pribenex")
      
      // Get FirebaseAuth from the secondary app
      auth = Firebase.auth(secondApp)

      val builder = PurchasesConfiguration.Builder(context = this, apiKey = "YOUR_REVENUECAT_API_KEY")
      // Both auth and purchases must be assigned before PribeNex.initialize, because it
      // receives them. Otherwise the lateinit access throws.
      purchases = Purchases.configure(builder.build())

      // Initialize PribeNex with Firebase Auth and RevenueCat Purchases services
      PribeNex.initialize(
          auth = FirebaseAuthService(auth),
          purchases = RevenueCatService(purchases)
      )
  }
}
