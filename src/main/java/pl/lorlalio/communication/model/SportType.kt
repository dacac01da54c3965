/*
 * Lists sports as enum entries, each pairing a numeric id with a drawable icon, and adds lookups
 * in the companion object. withId turns a possibly null id into an entry, getSportColorRes gives
 * an optional color for a few entries, and isSportOnStatisticsWhitelist checks a raw id against a
 * fixed set. The ids are sparse rather than sequential, and not all of them are unique. Several
 * entries reuse one icon, so an icon cannot be traced back to a single sport.
 */
package pl.lorlalio.communication.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.lorlalio.R

/**
 * id is a Long, so Int ids held elsewhere, such as in SportTypeStorageItem, need toLong() before
 * they are passed to withId or the whitelist check.
 */
enum class SportType(val id: Long, @DrawableRes val iconRes: Int) {

    SOCCER(1, R.drawable.ic_soccer),
    BASKETBALL(2, R.drawable.ic_basketball),
    BASEBALL(3, R.drawable.ic_baseball),
    ICE_HOCKEY(4, R.drawable.ic_hockey),
    TENNIS(5, R.drawable.ic_tennis),
    HANDBALL(6, R.drawable.ic_handball),
    FLOORBALL(7, R.drawable.ic_floorball),
    GOLF(9, R.drawable.ic_golf),
    VOLLEYBALL(10, R.drawable.ic_volleyball),
    MOTORSPORT(11, R.drawable.ic_speedway),
    RUGBY(12, R.drawable.ic_rugby),
    AUSTRALIAN_FOOTBALL(13, R.drawable.ic_australian_football),
    WINTER_SPORTS(14, R.drawable.ic_winter_sports),
    BANDY(15, R.drawable.ic_bandy),
    AMERICAN_FOOTBALL(16, R.drawable.ic_american_football),
    CYCLING(17, R.drawable.ic_cycling),
    SNOOKER(19, R.drawable.ic_snooker),
    TABLE_TENNIS(20, R.drawable.ic_tennis_table),
    CRICKET(21, R.drawable.ic_cricket),
    DARTS(22, R.drawable.ic_darts),
    FIELD_HOCKEY(24, R.drawable.ic_field_hockey),
    WATERPOLO(26, R.drawable.ic_water_polo),
    CURLING(28, R.drawable.ic_curling),
    FUTSAL(29, R.drawable.ic_futsal),
    OLYMPICS(30, R.drawable.ic_olympics),
    BADMINTON(31, R.drawable.ic_badminton),
    BOWLS(32, R.drawable.ic_bowls),
    BEACH_VOLLEY(34, R.drawable.ic_beach_volleyball),
    SQUASH(37, R.drawable.ic_squash),
    BOXING(40, R.drawable.ic_boxing),
    FIGHTING_SPORTS(41, R.drawable.ic_fight_sports),
    ALPINE_SKIING(43, R.drawable.ic_winter_sports),
    BIATHLON(44, R.drawable.ic_biathlon),
    HORSE_RACING(55, R.drawable.ic_horse_racing),
    DOG_RACING(58, R.drawable.ic_dog_racing),
    RUGBY_LEAGUE(59, R.drawable.ic_rugby_league),
    BEACH_SOCCER(60, R.drawable.ic_beach_soccer),
    PESAPALLO(61, R.drawable.ic_pesapallo),
    ESPORT_FIFA(26789, R.drawable.ic_esport),
    ESPORT_CS(70, R.drawable.ic_esport_counter_strike),
    ESPORT_LOL(71, R.drawable.ic_esport_league_of_legends),
    ESPORT_DOTA(72, R.drawable.ic_esport_dota2),
    ESPORT_STARCRAFT_2(73, R.drawable.ic_esport_starcraft2),
    ESPORT_CALL_OF_DUTY(74, R.drawable.ic_esport_call_of_duty),
    ESPORT_OVERWATCH(75, R.drawable.ic_esport_overwatch),
    ESPORT_RAINBOW_SIX(77, R.drawable.ic_esport_rainbow_six),
    ESPORT_ROCKET_LEAGUE(78, R.drawable.ic_esport_rocket_league),
    ESPORT_KINGS_OF_GLORY(79, R.drawable.ic_esport_king_of_glory),
    NBA_2k(80, R.drawable.ic_nba2k),
    BASKETBALL_3x3(88, R.drawable.ic_basketball_3x3),
    CHESS(2388, R.drawable.ic_chess),
    SPECIAL_EVENTS(3858, R.drawable.ic_unknown_sport),
    FIGHTS(4245, R.drawable.ic_fights),
    ESPORT(7289, R.drawable.ic_esport),
    SPEEDWAY(8077, R.drawable.ic_speedway),
    ATHLETICS(10837, R.drawable.ic_athletics),
    SKI_JUMPING(12680, R.drawable.ic_ski_jumping),
    WORLD_GAMES(12943, R.drawable.ic_world_games),
    WRESTLING(14617, R.drawable.ic_wrestling),
    FORMULA_1(21997, R.drawable.ic_formula1),
    AMP_FUTBOL(23237, R.drawable.ic_amp_futbol),
    SWIMMING(23254, R.drawable.ic_swimming),
    FOOTBALL_6(23745, R.drawable.ic_football_6),
    MOTORS(26149, R.drawable.ic_motors),
    /**
     * Can only be reached by direct reference. withId(26789) stops at ESPORT_FIFA, which is
     * declared earlier with the same id.
     */
    ESPORT_1(26789, R.drawable.ic_esport),
    WEIGHT_LIFTING(30711, R.drawable.ic_weight_lifting),
    WWE_WRESTLING(38886, R.drawable.ic_wrestling),
    ESPORT_VALORANT(40368, R.drawable.ic_esport_valorant),
    /**
     * withId returns this fallback for null or unmatched ids. Its own id of -1 also matches
     * directly, so withId(-1) yields UNKNOWN too.
     */
    UNKNOWN(-1, R.drawable.ic_unknown_sport);

