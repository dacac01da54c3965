/*
 * Unwraps the UserInfoAPI payload from a GeneralResponse and returns it unchanged in API form, for
 * an RxJava map step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.UserInfoAPI

class UserInfoExtractor : Function<GeneralResponse<UserInfoAPI>, UserInfoAPI> {

    override fun apply(t: GeneralResponse<UserInfoAPI>): UserInfoAPI = t.data

    companion object {
        val instance = UserInfoExtractor()
    }
}
