/*
 * Realm copy of a GameOutcome. fromGameOutcome stores the status enum as its name and the result
 * as its id, and toGameOutcome turns both back into their types.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.virtualevents.OutcomeResultType

open class GameOutcomeDB(
        @PrimaryKey var id: Long = -1, var name: String = "", var odds: Float = 0f,
        var status: String? = GameOutcome.OutcomeStatus.ACTIVE.name,
        var hasRise: Boolean? = null, var result: Int? = null
): RealmObject() {

    /**
     * A null status comes back as ACTIVE. A stored name that matches no OutcomeStatus makes
     * valueOf throw IllegalArgumentException.
     */
    fun toGameOutcome(): GameOutcome = GameOutcome(
            id, name, odds, status?.let { GameOutcome.OutcomeStatus.valueOf(it) } ?: GameOutcome.OutcomeStatus.ACTIVE, hasRise,
            result?.let { OutcomeResultType.getOutcomeResultType(it) }
    )

    companion object {

        fun fromGameOutcome(gameOutcome: GameOutcome): GameOutcomeDB =
                GameOutcomeDB(gameOutcome.id, gameOutcome.name, gameOutcome.odds, gameOutcome.status.name, gameOutcome.hasRise, gameOutcome.result?.id)

    }

}
