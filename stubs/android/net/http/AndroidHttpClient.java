// Stand-in for Android's legacy android.net.http.AndroidHttpClient, which the SDK 35 runtime lacks
// (see README): hands on to Apache httpclient 4.5.14.
package android.net.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

import java.io.IOException;

public final class AndroidHttpClient {
    private final DefaultHttpClient client = new DefaultHttpClient();

    /**
     * Android's newInstance also set timeouts and turned redirects off; here DefaultHttpClient's
     * defaults stand.
     */
    public static AndroidHttpClient newInstance(String userAgent) {
        AndroidHttpClient androidClient = new AndroidHttpClient();
        HttpProtocolParams.setUserAgent(androidClient.getParams(), userAgent);
        return androidClient;
    }

    public HttpParams getParams() {
        return client.getParams();
    }

    public HttpResponse execute(HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    public void close() {
        client.getConnectionManager().shutdown();
    }
}
