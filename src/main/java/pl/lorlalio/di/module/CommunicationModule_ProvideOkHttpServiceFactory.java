/*
 * Turns an OkHttpClient into an OKHttpService via CommunicationModule.provideOkHttpService,
 * resolving the client on each get and rejecting a null service. The Named qualifier metadata
 * shows a named key is involved, so the module's declarations decide which OkHttpClient binding
 * reaches this factory.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lorlalio.communication.network.OKHttpService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideOkHttpServiceFactory implements Factory<OKHttpService> {
  private final CommunicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CommunicationModule_ProvideOkHttpServiceFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OKHttpService get() {
    // Each call fetches the client and builds a new service; any reuse comes from the component's
    // scoping.
    return provideOkHttpService(module, clientProvider.get());
  }

  public static CommunicationModule_ProvideOkHttpServiceFactory create(CommunicationModule module,
      Provider<OkHttpClient> clientProvider) {
    return new CommunicationModule_ProvideOkHttpServiceFactory(module, clientProvider);
  }

  public static OKHttpService provideOkHttpService(CommunicationModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpService(client));
  }
}
