/*
 * Object-typed fields take different roles depending on the constructor. With the Context
 * constructor they hold a client service, a flag sync store, an account provider, preferences and
 * an AccountManager, which getPrimaryAccountName, sendFeedbackPayload and requestSync use. With
 * the Activity constructor they hold a PreferenceScreen, a row icon and other holders, which
 * addPreferenceRow uses. buildOutputStreams reads accountSettings and settings as lists. Methods
 * cast these fields to fixed types, so a method works only when its casts match what the chosen
 * constructor stored.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class PreferenceController {
    private static PreferenceController instance;
    public final Object accountManager;
    public final Object accountSettings;
    public final Object context;
    public final Object flagsStore;
    public final Object nativeClient;
    public final Object settings;

    /**
     * Copies all six values from a builder with no casts, so their types are checked only when a
     * method uses them.
     */
    public PreferenceController(PreferenceBuilder preferenceBuilder) {
        this.nativeClient = preferenceBuilder.nativeClient;
        this.flagsStore = preferenceBuilder.flagsStore;
        this.settings = preferenceBuilder.settings;
        this.accountSettings = preferenceBuilder.accountSettings;
        this.context = preferenceBuilder.context;
        this.accountManager = preferenceBuilder.accountManager;
    }

    public final String getPrimaryAccountName() {
        Account[] accountsByType = ((AccountManager) this.accountManager).getAccountsByType("com.google");
        // Returns the first account AccountManager lists for the queried type, or an empty string
        // when there is none, never null.
        return accountsByType.length == 0 ? "" : accountsByType[0].name;
    }

    /**
     * Builds a ChannelSettings message with visible set to true and enabled taken from the account
     * provider. When PromoFlags.enabled is on, it wraps the message in a ClientRequest extension,
     * executes a client call, attaches a listener holding a RequestRunnable with the serialized
     * bytes on the main callback executor, and starts the task. When the flag is off, it sends the
     * bytes directly through ClientService.send.
     */
    public final void sendFeedbackPayload() {
        ProtoBuilder builder = ChannelSettings.DEFAULT_INSTANCE.newBuilder();
        // The builder's message is made mutable before any field is written; the same check guards
        // each later write.
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ChannelSettings channelSettings = (ChannelSettings) builder.message;
        // Bit 2 marks visible as present and bit 1 (below) marks enabled, so bitField0 ends as 3.
        channelSettings.bitField0 |= 2;
        channelSettings.visible = true;
        boolean isEnabled = ((AccountProvider) this.accountSettings).isEnabled();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ChannelSettings channelSettings2 = (ChannelSettings) builder.message;
        channelSettings2.bitField0 |= 1;
        channelSettings2.enabled = isEnabled;
        if (((Boolean) PromoFlags.enabled.get()).booleanValue()) {
            ProtoBuilder protoBuilder = (ProtoBuilder) ClientRequest.DEFAULT_INSTANCE.newBuilder();
            // build() is called twice on this path, once for the extension and once for the raw
            // bytes; both carry the same two fields.
            protoBuilder.setExtension(ChannelSettings.typeDescriptor, (ChannelSettings) builder.build());
            ClientRequest clientRequest = (ClientRequest) protoBuilder.build();
            Object client = this.nativeClient;
            String packageName = ((Context) this.context).getPackageName();
            byte[] byteArray = ((ChannelSettings) builder.build()).toByteArray();
            ClientCallBuilder newBuilder = ClientCall.newBuilder();
            newBuilder.callFactory = new RequestOperation(packageName, clientRequest, 4);
            newBuilder.interceptors = new Interceptor[]{InterceptorConstants.GENERIC};
            newBuilder.validate();
            ClientCall build = newBuilder.build();
            ClientTask execute = ((ClientApi) client).execute(build);
            RequestRunnable requestRunnable = new RequestRunnable((ClientService) client, packageName, byteArray);
            Executor executor = CallbackExecutors.MAIN;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) execute;
            // The listener is registered on the task first, and start() is called after it.
            taskCompletionSource2.listeners.addListener(new TaskListener(executor, requestRunnable, taskCompletionSource));
            taskCompletionSource2.start();
            return;
        }
        // With the flag off, the serialized settings go to the service with no ClientRequest
        // wrapper.
        Object service = this.nativeClient;
        String packageName2 = ((Context) this.context).getPackageName();
        ((ClientService) service).send(packageName2, ((ChannelSettings) builder.build()).toByteArray());
    }

    public final void requestSync() {
        ((Context) this.context).getPackageName();
        String primaryAccountName = getPrimaryAccountName();
        FlagsAccountCallback promoConfig = new FlagsAccountCallback(this, primaryAccountName);
        Executor executor = CallbackExecutors.MAIN;
        // getPrimaryAccountName never returns null, so this check passes even with no account, and
        // sync then runs with an empty name.
        Preconditions.checkNotNull(primaryAccountName);
        ((SyncClient) ((FlagSyncStore) this.flagsStore).client).sync(primaryAccountName, executor, promoConfig, 3, 0L);
    }

    /**
     * Lazily creates one instance through the Context constructor and caches it in the static
     * field; once it is cached, later calls ignore their context argument.
     */
    public static PreferenceController getInstance(Context context) {
        PreferenceController preferenceController = instance;
        if (preferenceController != null) {
            return preferenceController;
        }
        PreferenceController preferenceController2 = new PreferenceController(context);
        instance = preferenceController2;
        return preferenceController2;
    }

    public final Preference buildPreference() {
        Preference preference = new Preference((Context) this.context);
        // A non-persistent Preference neither reads nor writes a stored value.
        preference.setPersistent(false);
        return preference;
    }

    /**
     * Clears the group held in flagsStore, then adds one unselectable row with the drawable from
     * nativeClient and a fixed title. A second call replaces the row instead of adding another.
     */
    public final void addPreferenceRow() {
        ((PreferenceGroup) this.flagsStore).removeAll();
        Preference build = buildPreference();
        build.setIcon((Drawable) this.nativeClient);
        build.setTitle(R.string.account_preference_title);
        build.setSelectable(false);
        ((PreferenceGroup) this.flagsStore).addPreference(build);
    }

    /**
     * Returns a chain of streams, outermost first. Example: with one usable filter entry and
     * factories F1 and F2, the list is built as [out, filter(out), F1(filter), F2(F1)] and
     * returned reversed as [F2, F1, filter, out].
     */
    public final List buildOutputStreams(OutputStream outputStream) {
        FilteringStream filteringStream;
        ArrayList arrayList = new ArrayList();
        arrayList.add(outputStream);
        if (!((List) this.accountSettings).isEmpty()) {
            Object entries = this.accountSettings;
            ArrayList arrayList2 = new ArrayList();
            Iterator it = ((List) entries).iterator();
            while (it.hasNext()) {
                StreamEntry entry = ((EntryHolder) it.next()).getEntry();
                if (entry != null) {
                    arrayList2.add(entry);
                }
            }
            // Entries that return null are dropped; if none remain, no filter stream is added and
            // the chain goes straight from out to the factories.
            if (arrayList2.isEmpty()) {
                filteringStream = null;
            } else {
                filteringStream = new FilteringStream(outputStream, arrayList2);
            }
            if (filteringStream != null) {
                arrayList.add(filteringStream);
            }
        }
        Iterator it2 = ((List) this.settings).iterator();
        while (it2.hasNext()) {
            StreamFactory streamFactory2 = (StreamFactory) it2.next();
            // Each factory wraps the most recently added stream, so factories nest in list order.
            OutputStream outputStream2 = (OutputStream) com.google.common.collect.Iterables.getLast(arrayList);
            arrayList.add(streamFactory2.create(outputStream2));
        }
        Collections.reverse(arrayList);
        return arrayList;
    }

    /**
     * Runs TvLauncherUtils.ensureHelper first. The same preferences file, "phenotype_flags", backs
     * both the flag sync store and the settings field.
     */
    public PreferenceController(Context context) {
        TvLauncherUtils.ensureHelper();
        ClientService clientService = ClientFactory.get(context);
        FlagSyncStore flagSyncStore = new FlagSyncStore(ClientFactory.get(context), context.getPackageName(), context.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE));
        AccountProvider of = AccountProvider.of(context);
        this.context = context.getApplicationContext();
        this.flagsStore = flagSyncStore;
        this.accountSettings = of;
        this.nativeClient = clientService;
        this.settings = context.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE);
        this.accountManager = (AccountManager) context.getSystemService(AccountManager.class);
    }

    public PreferenceController(Activity activity, Context context, PreferenceScreen preferenceScreen, ContextHolder contextHolder, Object accountSettings) {
        this.accountManager = activity;
        this.context = context;
        this.flagsStore = preferenceScreen;
        this.settings = contextHolder;
        this.accountSettings = accountSettings;
        // nativeClient holds the row icon loaded from the given context, which addPreferenceRow
        // later applies.
        this.nativeClient = context.getDrawable(R.drawable.preference_row_icon);
    }
}
