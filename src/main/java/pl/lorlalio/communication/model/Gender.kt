/*
 * Gender values keyed by a numeric id.
 */
package pl.lorlalio.communication.model

enum class Gender(val id: Int)
{
    MALE(1),
    FEMALE(2);

    companion object
    {
        fun fromId(id: Int): Gender
        {
            for (gender in values()) {
                if (gender.id == id) {
                    return gender
                }
            }
            // Any id other than 1 or 2 falls back to MALE instead of failing.
            return MALE
        }
    }
}
