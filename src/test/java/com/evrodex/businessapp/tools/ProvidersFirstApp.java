package com.evrodex.businessapp.tools;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import com.evrodex.businessapp.base.App;
import org.robolectric.Robolectric;

/**
 * The manifest's App, started as a device starts it: the manifest's content providers (FirebaseInitProvider, Picasso's)
 * are created before Application.onCreate. Robolectric creates none; robolectric.properties names this class.
 */
public class ProvidersFirstApp extends App {
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers)
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
