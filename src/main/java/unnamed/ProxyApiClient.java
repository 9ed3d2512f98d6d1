/*
 * Client for a local proxy controller's HTTP API on the loopback address. The constructor checks
 * the port and secret and fixes the base URL. fetchProxies, getValidGroups and getSelector all go
 * through request, which opens an unproxied connection and adds a bearer token when a secret is
 * set. request maps HTTP status codes to ConnectFailure values inside ProxyException and passes
 * the connection to a callback whose result becomes the response. Malformed JSON is reported as
 * INVALID_SELECTOR, and checked exceptions are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.SetsKt;

public final class ProxyApiClient {
    public static final ProxyApiCompanion Companion = new ProxyApiCompanion();
    /**
     * Sent as a bearer token; the constructor requires it to consist only of printable ASCII
     * characters.
     */
    public final String secret;
    public final URL baseUrl;

    public ProxyApiClient(String secret, int port) {
        try {
            secret.getClass();
            this.secret = secret;
            // Accepted ports are 1 to 65535: 0 falls through to the final failure, while 65536
            // fails the inner check.
            if (1 <= port) {
                boolean check2;
                if (port < 65536) {
                    check2 = true;
                } else {
                    check2 = false;
                }
                if (!check2) {
                    Intrinsics.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
                // Every character must lie from space up to but excluding code 0x7f, so tabs,
                // newlines and non-ASCII characters are rejected before the secret is placed in a
                // header.
                for (int index = 0; index < secret.length(); index++) {
                    char ch = secret.charAt(index);
                    if (' ' > ch || ch >= '\u007f') {
                        Intrinsics.throwIllegalArgument("Failed requirement.");
                        throw null;
                    }
                }
                URL url = new URL("http://127.0.0.1:" + port);
                this.baseUrl = url;
                return;
            }
            Intrinsics.throwIllegalArgument("Failed requirement.");
            throw null;
        } catch (Throwable error) {
            // Failures here, including MalformedURLException, leave the constructor without a
            // checked declaration.
            throw sneakyThrow(error);
        }
    }

    /**
     * Percent-encodes a name for use as a single URL path segment. ASCII letters, digits, '-', '_'
     * and '~' are kept, and every other UTF-8 byte becomes '%' plus two upper-case hex digits.
     * Example: "a b" gives "a%20b", "é" (bytes C3 A9) gives "%C3%A9", and '/' becomes "%2F", so a
     * name cannot add path levels.
     */
    public static String encode(String name) {
        StringBuilder builder = new StringBuilder();
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        bytes.getClass();
        for (byte value : bytes) {
            // Masking makes the byte unsigned, so 0xC3 is 195 rather than -61, and the high nibble
            // from the shift is a valid index.
            int code = value & 0xff;
            if ((97 <= code && code < 123) || (65 <= code && code < 91) || ((48 <= code && code < 58) || code == 45 || code == 95 || code == 126)) {
                builder.append((char) code);
            } else {
                builder.append('%');
                builder.append("0123456789ABCDEF".charAt(code >> 4));
                builder.append("0123456789ABCDEF".charAt(value & 0xf));
            }
        }
        return builder.toString();
    }

    /**
     * Empty names and the dot segments "." and ".." are never treated as group names.
     */
    public static boolean isValidGroup(String name) {
        return !TextUtils.isEmpty(name) && !name.equals(".") && !name.equals("..");
    }

    /**
     * Reads the whole response body as UTF-8 text, failing with INVALID_SELECTOR once the total
     * would exceed maxLength bytes. Example: with maxLength 8192, two reads of 4096 pass and any
     * further byte fails. The stream is closed on both the success and failure paths.
     */
    public static String readBody(HttpURLConnection connection, int maxLength) {
        try {
            InputStream inputStream = connection.getInputStream();
            String text;
            try {
                byte[] buffer = new byte[4096];
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                while (true) {
                    int count = inputStream.read(buffer);
                    if (count >= 0) {
                        // The check runs before each write, so the collected output never grows
                        // beyond maxLength.
                        if (output.size() + count > maxLength) {
                            ConnectFailure failure = ConnectFailure.INVALID_SELECTOR;
                            throw new ProxyException(failure);
                        }
                        output.write(buffer, 0, count);
                    } else {
                        text = output.toString(Charsets.UTF_8.name());
                        break;
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Closes the stream while keeping the original error as the one that
                    // propagates.
                    CloseableKt.closeFinally(inputStream, error);
                }
            }
            inputStream.close();
            text.getClass();
            return text;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final JSONObject fetchProxies() {
        try {
            // Expects exactly status 200, and the OperationHandler callback's return value is
            // taken as the body string.
            String body = (String) request(new URL(this.baseUrl, "/proxies"), "GET", 200, null, (Function1) connection -> readBody((HttpURLConnection) connection, 1048576));
            try {
                JSONObject json = new JSONObject(body);
                JSONObject proxies = json.getJSONObject("proxies");
                proxies.getClass();
                return proxies;
            } catch (JSONException e) {
                throw new ProxyException(ConnectFailure.INVALID_SELECTOR);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the names of the top-level entries under "proxies" that pass isValidGroup. They are
     * sorted with CollectionUtils.sort, and the LinkedHashSet keeps that order while dropping
     * duplicates.
     */
    public final Set getValidGroups() {
        Iterator<String> iterator = fetchProxies().keys();
        iterator.getClass();
        Sequence sequence = SequencesKt.asSequence(iterator);
        Function1 validator = name -> isValidGroup((String) name);
        Sequence filtered = SequencesKt.filter(sequence, validator);
        LinkedHashSet set = new LinkedHashSet();
        List list = SequencesKt.toList(filtered);
        CollectionsKt.sort(list);
        for (Object item : list) {
            set.add(item);
        }
        return set;
    }

    /**
     * Loads one group by name and returns its current member together with the set of all members.
     * The group must have type "Selector", an "all" array of strings and a "now" string that is
     * non-empty and one of those members. An invalid name or any other shape gives
     * INVALID_SELECTOR; an unknown group surfaces as MISSING_SELECTOR from the 404 mapping in
     * request.
     */
    public final Selector getSelector(String name) throws MalformedURLException, ProxyException {
        boolean valid = isValidGroup(name);
        ConnectFailure failure = ConnectFailure.INVALID_SELECTOR;
        if (valid) {
            String path = "/proxies/".concat(encode(name));
            URL baseUrl = this.baseUrl;
            String body = (String) request(new URL(baseUrl, path), "GET", 200, null, (Function1) connection -> readBody((HttpURLConnection) connection, 65536));
            try {
                JSONObject object = new JSONObject(body);
                if (Intrinsics.areEqual(object.optString("type"), "Selector")) {
                    JSONArray jsonArray = object.getJSONArray("all");
                    Set names = new LinkedHashSet();
                    int length = jsonArray.length();
                    int index = 0;
                    String member;
                    while (true) {
                        if (index >= length) {
                            member = null;
                            break;
                        }
                        Object item = jsonArray.get(index);
                        // A non-string entry in "all" fails the whole call rather than being
                        // skipped.
                        if (item instanceof String) {
                            member = (String) item;
                        } else {
                            member = null;
                        }
                        if (member == null) {
                            throw new ProxyException(failure);
                        } else {
                            names.add(member);
                        }
                        index++;
                    }
                    Set builder = names;
                    // An empty member list is replaced by the shared empty set.
                    if (builder.size() <= 0) {
                        names = SetsKt.emptySet();
                    }
                    Object now = object.get("now");
                    if (now instanceof String) {
                        member = (String) now;
                    } else {
                        member = null;
                    }
                    if (member == null) {
                        throw new ProxyException(failure);
                    } else {
                        // Example: "all" ["A","B"] with "now" "B" yields Selector("B", {A, B});
                        // "now" "C" or "" fails.
                        if (TextUtils.isEmpty(member) || !names.contains(member)) {
                            throw new ProxyException(failure);
                        }
                        return new Selector(member, names);
                    }
                } else {
                    throw new ProxyException(failure);
                }
            } catch (JSONException e) {
                throw new ProxyException(failure);
            }
        } else {
            throw new ProxyException(failure);
        }
    }

    /**
     * Performs one HTTP call and returns whatever the callback produces from the open connection.
     * Only a status equal to okCode reaches the callback. 401 and 403 become AUTH, 404 becomes
     * MISSING_SELECTOR, and every other code becomes CONNECTION, as does any IOException,
     * including timeouts.
     */
    public final Object request(URL url, String method, int okCode, byte[] body, Function1 callback) {
        try {
            ConnectFailure failure = ConnectFailure.CONNECTION;
            String secret = this.secret;
            // Proxy.NO_PROXY keeps loopback calls from being routed through a system proxy.
            URLConnection connection = url.openConnection(Proxy.NO_PROXY);
            connection.getClass();
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            try {
                try {
                    // Redirects and caching are off and both timeouts are 2.5 seconds, so an
                    // unresponsive endpoint fails quickly instead of hanging.
                    httpConnection.setInstanceFollowRedirects(false);
                    httpConnection.setUseCaches(false);
                    httpConnection.setConnectTimeout(2500);
                    httpConnection.setReadTimeout(2500);
                    httpConnection.setRequestMethod(method);
                    // An empty secret sends no Authorization header at all.
                    if (secret.length() > 0) {
                        httpConnection.setRequestProperty("Authorization", "Bearer ".concat(secret));
                    }
                    Object result;
                    if (body != null) {
                        httpConnection.setDoOutput(true);
                        httpConnection.setRequestProperty("Content-Type", "application/json");
                        // A body switches the call to a JSON upload of known length, so it is sent
                        // without chunking.
                        httpConnection.setFixedLengthStreamingMode(body.length);
                        OutputStream outputStream = httpConnection.getOutputStream();
                        try {
                            outputStream.write(body);
                        } catch (Throwable writeError) {
                            try {
                                throw writeError;
                            } finally {
                                CloseableKt.closeFinally(outputStream, writeError);
                            }
                        }
                        outputStream.close();
                    }
                    int responseCode = httpConnection.getResponseCode();
                    if (responseCode != okCode) {
                        if (responseCode != 401 && responseCode != 403) {
                            if (responseCode == 404) {
                                ConnectFailure missingFailure = ConnectFailure.MISSING_SELECTOR;
                                throw new ProxyException(missingFailure);
                            }
                            throw new ProxyException(failure);
                        }
                        ConnectFailure authFailure = ConnectFailure.AUTH;
                        throw new ProxyException(authFailure);
                    }
                    result = callback.invoke(httpConnection);
                    httpConnection.disconnect();
                    return result;
                } catch (ProxyException e) {
                    throw e;
                } catch (IOException e2) {
                    throw new ProxyException(failure);
                }
            } catch (Throwable ioError) {
                // The connection is disconnected on every failure path as well as after the
                // callback.
                httpConnection.disconnect();
                throw ioError;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
