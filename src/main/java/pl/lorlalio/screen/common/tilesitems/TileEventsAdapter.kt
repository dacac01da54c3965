/*
 * Shows a list of BaseTileItem rows. Each item reports a view type number, onCreateViewHolder
 * turns that number into a holder, and onBindViewHolder picks the bind call by the holder's class
 * and casts the item to match. The adapter keeps two kinds of state: the current item list, which
 * only setItems replaces, and one listener field per kind of click. The holders never receive
 * those fields directly. They get small lambdas from onCreateViewHolder, and these lambdas call
 * the fields.
 */
package pl.lorlalio.screen.common.tilesitems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.screen.common.expandableitems.viewholder.EmptyVH
import pl.lorlalio.screen.common.tilesitems.items.banner.BannerItem
import pl.lorlalio.screen.common.tilesitems.items.banner.BannerViewHolder
import pl.lorlalio.screen.common.tilesitems.items.categoryname.TileCategoryNameItem
import pl.lorlalio.screen.common.tilesitems.items.categoryname.TileCategoryNameViewHolder
import pl.lorlalio.screen.common.tilesitems.items.eventtiles.TileEventViewHolder
import pl.lorlalio.screen.common.tilesitems.items.eventtiles.TileOfferEventItem
import pl.lorlalio.screen.common.tilesitems.items.herobanner.HeroBannerItem
import pl.lorlalio.screen.common.tilesitems.items.herobanner.HeroBannerViewHolder
import pl.lorlalio.screen.common.tilesitems.items.imagebuttons.ImageButtonTileViewHolder
import pl.lorlalio.screen.common.tilesitems.items.imagebuttons.ImageButtonsTileItem
import pl.lorlalio.screen.common.tilesitems.items.internalmessage.InternalMessageTileItem
import pl.lorlalio.screen.common.tilesitems.items.internalmessage.InternalMessageTileViewHolder
import pl.lorlalio.screen.common.tilesitems.items.liveeventtile.TileLiveEventItem
import pl.lorlalio.screen.common.tilesitems.items.liveeventtile.TileLiveEventViewHolder
import pl.lorlalio.screen.common.tilesitems.items.loadingbanner.LoadingBannerTileItem
import pl.lorlalio.screen.common.tilesitems.items.loadingbanner.LoadingBannerViewHolder
import pl.lorlalio.screen.common.tilesitems.items.loadingevettile.LoadingTileEventItem
import pl.lorlalio.screen.common.tilesitems.items.loadingevettile.LoadingTileEventViewHolder
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.LoadingPopularOutcomesTileItem
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.LoadingPopularOutcomesViewHolder
import pl.lorlalio.screen.common.tilesitems.items.navigation.NavigationTilesItem
import pl.lorlalio.screen.common.tilesitems.items.navigation.NavigationTilesViewHolder
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.PopularLeaguesTileItem
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.PopularLeaguesViewHolder
import pl.lorlalio.screen.common.tilesitems.items.popularliveevents.PopularLiveEventsTileItem
import pl.lorlalio.screen.common.tilesitems.items.popularliveevents.PopularLiveEventsViewHolder
import pl.lorlalio.screen.common.tilesitems.items.popularoutcomes.PopularOutcomesTileItem
import pl.lorlalio.screen.common.tilesitems.items.popularoutcomes.PopularOutcomesViewHolder

/**
 * The tiles of the home screen and of the search results, one row per BaseTileItem, the holder
 * chosen by the item's view type. Clicks go to the listeners set here; until one is set its
 * clicks do nothing.
 */
class TileEventsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called. The field keeps the
     * caller's list as given. If a mutable list is changed later without calling setItems, the row
     * count and the rows drawn no longer match.
     */
    private var items: List<BaseTileItem> = listOf()

    /**
     * Only ever called with a non-null URL, because the BannerViewHolder lambda in
     * onCreateViewHolder drops null URLs.
     */
    private var bannersUrlClickListener: (String) -> Unit = {}
    /**
     * Used by the five event-showing holders: hero banner, popular live events, popular outcomes,
     * live event tile and offer event tile. They all reach it through the shared onEvent lambda.
     */
    private var onEventClicked: (eventId: Long) -> Unit = {}
    /**
     * Receives eventId, gameId and outcomeId in that order from the same five holders, through
     * onOutcome.
     */
    private var gameOutcomeClickListener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit = { _, _, _ -> }
    /**
     * Same holders and same argument order as the short click, reached through onOutcomeLong.
     */
    private var gameOutcomeLongClickListener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit = { _, _, _ -> }
    /**
     * Receives the FragmentAction of the tapped tile from NavigationTilesViewHolder.
     */
    private var navigationTileClicked: (FragmentAction) -> Unit = {}
    private var onLeagueClicked: (categoryId: Long) -> Unit = {}
    /**
     * Receives the same InternalMessageTileItem that was tapped; onCloseMessageClicked below
     * receives the item whose close control was tapped.
     */
    private var onMessageClicked: (InternalMessageTileItem) -> Unit = {}
    private var onCloseMessageClicked: (InternalMessageTileItem) -> Unit = {}
    private var onMenuItemClicked: (MenuItem) -> Unit = {}

    /**
     * Each setter replaces the previous listener of its kind rather than adding one, so only one
     * listener per kind is active at a time.
     */
    fun setBannersUrlClickListener(listener: (String) -> Unit) {
        bannersUrlClickListener = listener
    }

    fun setOnEventClicked(listener: (eventId: Long) -> Unit) {
        onEventClicked = listener
    }

    fun setGameOutcomeClickListener(listener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit) {
        gameOutcomeClickListener = listener
    }

    fun setGameOutcomeLongClickListener(listener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit) {
        gameOutcomeLongClickListener = listener
    }

    fun setNavigationTileClicked(listener: (FragmentAction) -> Unit) {
        navigationTileClicked = listener
    }

    fun setOnLeagueClicked(listener: (categoryId: Long) -> Unit) {
        onLeagueClicked = listener
    }

    fun setOnMessageClicked(listener: (InternalMessageTileItem) -> Unit) {
        onMessageClicked = listener
    }

    fun setOnCloseMessageClicked(listener: (InternalMessageTileItem) -> Unit) {
        onCloseMessageClicked = listener
    }

    fun setOnMenuItemClicked(listener: (MenuItem) -> Unit) {
        onMenuItemClicked = listener
    }

    // Swaps the whole list and redraws every row, since no per-item change is computed.
    fun setItems(items: List<BaseTileItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The number returned here is the viewType that onCreateViewHolder receives. For example, a
     * NavigationTilesItem returns 71244, which selects NavigationTilesViewHolder. A type with no
     * matching branch gets the empty cell.
     */
    override fun getItemViewType(position: Int): Int = items[position].couponSectionViewType

    // The holders get lambdas that read the listener fields when clicked, so listeners set after a
    // holder was created still apply to it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Built once per created holder. The same three lambdas are passed to each event-showing
        // holder type.
        val onEvent: (Long) -> Unit = { onEventClicked(it) }
        val onOutcome: (Long, Long, Long) -> Unit = { eventId, gameId, outcomeId -> gameOutcomeClickListener(eventId, gameId, outcomeId) }
        val onOutcomeLong: (Long, Long, Long) -> Unit = { eventId, gameId, outcomeId -> gameOutcomeLongClickListener(eventId, gameId, outcomeId) }
        // Kotlin's when takes the first branch whose constant matches. If two VIEW_TYPE constants
        // were equal, the later holder type would never be created.
        return when (viewType) {
            HeroBannerItem.VIEW_TYPE -> HeroBannerViewHolder(parent, onEvent, onOutcome, onOutcomeLong)
            // A banner without a redirection URL does nothing when tapped.
            BannerItem.VIEW_TYPE -> BannerViewHolder(parent) { url -> url?.let { bannersUrlClickListener(it) } }
            // Loading holders get no listeners; they have no clicks to report.
            LoadingBannerTileItem.VIEW_TYPE -> LoadingBannerViewHolder(parent)
            NavigationTilesItem.VIEW_TYPE -> NavigationTilesViewHolder(parent) { navigationTileClicked(it) }
            ImageButtonsTileItem.VIEW_TYPE -> ImageButtonTileViewHolder(parent) { onMenuItemClicked(it) }
            // The first lambda is the open-message click and the second the close click, in the
            // holder's parameter order.
            InternalMessageTileItem.VIEW_TYPE -> InternalMessageTileViewHolder(parent, { onMessageClicked(it) }, { onCloseMessageClicked(it) })
            TileCategoryNameItem.VIEW_TYPE -> TileCategoryNameViewHolder(parent)
            PopularLiveEventsTileItem.VIEW_TYPE -> PopularLiveEventsViewHolder(parent, onEvent, onOutcome, onOutcomeLong)
            PopularOutcomesTileItem.VIEW_TYPE -> PopularOutcomesViewHolder(parent, onEvent, onOutcome, onOutcomeLong)
            LoadingPopularOutcomesTileItem.VIEW_TYPE -> LoadingPopularOutcomesViewHolder(parent)
            PopularLeaguesTileItem.VIEW_TYPE -> PopularLeaguesViewHolder(parent) { onLeagueClicked(it) }
            TileLiveEventItem.VIEW_TYPE -> TileLiveEventViewHolder(parent, onEvent, onOutcome, onOutcomeLong)
            TileOfferEventItem.VIEW_TYPE -> TileEventViewHolder(parent, onEvent, onOutcome, onOutcomeLong)
            LoadingTileEventItem.VIEW_TYPE -> LoadingTileEventViewHolder(parent)
            else -> EmptyVH(parent.inflate(R.layout.cell_empty))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder from this item's view
        // type. Loading and empty holders have nothing to bind.
        val item = items[position]
        // When the item's class does not match the holder, the cast throws ClassCastException at
        // bind time. Holders not listed here, such as the loading banner, the loading tile event
        // and EmptyVH, match no branch and are left unbound. LoadingPopularOutcomesViewHolder is
        // the one loading holder that does receive its item.
        when (holder) {
            is HeroBannerViewHolder -> holder.bind(item as HeroBannerItem)
            is BannerViewHolder -> holder.bind(item as BannerItem)
            is NavigationTilesViewHolder -> holder.bind(item as NavigationTilesItem)
            is ImageButtonTileViewHolder -> holder.bind(item as ImageButtonsTileItem)
            is InternalMessageTileViewHolder -> holder.bind(item as InternalMessageTileItem)
            is TileCategoryNameViewHolder -> holder.bind(item as TileCategoryNameItem)
            is PopularLiveEventsViewHolder -> holder.bind(item as PopularLiveEventsTileItem)
            is PopularOutcomesViewHolder -> holder.bind(item as PopularOutcomesTileItem)
            is LoadingPopularOutcomesViewHolder -> holder.bind(item as LoadingPopularOutcomesTileItem)
            is PopularLeaguesViewHolder -> holder.bind(item as PopularLeaguesTileItem)
            is TileLiveEventViewHolder -> holder.bind(item as TileLiveEventItem)
            is TileEventViewHolder -> holder.bind(item as TileOfferEventItem)
        }
    }
}
