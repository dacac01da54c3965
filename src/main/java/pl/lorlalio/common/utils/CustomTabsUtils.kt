/*
 * Opens a URL in a browser that supports Custom Tabs, or falls back to a Trusted Web Activity
 * launch. findCustomTabsResolvers collects the activities that can VIEW the URL and whose package
 * also offers the Custom Tabs service. openUrlInCustomTabs launches the first of these. If none is
 * found, it builds a TWA intent with the app's toolbar colour and the system colour scheme and
 * hands it to TwaLauncher.
 */
package pl.lorlalio.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.content.ContextCompat
import com.google.androidbrowserhelper.trusted.TwaLauncher
import pl.lorlalio.R

object CustomTabsUtils {

    private fun findCustomTabsResolvers(context: Context, url: String): List<ResolveInfo> {
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Flags of 0 return every activity that matches the VIEW intent, in the order the package
        // manager gives.
        val resInfoList = context.packageManager.queryIntentActivities(activityIntent, 0)
        val resolvers = mutableListOf<ResolveInfo>()
        for (resInfo in resInfoList) {
            val serviceIntent = Intent().apply {
                // A package counts only if it resolves this Custom Tabs service action. Activities
                // that can only open the URL are dropped.
                action = "android.support.customtabs.action.CustomTabsService"
                setPackage(resInfo.activityInfo.packageName)
            }
            if (context.packageManager.resolveService(serviceIntent, 0) != null) {
                resolvers.add(resInfo)
            }
        }
        return resolvers
    }

    fun openUrlInCustomTabs(context: Context, url: String) {
        val customTabsPackages = findCustomTabsResolvers(context, url)
        // The launch happens inside apply. A non-null customTabsIntent therefore means the URL was
        // already opened.
        val customTabsIntent = if (customTabsPackages.isNotEmpty()) {
            CustomTabsIntent.Builder()
                .build()
                .apply {
                    // The intent is pinned to the first resolver's package, so the package
                    // manager's order decides which browser is used.
                    intent.setPackage(customTabsPackages[0].activityInfo.packageName)
                    launchUrl(context, Uri.parse(url))
                }
        } else null
        // This runs only when no resolver was found. It opens the URL as a TWA with the navyBlue
        // toolbar and the system colour scheme.
        if (customTabsIntent == null) {
            TrustedWebActivityIntentBuilder(Uri.parse(url))
                .setToolbarColor(
                    ContextCompat.getColor(context, R.color.navyBlue)
                )
                .setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)
                .let { twaIntentBuilder ->
                    TwaLauncher(context).launch(
                        twaIntentBuilder, CustomTabsCallback(), null, null
                    )
                }
        }
    }
}
