package com.zenralix.matrix;

import android.content.Context;
import android.provider.Settings;

import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * Protobuf-nano over HTTP POST. When the system property {@link #SERVER_PROPERTY} is set (e.g.
 * "http://127.0.0.1:8080"), every URL whose host ends in ".example" is sent to that server
 * instead, with its path and query kept.
 */
public final class HttpClient {
    public static final String SERVER_PROPERTY = "app.server";

    private HttpClient() {
    }

    public static final class Response<T extends MessageNano> {
        public final int code;
        /** The parsed answer; null when the status is not 2xx or the body is empty. */
        public final T response;

        Response(int code, T response) {
            this.code = code;
            this.response = response;
        }

        public T body() {
            return response;
        }
    }

    /** The URL the request really goes to (see {@link #SERVER_PROPERTY}). */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return url;
        URI uri = URI.create(url);
        if (uri.getHost() == null || !uri.getHost().endsWith(".example")) return url;
        String rest = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
    }

    /** Posts request and parses the answer as clazz, on the calling thread. */
    public static <T extends MessageNano> Response<T> requestSync(Context context, String url, MessageNano request, Class<T> clazz) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolveUrl(url)).openConnection();
        try {
            byte[] payload = MessageNano.toByteArray(request);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(15_000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId != null) connection.setRequestProperty("Device-Id", deviceId);
            connection.setRequestProperty("Package", context.getPackageName());
            connection.setFixedLengthStreamingMode(payload.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) return new Response<>(code, null);
            byte[] body;
            try (InputStream in = connection.getInputStream()) {
                body = readAll(in);
            }
            if (body.length == 0) return new Response<>(code, null);
            try {
                return new Response<>(code, MessageNano.mergeFrom(clazz.getDeclaredConstructor().newInstance(), body));
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static <T extends MessageNano> Response<T> sendRequest(Context context, String url, MessageNano request, Class<T> clazz) throws IOException {
        return requestSync(context, url, request, clazz);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
