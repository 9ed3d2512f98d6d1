package com.dorvaza.cellular;

import android.net.Credentials;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketOptions;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for Android's local (abstract-namespace Unix) sockets, which Robolectric lacks: a
 * LocalServerSocket binds its name in this JVM, a LocalSocket connects to it, and the two ends
 * exchange bytes through queues. Every peer here is one of the root programs started through the
 * stand-in su, so the peer credentials say uid 0.
 */
public final class LocalSocketStandIn {
    static final Map<String, BlockingQueue<Impl>> servers = new ConcurrentHashMap<>();
    private static final int EOF = -1;

    /** Whether a server has bound the name. */
    static boolean isBound(String name) {
        return servers.containsKey(name);
    }

    @Implements(className = "android.net.LocalSocketImpl", isInAndroidSdk = false)
    public static class Impl {
        private String boundName;
        private BlockingQueue<Integer> in;
        private BlockingQueue<Integer> out;
        private int timeoutMs;

        @Implementation
        protected void create(int type) {}

        @Implementation
        protected void bind(LocalSocketAddress address) throws IOException {
            if (servers.putIfAbsent(address.getName(), new LinkedBlockingQueue<>()) != null) {
                throw new IOException("Address already in use");
            }
            boundName = address.getName();
        }

        @Implementation
        protected void listen(int backlog) {}

        @Implementation
        protected void connect(LocalSocketAddress address, int timeout) throws IOException {
            BlockingQueue<Impl> pending = servers.get(address.getName());
            if (pending == null) {
                throw new IOException("Connection refused");
            }
            in = new LinkedBlockingQueue<>();
            out = new LinkedBlockingQueue<>();
            Impl peer = new Impl();
            peer.in = out;
            peer.out = in;
            pending.add(peer);
        }

        @Implementation
        protected void accept(@ClassName("android.net.LocalSocketImpl") Object accepted) throws IOException {
            BlockingQueue<Impl> pending = servers.get(boundName);
            Impl peer;
            try {
                peer = pending == null ? null : pending.take();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            if (peer == null || peer.in == null) {
                throw new IOException("Socket closed");
            }
            Impl target = Shadow.extract(accepted);
            target.in = peer.in;
            target.out = peer.out;
        }

        @Implementation
        protected InputStream getInputStream() {
            return new InputStream() {
                @Override
                public int read() throws IOException {
                    try {
                        Integer b = timeoutMs > 0 ? in.poll(timeoutMs, TimeUnit.MILLISECONDS) : in.take();
                        if (b == null) {
                            throw new SocketTimeoutException("Read timed out");
                        }
                        if (b == EOF) {
                            in.add(EOF);
                        }
                        return b;
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
            };
        }

        @Implementation
        protected OutputStream getOutputStream() {
            return new OutputStream() {
                @Override
                public void write(int b) {
                    out.add(b & 0xff);
                }
            };
        }

        @Implementation
        protected void setOption(int option, Object value) {
            if (option == SocketOptions.SO_TIMEOUT) {
                timeoutMs = (Integer) value;
            }
        }

        @Implementation
        protected Credentials getPeerCredentials() {
            return new Credentials(1, 0, 0);
        }

        @Implementation
        protected void close() {
            if (boundName != null) {
                BlockingQueue<Impl> pending = servers.remove(boundName);
                boundName = null;
                if (pending != null) {
                    pending.add(new Impl());
                }
            }
            if (out != null) {
                out.add(EOF);
            }
        }
    }

    /** An accepted LocalSocket is connected by construction here (there is no descriptor to ask). */
    @Implements(LocalSocket.class)
    public static class Socket {
        @RealObject private LocalSocket real;

        @Implementation
        protected void checkConnected() {
            ReflectionHelpers.setField(real, "isConnected", true);
            ReflectionHelpers.setField(real, "isBound", true);
            ReflectionHelpers.setField(real, "implCreated", true);
        }
    }
}
