package pl.lorlalio.common.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's {@link RequestOptions}, kept as the default options of {@link GlideRequests}.
 * Overridden only to narrow the return type, so chained calls keep the GlideOptions type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  @Override
  @CheckResult
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }
}
