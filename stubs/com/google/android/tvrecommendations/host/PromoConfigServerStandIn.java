package com.google.android.tvrecommendations.host;

import com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest;
import com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse;
import com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest;
import com.google.wireless.android.tv.channels.promo.Channel;
import com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse;
import com.google.wireless.android.tv.channels.promo.PromoConfig;
import com.google.wireless.android.tv.channels.promo.PromoConfigServiceGrpc;
import com.google.wireless.android.tv.channels.promo.PromoSummary;
import com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest;
import com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse;
import com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest;
import com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse;

import io.grpc.Grpc;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.TlsServerCredentials;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the promo config server (gRPC service
 * {@code wireless.android.tv.channels.promo.PromoConfigService}, normally at the host that the flag
 * {@code ServerConfig__promo_service_production_host} names). It listens on this machine, over TLS
 * as the app's channel expects, and serves the promo configs it is given, by key: GetPromoConfig
 * answers with the channels of the config that the request's overrides name (else the default
 * key's), taken from its draft when the request asks for the draft and one exists; the draft calls
 * edit the drafts, PublishPromoConfig makes a draft the served config. GetAccountInfo is not served
 * (UNIMPLEMENTED). A config it doesn't have is NOT_FOUND.
 *
 * <p>Its certificate, for {@code localhost}, is made with the JDK's keytool when it starts, and the
 * JVM's default trust store becomes one holding that certificate (the javax.net.ssl.trustStore
 * properties), so start it before anything in the JVM opens a TLS connection. Then point the flag
 * at {@link #target()}, e.g. with the Gservices setting
 * {@code tvlauncher:promo_service_production_host}. Needs a gRPC transport on the class path
 * (io.grpc:grpc-okhttp).
 */
public final class PromoConfigServerStandIn {
    private static final char[] STORE_PASSWORD = "promo-stand-in".toCharArray();
    private static KeyStore sharedKeyStore;

    private final Object lock = new Object();
    private final String defaultKey;
    private final Map<String, PromoConfig> published = new LinkedHashMap<>();
    private final Map<String, PromoConfig> drafts = new LinkedHashMap<>();
    private final List<GetPromoConfigRequest> requests = new ArrayList<>();
    private final List<Metadata> headers = new ArrayList<>();
    private Server server;

    private PromoConfigServerStandIn(String defaultKey, Map<String, PromoConfig> configs) {
        this.defaultKey = defaultKey;
        this.published.putAll(configs);
    }

    /**
     * Starts serving the given configs (by key) on the port (0 picks a free one). A GetPromoConfig
     * request without overrides gets the config of defaultKey. The server also serves the other
     * host stand-ins' gRPC services given (e.g. ReauthServerStandIn.bindService()).
     */
    public static PromoConfigServerStandIn start(int port, String defaultKey, Map<String, PromoConfig> configs,
            ServerServiceDefinition... services) throws IOException, GeneralSecurityException, InterruptedException {
        PromoConfigServerStandIn standIn = new PromoConfigServerStandIn(defaultKey, configs);
        KeyStore keyStore;
        synchronized (PromoConfigServerStandIn.class) {
            // The JVM's default TLS context reads the trust store once, so every stand-in in this
            // JVM serves the first one's certificate.
            if (sharedKeyStore == null) {
                File dir = Files.createTempDirectory("promo-server").toFile();
                sharedKeyStore = makeKeyStore(dir);
                trust(sharedKeyStore, new File(dir, "trust.p12"));
            }
            keyStore = sharedKeyStore;
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, STORE_PASSWORD);
        ServerBuilder<?> builder = Grpc.newServerBuilderForPort(port,
                        TlsServerCredentials.newBuilder().keyManager(keyManagers.getKeyManagers()).build())
                .addService(ServerInterceptors.intercept(standIn.new Service(), standIn.new HeaderRecorder()));
        for (ServerServiceDefinition service : services) {
            builder.addService(service);
        }
        standIn.server = builder.build().start();
        return standIn;
    }

    /**
     * Reads a promo config from a plain data file (promo-config.json beside this class): a JSON
     * object with the PromoConfig fields description, home_channel (an array of channels) and
     * apps_view_channel (one channel); a channel has the Channel fields title, system_channel_key,
     * position, can_move, can_remove, channel_logo, brand_name and channel_subtype (its name).
     */
    public static PromoConfig readConfig(File file) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        PromoConfig.Builder config = PromoConfig.newBuilder().setDescription(json.optString("description"));
        JSONArray homeChannels = json.optJSONArray("home_channel");
        for (int i = 0; homeChannels != null && i < homeChannels.length(); i++) {
            config.addHomeChannel(readChannel(homeChannels.getJSONObject(i)));
        }
        if (json.has("apps_view_channel")) {
            config.setAppsViewChannel(readChannel(json.getJSONObject("apps_view_channel")));
        }
        return config.build();
    }

    private static Channel readChannel(JSONObject json) throws JSONException {
        return Channel.newBuilder()
                .setTitle(json.optString("title"))
                .setSystemChannelKey(json.optString("system_channel_key"))
                .setPosition(json.optInt("position"))
                .setCanMove(json.optBoolean("can_move"))
                .setCanRemove(json.optBoolean("can_remove"))
                .setChannelLogo(json.optString("channel_logo"))
                .setBrandName(json.optString("brand_name"))
                .setChannelSubtype(Channel.ChannelSubtype.valueOf(json.optString("channel_subtype", "SUBTYPE_UNSPECIFIED")))
                .build();
    }

    /** The address to put in the host flag: localhost and the port. */
    public String target() {
        return "localhost:" + server.getPort();
    }

    /** Serves the config under the key from now on. */
    public void putConfig(String key, PromoConfig config) {
        synchronized (lock) {
            published.put(key, config);
        }
    }

    /** The GetPromoConfig requests received so far, oldest first. */
    public List<GetPromoConfigRequest> requests() {
        synchronized (lock) {
            return new ArrayList<>(requests);
        }
    }

    /** The headers of the calls received so far, oldest first. */
    public List<Metadata> headers() {
        synchronized (lock) {
            return new ArrayList<>(headers);
        }
    }

    public void shutdown() throws InterruptedException {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /** A key pair and self-signed certificate for localhost, made by keytool. */
    private static KeyStore makeKeyStore(File dir) throws IOException, GeneralSecurityException, InterruptedException {
        File file = new File(dir, "server.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", new String(STORE_PASSWORD))
                .redirectErrorStream(true)
                .start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(output));
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, STORE_PASSWORD);
        }
        return keyStore;
    }

    /** Makes a trust store of the server certificate the JVM's default one. */
    private static void trust(KeyStore keyStore, File file) throws IOException, GeneralSecurityException {
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("promo-server", keyStore.getCertificate("server"));
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, STORE_PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(STORE_PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private final class HeaderRecorder implements ServerInterceptor {
        @Override
        public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call,
                Metadata metadata, ServerCallHandler<ReqT, RespT> next) {
            synchronized (lock) {
                headers.add(metadata);
            }
            return next.startCall(call, metadata);
        }
    }

    private final class Service extends PromoConfigServiceGrpc.PromoConfigServiceImplBase {
        @Override
        public void getPromoConfig(GetPromoConfigRequest request,
                StreamObserver<GetPromoConfigResponse> responseObserver) {
            PromoConfig config;
            String key = request.getRequestOverrides().isEmpty() ? defaultKey : request.getRequestOverrides();
            synchronized (lock) {
                requests.add(request);
                config = request.getDraft() && drafts.containsKey(key) ? drafts.get(key) : published.get(key);
            }
            if (config == null) {
                notFound(key, responseObserver);
                return;
            }
            GetPromoConfigResponse.Builder response =
                    GetPromoConfigResponse.newBuilder().addAllHomeChannel(config.getHomeChannelList());
            if (config.hasAppsViewChannel()) {
                response.setAppsViewChannel(config.getAppsViewChannel());
            }
            reply(response.build(), responseObserver);
        }

        @Override
        public void getPromoConfigKey(GetPromoConfigKeyRequest request,
                StreamObserver<GetPromoConfigKeyResponse> responseObserver) {
            reply(GetPromoConfigKeyResponse.newBuilder().setKey(defaultKey).build(), responseObserver);
        }

        @Override
        public void listPromoSummaries(ListPromoSummariesRequest request,
                StreamObserver<ListPromoSummariesResponse> responseObserver) {
            ListPromoSummariesResponse.Builder response = ListPromoSummariesResponse.newBuilder();
            synchronized (lock) {
                for (Map.Entry<String, PromoConfig> entry : (request.getDraft() ? drafts : published).entrySet()) {
                    response.addSummary(PromoSummary.newBuilder()
                            .setKey(entry.getKey())
                            .setDescription(entry.getValue().getDescription()));
                }
            }
            reply(response.build(), responseObserver);
        }

        @Override
        public void getPromoConfigDraft(GetPromoConfigDraftRequest request,
                StreamObserver<GetPromoConfigDraftResponse> responseObserver) {
            PromoConfig draft;
            synchronized (lock) {
                draft = drafts.get(request.getKey());
            }
            if (draft == null) {
                notFound(request.getKey(), responseObserver);
                return;
            }
            reply(GetPromoConfigDraftResponse.newBuilder().setPromoConfig(draft).build(), responseObserver);
        }

        @Override
        public void updatePromoConfigDraft(UpdatePromoConfigDraftRequest request,
                StreamObserver<UpdatePromoConfigDraftResponse> responseObserver) {
            synchronized (lock) {
                drafts.put(request.getKey(), request.getPromoConfig());
            }
            reply(UpdatePromoConfigDraftResponse.getDefaultInstance(), responseObserver);
        }

        @Override
        public void deletePromoConfigDraft(DeletePromoConfigDraftRequest request,
                StreamObserver<DeletePromoConfigDraftResponse> responseObserver) {
            PromoConfig removed;
            synchronized (lock) {
                removed = drafts.remove(request.getKey());
            }
            if (removed == null) {
                notFound(request.getKey(), responseObserver);
                return;
            }
            reply(DeletePromoConfigDraftResponse.getDefaultInstance(), responseObserver);
        }

        @Override
        public void publishPromoConfig(PublishPromoConfigRequest request,
                StreamObserver<PublishPromoConfigResponse> responseObserver) {
            PromoConfig draft;
            synchronized (lock) {
                draft = drafts.remove(request.getKey());
                if (draft != null) {
                    published.put(request.getKey(), draft);
                }
            }
            if (draft == null) {
                notFound(request.getKey(), responseObserver);
                return;
            }
            reply(PublishPromoConfigResponse.getDefaultInstance(), responseObserver);
        }

        private <T> void reply(T response, StreamObserver<T> responseObserver) {
            responseObserver.onNext(response);
            responseObserver.onCompleted();
        }

        private void notFound(String key, StreamObserver<?> responseObserver) {
            responseObserver.onError(
                    Status.NOT_FOUND.withDescription("No promo config \"" + key + "\"").asRuntimeException());
        }
    }
}
