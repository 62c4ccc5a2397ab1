// Stand-in for Stetho (com.facebook.stetho:stetho, served by no registry here): a debugging bridge to Chrome
// DevTools, which has nothing to connect to here. It keeps the initializer it is given and opens nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private static Initializer initializer;

    private Stetho() {}

    public static final class Initializer {
        final Context context;
        final InspectorModulesProvider inspector;
        final DumperPluginsProvider dumper;

        Initializer(InitializerBuilder builder) {
            context = builder.context;
            inspector = builder.inspector;
            dumper = builder.dumper;
        }
    }

    public static final class InitializerBuilder {
        final Context context;
        InspectorModulesProvider inspector;
        DumperPluginsProvider dumper;

        InitializerBuilder(Context context) {
            this.context = context;
        }

        public InitializerBuilder enableDumpapp(DumperPluginsProvider provider) {
            dumper = provider;
            return this;
        }

        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider provider) {
            inspector = provider;
            return this;
        }

        public Initializer build() {
            return new Initializer(this);
        }
    }

    public static InitializerBuilder newInitializerBuilder(Context context) {
        return new InitializerBuilder(context);
    }

    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
        return new DumperPluginsProvider() {};
    }

    public static InspectorModulesProvider defaultInspectorModulesProvider(Context context) {
        return new InspectorModulesProvider() {};
    }

    public static synchronized void initialize(Initializer initializer) {
        Stetho.initializer = initializer;
    }
}
