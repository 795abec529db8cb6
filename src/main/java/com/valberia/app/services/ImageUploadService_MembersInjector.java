/*
 * Completes an ImageUploadService that the system has already constructed by writing its three
 * dependencies from providers. injectMembers resolves the providers each time it runs. The static
 * inject methods let other code set a single field from a value it already holds.
 */
package com.valberia.app.services;

import com.valberia.app.helpers.FileHelper;
import com.valberia.app.networking.CloudinaryAPI;
import com.valberia.app.networking.SimpleSHA1;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the service's package-private fields directly, so they must not become private.
 */
public final class ImageUploadService_MembersInjector implements MembersInjector<ImageUploadService> {
  @Override
  public void injectMembers(ImageUploadService instance) {
    // Each call asks the providers again, so injecting twice may replace the fields with new
    // instances.
    injectFileHelper(instance, fileHelperProvider.get());
    injectCloudinaryAPI(instance, cloudinaryAPIProvider.get());
    injectSimpleSHA1(instance, simpleSHA1Provider.get());
  }

  private final Provider<FileHelper> fileHelperProvider;
  private final Provider<CloudinaryAPI> cloudinaryAPIProvider;
  private final Provider<SimpleSHA1> simpleSHA1Provider;

  public ImageUploadService_MembersInjector(
      Provider<FileHelper> fileHelperProvider,
      Provider<CloudinaryAPI> cloudinaryAPIProvider,
      Provider<SimpleSHA1> simpleSHA1Provider) {
    this.fileHelperProvider = fileHelperProvider;
    this.cloudinaryAPIProvider = cloudinaryAPIProvider;
    this.simpleSHA1Provider = simpleSHA1Provider;
  }

  /**
   * Plain field writes with no null check; a null value is stored as given.
   */
  public static void injectFileHelper(ImageUploadService instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }

  public static void injectCloudinaryAPI(ImageUploadService instance, CloudinaryAPI cloudinaryAPI) {
    instance.cloudinaryAPI = cloudinaryAPI;
  }

  public static void injectSimpleSHA1(ImageUploadService instance, SimpleSHA1 simpleSHA1) {
    instance.simpleSHA1 = simpleSHA1;
  }
}
