/*
 * Wraps a blocking HttpURLConnection in an RxJava Observable. Nothing is sent until subscription,
 * and each subscription makes a fresh request. The work runs on whatever scheduler the subscriber
 * chooses. Gson parses into generic objects, so callers must cast the result.
 */
package com.brarefen.common.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

/**
 * Fetches a JSON document over HTTP when subscribed and emits it parsed (lists, maps, strings,
 * numbers). A failed request or a status other than 200 ends in onError.
 */
public class ApiWrapper {
    private final Gson gson = new Gson();

    public Observable<Object> requestData(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and for reading; a timeout throws and reaches
            // onError.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    // With Object.class, Gson yields maps, lists, strings, booleans or Double for
                    // every number. An empty body gives null, which fromCallable turns into an
                    // error.
                    return gson.fromJson(reader, Object.class);
                }
            } finally {
                // Runs on both the success and the error path.
                connection.disconnect();
            }
        });
    }
}
