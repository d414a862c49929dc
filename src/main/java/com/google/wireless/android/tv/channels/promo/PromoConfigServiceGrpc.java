/*
 * Binds an eight-method unary RPC service to gRPC for both clients and servers. Each method has a
 * MethodDescriptor that is built on first use and then cached; it fixes the method's full name,
 * its unary type and its protobuf-lite marshallers. The three client stub classes (callback,
 * blocking and future) and the server base class all fetch descriptors through the same static
 * getters, so both sides agree on names and wire encoding. On the server, bindService pairs each
 * descriptor with a MethodHandlers object holding an integer id, and that object's invoke switches
 * on the id to call the matching overridable method. The descriptor caches and the service
 * descriptor share one class-level lock, so any thread can request them in any order.
 */
package com.google.wireless.android.tv.channels.promo;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static members and nested types. The descriptor getters, stub factories and server
 * base all share the static caches declared below.
 */
public final class PromoConfigServiceGrpc {

  /**
   * Private so the holder is never instantiated; callers use the static getters and factory
   * methods instead.
   */
  private PromoConfigServiceGrpc() {}

  /**
   * Fully qualified service name, used by the RpcMethod annotations and the service descriptor.
   * Each full method name is this value, a slash, then the method name, e.g.
   * "wireless.android.tv.channels.promo.PromoConfigService/GetPromoConfig". The descriptor
   * builders below spell the same text as a literal, so a rename must change both places together.
   */
  public static final String SERVICE_NAME = "wireless.android.tv.channels.promo.PromoConfigService";

