/*
 * Wraps a Retrofit client built once from the base URL: each public method creates a fresh Call,
 * runs it on the calling thread and returns the parsed body. Because the call blocks, it must not
 * run on Android's main thread.
 */
package com.zentalix.mytv.retrofit;

import com.zentalix.mytv.config.CommonVls;
import com.zentalix.mytv.domain.model.response.CheckVersionResponse;
import com.zentalix.mytv.domain.model.response.category.CategoryChannelResponse;
import com.zentalix.mytv.domain.model.response.television.LinkResponse;
import com.zentalix.mytv.domain.model.response.television.TelevisionResponse;
import com.zentalix.mytv.domain.service.IAPIService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * IAPIService over HTTP. Calls are synchronous, since interactors run them on the executor's
 * thread, and a failed request gives null. The system property mytv.api.url replaces
 * CommonVls.BASE_URL.
 */
public class APIService implements IAPIService {
    private static APIService sInstance;

    private final Api mApi;

    /**
     * Retrofit implements these paths; each is resolved against the base URL with its parameter
     * sent as a query string, for example television/list?categoryId=3.
     */
    interface Api {
        @GET("television/list")
        Call<TelevisionResponse> getListTelevision(@Query("categoryId") int categoryId);

        @GET("television/url")
        Call<LinkResponse> getUrlTelevision(@Query("id") String id);

        @GET("category/all")
        Call<CategoryChannelResponse> findAll(@Query("version") String version);

        @GET("version/check")
        Call<CheckVersionResponse> checkVersion(@Query("version") String version);
    }

    /**
     * Gson parses each JSON body into the response type; Retrofit rejects a base URL that does not
     * end in a slash.
     */
    private APIService(String baseUrl) {
        mApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized APIService getInstance() {
        if (sInstance == null) {
            // The property is read only on the first call; later changes do not reach the cached
            // instance.
            sInstance = new APIService(System.getProperty("mytv.api.url", CommonVls.BASE_URL));
        }
        return sInstance;
    }

    private static <T> T execute(Call<T> call) {
        try {
            // body() is also null for a non-2xx status, so callers get null for HTTP errors as
            // well as for network and parsing failures.
            return call.execute().body();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public TelevisionResponse getListTelevision(int categoryId) {
        return execute(mApi.getListTelevision(categoryId));
    }

    @Override
    public LinkResponse getUrlTelevision(String id) {
        return execute(mApi.getUrlTelevision(id));
    }

    @Override
    public CategoryChannelResponse findAll(String name) {
        // The argument is sent as the version query parameter.
        return execute(mApi.findAll(name));
    }

    @Override
    public CheckVersionResponse checkVersion(String versionCode) {
        return execute(mApi.checkVersion(versionCode));
    }
}
