/*
 * Converts the category details list inside a GeneralResponse into domain Category objects for an
 * RxJava map step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Category
import pl.lorlalio.communication.network.model.CategoryDetailsAPI
import pl.lorlalio.communication.network.model.GeneralResponse

class CategoryDetailsMapper :
    Function<GeneralResponse<out List<CategoryDetailsAPI>>, List<Category>> {

    override fun apply(t: GeneralResponse<out List<CategoryDetailsAPI>>): List<Category> =
        t.data.map { it.toCategory() }

    companion object {
        /**
         * The mapper holds no fields, so this one shared object can serve every stream.
         */
        val instance = CategoryDetailsMapper()
    }

}