  /**
   * Cache for the GetPromoConfig descriptor, null until the first getter call. It is volatile so
   * that a thread seeing a non-null value also sees a fully built descriptor without taking the
   * lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest,
      com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse> getGetPromoConfigMethod;

  /**
   * Repeats the method's full name, request and response classes and unary type as compile-time
   * constants on the getter; these values must agree with what the getter builds.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPromoConfig",
      requestType = com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest,
      com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse> getGetPromoConfigMethod() {
    // Reads the volatile field into a local once. On the common path, where the descriptor already
    // exists, this costs a single volatile read and no lock.
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest, com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse> getGetPromoConfigMethod;
    // First check, done without locking. Only callers that arrive while the field is still null go
    // on to synchronize.
    if ((getGetPromoConfigMethod = PromoConfigServiceGrpc.getGetPromoConfigMethod) == null) {
      // Locks on the class object, the same monitor used by every descriptor getter and by
      // getServiceDescriptor. The lock is reentrant, so getServiceDescriptor can call these
      // getters while it already holds it.
      synchronized (PromoConfigServiceGrpc.class) {
        // Re-reads under the lock. If two threads both saw null, the second finds the first one's
        // descriptor here and builds no other, so every caller gets the same instance.
        if ((getGetPromoConfigMethod = PromoConfigServiceGrpc.getGetPromoConfigMethod) == null) {
          // Builds the descriptor with UNARY type and the full name
          // "wireless.android.tv.channels.promo.PromoConfigService/GetPromoConfig" from
          // generateFullMethodName. It enables sampling for local tracing and uses marshallers
          // that serialize protobuf-lite messages and parse bytes with the default instance as
          // prototype. The chained assignment sets the field and the local together, and the
          // volatile write is what publishes the descriptor.
          PromoConfigServiceGrpc.getGetPromoConfigMethod = getGetPromoConfigMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest, com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "GetPromoConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached or freshly built descriptor; it cannot be null here, because both null
    // branches assign it before falling through.
    return getGetPromoConfigMethod;
  }

  /**
   * Cache for the GetPromoConfigKey descriptor, filled lazily under the same locking scheme as the
   * GetPromoConfig cache.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest,
      com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse> getGetPromoConfigKeyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPromoConfigKey",
      requestType = com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest,
      com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse> getGetPromoConfigKeyMethod() {
    // Same single-read fast path and locked second check as getGetPromoConfigMethod, applied to
    // the GetPromoConfigKey cache.
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest, com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse> getGetPromoConfigKeyMethod;
    if ((getGetPromoConfigKeyMethod = PromoConfigServiceGrpc.getGetPromoConfigKeyMethod) == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        if ((getGetPromoConfigKeyMethod = PromoConfigServiceGrpc.getGetPromoConfigKeyMethod) == null) {
          // Full name resolves to
          // "wireless.android.tv.channels.promo.PromoConfigService/GetPromoConfigKey". The
          // marshallers come from the key request and key response default instances, so changing
          // either message type means updating both the marshaller and the generic parameters.
          PromoConfigServiceGrpc.getGetPromoConfigKeyMethod = getGetPromoConfigKeyMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest, com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "GetPromoConfigKey"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Same instance on every call after the first, which lets client calls and server bindings
    // compare descriptors by identity.
    return getGetPromoConfigKeyMethod;
  }

  /**
   * Cache for the ListPromoSummaries descriptor; like the others, it stays null until its getter
   * or getServiceDescriptor first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest,
      com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse> getListPromoSummariesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListPromoSummaries",
      requestType = com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest,
      com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse> getListPromoSummariesMethod() {
    // Local copy of the volatile cache, so the fast path reads the field only once.
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest, com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse> getListPromoSummariesMethod;
    if ((getListPromoSummariesMethod = PromoConfigServiceGrpc.getListPromoSummariesMethod) == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        if ((getListPromoSummariesMethod = PromoConfigServiceGrpc.getListPromoSummariesMethod) == null) {
          // Full name resolves to
          // "wireless.android.tv.channels.promo.PromoConfigService/ListPromoSummaries". Despite
          // the plural name, the call is still UNARY: one request and one response message, with
          // no streaming.
          PromoConfigServiceGrpc.getListPromoSummariesMethod = getListPromoSummariesMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest, com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "ListPromoSummaries"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the shared ListPromoSummaries descriptor.
    return getListPromoSummariesMethod;
  }

  /**
   * Cache for the GetPromoConfigDraft descriptor, published through the volatile write in the
   * locked branch below.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest,
      com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse> getGetPromoConfigDraftMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPromoConfigDraft",
      requestType = com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest,
      com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse> getGetPromoConfigDraftMethod() {
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest, com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse> getGetPromoConfigDraftMethod;
    // Unlocked check; once the cache is set, this branch is skipped for the life of the class.
    if ((getGetPromoConfigDraftMethod = PromoConfigServiceGrpc.getGetPromoConfigDraftMethod) == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        if ((getGetPromoConfigDraftMethod = PromoConfigServiceGrpc.getGetPromoConfigDraftMethod) == null) {
          // Full name resolves to
          // "wireless.android.tv.channels.promo.PromoConfigService/GetPromoConfigDraft", with
          // marshallers for the draft request and response messages.
          PromoConfigServiceGrpc.getGetPromoConfigDraftMethod = getGetPromoConfigDraftMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest, com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "GetPromoConfigDraft"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPromoConfigDraftMethod;
  }

  /**
   * Cache for the UpdatePromoConfigDraft descriptor; its getter follows the same double-checked
   * pattern.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest,
      com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse> getUpdatePromoConfigDraftMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdatePromoConfigDraft",
      requestType = com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest,
      com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse> getUpdatePromoConfigDraftMethod() {
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest, com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse> getUpdatePromoConfigDraftMethod;
    if ((getUpdatePromoConfigDraftMethod = PromoConfigServiceGrpc.getUpdatePromoConfigDraftMethod) == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        if ((getUpdatePromoConfigDraftMethod = PromoConfigServiceGrpc.getUpdatePromoConfigDraftMethod) == null) {
          // Full name resolves to
          // "wireless.android.tv.channels.promo.PromoConfigService/UpdatePromoConfigDraft". The
          // type stays UNARY, so the client-side helpers send exactly one request message per
          // call.
          PromoConfigServiceGrpc.getUpdatePromoConfigDraftMethod = getUpdatePromoConfigDraftMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest, com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "UpdatePromoConfigDraft"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdatePromoConfigDraftMethod;
  }

  /**
   * Cache for the DeletePromoConfigDraft descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest,
      com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse> getDeletePromoConfigDraftMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeletePromoConfigDraft",
      requestType = com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest,
      com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse> getDeletePromoConfigDraftMethod() {
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest, com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse> getDeletePromoConfigDraftMethod;
    if ((getDeletePromoConfigDraftMethod = PromoConfigServiceGrpc.getDeletePromoConfigDraftMethod) == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        if ((getDeletePromoConfigDraftMethod = PromoConfigServiceGrpc.getDeletePromoConfigDraftMethod) == null) {
          // Full name resolves to
          // "wireless.android.tv.channels.promo.PromoConfigService/DeletePromoConfigDraft"; the
          // response type is a dedicated message rather than an empty one, so its own default
          // instance supplies the parser.
          PromoConfigServiceGrpc.getDeletePromoConfigDraftMethod = getDeletePromoConfigDraftMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest, com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "DeletePromoConfigDraft"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeletePromoConfigDraftMethod;
  }

  /**
   * Cache for the PublishPromoConfig descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest,
      com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse> getPublishPromoConfigMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PublishPromoConfig",
      requestType = com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest,
      com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse> getPublishPromoConfigMethod() {
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest, com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse> getPublishPromoConfigMethod;
    if ((getPublishPromoConfigMethod = PromoConfigServiceGrpc.getPublishPromoConfigMethod) == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        if ((getPublishPromoConfigMethod = PromoConfigServiceGrpc.getPublishPromoConfigMethod) == null) {
          // Full name resolves to
          // "wireless.android.tv.channels.promo.PromoConfigService/PublishPromoConfig", built only
          // once even if many threads ask at the same moment.
          PromoConfigServiceGrpc.getPublishPromoConfigMethod = getPublishPromoConfigMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest, com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "PublishPromoConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPublishPromoConfigMethod;
  }

  /**
   * Cache for the GetAccountInfo descriptor, the last of the eight per-method caches.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest,
      com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse> getGetAccountInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAccountInfo",
      requestType = com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest.class,
      responseType = com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest,
      com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse> getGetAccountInfoMethod() {
    io.grpc.MethodDescriptor<com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest, com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse> getGetAccountInfoMethod;
    if ((getGetAccountInfoMethod = PromoConfigServiceGrpc.getGetAccountInfoMethod) == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        if ((getGetAccountInfoMethod = PromoConfigServiceGrpc.getGetAccountInfoMethod) == null) {
          // Full name resolves to
          // "wireless.android.tv.channels.promo.PromoConfigService/GetAccountInfo". Like every
          // method here, it shares the service prefix that getServiceDescriptor checks.
          PromoConfigServiceGrpc.getGetAccountInfoMethod = getGetAccountInfoMethod =
              io.grpc.MethodDescriptor.<com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest, com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "wireless.android.tv.channels.promo.PromoConfigService", "GetAccountInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAccountInfoMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PromoConfigServiceStub newStub(io.grpc.Channel channel) {
    // Each call wraps the channel in a new stub with default call options. Deadlines and other
    // options are added through AbstractStub's with-methods, which return new stubs through build
    // instead of changing this one.
    return new PromoConfigServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PromoConfigServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Its methods return the response directly and throw on failure, so the calling thread is
    // occupied for the whole call.
    return new PromoConfigServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PromoConfigServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Its methods return at once with a ListenableFuture that later completes with the response or
    // fails with the call's status.
    return new PromoConfigServiceFutureStub(channel);
  }

  /**
   * Cache for the service descriptor that lists all eight methods. It is built once and then
   * shared by the bindService of every server implementation.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service descriptor, building it on first use from the eight method descriptors.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read for the fast path, as in the per-method getters.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PromoConfigServiceGrpc.class) {
        // Second read under the lock keeps concurrent first callers from building two service
        // descriptors.
        result = serviceDescriptor;
        if (result == null) {
          // Adds the eight methods in id order by calling their getters, which builds any
          // descriptor not yet cached; those getters take the class lock already held here.
          // ServiceDescriptor's builder checks that each method's service part equals SERVICE_NAME
          // and that no full name repeats, so a mismatched literal in a getter would throw here.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPromoConfigMethod())
              .addMethod(getGetPromoConfigKeyMethod())
              .addMethod(getListPromoSummariesMethod())
              .addMethod(getGetPromoConfigDraftMethod())
              .addMethod(getUpdatePromoConfigDraftMethod())
              .addMethod(getDeletePromoConfigDraftMethod())
              .addMethod(getPublishPromoConfigMethod())
              .addMethod(getGetAccountInfoMethod())
              .build();
        }
      }
    }
    // Returns the shared instance; every caller after the first gets the same object.
    return result;
  }

  /**
   * Server-side base class. An implementation extends it and overrides the methods it supports;
   * any method left as is answers its callers with an error status, and binding still succeeds.
   */
  public static abstract class PromoConfigServiceImplBase implements io.grpc.BindableService {

