/*
 * Provides RemoteData to Dagger by combining a CategoryService, an ImageService, a
 * NetworkConnectivity and an AuthTokenManager. get() resolves the four providers in that order and
 * passes the results to newInstance, which calls the RemoteData constructor, so each get() returns
 * a new object. create() wraps the four providers in a factory for wiring.
 */
package com.evnelia.ardraw.data.remote;

import com.evnelia.ardraw.data.remote.service.CategoryService;
import com.evnelia.ardraw.data.remote.service.ImageService;
import com.evnelia.ardraw.di.AuthTokenManager;
import com.evnelia.ardraw.utils.NetworkConnectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteData_Factory implements Factory<RemoteData> {
  private final Provider<CategoryService> categoryServiceProvider;

  private final Provider<ImageService> imageServiceProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  public RemoteData_Factory(Provider<CategoryService> categoryServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    // Only the providers are stored here. None of them is called, so building the factory does not
    // touch the services.
    this.categoryServiceProvider = categoryServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public RemoteData get() {
    // If any provider throws, RemoteData is not built and the exception propagates out of get().
    return newInstance(categoryServiceProvider.get(), imageServiceProvider.get(), networkConnectivityProvider.get(), authTokenManagerProvider.get());
  }

  public static RemoteData_Factory create(Provider<CategoryService> categoryServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    return new RemoteData_Factory(categoryServiceProvider, imageServiceProvider, networkConnectivityProvider, authTokenManagerProvider);
  }

  public static RemoteData newInstance(CategoryService categoryService,
      ImageService imageService, NetworkConnectivity networkConnectivity,
      AuthTokenManager authTokenManager) {
    return new RemoteData(categoryService, imageService, networkConnectivity, authTokenManager);
  }
}
