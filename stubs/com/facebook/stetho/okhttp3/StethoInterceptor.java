// Stand-in for Stetho's OkHttp interceptor (com.facebook.stetho:stetho-okhttp3, served by no registry here): with no
// DevTools to report to, it passes each call on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
