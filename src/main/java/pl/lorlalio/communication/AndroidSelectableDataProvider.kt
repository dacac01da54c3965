package pl.lorlalio.communication

import android.content.res.AssetManager
import com.google.gson.Gson
import pl.lorlalio.communication.model.IdentityDocument
import pl.lorlalio.communication.model.Nationality
import pl.lorlalio.communication.model.PoliticianStatus

class AndroidSelectableDataProvider(
    val gson: Gson,
    val assets: AssetManager
) : SelectableDataProvider {

    override fun getNationalityOptions(): List<Nationality> {
        // Nationality options come from the model, so adding one needs no change here.
        return Nationality.allNationalities
    }

    override fun getIdentityDocumentOptions(): List<IdentityDocument> {
        // Only ID card and passport are offered; callers receive them in this order.
        return listOf(
            IdentityDocument.ID_CARD,
            IdentityDocument.PASSPORT
        )
    }

    override fun getPoliticianStatusOptions(): List<PoliticianStatus> {
        return listOf(
            PoliticianStatus.IS_NOT_POLITICIAN,
            PoliticianStatus.IS_POLITICIAN
        )
    }
}
