/*
 * Drives a recycler list of expandable sport and event rows: onCreateViewHolderWithEmptyState
 * turns each numeric view type into an inflated layout and its view holder, and onBindViewHolder
 * picks the bind call by the holder's class, casting the item to the matching model. Callbacks
 * held in constructor properties reach holders either when a holder is created or at each bind.
 * Shared state links the steps: setItems and a three-second countdown feed durationForAnimation
 * into live-event binds, selectionList is pushed to outcome rows, and every bind records
 * lastBoundPosition, which getVisibleEvents uses to find live-event ids near the last bound row.
 */
package pl.lorlalio.screen.common.expandableitems.adapters

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import kotlin.math.max
import kotlin.math.min
import pl.lorlalio.R
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.customview.expandablerecycler.ExpandableRecyclerViewAdapter
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setMargins
import pl.lorlalio.common.parser.LiveEventInfoParser
import pl.lorlalio.screen.common.expandableitems.viewholder.CalendarDateFilterVH
import pl.lorlalio.screen.common.expandableitems.viewholder.CalendarEventVH
import pl.lorlalio.screen.common.expandableitems.viewholder.CategoryDetailsVH
import pl.lorlalio.screen.common.expandableitems.viewholder.CategoryLabelVH
import pl.lorlalio.screen.common.expandableitems.viewholder.EmptyListVH
import pl.lorlalio.screen.common.expandableitems.viewholder.EventFinalVH
import pl.lorlalio.screen.common.expandableitems.viewholder.EventLeagueDateHeaderVH
import pl.lorlalio.screen.common.expandableitems.viewholder.EventLeagueHeaderVH
import pl.lorlalio.screen.common.expandableitems.viewholder.EventLiveVH
import pl.lorlalio.screen.common.expandableitems.viewholder.EventPopularUpcomingOutcomeVH
import pl.lorlalio.screen.common.expandableitems.viewholder.SportTypeVH
import pl.lorlalio.screen.common.model.CalendarDateFilterExpandableItem
import pl.lorlalio.screen.common.model.CalendarEventExpandableItem
import pl.lorlalio.screen.common.model.CategoryDetailsExpandableItem
import pl.lorlalio.screen.common.model.CategoryLabelExpandableItem
import pl.lorlalio.screen.common.model.EmptyStateExpandableItem
import pl.lorlalio.screen.common.model.EventFinalExpandableItem
import pl.lorlalio.screen.common.model.EventLeagueDateHeaderExpandableItem
import pl.lorlalio.screen.common.model.EventLiveExpandableItem
import pl.lorlalio.screen.common.model.EventPopularUpcomingOutcomeExpandableItem
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem
import pl.lorlalio.screen.common.model.ShowMoreGamesExpandableItem
import pl.lorlalio.screen.common.model.SportTypeExpandableItem

/**
 * The callbacks default to no-ops, so the adapter can be built with only liveEventInfoParser.
 * Callbacks given to holder constructors in onCreateViewHolderWithEmptyState are read once per
 * created holder, so reassigning the property later only reaches holders created afterwards;
 * callbacks passed in onBindViewHolder are read again on every bind.
 */
