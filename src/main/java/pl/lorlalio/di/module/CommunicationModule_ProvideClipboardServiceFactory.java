/*
 * Supplies a ClipboardService. It fetches a Context from contextProvider on each get() and passes
 * it to CommunicationModule.provideClipboardService.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.clipboard.ClipboardService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideClipboardServiceFactory implements Factory<ClipboardService> {
  private final CommunicationModule module;

  // This is held as a Provider rather than a Context, so the Context is requested only when get()
  // runs.
  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideClipboardServiceFactory(CommunicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardService get() {
    return provideClipboardService(module, contextProvider.get());
  }

  // The arguments are not checked here. A null module surfaces only later, as a
  // NullPointerException inside provideClipboardService.
  public static CommunicationModule_ProvideClipboardServiceFactory create(CommunicationModule module,
      Provider<Context> contextProvider) {
    return new CommunicationModule_ProvideClipboardServiceFactory(module, contextProvider);
  }

  public static ClipboardService provideClipboardService(CommunicationModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides turns it into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardService(context));
  }
}
