// Stand-in for Android Browser Helper's TwaLauncher (the served version lacks this 4-argument
// launch): opens the builder's Uri with the Custom Tabs intent the builder describes (its toolbar
// colour and colour scheme). No Custom Tabs session is made, so the callback receives nothing; a
// splash screen is not supported. The completion callback runs once the intent is started.
package com.google.androidbrowserhelper.trusted

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.trusted.TrustedWebActivityIntentBuilder

class TwaLauncher(private val context: Context) {

    fun launch(
        twaBuilder: TrustedWebActivityIntentBuilder,
        customTabsCallback: CustomTabsCallback?,
        splashScreenStrategy: Any?,
        completionCallback: Runnable?,
    ) {
        val customTabsIntent = twaBuilder.buildCustomTabsIntent()
        if (context !is Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        customTabsIntent.launchUrl(context, twaBuilder.uri)
        completionCallback?.run()
    }
}
