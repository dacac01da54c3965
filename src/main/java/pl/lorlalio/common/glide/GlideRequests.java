/*
 * Narrows Glide's RequestManager so that the builders it returns are GlideRequest objects and the
 * options it stores are built as GlideOptions, which lets callers chain those types' methods
 * without casting. Builders are created only in the as() override. The base asBitmap, asDrawable,
 * asFile, asGif, download and load methods all reach as(), and the overrides here just cast their
 * results back. Each public load overload forwards to a numbered load_N method, which calls the
 * base load with the same parameter type.
 */
package pl.lorlalio.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Class that extends {@link RequestManager} and exposes {@link GlideRequest}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // A GlideOptions instance is passed on unchanged. Any other RequestOptions has its settings
    // applied onto a fresh GlideOptions first, so the stored options come from the subclass either
    // way.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  @NonNull
  public GlideRequests addDefaultRequestListener(
      RequestListener<Object> requestListener) {
    // The base method returns this same manager, so the cast only narrows the type for chaining.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Every call makes a new GlideRequest bound to the shared Glide instance, this manager and its
    // context. The base asX, download and load paths all create their builders here, which is why
    // the casts in those overrides hold.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    // Unlike applyDefaultRequestOptions, which merges into the current defaults, this replaces
    // them. The base passes the new options through setRequestOptions above, so they also get the
    // GlideOptions wrapping.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * Returns the load_2 request, typed as GlideRequest so calls can be chained.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return load_2(bitmap);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return load_3(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return load_5(uri);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    return load_6(file);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return load_7(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Overloads are chosen at compile time by static type, so a String or File held in an Object
    // variable lands here and not in load(String) or load(File). For example, Object m = "a.png";
    // load(m) runs load_10.
    return load_10(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    return load_4(string);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return load_8(url);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return load_9(model);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_2(@Nullable Bitmap bitmap) {
    // Calling super.load is what prevents recursion: a plain load(bitmap) would dispatch to the
    // override above, which calls load_2 again without end. The base load builds on asDrawable(),
    // so the cast holds.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_3(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_4(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_5(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_6(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_7(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  public GlideRequest<Drawable> load_8(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_9(@Nullable byte[] model) {
    // The base byte[] overload also turns off disk and memory caching for this request.
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load_10(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }
}
