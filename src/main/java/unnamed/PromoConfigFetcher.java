/*
 * Sends a blocking unary GetPromoConfig gRPC call that describes this device and returns the
 * server's response. fetchPromoConfig first calls updateChannel, which keeps one ManagedChannel
 * plus a header-attaching stub and rebuilds them when the target, API key or locale changes. It
 * then clears cached credentials, builds the request from package versions, Build values,
 * settings, Gservices keys, TV provider rows and sync info, and sends it. When no call credential
 * exists, a device profile built once and cached on the Dispatcher is attached instead of a device
 * id. A failed call forces a channel rebuild and is rethrown as AndroidTvChannelServerException.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import com.google.android.tvrecommendations.util.PackageUtils;
import com.google.wireless.android.tv.channels.common.AdditionalDeviceConfig;
import com.google.wireless.android.tv.channels.common.RequestContext;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse;

import io.grpc.CallCredentials;
import io.grpc.Channel;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.StatusRuntimeException;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.MessageLite;

/**
 * Fetches promo config from the server.
 */
public final class PromoConfigFetcher {

    /**
     * Supplies the long device id that is sent when a call credential is present.
     */
    public final AndroidIdProvider clock;
    public final GoogleCredentialsProvider credentialsProvider;
    /**
     * Holds deviceConfig, the profile cache that is filled the first time no credential is
     * available.
     */
    public final Dispatcher deviceInfoProvider;
    /**
     * Blocking stub rebuilt by updateChannel; it stays null until the first fetchPromoConfig.
     */
    public DefaultConnection channel;

    private final UserSettingsManagerProvider settings;
    private final PowerManager powerManager;
    /**
     * Holds the endpoint target (endpoint.first) that the current transport was built for.
     * Together with apiKey and locale, it decides when updateChannel can skip work.
     */
    private String accountName;
    private String apiKey;
    private String locale;
    private ManagedChannel transport;
    /**
     * The transport wrapped with the header interceptor; the stub in channel is built on top of
     * it.
     */
    private Channel callOptions;
    /**
     * Its owner is the fetcher whose credentials, device info and channel fetchPromoConfig uses
     * for the call.
     */
    private final AccountChangeListener ownerHolder = new AccountChangeListener(this, null);

    /**
     * Returns the configured locales as a comma-separated language-tag list, for example
     * "en-US,fr-FR", or an empty result when the list is empty. The same value is used as a header
     * and as the change check.
     */
    private static String getLanguageTags(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        if (locales.isEmpty()) {
            return "";
        }
        return locales.toLanguageTags();
    }

