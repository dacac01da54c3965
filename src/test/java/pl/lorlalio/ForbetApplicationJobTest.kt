/*
 * Robolectric runs the application's onCreate before the test. The test then checks what startup
 * leaves behind: the default and coupons notification channels, an open default Realm, a built
 * application component, an RxJava error handler, and tracking of paused activities.
 */
package pl.lorlalio

import android.app.NotificationManager
import android.content.Context
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.screen.deeplinking.DeepLinkingActivity
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ForbetApplicationJobTest {

    @Test
    fun onCreateSetsUpRealmChannelsRxHandlerGraphAndTracksPausedActivities() {
        val app = RuntimeEnvironment.getApplication() as ForbetApplication
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Uses set equality, so a missing channel or any extra one fails the test.
        assertEquals(
            setOf(app.getString(R.string.default_channel_id), app.getString(R.string.coupons_channel_id)),
            manager.notificationChannels.map { it.id }.toSet()
        )
        assertNotNull(Realm.getDefaultInstance())
        assertNotNull(app.componentsProvider.applicationComponent)
        // Undeliverable and I/O errors are swallowed instead of reaching the thread's handler.
        RxJavaPlugins.onError(UndeliverableException(IllegalStateException()))
        RxJavaPlugins.onError(IOException())

        // setup() takes the activity through create, start and resume, and pause() then moves it
        // to paused; after that the app must report a return from background for this activity.
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java).setup().pause().get()
        assertTrue(app.didReturnFromBackground(activity))
    }
}
