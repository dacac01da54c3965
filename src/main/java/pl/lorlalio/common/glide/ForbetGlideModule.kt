/*
 * Declares the app's Glide module, which keeps Glide's default configuration because it overrides
 * nothing.
 */
package pl.lorlalio.common.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class ForbetGlideModule: AppGlideModule()
