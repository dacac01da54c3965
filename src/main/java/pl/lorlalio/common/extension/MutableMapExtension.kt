package pl.lorlalio.common.extension

// Applies block to the list stored under key (creating it if missing) and drops the entry when it ends up empty;
// block gets the list both as receiver and as its argument
inline fun <K, E> MutableMap<K, MutableList<E>>.update(key: K, block: MutableList<E>.(MutableList<E>) -> Unit) {
    getOrElse(key, { mutableListOf() }).also { block.invoke(it, it) }.also {
        this[key] = it
        // The list is written back before the check, so a newly made list never stays behind
        // empty.
        if (this[key].isNullOrEmpty()) {
            remove(key)
        }
    }
}
