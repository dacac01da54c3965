/*
 * Stateless function object that maps a Locale to its language name, shown in the default display
 * locale.
 */
package pl.lorlalio.screen.dashboard

import java.util.Locale

internal object LocaleDisplayLanguageMapper : (Locale) -> CharSequence {
    override fun invoke(locale: Locale): CharSequence = locale.displayLanguage
}
