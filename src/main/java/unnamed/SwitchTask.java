/*
 * One AsyncFunction that performs one of many unrelated asynchronous steps, chosen by mode,
 * usually as a transformAsync stage. Each step combines the upstream value o with the two
 * operands. Each case either returns an already completed future or passes on a future from a
 * network, storage or provider call. Operand types must match the mode, or the casts throw. Any
 * unlisted mode runs the Cronet HTTP request.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import io.grpc.CallCredentials;
import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncFunction;

/** Async step whose behaviour is selected by {@code mode}. */
public final class SwitchTask implements AsyncFunction {
    private final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final ListenableFuture apply(final Object o) throws IOException, ExecutionException {
        switch (this.mode) {
            default: {
                // first is the client and o is the CronetEngine. The returned future is completed
                // by CronetCallback on the client's executor.
                final HttpClientImpl client = (HttpClientImpl) this.first;
                final CronetEngine engine = (CronetEngine) o;
                final Executor executor = client.executor;
                final SettableFuture responseFuture = SettableFuture.create();
                final HttpRequest request = (HttpRequest) this.second;
                final CronetCallback callback = new CronetCallback(responseFuture, executor, request);
                final UrlRequest.Builder builder = engine.newUrlRequestBuilder(request.url, callback, MoreExecutors.directExecutor()).allowDirectExecutor();
                final String httpMethod = request.method;
                if (httpMethod != null) {
                    builder.setHttpMethod(httpMethod);
                }
                final Iterator i = request.headers.entrySet().iterator();
                while (i.hasNext()) {
                    final Map.Entry entry = (Map.Entry) i.next();
                    builder.addHeader(((HeaderKey) entry.getKey()).name, (String) entry.getValue());
                }
                final RequestBody body = request.body;
                // A body adds its Content-Type header and an upload provider. Without a body, no
                // upload is attached.
                if (body != null) {
                    builder.addHeader("Content-Type", body.contentType);
                    builder.setUploadDataProvider(new BodyUploadProvider(request.body), MoreExecutors.directExecutor());
                }
                // Traffic stats and network binding are only available on the experimental
                // builder. Null values leave the engine defaults.
                if (builder instanceof ExperimentalUrlRequest.Builder) {
                    final ExperimentalUrlRequest.Builder experimentalBuilder = (ExperimentalUrlRequest.Builder) builder;
                    final Integer j = request.trafficStatsUid;
                    if (j != null) {
                        experimentalBuilder.setTrafficStatsUid((int) j);
                    }
                    final Integer k = request.trafficStatsTag;
                    if (k != null) {
                        experimentalBuilder.setTrafficStatsTag((int) k);
                    }
                    final Long h = request.networkHandle;
                    if (h != null) {
                        experimentalBuilder.bindToNetwork((long) h);
                    }
                }
                builder.setPriority(request.priority);
                // Each request gets a distinct id from the shared counter. That id ties together
                // the cancellation listener and the log line.
                final int requestId = HttpClientImpl.requestCounter.getAndIncrement();
                final UrlRequest urlRequest = builder.build();
                // The canceller is attached before start, so cancelling the returned future can
                // stop the UrlRequest.
                responseFuture.addListener(new RequestCanceller(requestId, responseFuture, urlRequest), MoreExecutors.directExecutor());
                ((elh) ((elh) HttpClientImpl.logger.j()).h("com/google/frameworks/client/data/android/HttpClientImpl", "makeRequestImpl", 173, "HttpClientImpl.java")).z(requestId, request.url);
                urlRequest.start();
                return responseFuture;
            }
            case 11: {
                // o is the bearer token for this call. The channel is built fresh for it.
                final CallCredentials credentials = new BearerTokenCredentials((String) o);
                final ReauthFrontEndService serviceContext = (ReauthFrontEndService) this.second;
                final ManagedChannel channel = serviceContext.channelSupplier.buildImageManager();
                final AbstractCall stub = (WatsonFrontEndServiceFutureStub) WatsonFrontEndServiceGrpc.newFutureStub(channel).withListener(credentials);
                final Channel stubChannel = stub.channel;
                final ProtoBuilder requestBuilder = UpdateAccountPinRequest.DEFAULT_INSTANCE.l();
                // The request's pin field is filled from the record's accountName. The getClass
                // call rejects a null value.
                final String pin = ((UserRecordProto) this.first).accountName;
                // Copies the builder's message if it is not mutable before the field is written.
                if (!requestBuilder.instance.A()) {
                    requestBuilder.copyOnWrite();
                }
                final UpdateAccountPinRequest pendingRequest = (UpdateAccountPinRequest) requestBuilder.instance;
                pin.getClass();
                pendingRequest.pin = pin;
                final UpdateAccountPinRequest request = (UpdateAccountPinRequest) requestBuilder.build();
                MethodDescriptor method = WatsonFrontEndServiceGrpc.updateAccountPinMethod;
                // The descriptor is built once, using double-checked locking on the class, and
                // then reused by later calls.
                if (method == null) {
                    synchronized (WatsonFrontEndServiceGrpc.class) {
                        method = WatsonFrontEndServiceGrpc.updateAccountPinMethod;
                        if (method == null) {
                            final MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                            methodBuilder.setType(MethodDescriptor.MethodType.UNARY);
                            methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("wireless.android.tv.watson.WatsonFrontEndService", "UpdateAccountPin"));
                            methodBuilder.setSampledToLocalTracing(true);
                            methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(UpdateAccountPinRequest.DEFAULT_INSTANCE));
                            methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(PinStatusProto.DEFAULT_INSTANCE));
                            method = methodBuilder.build();
                            WatsonFrontEndServiceGrpc.updateAccountPinMethod = method;
                        }
                    }
                }
                final ListenableFuture response = ClientCalls.futureUnaryCall(stubChannel.newCall(method, stub.callOptions), request);
                // A task holding the channel runs on the service executor once the call completes,
                // whether it succeeds or fails.
                response.addListener(new TaskRunnable(channel, 20), serviceContext.executor);
                return Futures.transform(response, com.google.common.base.Functions.identity(), MoreExecutors.directExecutor());
            }
            case 10: {
                final String s = (String) o;
                // Sends an authorized GET to the transformed "/settings" path, with o as the
                // credential.
                final String url = ((StringTransform) this.first).transform("/settings");
                final HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
                requestBuilder.setUrl(url);
                requestBuilder.setMethod("GET");
                PinStore.authorize(requestBuilder, s);
                final HttpRequest request = requestBuilder.build();
                return ((PinStore) this.second).httpClient.send(request);
            }
            case 9: {
                final UriWriter writer = (UriWriter) this.first;
                // uriFuture must already be done, because getDone throws otherwise. The pending
                // write is recorded under the writer's lock after the write returns.
                writer.write((Uri) Futures.getDone(writer.uriFuture), o);
                final Object lock = writer.lock;
                synchronized (lock) {
                    writer.pendingWrite = (ListenableFuture) this.second;
                }
                return Futures.immediateFuture(null);
            }
            case 8: {
                return Futures.immediateFuture(((FileStorage) this.second).exists((Uri) this.first));
            }
            case 7: {
                return Futures.immediateFuture(((FileStorage) this.second).delete((Uri) this.first));
            }
            case 6: {
                // Chains on the second operand's future and runs the next step on the storage
                // executor, not the completing thread.
                return Futures.transformAsync((ListenableFuture) this.second, FutureHelpers.wrapFunction(new IndexedAsyncFunction((FileStorage) this.first, 12)), ((FileStorage) this.first).executor);
            }
            case 5: {
                final ConcurrentMap cache = SnapshotFiles.CACHE;
                final ImmutableList.Builder contexts = ImmutableList.builder();
                final PhenotypeContext phenotypeContext = (PhenotypeContext) this.first;
                contexts.add(phenotypeContext.context);
                final int apiLevel = StorageContexts.apiLevel;
                // Snapshots are removed under both the normal and the device-protected files
                // directories.
                contexts.add(StorageContexts.deviceProtected(phenotypeContext.context));
                final List list = contexts.build();
                final int size = list.size();
                boolean deleted = true;
                for (int i = 0; i < size; ++i) {
                    final Context context = (Context) list.get(i);
                    final File file = new File(context.getFilesDir() + "/phenotype/shared/" + (String) this.second);
                    // A missing directory counts as success. The result fails only if deleting an
                    // existing one fails. For example, one directory deleted and one absent yields
                    // a null success.
                    if (file.exists()) {
                        deleted &= SnapshotFiles.deleteRecursively(file);
                    }
                }
                return deleted ? Futures.immediateFuture(null) : Futures.immediateFailedFuture(new IOException("Unable to remove snapshots for removed user"));
            }
            case 4: {
                final fcg message = (CachedEntry) o;
                // Copies the cached entry through a builder so the original message is not
                // modified.
                final ProtoBuilder protoBuilder = (ProtoBuilder) message.B(5);
                protoBuilder.mergeFrom(message);
                final fcd builder = (fcd) protoBuilder;
                if (!builder.instance.A()) {
                    builder.copyOnWrite();
                }
                final CachedEntry entry = (CachedEntry) builder.instance;
                final CachedEntry defaultInstance = CachedEntry.DEFAULT_INSTANCE;
                final Object second = this.second;
                second.getClass();
                entry.payload = (PayloadMessage) second;
                // Sets the presence bit for the payload just assigned.
                entry.bitField0_ |= 0x1;
                final CachedEntry builtEntry = (CachedEntry) builder.build();
                final EntryWriter writer = (EntryWriter) this.first;
                return writer.store.write(writer.key, builtEntry);
            }
            case 3: {
                final SafeDelegate delegate = (SafeDelegate) this.first;
                final DelegateState state = delegate.state;
                // o is the failure that triggers the switch to the backup provider.
                final ProviderException ex = (ProviderException) o;
                synchronized (state.listeners) {
                    // The logger is created lazily, under the same lock as the listener move.
                    if (delegate.logger == null) {
                        delegate.logger = elk.l("OneGoogle");
                    }
                    ((elh) ((elh) ((elh) delegate.logger.f()).g((Throwable) ex)).h("com/google/android/libraries/onegoogle/owners/mdi/SafeMdiOwnersProvider$SafeDelegate", "enableSafeDelegate", 188, "SafeMdiOwnersProvider.java")).p("MDI Profile Sync not available on device. Reverting to backup implementation.");
                    // Listeners join the backup before it becomes active and leave the primary
                    // only afterwards. This keeps each one registered with at least one provider
                    // throughout the switch.
                    for (final OwnersListener listener : (List<OwnersListener>) delegate.state.listeners) {
                        delegate.backup.addListener(listener);
                    }
                    delegate.state.active = delegate.backup;
                    for (final OwnersListener listener : (List<OwnersListener>) delegate.state.listeners) {
                        delegate.primary.removeListener(listener);
                    }
                    delegate.state.listeners.clear();
                }
                // The caller's original request is then answered by the backup provider.
                return (ListenableFuture) ((Function) this.second).apply(delegate.backup);
            }
            case 2: {
                final List list = (List) o;
                final List futures = new ArrayList<>();
                for (final Object item : list) {
                    final Account account = (Account) item;
                    // Starts one future per account from its account data, in list order. An empty
                    // list produces no futures.
                    futures.add((ListenableFuture) ((Function) this.second).apply(((OwnersLoader) this.first).accountStore.forAccount(account)));
                }
                // The collector receives the accounts and futures in matching order once all have
                // finished.
                return new ResultCombiner(ImmutableList.copyOf(futures), null).call(new OwnersCollector((OwnersLoader) this.first, list, futures), MoreExecutors.directExecutor());
            }
            case 1: {
                final OwnersResult result = (OwnersResult) o;
                final OwnersFlagValues flags = OwnersFlags.INSTANCE.get();
                final OwnersCache accountData = (OwnersCache) this.first;
                // Reloads only when the flag is on, the earlier owner list was non-empty and the
                // new result has none. For example, 2 earlier items and null owners (treated as
                // empty) remove the cached file and reload.
                if (flags.isEnabled(accountData.flagContext) && ((OwnerList) this.second).items.size() > 0) {
                    final OwnerList owners = result.owners;
                    if ((owners == null ? OwnerList.DEFAULT_INSTANCE : owners).items.size() == 0) {
                        final OwnersCache.CacheFile storage = accountData.storage;
                        final Object uriStore = storage.uriStore;
                        final Uri uri = (Uri) storage.holder;
                        ((UriStore) uriStore).remove(uri);
                        return accountData.loader.reload();
                    }
                }
                // Otherwise the result passes through unchanged.
                return Futures.immediateFuture(result);
            }
            case 0: {
                final OwnersProvider provider = (OwnersProvider) o;
                ((LazyFlagStore) this.first).value.set(provider);
                return (ListenableFuture) ((Function) this.second).apply(provider);
            }
        }
    }

    /**
     * Puts its first argument into second and its second into first. The byte array is ignored.
     */
    public SwitchTask(final Object second, final Object first, final int n, final byte[] array) {
        this.mode = n;
        this.second = second;
        this.first = first;
    }

    public SwitchTask(final Object first, final Object second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
