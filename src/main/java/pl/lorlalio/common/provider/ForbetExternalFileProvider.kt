/*
 * Subclasses the androidx FileProvider without adding any behaviour of its own.
 */
package pl.lorlalio.common.provider

import androidx.core.content.FileProvider

class ForbetExternalFileProvider : FileProvider()
