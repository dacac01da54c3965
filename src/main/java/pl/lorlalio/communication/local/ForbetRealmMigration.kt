/*
 * Upgrades the local Realm schema from whatever version a database was stored with. Each
 * oldVersion check runs for every older version, so a version 0 file passes through all fourteen
 * steps in ascending order. Each step relies on the classes and fields left by the steps before
 * it. The private helpers create whole classes, and later classes link to earlier ones through
 * schema lookups ending in !!.
 */
package pl.lorlalio.communication.local

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema

class ForbetRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        val schema = realm.schema
        // A primitive boolean field starts as false, so the transform sets expanded to true on
        // every existing row.
        if (oldVersion == 0L) {
            // schema.get returns null for a missing class, and the chained calls are then skipped.
            val expandedMarketTypeDB = schema.get("ExpandedMarketTypeDB")
            expandedMarketTypeDB?.addField("expanded", Boolean::class.javaPrimitiveType)
                ?.transform { it.set("expanded", true) }
        }

        // Same default-true expanded field for sports. The version 11 step removes it again.
        if (oldVersion <= 1) {
            val expandedSportTypeDB = schema.get("ExpandedSportTypeDB")
            expandedSportTypeDB?.addField("expanded", Boolean::class.javaPrimitiveType)
                ?.transform { it.set("expanded", true) }
        }

        if (oldVersion <= 2) {
            schema.get("ExpandedMarketTypeDB")?.setRequired("itemId", true)
            schema.get("FavouriteMarketTypeDB")?.setRequired("itemId", true)
        }

        // Order matters here. CouponItemDB links to GameOutcomeDB, and CouponDB links to
        // CouponItemDB and CouponPublicConfigDB. Each link looks up its target with !!, so
        // creating a class before its target throws a NullPointerException.
        if (oldVersion <= 3) {
            createGameOutcomeSchema(schema)
            createCouponItemSchema(schema)
            createCouponPublicConfigSchema(schema)
            createCouponSchema(schema)
        }

        if (oldVersion <= 4) {
            // categoryId is added as a primitive int, and setRequired(false) then turns it into a
            // nullable integer column.
            schema.get("CouponItemDB")
                ?.addField("categoryId", Int::class.javaPrimitiveType)
                ?.addField("categoryName", String::class.java)
                ?.setRequired("categoryId", false)
        }

        if (oldVersion <= 5) {
            // Needs GameOutcomeDB from the version 3 step, since !! throws when it is absent.
            schema.get("CouponItemDB")
                ?.addRealmObjectField("oldOutcome", schema["GameOutcomeDB"]!!)
            // status changes from a Long column to a String column by removing and re-adding it.
            // Stored status values are not carried over, and existing rows get null.
            schema.get("GameOutcomeDB")
                ?.removeField("status")
                ?.addField("status", String::class.java)
        }

        if (oldVersion <= 6) {
            createExpandedLeagueSchema(schema)
        }

        if (oldVersion <= 7) {
            createExpandedGameTypeSchema(schema)
        }

        if (oldVersion <= 8) {
            schema.get("CouponItemDB")
                ?.setRequired("sportId", false)
        }

        if (oldVersion <= 9) {
            // gameId is added as a nullable boxed Long and then marked required, so the column
            // ends up non-null.
            schema.get("CouponItemDB")
                ?.addField("gameId", Long::class.javaObjectType)
                ?.setRequired("gameId", true)
        }

        if (oldVersion <= 10) {
            // Nullable string, so existing sports start with no selected game type.
            schema.get("ExpandedSportTypeDB")
                ?.addField("selectedGameType", String::class.java)
        }

        if (oldVersion <= 11) {
            // Drops the expanded flags from the version 1 step and from ExpandedLeagueDB's
            // creation at version 6. Their stored values are discarded.
            schema.get("ExpandedSportTypeDB")?.removeField("expanded")
            schema.get("ExpandedLeagueDB")?.removeField("expanded")
        }

        if (oldVersion <= 12) {
            createPlayedSchema(schema)
            createPopularLeagueSchema(schema)
        }

        if (oldVersion <= 13) {
            // The string id is both required and the primary key, so each cancelled offer id is
            // stored once.
            schema.create("CancelledChatSpecialOfferDB")
                .addField("specialOfferId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        }

    }

    private fun createPopularLeagueSchema(schema: RealmSchema) {
        schema
            .create("PopularLeagueDB")
            .addField("categoryId", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
            .addField("sportId", Int::class.javaPrimitiveType)
            .addField("popularEventsCount", Int::class.javaPrimitiveType)
    }

    /**
     * Played events are keyed by eventId, and played leagues by categoryId with couponsCount and
     * lastPlayed.
     */
    private fun createPlayedSchema(schema: RealmSchema) {
        schema
            .create("PlayedEventDB")
            .addField("eventId", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)

        schema
            .create("PlayedLeagueDB")
            .addField("categoryId", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
            .addField("sportId", Int::class.javaPrimitiveType)
            .addField("couponsCount", Int::class.javaPrimitiveType)
            .addField("lastPlayed", Long::class.javaPrimitiveType)
    }

    /**
     * The expanded field created here is removed by the version 11 step, which leaves leagueId and
     * isPinned.
     */
    private fun createExpandedLeagueSchema(schema: RealmSchema) {
        schema
            .create("ExpandedLeagueDB")
            .addField("leagueId", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
            .addField("expanded", Boolean::class.javaPrimitiveType)
            .addField("isPinned", Boolean::class.javaPrimitiveType)
    }

    /**
     * Also creates FavouriteEventDB, keyed by eventId.
     */
    private fun createExpandedGameTypeSchema(schema: RealmSchema) {
        schema
            .create("ExpandedGameTypeDB")
            .addField("gameTypeId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("expanded", Boolean::class.javaPrimitiveType)
            .addField("isFavourite", Boolean::class.javaPrimitiveType)

        schema
            .create("FavouriteEventDB")
            .addField("eventId", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
    }

    /**
     * CouponDB has no primary key. It holds a list of CouponItemDB rows and one
     * CouponPublicConfigDB link, and betSlipHash is made non-nullable.
     */
    private fun createCouponSchema(schema: RealmSchema) {
        schema
            .create("CouponDB")
            .addRealmListField("couponItems", schema["CouponItemDB"]!!)
            .addField("rate", Float::class.javaPrimitiveType)
            .addField("taxFactor", Float::class.javaPrimitiveType)
            .addField("stakeRate", Double::class.javaPrimitiveType)
            .addField("possibleWinning", Double::class.javaPrimitiveType)
            .addField("betSlipHash", String::class.java)
            .addField("betType", Int::class.javaPrimitiveType)
            .addField("combinationItems", Int::class.javaPrimitiveType)
            .addField("acceptOnlyHigherOddsChanges", Boolean::class.javaPrimitiveType)
            .addField("acceptAllOddsChanges", Boolean::class.javaPrimitiveType)
            .addField("playWithBonusBalance", Boolean::class.javaPrimitiveType)
            .addRealmObjectField("couponPublicConfig", schema["CouponPublicConfigDB"]!!)
            .setRequired("betSlipHash", true)
    }

    private fun createCouponPublicConfigSchema(schema: RealmSchema) {
        schema
            .create("CouponPublicConfigDB")
            .addField("maxNumberOfOutcomesOnSlip", Int::class.javaPrimitiveType)
            .addField("maxNumberOfOutcomesOnSystemSlip", Int::class.javaPrimitiveType)
            .addField("defaultStake", Float::class.javaPrimitiveType)
    }

    /**
     * eventId is indexed and is the primary key, so there is at most one item per event. outcome
     * and availableOutcomes both point at GameOutcomeDB rows, and the three text fields are
     * non-nullable.
     */
    private fun createCouponItemSchema(schema: RealmSchema) {
        schema
            .create("CouponItemDB")
            .addField("sportId", Int::class.javaPrimitiveType)
            .addField("eventId", Long::class.javaPrimitiveType)
            .addField("eventType", Int::class.javaPrimitiveType)
            .addField("eventName", String::class.java)
            .addField("eventDate", String::class.java)
            .addField("gameName", String::class.java)
            .addRealmObjectField("outcome", schema["GameOutcomeDB"]!!)
            .addRealmListField("availableOutcomes", schema["GameOutcomeDB"]!!)
            .addField("isLive", Boolean::class.javaPrimitiveType)
            .addField("isCorrect", Boolean::class.javaPrimitiveType)
            .addField("isChecked", Boolean::class.javaPrimitiveType)
            .addField("banker", Boolean::class.javaPrimitiveType)
            .addIndex("eventId")
            .addPrimaryKey("eventId")
            .setRequired("eventName", true)
            .setRequired("eventDate", true)
            .setRequired("gameName", true)
    }

    /**
     * id is the primary key, so coupon items that refer to the same outcome id link to one row.
     * status, hasRise and result become nullable, while name stays non-nullable.
     */
    private fun createGameOutcomeSchema(schema: RealmSchema) {
        schema
            .create("GameOutcomeDB")
            .addField("id", Long::class.javaPrimitiveType)
            .addField("name", String::class.java)
            .addField("odds", Float::class.javaPrimitiveType)
            .addField("status", Long::class.javaPrimitiveType)
            .addField("hasRise", Boolean::class.javaPrimitiveType)
            .addField("result", Int::class.javaPrimitiveType)
            .addIndex("id")
            .addPrimaryKey("id")
            .setRequired("name", true)
            .setRequired("status", false)
            .setRequired("hasRise", false)
            .setRequired("result", false)

    }
}