    companion object {

        /**
         * find scans the entries in declaration order and checks for null inside the predicate, so
         * a null id never matches anything. For example, withId(4) gives ICE_HOCKEY, and withId(8)
         * gives UNKNOWN because no entry has id 8.
         */
        fun withId(id: Long?): SportType = values().find { id != null && it.id == id } ?: UNKNOWN

        /**
         * Returns color resource id for sports which have color resource defined.
         */
        @ColorRes
        fun getSportColorRes(sportType: SportType): Int? = when (sportType) {
            // Only these five entries have a color. Every other entry, UNKNOWN included, yields
            // null, so callers must handle a missing color.
            SOCCER -> R.color.soccer
            BASKETBALL -> R.color.basketball
            ICE_HOCKEY -> R.color.hockey
            TENNIS -> R.color.tennis
            VOLLEYBALL -> R.color.volleyball
            else -> null
        }

        /**
         * Compares the raw id with the ids of a fixed list of entries and never goes through
         * withId. For example, 5 (TENNIS) returns true, 9 (GOLF) returns false, and any id missing
         * from the enum returns false.
         */
        fun isSportOnStatisticsWhitelist(sportId: Long): Boolean {
            return when {
                sportId == SportType.SOCCER.id -> true
                sportId == BASKETBALL.id -> true
                sportId == BASKETBALL_3x3.id -> true
                sportId == BASEBALL.id -> true
                sportId == ICE_HOCKEY.id -> true
                sportId == TENNIS.id -> true
                sportId == HANDBALL.id -> true
                sportId == VOLLEYBALL.id -> true
                sportId == RUGBY.id -> true
                sportId == AMERICAN_FOOTBALL.id -> true
                sportId == TABLE_TENNIS.id -> true
                sportId == CRICKET.id -> true
                sportId == DARTS.id -> true
                sportId == FUTSAL.id -> true
                sportId == BADMINTON.id -> true
                sportId == BEACH_VOLLEY.id -> true
                sportId == BEACH_SOCCER.id -> true
                sportId == SNOOKER.id -> true
                sportId == SQUASH.id -> true
                // ESPORT_FIFA and ESPORT_1 share id 26789, so this branch admits that id whichever
                // of the two entries the caller means.
                sportId == ESPORT_FIFA.id -> true
                sportId == ESPORT_CS.id -> true
                sportId == ESPORT_LOL.id -> true
                sportId == CHESS.id -> true
                sportId == ESPORT_DOTA.id -> true
                sportId == SKI_JUMPING.id -> true
                else -> false
            }
        }
    }

}
