/*
 * Shows the Statscore statistics for one event. It is started with an event id in its intent, sets
 * up the toolbar after the base onCreate, then passes the id to the presenter. The presenter looks
 * up the booked event and calls back to show it. The statistics are drawn by an
 * EventStatscoreFragment placed in the fragment container, and the injected service is handed to
 * the presenter this activity creates.
 */
package pl.lorlalio.screen.eventstatistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.databinding.ActivityEventGameStatisticsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.fragment.EventStatscoreFragment

class EventGameStatisticsActivity : BaseMVPActivity<EventGameStatisticsPresenter, EventGameStatisticsView>(),
  EventGameStatisticsView {

    companion object {
        /**
         * Builds the intent carrying the event id that initFromIntent reads back under the same
         * key.
         */
        fun getStartingIntent(context: Context, eventId: Long): Intent {
            val intent = Intent(context, EventGameStatisticsActivity::class.java)
            intent.putExtra(IntentConstants.EVENT_ID, eventId)
            return intent
        }
    }

    lateinit var binding: ActivityEventGameStatisticsBinding

    @Inject lateinit var statscoreCommunicationService: StatScoreCommunicationService

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityEventGameStatisticsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        initFromIntent()
    }

    override fun providePresenter(): EventGameStatisticsPresenter {
        return EventGameStatisticsPresenter(statscoreCommunicationService)
    }

    private fun initFromIntent() {
        // A missing extra defaults to -1, and only positive ids reach the presenter, so an absent
        // or zero id leaves the screen without any request.
        val eventId = intent.getLongExtra(IntentConstants.EVENT_ID, -1)
        if (eventId > 0) {
            presenter.initWithEventId(eventId)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setLeftAction { onBackPressed() }
    }

    override fun showEventGameStatistics(bookedEventId: Long) {
        // Skips the transaction when a fragment already occupies the container, for example one
        // restored by the fragment manager or added by an earlier callback, so the shown fragment
        // is not replaced.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null) return

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, EventStatscoreFragment.getInstance(bookedEventId, false))
            .commit()
    }
}
