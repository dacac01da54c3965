/*
 * Fixed market categories, each pairing a numeric id with a string resource for its display name,
 * plus a lookup from id to entry. fromId walks the entries in declaration order and returns the
 * first whose id matches. Because every id is currently unique, the listed order does not change
 * the result. Ids with no entry, such as 12 or 47, resolve to UNKNOWN instead of failing.
 */
package pl.lorlalio.communication.model

import androidx.annotation.StringRes

import pl.lorlalio.R

enum class HardcodedMarketType(val id: Int, @StringRes val typeName: Int)
{
    /**
     * ALL, FAVOURITES and BETBUILDER use negative ids, which keeps them apart from every positive
     * id below.
     */
    ALL(-3, R.string.all_category_header),
    FAVOURITES(-2, R.string.favourite_category_header),
    BETBUILDER(-1, R.string.market_type_betarchitekt),
    MAIN(1, R.string.market_type_main),
    CORNER(2, R.string.market_type_corners),
    CARD_AND_FOUL(3, R.string.market_type_cards_and_foul),
    UNDER_OVER(4, R.string.market_type_under_over),
    HOME_AWAY(5, R.string.market_type_home_away),
    SHOT(6, R.string.market_type_shot),
    KICK(7, R.string.market_type_kick),
    TIME(8, R.string.market_type_time),
    SUB(9, R.string.market_type_sub),
    OFFSIDE(10, R.string.market_type_offside),
    BALL(11, R.string.market_type_ball),
    THROW(13, R.string.market_type_throw),
    FIRST_HALF(14, R.string.market_type_first_half),
    GOAL(15, R.string.market_type_goal),
    SECOND_HALF(16, R.string.market_type_second_half),
    HANDICAP_SPREAD(17, R.string.market_type_handicap_spead),
    OTHER(18, R.string.market_type_other),
    POINTS(19, R.string.market_type_points),
    QUARTER(20, R.string.market_type_quarter),
    QUARTER1(21, R.string.market_type_quarter1),
    QUARTER2(22, R.string.market_type_quarter2),
    QUARTER3(23, R.string.market_type_quarter3),
    QUARTER4(24, R.string.market_type_quarter4),
    SET1(25, R.string.market_type_set1),
    SET2(26, R.string.market_type_set2),
    SET3(27, R.string.market_type_set3),
    SET4(28, R.string.market_type_set4),
    SET5(29, R.string.market_type_set5),
    PERIOD1(30, R.string.market_type_period1),
    PERIOD2(31, R.string.market_type_period2),
    PERIOD3(32, R.string.market_type_period3),
    CARD(33, R.string.market_type_cards),
    FOUL(34, R.string.market_type_foul),
    ODDS(35, R.string.market_type_odds),
    CORRECT_SCORE(36, R.string.market_type_correct_score),
    SET_HANDICAP(37, R.string.market_type_set_handicap),
    GAME_HANDICAP(38, R.string.market_type_game_handicap),
    POINT_HANDICAP(39, R.string.market_type_point_handicap),
    SPECIAL_BET(40, R.string.market_type_special_bet),
    MINUTES(41, R.string.market_type_minutes),
    STATISTICS(42, R.string.market_type_players),
    MAP_ONE(43, R.string.market_type_map_one),
    MAP_TWO(44, R.string.market_type_map_two),
    MAP_THREE(45, R.string.market_type_map_three),

    /**
     * From here on the ids are not in ascending order (49, 55, 46, ...); fromId only needs them to
     * be unique.
     */
    TERCE(49, R.string.market_type_terce),
    FAST_BET(55, R.string.market_type_fast_bet),
    SET(46, R.string.market_type_set),
    COMBINED(52, R.string.market_type_combined),
    STATISTICS_1(54, R.string.market_type_statistics),
    R_LEWANDOWSKI(58, R.string.market_type_r_lewandowski),
    ONE_HUNDRED_EIGHTY(359, R.string.market_type_180),
    ONE_HUNDRED_FOURTY_PLUS(360, R.string.market_type_140_plus),
    ONE_HUNDRED_PLUS(361, R.string.market_type_100_plus),
    FIRST_SET(363, R.string.market_type_1st_set),
    CHECKOUT(364, R.string.market_type_checkout),
    /**
     * UNKNOWN is the fallback that fromId returns for unmatched ids, and fromId(99999) also
     * returns it by direct match.
     */
    UNKNOWN(99999, R.string.market_type_unknown);

    companion object
    {
        fun fromId(id: Int): HardcodedMarketType
        {
            // This is a linear scan over values(), which builds a new array on each call, so a
            // miss compares all 59 entries.
            for (marketType in values()) {
                if (marketType.id == id) {
                    return marketType
                }
            }
            return UNKNOWN
        }
    }
}
