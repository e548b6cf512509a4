/*
 * connect, disconnect, publish and unpublish each post their callback to the main looper through a
 * Handler, so listeners hear of them only after the call has returned. disconnect unpublishes
 * every publisher over a copy of the list, because unpublish removes from it. Unpublishing a
 * publisher that is not in the list throws PUBLISHER_NOT_FOUND.
 */
package com.opentok.android.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved OpenTok v3 SDK: a session that connects to nothing. It reports itself
 * connected (later, on the main thread, as a real session answers), carries no other party's
 * streams, and gives a publisher published into it its own stream.
 */
public class Session {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SessionListener sessionListener;
    private final List<Publisher> published = new ArrayList<>();
    private Connection connection;

    private Session(Builder builder) {
        sessionListener = builder.sessionListener;
    }

    public void connect(String token) throws SessionException {
        connection = new Connection();
        main.post(() -> sessionListener.onConnected(this));
    }

    public void disconnect() throws SessionException {
        for (Publisher publisher : new ArrayList<>(published)) unpublish(publisher);
        connection = null;
        main.post(() -> sessionListener.onDisconnected(this));
    }

    public void pause() {
    }

    public void resume() {
    }

    /** The wrapper reports its events here (by reflection); there is no service to log them to. */
    private void logCustomClientEvent(String action, String message) {
    }

    /** This device's connection while connected, else null. */
    public Connection getConnection() {
        return connection;
    }

    public void publish(Publisher publisher) throws SessionException {
        published.add(publisher);
        main.post(() -> publisher.streamCreated(connection));
    }

    public void unpublish(Publisher publisher) throws SessionException {
        if (!published.remove(publisher)) throw new SessionException(SessionException.Error.PUBLISHER_NOT_FOUND);
        main.post(publisher::streamDestroyed);
    }

    /** Collects a session's listeners; the routing settings have nothing to act on here. */
    public static class Builder {
        private SessionListener sessionListener;

        public Builder(Context context, String apiKey, String sessionId) {
        }

        public Builder setSessionListener(SessionListener listener) {
            sessionListener = listener;
            return this;
        }

        public Builder setReconnectionListener(ReconnectionListener listener) {
            return this;
        }

        public Builder setConnectionListener(ConnectionListener listener) {
            return this;
        }

        public Builder setSignalListener(SignalListener listener) {
            return this;
        }

        public Builder setStreamListener(StreamPropertiesListener listener) {
            return this;
        }

        public Builder setArchiveListener(ArchiveListener listener) {
            return this;
        }

        public Builder connectionEventsSuppressed(Boolean suppressed) {
            return this;
        }

        public Builder setApiUrl(URL url) {
            return this;
        }

        public Builder setIceRouting(TransportPolicy policy) {
            return this;
        }

        public Builder setCustomIceServers(List<?> servers, IncludeServers include) {
            return this;
        }

        public Builder setIpWhitelist(boolean whitelist) {
            return this;
        }

        public Session build() {
            return new Session(this);
        }

        public enum TransportPolicy { All, Relay }

        public enum IncludeServers { Custom, All }
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);
    }

    public interface ReconnectionListener {
    }

    public interface SignalListener {
    }

    public interface ConnectionListener {
    }

    public interface StreamPropertiesListener {
    }

    public interface ArchiveListener {
    }

    public static class SessionException extends OpentokException {
        SessionException(Error error) {
            super(error.errno, error.name());
        }

        public enum Error {
            PUBLISHER_NOT_FOUND(1113), SUBSCRIBER_NOT_FOUND(1112);

            public final int errno;

            Error(int errno) {
                this.errno = errno;
            }
        }
    }
}