class EventsGamesAdapter(
	var gameOutcomeClickListener: (expandableID: Long, marketID: Long) -> Unit = { _, _ -> },
	var gameOutcomeLongClickListener: (expandableID: Long, marketID: Long) -> Unit = { _, _ -> },
	var leaguePinClicked: (expandableID: Long, isPinned: Boolean) -> Unit = { _, _ -> },
	var onEventFavouritesClickListener: ((eventID: Long, isFavourite: Boolean) -> Unit) = { _, _ -> },
	var onEventLongClickListener: ((eventID: Long) -> Unit) = { _ ->
	},
	var selectMarketType: ((marketTypeId: Long) -> Unit) = {},
	var selectCategory2: ((category1Id: Int) -> Unit) = {},
	var onSportClicked: (level: Int, sportId: String) -> Unit = { _, _ -> },
	var durationForAnimation: Long = 0L,
	var selectionList: List<Long> = listOf(),
	var onCategoryClicked: (Int, String) -> Unit = { _, _ -> },
	var onLeagueTableClicked: (tornamentId: Int) -> Unit = {},
	val liveEventInfoParser: LiveEventInfoParser
): ExpandableRecyclerViewAdapter() {

	// Counts down 3000 ms in 10 ms ticks, copying the remaining time into durationForAnimation, so
	// a live-event row bound about 1200 ms after start receives roughly 1800; onFinish sets it to
	// 0, so later binds receive 0.
	var timer = object : CountDownTimer(3000, 10) {
		override fun onTick(millisUntilFinished: Long) {
			durationForAnimation = millisUntilFinished
		}

		override fun onFinish() {
			durationForAnimation = 0
		}
	}

	// Position of the most recent onBindViewHolder call; getVisibleEvents centres its search
	// window on it.
	private var lastBoundPosition = 0

	// Returns item ids of live-event rows (the view type inflated as EventLiveVH) within density
	// positions either side of lastBoundPosition, clamped to the list. With lastBoundPosition 50,
	// density 20 and 60 items the window is 30..59; with lastBoundPosition 5 it is 0..25. An empty
	// adapter gives 0..-1, an empty range, so the result is an empty list.
	fun getVisibleEvents(density: Int): List<Long> {
		val range = max((lastBoundPosition - density),
			0)..min(
			(lastBoundPosition + density),
			itemCount - 1)
		return range.filter { position ->
			getItemViewType(position) == 230987
		}
			.map {
				getItemId(it)
			}
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder,
	                              @SuppressLint("RecyclerView") position: Int,
	                              item:  ExpandableItem
	) {
		// Updated on every bind before the type dispatch, so rows of any type move the window used
		// by getVisibleEvents.
		lastBoundPosition = position

		// Each branch casts item to the model its holder expects, so a mismatched pair throws
		// ClassCastException. A holder matching no branch is left unbound because the when has no
		// else.
		when {
			viewHolder is SportTypeVH ->  viewHolder.bind(item as SportTypeExpandableItem)
			viewHolder is EventLeagueHeaderVH -> viewHolder.bind(
				item as LiveEventLeagueHeaderExpandableItem,
				leaguePinClicked,
				onLeagueTableClicked)
			viewHolder is DisabledMainGameItemVH -> viewHolder.bind(
				item as ShowMoreGamesExpandableItem,
				itemClickListener
			)
			viewHolder is EmptyListVH -> viewHolder.bind(item as EmptyStateExpandableItem)
			viewHolder is EventLeagueDateHeaderVH -> viewHolder.bind(item as EventLeagueDateHeaderExpandableItem)
			viewHolder is CalendarEventVH -> viewHolder.bind(item as CalendarEventExpandableItem)
			viewHolder is CalendarDateFilterVH -> viewHolder.bind(item as CalendarDateFilterExpandableItem)
			viewHolder is CategoryLabelVH -> viewHolder.bind(item as CategoryLabelExpandableItem)
			// Live rows read selectionList and durationForAnimation at bind time. isLast is true
			// when position equals itemCount minus LAST_ELEMENT_INDEX_SHIFT, e.g. position 8 of 10
			// items; the trailing lambda forwards this row's item to the inherited
			// itemClickListener.
			viewHolder is EventLiveVH -> {
				item as EventLiveExpandableItem
				viewHolder.bind(
					eventLiveExpandableItem = item,
					selectionList = selectionList,
					durationPerAnimation = durationForAnimation,
					isLast = position == itemCount - LAST_ELEMENT_INDEX_SHIFT,
					swipeableBinderHelper = viewBinderHelper,
					gameOutcomeClickListener = gameOutcomeClickListener,
					gameOutcomeLongClickListener = gameOutcomeLongClickListener,
					onEventFavouritesClickListener = onEventFavouritesClickListener,
					eventLongClickListener = onEventLongClickListener,
				) {
					itemClickListener.invoke(
						item
					)
				}
			}
			viewHolder is EventPopularUpcomingOutcomeVH -> viewHolder.bind(
				item = item as EventPopularUpcomingOutcomeExpandableItem,
				selectionList = selectionList
			)
			viewHolder is CategoryDetailsVH -> {
				viewHolder.bind(item as CategoryDetailsExpandableItem)
			}
			viewHolder is EventFinalVH -> {
				viewHolder.bind(item as EventFinalExpandableItem)
			}
		}
	}

	// Maps each view type to its layout and holder; any other type fails with
	// IllegalStateException from error(). Live-event holders also get liveEventInfoParser and the
	// single-info weight.
	override fun onCreateViewHolderWithEmptyState(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val viewHolder: RecyclerView.ViewHolder
		when (viewType) {
			230987 -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_swipable_game_live,
					parent,
					false)
				viewHolder =
					EventLiveVH(view, liveEventInfoParser, WEIGHT_FOR_SINGLE_ADDITIONAL_INFO)
			}
			129129 -> {
				val view = LayoutInflater.from(parent.context)
					.inflate(R.layout.cell_live_sport_type_header, parent, false)
				viewHolder = SportTypeVH(view,
					selectMarketType,
					selectCategory2,
					onSportClicked)
			}
			413255 -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_empty_list,
					parent,
					false)
				viewHolder = EmptyListVH(view)
			}
			512346 -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_event_league_date_header,
					parent,
					false)
				viewHolder = EventLeagueDateHeaderVH(view)
			}
			823949 -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_live_event_league_header,
					parent,
					false)
				viewHolder = EventLeagueHeaderVH(view)
			}
			412541 -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_calendar_event,
					parent,
					false)
				viewHolder = CalendarEventVH(view)
			}
			154241 -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_live_calendar_date_filter,
					parent,
					false)
				viewHolder = CalendarDateFilterVH(view)
			}
			51278 -> {
				val view = parent.inflate(R.layout.cell_category_label)
				viewHolder = CategoryLabelVH(view)

			}
			512341 -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_category_details,
					parent,
					false)
				viewHolder = CategoryDetailsVH(view, onLeagueTableClicked, onCategoryClicked)
			}
			17281 -> {
				val view = parent.inflate(R.layout.cell_popular_event_outcome_in_lives)
				viewHolder =
					EventPopularUpcomingOutcomeVH(view, itemClickListener,
						gameOutcomeClickListener, gameOutcomeLongClickListener,)
			}
			512423 ->{
				val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_final_game_info,
					parent,
					false)
				viewHolder = EventFinalVH(view)
			}
			else -> {
				error("Invalid view type")
			}
		}
		return viewHolder
	}

	// A single instance is handed to every EventLiveVH bind.
	private val viewBinderHelper = ViewBinderHelper().apply {
		// Only one row can be swiped open at a time
		setOpenOnlyOne(true)
	}

	// Replaces selectionList and rebinds every row through notifyDataSetChanged, so live-event and
	// popular-outcome rows receive the new list.
	fun reloadViewsWithNewSelection(selectionList: List<Long>) {
		this.selectionList = selectionList
		notifyDataSetChanged()
	}

	// durationForAnimation is set to 3000 before the items go to the base adapter, so live rows
	// bound before the first tick receive the full duration. When shouldStartTimer is true the
	// timer is cancelled and restarted, so a countdown already running begins again at 3000;
	// otherwise the duration goes back to 0 once the items are set.
	fun setItems(items: List<ExpandableItem>, shouldStartTimer: Boolean) {
		durationForAnimation = 3000
		super.setItems(items)
		if (shouldStartTimer) {
			timer.cancel()
			timer.start()
		} else {
			durationForAnimation = 0
		}
	}

	// Binds a show-more row: a tap passes the item to itemClickListener, and the margin_medium
	// dimension, truncated to whole pixels, goes into three setMargins arguments with 0 as the
	// third.
	class DisabledMainGameItemVH(itemView: View): RecyclerView.ViewHolder(itemView) {
		fun bind(item: ShowMoreGamesExpandableItem, itemClickListener: (item: ExpandableItem) -> Unit) {
			itemView.setOnClickListener{
				itemClickListener.invoke(
					item
				)
			}
			itemView.resources.getDimension(R.dimen.margin_medium).toInt().apply {
				itemView.setMargins(this, this, 0, this)
			}
		}
	}

	companion object {
		/**
		 * Subtracted from itemCount to find the one position bound with isLast true.
		 */
		val LAST_ELEMENT_INDEX_SHIFT = 2
		const val EVENTS_LISTENER_DENSITY = 20
		/**
		 * Weight passed to every EventLiveVH created in onCreateViewHolderWithEmptyState.
		 */
		val WEIGHT_FOR_SINGLE_ADDITIONAL_INFO = 0.4f
		val WEIGHT_FOR_LEAGUE_TITLE = 3f
		val PLACEHOLDER_VIEW_TYPE = 23857
	}
}
