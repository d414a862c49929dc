package com.google.android.tvrecommendations.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.common.hash.Hashing;

import io.grpc.Context.Key;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Empty;
import unnamed.FlagMessage;
import unnamed.MessageBuilder;
import unnamed.PinStatusProto;
import unnamed.UpdateAccountPinRequest;

/**
 * Stands in for the re-authentication backend: the reauth REST API
 * ({@code https://www.googleapis.com/reauth/v1beta/users/me/...}, reached through the Cronet
 * stand-in, see com.google.android.gms.net.PlayServicesCronetProvider) and the front end's gRPC
 * service {@code wireless.android.tv.watson.WatsonFrontEndService} ({@link #bindService()}, served by
 * the promo config stand-in's server; the Gservices key
 * {@code tvlauncher:watson_front_end_server_uri} points the app at it).
 *
 * <p>It grants only what it can check itself. The caller is the device account whose OAuth token
 * (scope {@link #SCOPE}, as the AccountManager holds it) the request carries; an unknown token is
 * refused. PINs are verified against the PINs it stores (their SHA-256 hash): set with
 * UpdateAccountPin or by the host with {@link #setPin}. A verified PIN yields a new RAPT; five wrong
 * PINs in a row lock it. Passwords are checked the same way against those the host set with
 * {@link #setPassword}; an account without one has its password reported locked, and its password
 * verifications are refused. No challenge other than the PIN applies.
 *
 * <p>Start it with {@link #start(Context)} before the app sends requests.
 */
public final class ReauthServerStandIn {
    /** Scope of the OAuth tokens the reauth library sends. */
    public static final String SCOPE = "oauth2:https://www.googleapis.com/auth/youtube";
    static final String REST_PREFIX = "https://www.googleapis.com/reauth/v1beta/users/";
    private static final int MAX_FAILED_ATTEMPTS = 5;
    private static final Key<String> CALLER_TOKEN = io.grpc.Context.key("reauth-caller-token");
    private static volatile ReauthServerStandIn current;

    private final Context context;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, PinRecord> pins = new HashMap<>();
    private final Map<String, String> passwordHashes = new HashMap<>();

    private ReauthServerStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts the stand-in for the app of this context; it serves until the process ends. */
    public static synchronized ReauthServerStandIn start(Context context) {
        current = new ReauthServerStandIn(context);
        return current;
    }

    /** The running stand-in, or null. */
    public static ReauthServerStandIn current() {
        return current;
    }

    /** Sets the PIN of an account, as the account owner would on another device. */
    public synchronized void setPin(String accountName, String pin) {
        pins.put(accountName, new PinRecord(hash(pin), pin.length()));
    }

    /** Sets the account password, as the account owner would. */
    public synchronized void setPassword(String accountName, String password) {
        passwordHashes.put(accountName, hash(password));
    }

    /** An answer of the REST API. */
    public static final class Response {
        public final int statusCode;
        public final String body;

        Response(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }
    }

    /** Serves one REST request; headers are matched without regard to case. */
    public Response handle(String method, String url, Map<String, String> headers, byte[] body) {
        if (!url.startsWith(REST_PREFIX)) {
            return error(404, "NOT_FOUND", "Unknown URL");
        }
        String rest = url.substring(REST_PREFIX.length());
        if (!rest.startsWith("me/")) {
            // Users other than the caller (delegation) are not served.
            return error(404, "NOT_FOUND", "Unknown user");
        }
        String path = rest.substring("me".length());
        String accountName = accountOf(bearerToken(headers));
        if (accountName == null) {
            return error(403, "PERMISSION_DENIED", "Unknown access token");
        }
        try {
            if ("GET".equals(method) && "/settings".equals(path)) {
                return new Response(200, settings(accountName).toString());
            }
            if ("POST".equals(method) && "/verifyPin".equals(path)) {
                return verifyPin(accountName, new JSONObject(new String(body, StandardCharsets.UTF_8)).optString("pin"));
            }
            if ("POST".equals(method) && "/verifyPassword".equals(path)) {
                return verifyPassword(accountName,
                        new JSONObject(new String(body, StandardCharsets.UTF_8)).optString("password"));
            }
        } catch (JSONException e) {
            return error(400, "INVALID_ARGUMENT", "Malformed request");
        }
        return error(404, "NOT_FOUND", "Unknown method");
    }

    private synchronized JSONObject settings(String accountName) throws JSONException {
        PinRecord record = pins.get(accountName);
        JSONObject pin = new JSONObject();
        if (record == null) {
            pin.put("status", "configurable");
        } else {
            pin.put("status", record.failedAttempts >= MAX_FAILED_ATTEMPTS ? "locked" : "active");
            pin.put("length", record.length);
        }
        JSONObject password = new JSONObject();
        password.put("status", passwordHashes.containsKey(accountName) ? "active" : "locked");
        return new JSONObject().put("pin", pin).put("password", password);
    }

    private synchronized Response verifyPin(String accountName, String pin) throws JSONException {
        PinRecord record = pins.get(accountName);
        if (record == null) {
            return error(403, "FORBIDDEN", "No PIN is set");
        }
        if (record.failedAttempts >= MAX_FAILED_ATTEMPTS) {
            return error(403, "PIN_LOCKED", "Too many wrong PINs");
        }
        if (!record.hash.equals(hash(pin))) {
            record.failedAttempts++;
            return error(401, "UNAUTHENTICATED", "Wrong PIN");
        }
        record.failedAttempts = 0;
        return new Response(200, new JSONObject().put("rapt", newRapt()).toString());
    }

