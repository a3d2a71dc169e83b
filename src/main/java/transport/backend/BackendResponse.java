/*
 * Holds one backend reply: a status code, a URL, and the wait in milliseconds before the next
 * request. All fields are public and mutable.
 */
package transport.backend;

import java.net.URL;

public final class BackendResponse {
    public long nextRequestWaitMillis;
    public Object url;
    public int statusCode;

    public BackendResponse(int statusCode, URL url, long nextRequestWaitMillis) {
        this.statusCode = statusCode;
        this.url = url;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public BackendResponse() {}
}