    public void getPromoConfig(com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse> responseObserver) {
      // Default body: ignores the request and closes the call through responseObserver with an
      // UNIMPLEMENTED status whose description names this method's full name.
      asyncUnimplementedUnaryCall(getGetPromoConfigMethod(), responseObserver);
    }

    public void getPromoConfigKey(com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse> responseObserver) {
      // Default for GetPromoConfigKey; an override must call onNext once and then onCompleted, or
      // call onError, to finish the unary call.
      asyncUnimplementedUnaryCall(getGetPromoConfigKeyMethod(), responseObserver);
    }

    public void listPromoSummaries(com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse> responseObserver) {
      // Default for ListPromoSummaries, replying UNIMPLEMENTED until a subclass overrides it.
      asyncUnimplementedUnaryCall(getListPromoSummariesMethod(), responseObserver);
    }

    public void getPromoConfigDraft(com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetPromoConfigDraftMethod(), responseObserver);
    }

    public void updatePromoConfigDraft(com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse> responseObserver) {
      // Default for UpdatePromoConfigDraft; the request is never examined.
      asyncUnimplementedUnaryCall(getUpdatePromoConfigDraftMethod(), responseObserver);
    }

    public void deletePromoConfigDraft(com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getDeletePromoConfigDraftMethod(), responseObserver);
    }

    public void publishPromoConfig(com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse> responseObserver) {
      // Default for PublishPromoConfig, answered through the same UNIMPLEMENTED path as the other
      // defaults.
      asyncUnimplementedUnaryCall(getPublishPromoConfigMethod(), responseObserver);
    }

    public void getAccountInfo(com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse> responseObserver) {
      // Default for GetAccountInfo, the last method reached through the dispatch switch.
      asyncUnimplementedUnaryCall(getGetAccountInfoMethod(), responseObserver);
    }

    /**
     * Final, so every subclass is registered with the same table: each of the eight descriptors is
     * paired with a unary server handler wrapping a MethodHandlers that carries this
     * implementation and the method's id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from the shared service descriptor. The ServerServiceDefinition builder rejects
      // methods from another service, and build fails if any descriptor entry has no handler, so
      // this list must cover exactly the eight methods.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetPromoConfigMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest,
                com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse>(
                  this, METHODID_GET_PROMO_CONFIG)))
          .addMethod(
            getGetPromoConfigKeyMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest,
                com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse>(
                  this, METHODID_GET_PROMO_CONFIG_KEY)))
          .addMethod(
            getListPromoSummariesMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest,
                com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse>(
                  this, METHODID_LIST_PROMO_SUMMARIES)))
          .addMethod(
            getGetPromoConfigDraftMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest,
                com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse>(
                  this, METHODID_GET_PROMO_CONFIG_DRAFT)))
          .addMethod(
            getUpdatePromoConfigDraftMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest,
                com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse>(
                  this, METHODID_UPDATE_PROMO_CONFIG_DRAFT)))
          .addMethod(
            getDeletePromoConfigDraftMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest,
                com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse>(
                  this, METHODID_DELETE_PROMO_CONFIG_DRAFT)))
          .addMethod(
            getPublishPromoConfigMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest,
                com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse>(
                  this, METHODID_PUBLISH_PROMO_CONFIG)))
          .addMethod(
            getGetAccountInfoMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest,
                com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse>(
                  this, METHODID_GET_ACCOUNT_INFO)))
          .build();
    }
  }

  /**
   * Callback-style client: each method starts the call and returns at once, and results arrive
   * later on the supplied StreamObserver.
   */
  public static final class PromoConfigServiceStub extends io.grpc.stub.AbstractStub<PromoConfigServiceStub> {
    private PromoConfigServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only by build, so option changes create copies rather than mutating a shared stub.
     */
    private PromoConfigServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods to make a copy that carries changed options. Returning
     * this subclass keeps the RPC methods available on the copy.
     */
    @java.lang.Override
    protected PromoConfigServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PromoConfigServiceStub(channel, callOptions);
    }

    public void getPromoConfig(com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse> responseObserver) {
      // Opens a new ClientCall on the channel with this stub's options, sends the single request
      // and half-closes. It then reports one response followed by completion, or an error, to
      // responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getGetPromoConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPromoConfigKey(com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetPromoConfigKeyMethod(), getCallOptions()), request, responseObserver);
    }

    public void listPromoSummaries(com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse> responseObserver) {
      // Same callback flow for ListPromoSummaries; the observer sees at most one onNext because
      // the method is unary.
      asyncUnaryCall(
          getChannel().newCall(getListPromoSummariesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPromoConfigDraft(com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetPromoConfigDraftMethod(), getCallOptions()), request, responseObserver);
    }

    public void updatePromoConfigDraft(com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUpdatePromoConfigDraftMethod(), getCallOptions()), request, responseObserver);
    }

    public void deletePromoConfigDraft(com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse> responseObserver) {
      // A fresh ClientCall is created per invocation, so one stub can issue many
      // DeletePromoConfigDraft calls concurrently.
      asyncUnaryCall(
          getChannel().newCall(getDeletePromoConfigDraftMethod(), getCallOptions()), request, responseObserver);
    }

    public void publishPromoConfig(com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPublishPromoConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAccountInfo(com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest request,
        io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse> responseObserver) {
      // Callback call for GetAccountInfo, resolved through the cached descriptor getter like every
      // stub method here.
      asyncUnaryCall(
          getChannel().newCall(getGetAccountInfoMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method waits for the single response before returning.
   */
  public static final class PromoConfigServiceBlockingStub extends io.grpc.stub.AbstractStub<PromoConfigServiceBlockingStub> {
    private PromoConfigServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PromoConfigServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PromoConfigServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Copy factory used by with-methods, mirroring the async stub's build.
      return new PromoConfigServiceBlockingStub(channel, callOptions);
    }

    public com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse getPromoConfig(com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest request) {
      // blockingUnaryCall runs the call and waits for it to finish. A non-OK status is thrown as a
      // StatusRuntimeException rather than returned.
      return blockingUnaryCall(
          getChannel(), getGetPromoConfigMethod(), getCallOptions(), request);
    }

    public com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse getPromoConfigKey(com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetPromoConfigKeyMethod(), getCallOptions(), request);
    }

    public com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse listPromoSummaries(com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest request) {
      return blockingUnaryCall(
          getChannel(), getListPromoSummariesMethod(), getCallOptions(), request);
    }

    public com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse getPromoConfigDraft(com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetPromoConfigDraftMethod(), getCallOptions(), request);
    }

    public com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse updatePromoConfigDraft(com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest request) {
      // Blocks until the server answers UpdatePromoConfigDraft; any deadline comes from this
      // stub's call options.
      return blockingUnaryCall(
          getChannel(), getUpdatePromoConfigDraftMethod(), getCallOptions(), request);
    }

    public com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse deletePromoConfigDraft(com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest request) {
      return blockingUnaryCall(
          getChannel(), getDeletePromoConfigDraftMethod(), getCallOptions(), request);
    }

    public com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse publishPromoConfig(com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest request) {
      return blockingUnaryCall(
          getChannel(), getPublishPromoConfigMethod(), getCallOptions(), request);
    }

    public com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse getAccountInfo(com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest request) {
      // Blocking call for GetAccountInfo, returning the parsed response message.
      return blockingUnaryCall(
          getChannel(), getGetAccountInfoMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client: each method starts the call and hands back a future for its single
   * response.
   */
  public static final class PromoConfigServiceFutureStub extends io.grpc.stub.AbstractStub<PromoConfigServiceFutureStub> {
    private PromoConfigServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PromoConfigServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PromoConfigServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Copy factory used by with-methods, mirroring the other stubs' build.
      return new PromoConfigServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse> getPromoConfig(
        com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest request) {
      // futureUnaryCall starts the call immediately. Cancelling the returned future cancels the
      // underlying call, and a non-OK status fails the future.
      return futureUnaryCall(
          getChannel().newCall(getGetPromoConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse> getPromoConfigKey(
        com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetPromoConfigKeyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse> listPromoSummaries(
        com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getListPromoSummariesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse> getPromoConfigDraft(
        com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetPromoConfigDraftMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse> updatePromoConfigDraft(
        com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest request) {
      // Future call for UpdatePromoConfigDraft; listeners attached to the future run when the
      // response or error arrives.
      return futureUnaryCall(
          getChannel().newCall(getUpdatePromoConfigDraftMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse> deletePromoConfigDraft(
        com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getDeletePromoConfigDraftMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse> publishPromoConfig(
        com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getPublishPromoConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse> getAccountInfo(
        com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest request) {
      // Future call for GetAccountInfo, sharing the stub's channel and options.
      return futureUnaryCall(
          getChannel().newCall(getGetAccountInfoMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids for MethodHandlers. bindService passes each id with its matching descriptor, and
   * invoke's switch maps it back to the implementation method. Values must stay distinct, since a
   * repeated id would route two RPCs to one method.
   */
  private static final int METHODID_GET_PROMO_CONFIG = 0;
  private static final int METHODID_GET_PROMO_CONFIG_KEY = 1;
  private static final int METHODID_LIST_PROMO_SUMMARIES = 2;
  private static final int METHODID_GET_PROMO_CONFIG_DRAFT = 3;
  private static final int METHODID_UPDATE_PROMO_CONFIG_DRAFT = 4;
  private static final int METHODID_DELETE_PROMO_CONFIG_DRAFT = 5;
  private static final int METHODID_PUBLISH_PROMO_CONFIG = 6;
  /**
   * Highest id, 7; the ids 0 through 7 follow the order in which the methods are added to the
   * service descriptor.
   */
  private static final int METHODID_GET_ACCOUNT_INFO = 7;

  /**
   * One object per bound method, holding the implementation and an id. It implements all four
   * server call shapes, but bindService registers it only through asyncUnaryCall, so only the
   * unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation that calls are routed to; the same instance backs all eight handlers created
     * by one bindService call.
     */
    private final PromoConfigServiceImplBase serviceImpl;
    /**
     * Selects the case in invoke; it is set once from the METHODID constants and never changes.
     */
    private final int methodId;

    MethodHandlers(PromoConfigServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point that the server framework calls with the parsed request and the observer
     * for the response.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Switches on the id fixed at bind time and forwards the request and observer to the
      // matching implementation method. The unchecked casts hold because bindService builds each
      // handler with the same request and response types as the descriptor for that id.
      switch (methodId) {
        case METHODID_GET_PROMO_CONFIG:
          // For id 0, hands the request to getPromoConfig, which may be an override or the
          // UNIMPLEMENTED default.
          serviceImpl.getPromoConfig((com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse>) responseObserver);
          break;
        case METHODID_GET_PROMO_CONFIG_KEY:
          serviceImpl.getPromoConfigKey((com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigKeyResponse>) responseObserver);
          break;
        case METHODID_LIST_PROMO_SUMMARIES:
          serviceImpl.listPromoSummaries((com.google.wireless.android.tv.channels.promo.ListPromoSummariesRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.ListPromoSummariesResponse>) responseObserver);
          break;
        case METHODID_GET_PROMO_CONFIG_DRAFT:
          serviceImpl.getPromoConfigDraft((com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetPromoConfigDraftResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PROMO_CONFIG_DRAFT:
          // For id 4, forwards to updatePromoConfigDraft. The break matters: without it, control
          // would fall into the delete case and call a second method on the same observer.
          serviceImpl.updatePromoConfigDraft((com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.UpdatePromoConfigDraftResponse>) responseObserver);
          break;
        case METHODID_DELETE_PROMO_CONFIG_DRAFT:
          serviceImpl.deletePromoConfigDraft((com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.DeletePromoConfigDraftResponse>) responseObserver);
          break;
        case METHODID_PUBLISH_PROMO_CONFIG:
          serviceImpl.publishPromoConfig((com.google.wireless.android.tv.channels.promo.PublishPromoConfigRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.PublishPromoConfigResponse>) responseObserver);
          break;
        case METHODID_GET_ACCOUNT_INFO:
          serviceImpl.getAccountInfo((com.google.wireless.android.tv.channels.promo.GetAccountInfoRequest) request,
              (io.grpc.stub.StreamObserver<com.google.wireless.android.tv.channels.promo.GetAccountInfoResponse>) responseObserver);
          break;
        default:
          // Reached only with an id outside 0 to 7, which bindService never passes.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client-streaming and bidi-streaming interfaces. No
     * method here is registered as streaming, so the server never calls it.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No case exists because every method is unary; any call ends in an AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