    private synchronized Response verifyPassword(String accountName, String password) throws JSONException {
        String expected = passwordHashes.get(accountName);
        if (expected == null) {
            return error(403, "FORBIDDEN", "Password verification is not available");
        }
        if (!expected.equals(hash(password))) {
            return error(401, "UNAUTHENTICATED", "Wrong password");
        }
        return new Response(200, new JSONObject().put("rapt", newRapt()).toString());
    }

    private String newRapt() {
        byte[] rapt = new byte[24];
        random.nextBytes(rapt);
        return android.util.Base64.encodeToString(rapt, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
    }

    /** The device account whose token this is, or null. */
    private String accountOf(String token) {
        if (token == null) {
            return null;
        }
        AccountManager accountManager = AccountManager.get(context);
        for (Account account : accountManager.getAccountsByType("com.google")) {
            if (token.equals(accountManager.peekAuthToken(account, SCOPE))) {
                return account.name;
            }
        }
        return null;
    }

    private static String bearerToken(Map<String, String> headers) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("authorization".equalsIgnoreCase(header.getKey()) && header.getValue().startsWith("Bearer ")) {
                return header.getValue().substring("Bearer ".length());
            }
        }
        return null;
    }

    private static Response error(int code, String status, String message) {
        try {
            JSONObject error = new JSONObject().put("code", code).put("status", status).put("message", message);
            return new Response(code, new JSONObject().put("error", error).toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static String hash(String pin) {
        return Hashing.sha256().hashString(pin, StandardCharsets.UTF_8).toString();
    }

    private static final class PinRecord {
        final String hash;
        final int length;
        int failedAttempts;

        PinRecord(String hash, int length) {
            this.hash = hash;
            this.length = length;
        }
    }

    // The front end's gRPC service.

    /**
     * The service, for a gRPC server of the host (e.g. the promo config stand-in's); its calls go
     * to the running stand-in, and fail UNAVAILABLE while none runs.
     */
    public static ServerServiceDefinition bindService() {
        String service = "wireless.android.tv.watson.WatsonFrontEndService";
        MethodDescriptor<UpdateAccountPinRequest, PinStatusProto> updateAccountPin =
                MethodDescriptor.<UpdateAccountPinRequest, PinStatusProto>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(service, "UpdateAccountPin"))
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UpdateAccountPinRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(PinStatusProto.DEFAULT_INSTANCE))
                        .build();
        MethodDescriptor<Empty, FlagMessage> getUserChallengeStatus =
                MethodDescriptor.<Empty, FlagMessage>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(service, "GetUserChallengeStatus"))
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(FlagMessage.DEFAULT_INSTANCE))
                        .build();
        ServerServiceDefinition definition = ServerServiceDefinition.builder(service)
                .addMethod(updateAccountPin, ServerCalls.asyncUnaryCall((request, responses) -> {
                    ReauthServerStandIn standIn = current;
                    if (standIn == null) {
                        responses.onError(Status.UNAVAILABLE.withDescription("No reauth backend").asRuntimeException());
                    } else {
                        standIn.updateAccountPin(request, responses);
                    }
                }))
                .addMethod(getUserChallengeStatus, ServerCalls.asyncUnaryCall((request, responses) -> {
                    ReauthServerStandIn standIn = current;
                    if (standIn == null) {
                        responses.onError(Status.UNAVAILABLE.withDescription("No reauth backend").asRuntimeException());
                    } else {
                        standIn.getUserChallengeStatus(request, responses);
                    }
                }))
                .build();
        return ServerInterceptors.intercept(definition, new ServerInterceptor() {
            @Override
            public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers,
                    ServerCallHandler<ReqT, RespT> next) {
                String authorization = headers.get(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER));
                String token = authorization != null && authorization.startsWith("Bearer ")
                        ? authorization.substring("Bearer ".length()) : null;
                return Contexts.interceptCall(io.grpc.Context.current().withValue(CALLER_TOKEN, token), call, headers, next);
            }
        });
    }

    private void updateAccountPin(UpdateAccountPinRequest request, StreamObserver<PinStatusProto> responses) {
        String accountName = accountOf(CALLER_TOKEN.get());
        if (accountName == null) {
            responses.onError(Status.PERMISSION_DENIED.withDescription("Unknown access token").asRuntimeException());
            return;
        }
        if (request.pin.isEmpty()) {
            responses.onError(Status.INVALID_ARGUMENT.withDescription("No PIN").asRuntimeException());
            return;
        }
        setPin(accountName, request.pin);
        MessageBuilder answer = PinStatusProto.DEFAULT_INSTANCE.newBuilder();
        answer.copyOnWrite();
        ((PinStatusProto) answer.instance).tutorialShown = true;
        responses.onNext((PinStatusProto) answer.build());
        responses.onCompleted();
    }

    private void getUserChallengeStatus(Empty request, StreamObserver<FlagMessage> responses) {
        if (accountOf(CALLER_TOKEN.get()) == null) {
            responses.onError(Status.PERMISSION_DENIED.withDescription("Unknown access token").asRuntimeException());
            return;
        }
        // Only the PIN challenge exists here.
        responses.onNext(FlagMessage.DEFAULT_INSTANCE);
        responses.onCompleted();
    }
}