    private static final Metadata.Key API_KEY_HEADER = Metadata.Key.of(
            "X-Goog-Api-Key", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key ACCEPT_LANGUAGE_HEADER = Metadata.Key.of(
            "Accept-Language", Metadata.ASCII_STRING_MARSHALLER);

    // Rebuilds the transport and stub when forced or when the endpoint, key or locale changed.
    private void updateChannel(Context context, Pair endpoint, boolean z)
    {
        boolean flag = false;
        // On the first call accountName is null, so any non-null target differs and a transport is
        // built. shutdown() on the old transport lets calls already on it finish but refuses new
        // ones.
        if(z || !TextUtils.equals(accountName, (CharSequence)endpoint.first))
        {
            if (transport != null) {
                transport.shutdown();
            }
            transport = ManagedChannelBuilder.forTarget((String)endpoint.first).build();
            flag = true;
        }
        // Work is skipped only when nothing is forced, the transport was kept, and both key and
        // locale match. For example, the same endpoint with the locale changed from "en-US" to
        // "fr-FR" keeps the transport but rebuilds the headers and stub.
        if(!z && !flag && TextUtils.equals(apiKey, (CharSequence)endpoint.second) && TextUtils.equals(locale, getLanguageTags(context)))
            return;
        ManagedChannel baseTransport = transport;
        Object key = endpoint.second;
        // Headers are fixed when the interceptor is created, which is why a key or locale change
        // needs a new interceptor and stub.
        Metadata headers = new Metadata();
        headers.put(API_KEY_HEADER, key);
        headers.put(ACCEPT_LANGUAGE_HEADER, getLanguageTags(context));
        callOptions = ClientInterceptors.intercept(baseTransport, MetadataUtils.newAttachHeadersInterceptor(headers));
        // The cached values are recorded only after the new pieces are built; the next call
        // compares against them.
        locale = getLanguageTags(context);
        apiKey = (String)endpoint.second;
        accountName = (String)endpoint.first;
        Channel interceptedChannel = callOptions;
        // The new stub replaces channel; code still holding the previous stub keeps its old
        // headers.
        channel = (DefaultConnection) DefaultConnection.createBlocking(new ConnectionFactory(0), interceptedChannel);
    }

    public final GetPromoConfigResponse fetchPromoConfig(Context accountManagerWrapper, Pair endpoint, FlagRecord flagRecord, boolean flag)
            throws DisplayOffException, AndroidTvChannelServerException, CredentialException {
        // The rebuild is not forced, so a repeated call with the same endpoint and locale reuses
        // the existing stub.
        updateChannel(accountManagerWrapper, endpoint, false);
        GoogleCredentialsProvider tokenProvider = credentialsProvider;
        // Under the credential provider's lock, the settings manager is initialized if needed and
        // cleared. Any cached auth token is invalidated for the "com.google" account type and
        // passed to bqz.d. The token field ends up null even when bqt or an IOException is thrown,
        // so it is null before getToken runs below.
        synchronized (tokenProvider.lock) {
            UserSettingsManagerProvider credentialSettings = tokenProvider.settingsProvider;
            if (!credentialSettings.initialized) {
                credentialSettings.updateManager();
            }
            credentialSettings.currentManager.clear();
            // This takes the same lock a second time; Java monitors are reentrant, so it does not
            // block.
            synchronized (tokenProvider.lock) {
                try {
                    if (tokenProvider.authToken != null) {
                        AccountManager.get(tokenProvider.context).invalidateAuthToken("com.google", tokenProvider.authToken);
                        bqz.d(tokenProvider.context, tokenProvider.authToken);
                    }
                    tokenProvider.authToken = null;
                } catch (bqt | IOException e) {
                    Log.e("GoogleCredentialsProvider", "Failed to clear auth token: " + e.toString());
                    tokenProvider.authToken = null;
                }
            }
        }
        RequestContext.Builder snapshotBuilder = RequestContext.newBuilder();
        snapshotBuilder.setClient("com.google.android.tvrecommendations");
        // Version codes of three packages are sent as decimal strings. A null value fails in the
        // setter instead of being stored.
        snapshotBuilder.setVersion(String.valueOf(PackageUtils.getApplicationVersionCode(accountManagerWrapper, "com.google.android.tvlauncher")));
        snapshotBuilder.setTvCoreServicesVersion(String.valueOf(PackageUtils.getApplicationVersionCode(accountManagerWrapper, "com.google.android.tvrecommendations")));
        snapshotBuilder.setTubeskyClientVersion(String.valueOf(PackageUtils.getApplicationVersionCode(accountManagerWrapper, "com.android.vending")));
        snapshotBuilder.setBuildFingerprint(Build.FINGERPRINT);
        snapshotBuilder.setDeviceMake(Build.MANUFACTURER);
        snapshotBuilder.setDeviceModel(Build.MODEL);
        snapshotBuilder.setDeviceProduct(Build.PRODUCT);
        snapshotBuilder.setDeviceBrand(Build.BRAND);
        snapshotBuilder.setDeviceName(Build.DEVICE);
        snapshotBuilder.setSdkVersion(Build.VERSION.SDK_INT);
        snapshotBuilder.setBuildId(Build.ID);
        snapshotBuilder.setPlatformVersionRelease(Build.VERSION.RELEASE);
        String tvl;
        UserSettingsManagerProvider userSettings = settings;
        // Same lazy initialization as on the credentials path: the manager is created on first
        // use.
        if (!userSettings.initialized) {
            userSettings.updateManager();
        }
        tvl = userSettings.currentManager.getContentFilter();
        // A null filter leaves the field unset; an empty one is sent as "{}", and any other string
        // is sent unchanged.
        if (tvl != null) {
            if (true == tvl.isEmpty())
                tvl = "{}";
            snapshotBuilder.setEncodedDfeContentFilterSelections(tvl);
        }
        GetPromoConfigRequest.Builder requestBuilder = GetPromoConfigRequest.newBuilder();

        GservicesConfig.getInstance();
        // Draft is requested only when cia.c yields true for this key, with false passed in as the
        // default.
        if (cia.c(accountManagerWrapper.getContentResolver(), "tvrecommendations:draft", false)) {
            requestBuilder.setDraft(true);
        }
        GservicesConfig.getInstance();
        tvl = GservicesConfig.getString(accountManagerWrapper.getContentResolver(), "tvrecommendations:promo_config_request_overrides");
        // An empty overrides string leaves the field unset.
        if (!tvl.isEmpty()) {
            requestBuilder.setRequestOverrides(tvl);
        }
        List systemChannelKeys = new ArrayList();
        TvProviderResolver providerResolver = new TvProviderResolver(accountManagerWrapper);
        Uri uri1 = TvContract.Channels.CONTENT_URI;
        String[] projection = new String[]{"system_channel_key"};
        // Selects system_channel_key from channel rows that match package_name and
        // internal_provider_flag1 against the arguments in
        // ChannelInfo.TVRECOMMENDATIONS_PACKAGE_INFO.
        Cursor cursor = providerResolver.query(uri1, projection, "package_name=? AND internal_provider_flag1 =?", ChannelInfo.TVRECOMMENDATIONS_PACKAGE_INFO);
        if (cursor != null) {
            try {
                // Rows with a null key are logged and skipped, so the list holds only non-null
                // keys.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    if (string == null) {
                        Log.e("ChannelsPromoServerInternal", "getExistingPromoSystemChannelKeys - System Channel key is null");
                    } else {
                        systemChannelKeys.add(string);
                    }
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed, a failure while closing is attached as
                // suppressed, and the original throwable is rethrown, as try-with-resources would
                // do.
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
        // Close on the success path; a null cursor skips both the loop and the close.
        if (cursor != null) {
            cursor.close();
        }
        // The repeated field is filled only when at least one key was found.
        if (!systemChannelKeys.isEmpty()) {
            requestBuilder.addAllExistingSystemChannelKeys(systemChannelKeys);
        }
        // Without a flagRecord no sync info is sent. Otherwise active, count and timestamp map to
        // immediate, reason and elapsedRealtimeMillis.
        if (flagRecord != null) {
            requestBuilder.setSyncInfo(GetPromoConfigRequest.SyncInfo.newBuilder()
                    .setImmediate(flagRecord.active)
                    .setReason(flagRecord.count)
                    .setElapsedRealtimeMillis(flagRecord.timestamp).build());
        }
        AccountChangeListener accountManagerWrapper2 = ownerHolder;

        // The screen check runs after the token was cleared and the provider was queried, but
        // before any network call. With flag set, a null PowerManager counts as screen off.
        if (flag) {
            PowerManager s = powerManager;
            if (s == null || !s.isInteractive()) {
                throw new DisplayOffException();
            }
        }
        try {
            Object fetcher = accountManagerWrapper2.owner;

            GoogleCredentialsProvider provider = ((PromoConfigFetcher) fetcher).credentialsProvider;
            // A non-null token selects the device-id branch and the credentialed stub; null
            // selects the device-profile branch and the plain stub.
            CallCredentials token = provider.getToken();
            if (token == null) {
                Dispatcher dispatcher = ((PromoConfigFetcher) fetcher).deviceInfoProvider;
                Object cachedProfile = dispatcher.deviceConfig;
                // The profile is built only when deviceConfig is null, and later calls reuse it.
                // Device changes after the first build are therefore not reflected here.
                if (cachedProfile == null) {
                    // Starts from an empty DeviceProfile builder; fields are filled in a fixed
                    // order, and the profile is built once at the end.
                    fcb profileBuilder = DeviceProfile.DEFAULT_INSTANCE.l();
                    ActivityManager activityManager = (ActivityManager) ((Context) dispatcher.context).getSystemService("activity");

                    ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
                    int i;
                    // Each enum switch maps a value to value+1 (unknown values to 1), and the
                    // later i-- undoes the shift. So reqTouchScreen 1 stores 1, 3 stores 3, and
                    // anything else, including 2, stores 0.
                    switch (configurationInfo.reqTouchScreen) {
                        case 1:
                            i = 2;
                            break;
                        case 3:
                            i = 4;
                            break;
                        default:
                            i = 1;
                            break;
                    }
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    DeviceProfile profile = (DeviceProfile) profileBuilder.b;
                    i--;
                    profile.height = i;
                    // Each scalar write also ORs its own bit into width: 1 here, 2 for the
                    // keyboard value, 4 for navigation, and so on up to 0x10000.
                    profile.width |= 1;

                    // Keyboard types 1 to 3 keep their value and anything else stores 0, written
                    // into density.
                    switch (configurationInfo.reqKeyboardType) {
                        case 1:
                            i = 2;
                            break;
                        case 2:
                            i = 3;
                            break;
                        case 3:
                            i = 4;
                            break;
                        default:
                            i = 1;
                            break;
                    }
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    i--;
                    profile.density = i;
                    profile.width |= 2;

                    // Navigation types 1 to 4 are kept and other values become 0, written into
                    // dpi.
                    switch (configurationInfo.reqNavigation) {
                        case 1:
                            i = 2;
                            break;
                        case 2:
                            i = 3;
                            break;
                        case 3:
                            i = 4;
                            break;
                        case 4:
                            i = 5;
                            break;
                        default:
                            i = 1;
                            break;
                    }
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    i--;
                    profile.dpi = i;
                    profile.width |= 4;

                    // Bit 1 of reqInputFeatures goes to touchEnabled and bit 2 goes to darkMode.
                    flag = (configurationInfo.reqInputFeatures & 1) == 1;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x20;
                    profile.touchEnabled = flag;

                    flag = false;
                    if ((configurationInfo.reqInputFeatures & 2) > 0) {
                        flag = true;
                    }
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x40;
                    profile.darkMode = flag;
                    Configuration configuration = ((Context) dispatcher.context).getResources().getConfiguration();
                    // The GL ES version word is stored unchanged in storageMb.
                    int i2 = configurationInfo.reqGlEsVersion;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x400;
                    profile.storageMb = i2;
                    Point point;
                    // API 27 and later use the stable display size; older releases fall back to
                    // the default display's real size.
                    if (Build.VERSION.SDK_INT >= 27) {
                        point = ((DisplayManager) ((Context) dispatcher.context).getSystemService("display")).getStableDisplaySize();
                    } else {
                        point = new Point();
                        WindowManager windowManager = (WindowManager) ((Context) dispatcher.context).getSystemService("window");
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        defaultDisplay.getRealSize(point);
                    }
                    // Sorted so that x is the shorter side: a 1920x1080 reading becomes (1080,
                    // 1920) in either orientation. x goes to memoryMb and y goes to cpuCores.
                    Point point3 = new Point(Math.min(point.x, point.y), Math.max(point.x, point.y));
                    i2 = point3.x;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x100;
                    profile.memoryMb = i2;
                    i2 = point3.y;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x200;
                    profile.cpuCores = i2;
                    i = DisplayMetrics.DENSITY_DEVICE_STABLE;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x80;
                    profile.batteryLevel = i;

                    // screenLayout & 0xF keeps the size bits. Sizes 1 to 4 are kept, others become
                    // 0, and the same value goes to both orientation and layoutMode.
                    switch (configuration.screenLayout & 0xF) {
                        case 1:
                            i = 2;
                            break;
                        case 2:
                            i = 3;
                            break;
                        case 3:
                            i = 4;
                            break;
                        case 4:
                            i = 5;
                            break;
                        default:
                            i = 1;
                            break;
                    }
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    int i6 = i - 1;
                    profile.orientation = i6;
                    profile.width |= 8;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.layoutMode = i6;
                    profile.width |= 0x10;
                    // smallestScreenWidthDp is stored as-is in networkType.
                    int i3 = configuration.smallestScreenWidthDp;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x1000;
                    profile.networkType = i3;
                    // Shared library names, asset locales, features and ABIs fill repeated fields.
                    // A list that is not modifiable is swapped for the result of fcg.s before
                    // elements are appended.
                    List list = Arrays.asList(((Context) dispatcher.context).getPackageManager().getSystemSharedLibraryNames());
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    Internal.ProtobufList modelList = profile.modelBytes;
                    if (!modelList.isModifiable()) {
                        profile.modelBytes = fcg.s(modelList);
                    }
                    ProtoLists.addAll(list, profile.modelBytes);
                    String[] locales = ((Context) dispatcher.context).getAssets().getLocales();
                    // getLocales may return null; in that case carrierBytes is left as it was.
                    if (locales != null) {
                        List localeList = Arrays.asList(locales);
                        if (!profileBuilder.b.A()) {
                            profileBuilder.n();
                        }
                        profile = (DeviceProfile) profileBuilder.b;
                        Internal.ProtobufList carrierList = profile.carrierBytes;
                        if (!carrierList.isModifiable()) {
                            profile.carrierBytes = fcg.s(carrierList);
                        }
                        ProtoLists.addAll(localeList, profile.carrierBytes);
                    }
                    // The low-RAM flag is stored in roaming.
                    flag = activityManager.isLowRamDevice();
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x2000;
                    profile.roaming = flag;
                    // Total RAM in bytes from MemoryInfo goes to lastSeen, and the processor count
                    // goes to sdkLevel.
                    android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    long j = memoryInfo.totalMem;
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x4000;
                    profile.lastSeen = j;
                    i = Runtime.getRuntime().availableProcessors();
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    profile.width |= 0x8000;
                    profile.sdkLevel = i;
                    FeatureInfo[] featureInfoArr = ((Context) dispatcher.context).getPackageManager().getSystemAvailableFeatures();
                    // A null feature array leaves both osBytes and brandBytes untouched.
                    if (featureInfoArr != null) {
                        int i4 = featureInfoArr.length;
                        List featureList = new ArrayList(i4);
                        for (int i5 = 0; i5 < i4; i5++) {
                            FeatureInfo featureInfo = featureInfoArr[i5];
                            // Entries with a null or empty name are skipped. Each remaining entry
                            // becomes a record whose text is the name and whose number is its
                            // version.
                            if (!TextUtils.isEmpty(featureInfo.name)) {
                                fcb featureBuilder = SimpleRecord.DEFAULT_INSTANCE.l();
                                String str = featureInfo.name;
                                if (!featureBuilder.b.A()) {
                                    featureBuilder.n();
                                }
                                SimpleRecord record = (SimpleRecord) featureBuilder.b;
                                str.getClass();
                                record.code |= 1;
                                record.text = str;
                                int i7 = featureInfo.version;
                                if (!featureBuilder.b.A()) {
                                    featureBuilder.n();
                                }
                                record = (SimpleRecord) featureBuilder.b;
                                record.code |= 2;
                                record.number = i7;
                                featureList.add((SimpleRecord) featureBuilder.k());
                            }
                        }
                        if (!profileBuilder.b.A()) {
                            profileBuilder.n();
                        }
                        profile = (DeviceProfile) profileBuilder.b;
                        Internal.ProtobufList osList = profile.osBytes;
                        if (!osList.isModifiable()) {
                            profile.osBytes = fcg.s(osList);
                        }
                        ProtoLists.addAll(featureList, profile.osBytes);
                        // Names are copied again into brandBytes, one per record in osBytes, in
                        // the same order.
                        for (Iterator iterator = Collections.unmodifiableList(((DeviceProfile) profileBuilder.b).osBytes).iterator(); iterator.hasNext();) {
                            SimpleRecord featureRecord = (SimpleRecord) iterator.next();
                            String str3 = featureRecord.text;
                            if (!profileBuilder.b.A()) {
                                profileBuilder.n();
                            }
                            profile = (DeviceProfile) profileBuilder.b;
                            // getClass() serves as a null check: a null text throws
                            // NullPointerException here.
                            str3.getClass();
                            Internal.ProtobufList brandList = profile.brandBytes;
                            if (!brandList.isModifiable()) {
                                profile.brandBytes = fcg.s(brandList);
                            }
                            profile.brandBytes.add(str3);
                        }
                    }
                    // Supported ABIs go into localeBytes in the order Build.SUPPORTED_ABIS lists
                    // them.
                    List abiList = Arrays.asList(Build.SUPPORTED_ABIS);
                    if (!profileBuilder.b.A()) {
                        profileBuilder.n();
                    }
                    profile = (DeviceProfile) profileBuilder.b;
                    Internal.ProtobufList abiBytes = profile.localeBytes;
                    if (!abiBytes.isModifiable()) {
                        profile.localeBytes = fcg.s(abiBytes);
                    }
                    ProtoLists.addAll(abiList, profile.localeBytes);
                    String str4 = SystemProperties.get("ro.oem.key1", "");
                    // deviceId and its 0x10000 bit are set only when the property is non-empty.
                    if (!TextUtils.isEmpty(str4)) {
                        if (!profileBuilder.b.A()) {
                            profileBuilder.n();
                        }
                        profile = (DeviceProfile) profileBuilder.b;
                        str4.getClass();
                        profile.width |= 0x10000;
                        profile.deviceId = str4;
                    }
                    // Cached for later calls that also lack a credential; the local copy feeds the
                    // serialization below.
                    dispatcher.deviceConfig = (DeviceProfile) profileBuilder.k();
                    cachedProfile = dispatcher.deviceConfig;
                }

                // The profile is sent serialized, wrapped in the request context's additional
                // device config.
                ByteString profileBytes = ((MessageLite) cachedProfile).toByteString();
                snapshotBuilder.setAdditionalDeviceConfig(AdditionalDeviceConfig.newBuilder().setDeviceConfig(profileBytes));
            } else {
                // With a credential, only the device id from clock is attached, never the profile.
                long g = ((PromoConfigFetcher) fetcher).clock.getAndroidId();
                snapshotBuilder.setDeviceId(g);
            }


            // The snapshot is built only now, so every field set above, including the device
            // config or device id, is included.
            requestBuilder.setRequestContext(snapshotBuilder.build());
            AbstractCall stub;
            if (token != null) {
                // The stub returned by withListener(token) is used only for this call and is not
                // stored back into channel.
                stub = (DefaultConnection) ((PromoConfigFetcher) fetcher).channel.withListener(token);
            } else {
                stub = ((PromoConfigFetcher) fetcher).channel;
            }
            GetPromoConfigRequest builtRequest = requestBuilder.build();
            Channel stubChannel = stub.channel;
            MethodDescriptor method = TokenFuture.getPromoConfigMethod;
            // Double-checked lazy creation: the descriptor is built once per process under the
            // TokenFuture class lock and kept in a static field for all later calls.
            if (method == null) {
                synchronized (TokenFuture.class) {
                    method = TokenFuture.getPromoConfigMethod;
                    if (method == null) {
                        MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                        methodBuilder.setType(MethodDescriptor.MethodType.UNARY);
                        // generateFullMethodName joins service and method with "/", giving
                        // "wireless.android.tv.channels.promo.PromoConfigService/GetPromoConfig".
                        methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("wireless.android.tv.channels.promo.PromoConfigService", "GetPromoConfig"));
                        methodBuilder.setSampledToLocalTracing(true);
                        methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetPromoConfigRequest.getDefaultInstance()));
                        methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetPromoConfigResponse.getDefaultInstance()));
                        method = methodBuilder.build();
                        TokenFuture.getPromoConfigMethod = method;
                    }
                }
            }
            // Blocks the calling thread until the server replies or the call fails. It uses the
            // stub's own callOptions, not this class's callOptions field.
            return (GetPromoConfigResponse) ClientCalls.blockingUnaryCall(stubChannel, method, stub.callOptions, builtRequest);
        } catch (StatusRuntimeException exception) {
            // Only gRPC status failures are caught here; DisplayOffException is thrown before the
            // try.
            Log.e("ChannelsPromoServerInternal", "Grpc call failed: ".concat(exception.toString()));
            // Forcing a rebuild replaces the transport even though the endpoint is unchanged, so
            // the next fetch starts on a fresh channel.
            updateChannel(accountManagerWrapper, endpoint, true);
            // The exception carries the numeric status code, for example 14 for UNAVAILABLE or 16
            // for UNAUTHENTICATED.
            throw new AndroidTvChannelServerException(exception.getStatus().getCode().value());
        }
    }

    /**
     * Only stores the dependencies; no channel exists until fetchPromoConfig calls updateChannel.
     */
    public PromoConfigFetcher(GoogleCredentialsProvider credentialsProvider, AndroidIdProvider clock, Dispatcher deviceInfoProvider, UserSettingsManagerProvider settings, PowerManager powerManager) {
        this.credentialsProvider = credentialsProvider;
        this.clock = clock;
        this.deviceInfoProvider = deviceInfoProvider;
        this.settings = settings;
        this.powerManager = powerManager;
    }
}
