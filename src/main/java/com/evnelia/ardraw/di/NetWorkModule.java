/*
 * Hilt module that builds one Retrofit client, whose base url is read from the manifest the first
 * time it is needed, and creates both service interfaces from it. It also supplies single
 * NetworkConnectivity and AuthTokenManager instances. Gson converts every request and response
 * body. Because serverUrl throws when the setting is absent, that failure shows up when something
 * needing Retrofit is first injected.
 */
package com.evnelia.ardraw.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.evnelia.ardraw.data.remote.service.CategoryService;
import com.evnelia.ardraw.data.remote.service.ImageService;
import com.evnelia.ardraw.utils.NetworkConnectivity;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services for the categories server and the helpers RemoteData needs. The server's
 * address is a setting: the application's manifest meta-data "categories_server_url".
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetWorkModule {
  static final String SERVER_URL_KEY = "categories_server_url";

  private NetWorkModule() {}

  @Provides
  @Singleton
  static Retrofit provideRetrofit(@ApplicationContext Context context) {
    return new Retrofit.Builder()
        .baseUrl(serverUrl(context))
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }

  @Provides
  @Singleton
  static CategoryService provideCategoryService(Retrofit retrofit) {
    return retrofit.create(CategoryService.class);
  }

  @Provides
  @Singleton
  static ImageService provideImageService(Retrofit retrofit) {
    return retrofit.create(ImageService.class);
  }

  @Provides
  @Singleton
  static NetworkConnectivity provideNetworkConnectivity(@ApplicationContext Context context) {
    return new NetworkConnectivity(context);
  }

  @Provides
  @Singleton
  static AuthTokenManager provideAuthTokenManager() {
    return new AuthTokenManager();
  }

  /** Throws IllegalStateException when the manifest does not set the url. */
  private static String serverUrl(Context context) {
    String url = null;
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      // metaData is null when the application declares no meta-data at all. getString gives null
      // when this key is missing or holds a non-string value, and both cases end in the throw
      // below.
      if (info.metaData != null) {
        url = info.metaData.getString(SERVER_URL_KEY);
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    if (url == null) {
      throw new IllegalStateException("No <meta-data android:name=\"" + SERVER_URL_KEY
          + "\"> in the application's manifest");
    }
    return url;
  }
}
