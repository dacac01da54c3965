/*
 * Takes an incoming intent, reads its URI when the action is ACTION_VIEW, and starts the dashboard
 * with that link as a fresh task before closing itself.
 */
package pl.lorlalio.screen.deeplinking

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.lorlalio.screen.dashboard.DashboardActivity

class DeepLinkingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkingUrl = getDeepLink(intent)

        val dashboardActivityIntent = DashboardActivity.getStartingIntent(this@DeepLinkingActivity, deepLinkingUrl)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the dashboard becomes its
        // root activity.
        dashboardActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(dashboardActivityIntent)

        finish()
    }

    private fun getDeepLink(intent: Intent): String? {
        // Any other action yields null, and that null is still handed to the dashboard intent.
        return if (Intent.ACTION_VIEW == intent.action) {
            intent.dataString
        } else {
            null
        }
    }
}
