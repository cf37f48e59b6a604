/*
 * Packs many unrelated roles into one class: kind picks the role, and first and second hold that
 * role's two objects, which each method casts to the types it needs. Each constructor fills the
 * fields for its kinds. Some roles chain pairs: a kind 21 pair points at another pair whose second
 * is a map, and a kind 9 pair wraps a kind 8 pair on the same store. The shown roles are
 * word-boundary search over a text, a cookie jar persisted as JSON in SharedPreferences, a
 * saved-state registry over a SavedStateStore, handling of a WebSocket upgrade response, messenger
 * and cloud-messaging binder calls, task continuations, lookup of string resources by name, and a
 * stored role. Nothing checks kind before a method runs, so a method used on a pair built for
 * another role fails on its first cast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillManager;

import com.obmeren.ghanghan.GhanGhanApp;
import com.obmeren.ghanghan.R;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedPair implements TextSegmentFinder, HttpCallback, InstanceProvider, CookieStorage,
        TaskContinuation, TaskCompletionListener, RemoteInvocation, ValueMapper {

    /**
     * Role objects whose types depend on kind and on which constructor ran; either may be null for
     * some kinds.
     */
    public Object first;
    public Object second;
    // Selects which of the merged behaviours this instance performs.
    public final byte kind;

    /**
     * Kind 25 wraps a binder by its interface descriptor. A platform IMessenger goes into first as
     * a Messenger and an IMessengerCompat into second as a MessengerCompat, so exactly one field
     * is set. Any other descriptor is logged and rejected with RemoteException.
     */
    public TaggedPair(IBinder iBinder) throws RemoteException {
        this.kind = (byte) 25;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        boolean equals = Objects.equals(interfaceDescriptor, "android.os.IMessenger");
        if (equals) {
            this.second = null;
            this.first = new Messenger(iBinder);
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            this.first = null;
            this.second = new MessengerCompat(iBinder);
        }
    }

    /**
     * Holds obj in first and leaves second null, under the caller's kind.
     */
    public TaggedPair(Object obj, byte b) {
        this.kind = b;
        this.first = obj;
    }

    /**
     * Fills default contents by kind: 13 leaves both null, 14 makes a holder and a 16-slot pool,
     * 16 a 16-slot reference list with its ReferenceQueue, 19 two synchronized weak-key maps, and
     * every other kind two insertion-ordered LinkedHashMaps. Case 19 comes after default but is
     * still matched first when b is 19.
     */
    public TaggedPair(byte b) {
        this.kind = b;
        switch (b) {
            case (byte) 13:
                return;
            case (byte) 14:
                this.first = new Holder((byte) 16);
                this.second = new SizedPool(16);
                return;
            case (byte) 16:
                this.first = new ReferenceList(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            default:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            case (byte) 19:
                this.first = Collections.synchronizedMap(new WeakHashMap<>());
                this.second = Collections.synchronizedMap(new WeakHashMap<>());
        }
    }

    /**
     * Kind 17 converts the platform bounds into lower and upper inset values, which toString
     * prints.
     */
    public TaggedPair(WindowInsetsAnimation.Bounds bounds) {
        this.kind = (byte) 17;
        this.first = InsetValues.fromPlatform(bounds.getLowerBound());
        this.second = InsetValues.fromPlatform(bounds.getUpperBound());
    }

    /**
     * Kind 5 pairs the executor (first) with an empty PendingTasks (second).
     */
    public TaggedPair(ExecutorService executorService) {
        this.kind = (byte) 5;
        this.second = new PendingTasks(0);
        this.first = executorService;
    }

    /**
     * Kind 21 links a task source to the pair whose second map tracks it; onComplete later removes
     * the source from that map.
     */
    public TaggedPair(TaggedPair taggedPair, TaskSource taskSource) {
        this.kind = (byte) 21;
        this.first = taskSource;
        Objects.requireNonNull(taggedPair);
        this.second = taggedPair;
    }

    /**
     * The argument order is swapped on purpose here: obj goes to second and other to first.
     */
    public TaggedPair(Object obj, Object other, byte b) {
        this.kind = b;
        this.second = obj;
        this.first = other;
    }

    /**
     * Kind 23 builds a service client with a fixed logging name in first and an AtomicLong
     * starting at -1 in second. Every other kind keeps the context's Resources in first and, in
     * second, the package that owns a known string resource, which getStringByName searches.
     */
    public TaggedPair(Context context, byte b) {
        this.kind = b;
        switch (b) {
            case (byte) 23: {
                AtomicLong atomicLong = new AtomicLong(-1);
                this.second = atomicLong;
                LoggingOptions options = new LoggingOptions("mlkit:vision");
                this.first = new ServiceApiClient(context, ServiceApiClient.API, options, ApiSettings.DEFAULT);
                return;
            }
            default: {
                ArgumentChecks.checkNotNull(context);
                Resources resources = context.getResources();
                this.first = resources;
                this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            }
        }
    }

    /**
     * Kind 24 keeps the callback host with an empty CallRegistry and runs
     * Diagnostics.ensureInitialized at construction.
     */
    public TaggedPair(CallbackHost iMessengerCallback) {
        this.kind = (byte) 24;
        this.second = new CallRegistry(0);
        this.first = iMessengerCallback;
        Diagnostics.ensureInitialized();
    }

    /**
     * Kind 9 holds the store in first and, in second, a kind 8 pair over the same store.
     */
    public TaggedPair(SavedStateStore store) {
        this.kind = (byte) 9;
        this.first = store;
        this.second = new TaggedPair(store, (byte) 8);
    }

    /**
     * Unlike the three-argument overload, this keeps the arguments in order (obj to first); the
     * boolean only selects this overload.
     */
    public TaggedPair(Object obj, Object second, byte b, boolean ignored) {
        this.kind = b;
        this.first = obj;
        this.second = second;
    }

    public TaggedPair(GhanGhanApp app, byte b) {
        this.kind = b;
        switch (b) {
            case (byte) 3: {
                // Kind 3: the "gg" file holds the role, and second wraps its stored value (null
                // when unset) as an observable that setRole updates.
                SharedPreferences prefs = app.getSharedPreferences("gg", 0);
                this.first = prefs;
                this.second = ObservableValues.of(prefs.getString("role", null));
                return;
            }
            default: {
                // Cookie-jar kinds keep the "gg_cookies" preferences in first and the in-memory
                // StoredCookie list in second, loaded here from the JSON array under "cookies".
                this.first = app.getSharedPreferences("gg_cookies", 0);
                this.second = new ArrayList<>();
                SharedPreferences prefs = (SharedPreferences) this.first;
                String getcookies = prefs.getString("cookies", null);
                if (getcookies != null) {
                    // Any bad entry throws out of the loop into the catch below. Cookies added
                    // before it stay in the list and all later ones are dropped, with no error
                    // reported.
                    try {
                        JSONArray json = new JSONArray(getcookies);
                        int length = json.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject cookieJson = json.getJSONObject(i);
                            String name = cookieJson.getString("n");
                            name.getClass();
                            // A name or value that Sanitizer.trim would change is rejected, which
                            // ends the load as above.
                            if (!ValueChecks.areEqual(Sanitizer.trim(name).toString(), name)) {
                                throw new IllegalArgumentException("name is not trimmed");
                            }
                            String value = cookieJson.getString("v");
                            value.getClass();
                            if (!ValueChecks.areEqual(Sanitizer.trim(value).toString(), value)) {
                                throw new IllegalArgumentException("value is not trimmed");
                            }
                            long expires = cookieJson.getLong("e");
                            // A non-positive expiry becomes Long.MIN_VALUE, so any check of
                            // expiresAt against the current time, such as getCsrfToken's, treats
                            // the cookie as expired.
                            if (expires <= 0) {
                                expires = Long.MIN_VALUE;
                            }
                            // Caps the expiry at the end of year 9999.
                            long expiresAt = expires > 253402300799999L ? 253402300799999L : expires;
                            String path = cookieJson.getString("p");
                            path.getClass();
                            // Paths must begin with '/'; for example "api" ends the load while
                            // "/api" passes.
                            if (!StringPrefixes.startsWith(path, "/", false)) {
                                throw new IllegalArgumentException("path must start with '/'");
                            }
                            boolean hostOnly = false;
                            String domain;
                            // Both branches canonicalize the domain the same way and reject one
                            // DomainNames.canonicalize returns null for; only the host-only flag
                            // differs.
                            if (cookieJson.optBoolean("ho")) {
                                domain = cookieJson.getString("d");
                                domain.getClass();
                                String canonical = DomainNames.canonicalize(domain);
                                if (canonical == null) {
                                    throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                                }
                                domain = canonical;
                                hostOnly = true;
                            } else {
                                domain = cookieJson.getString("d");
                                domain.getClass();
                                String canonical = DomainNames.canonicalize(domain);
                                if (canonical == null) {
                                    throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                                }
                                domain = canonical;
                            }
                            // "s" and "h" are the keys persistCookies writes from secure and
                            // httpOnly; a missing key reads as false.
                            boolean optBoolean = cookieJson.optBoolean("s");
                            boolean optBoolean2 = cookieJson.optBoolean("h");
                            List cookies = (List) this.second;
                            StoredCookie cookie = new StoredCookie(name, value, expiresAt, domain, path, optBoolean,
                                    optBoolean2, true, hostOnly);
                            cookies.add(cookie);
                        }
                    } catch (Throwable ignoredError) {
                    }
                }
                return;
            }
        }
    }

    /**
     * Walks back through the iterator's boundaries until one is not followed by whitespace, or
     * returns -1. For "ab cd" with boundaries 0, 2, 3, 5: previousStart(5) gets 3 ('c') and
     * returns 3; previousStart(3) gets 2 (a space) and goes on to 0.
     */
    @Override
    public final int previousStart(int i) {
        BoundaryIterator boundaries = (BoundaryIterator) this.second;
        do {
            i = boundaries.preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    /**
     * Sends the stored MessageRequest to the cloud messaging service through a raw binder
     * transaction. The callback binder is built from this pair's client and the given task source.
     * Checked exceptions leave unchecked through sneakyThrow.
     */
    @Override
    public final void accept(Object t, Object cc) {
        try {
            ServiceApiClient client = (ServiceApiClient) this.first;
            TaskSource source = (TaskSource) cc;
            com.google.android.gms.common.internal.BaseGmsClient gmsClient = (CloudMessagingClient) t;
            ResultBinder binder = new ResultBinder(client, source);
            Context context = client.context;
            int c = 0;
            try {
                // The version code comes from the package manager for the client's own package; a
                // failed lookup leaves 0.
                c = ((Context) AppDatabaseProvider.getDatabase(context).context).getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            MessageRequest request = (MessageRequest) this.second;
            request.appVersion = c;

            String str = "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
            ServiceProxy proxy = (ServiceProxy) gmsClient.getService();
            SessionOptions options = new SessionOptions(-1, -1, 0, true);
            Object creator = SessionParams.CREATOR;
            // The parcel gets a copy of these params with the second constructor flag set to true,
            // carrying includeExtras false.
            SessionParams params = new SessionParams(options, false);
            params.includeExtras = false;
            boolean includeExtras = params.includeExtras;
            SessionParams sentParams = new SessionParams(params.options, true);
            sentParams.includeExtras = includeExtras;
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(str);

            int marker = ParcelCodec.marker;
            data.writeStrongBinder(binder);
            // Each parcelable is preceded by 1, the usual binder convention marking a non-null
            // value that follows.
            data.writeInt(1);
            int parcelableFlags = 0;
            request.writeToParcel(data, parcelableFlags);
            data.writeInt(1);
            sentParams.writeToParcel(data, parcelableFlags);
            Parcel obtainedReply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
                // exception the service wrote into the reply.
                proxy.remote.transact(1, data, obtainedReply, 0);
                obtainedReply.readException();
            } finally {
                // Both parcels are recycled whether or not the call threw.
                data.recycle();
                obtainedReply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves forward to the next boundary whose preceding char is not whitespace. For "ab cd" with
     * boundaries 0, 2, 3, 5: nextEnd(0) returns 2 after 'b', and nextEnd(2) skips 3 (after a
     * space) and returns 5.
     */
    @Override
    public final int nextEnd(int i) {
        BoundaryIterator boundaries = (BoundaryIterator) this.second;
        do {
            i = boundaries.following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    @Override
    public final Object map(Object applier) {
        // Delegates to the click action held in second.
        ClickAction clickaction = (ClickAction) this.second;
        Object saveExtras = clickaction.invoke(applier);
        return saveExtras;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ((Map) ((TaggedPair) this.second).second).remove((TaskSource) this.first);
    }

    /**
     * Like nextEnd but tests the char at the boundary itself. A boundary at the text's end has no
     * char to start there, so it also gives -1.
     */
    @Override
    public final int nextStart(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        BoundaryIterator boundaries = (BoundaryIterator) this.second;
        do {
            i = boundaries.following(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    /**
     * A boundary at 0 has no char before it, so it ends the search with -1 like an exhausted
     * iterator.
     */
    @Override
    public final int previousEnd(int i) {
        BoundaryIterator boundaries = (BoundaryIterator) this.second;
        do {
            i = boundaries.preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    @Override
    public final Object resolve(EffectScope scope, Object o) {
        // Evaluation is delegated to the effect held in first.
        ComposableEffect c = (ComposableEffect) this.first;
        Object result = c.evaluate(scope, o);
        return result;
    }

    /**
     * Each call builds a new ScheduledComponent. The scheduler is fetched from the first provider
     * now, while the second provider is handed on unresolved.
     */
    @Override
    public final Object get() {
        Holder holder = new Holder((byte) 17);
        EmptySlot slot = new EmptySlot((byte) 16);
        InstanceProvider provider = (InstanceProvider) this.first;
        Object obj = provider.get();

        InstanceProvider secondProvider = (InstanceProvider) this.second;
        Scheduler scheduler = (Scheduler) obj;
        DefaultClock clock = DefaultClock.SYSTEM;

        return new ScheduledComponent(holder, slot, clock, scheduler, secondProvider);
    }

    @Override
    public final synchronized List loadForRequest(RequestUrl url) throws JSONException {
        url.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Drops expired cookies and persists the list if anything was removed.
        if (ListOps.removeMatching((ArrayList) this.second, new TimePredicate(currentTimeMillis, (byte) 4))) {
            persistCookies();
        }

        ArrayList cookies = (ArrayList) this.second;
        // Returns a new list of the cookies whose matches(url) is true, so callers never hold the
        // stored list.
        ArrayList list = new ArrayList<>();
        for (Object cookie : cookies) {
            if (((StoredCookie) cookie).matches(url)) {
                list.add(cookie);
            }
        }
        return list;
    }

    @Override
    public final Object then(PendingTask task) {
        MessengerRpc rpc = (MessengerRpc) this.first;
        Bundle bundle = (Bundle) this.second;
        // A failed task, or a result without a "google.messenger" entry, is returned unchanged and
        // the bundle is not sent again.
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle bundle2 = (Bundle) task.getResult();
        if (bundle2 == null || !bundle2.containsKey("google.messenger")) {
            return task;
        }
        // Otherwise the stored bundle is sent through the rpc. The returned task is completed by a
        // listener that copies the send's outcome through the identity mapper on the direct
        // executor.
        PendingTask sent = rpc.send(bundle);
        ImmediateExecutor executor = ImmediateExecutor.DIRECT;
        ResultMapper mapper = ResultMapper.IDENTITY;
        PendingTask result = new PendingTask();
        ContinuationListener listener = new ContinuationListener(executor, mapper, result);
        sent.listeners.add(listener);
        sent.flushListeners();
        return result;
    }

    @Override
    public final synchronized void saveFromResponse(RequestUrl url, List list) throws JSONException {
        url.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Iterator cookies = list.iterator();

        while (true) {
            if (cookies.hasNext()) {
                StoredCookie cookie = (StoredCookie) cookies.next();

                // Replaces any stored cookie of the same identity; expired ones are only removed.
                ListOps.removeMatching((ArrayList) this.second, new MatchPredicate(cookie, (byte) 7));
                if (cookie.expiresAt <= currentTimeMillis) {
                    continue;
                }
                ((ArrayList) this.second).add(cookie);
            } else {
                persistCookies();
                return;
            }
        }
    }

    /**
     * Only valid after performRestore has set restored. Each key can be consumed once: it is
     * removed from the restored bundle, so a second call for it returns null. When the last key
     * goes, restoredState becomes null and performSave has nothing left to copy from it.
     */
    public final Bundle consumeRestoredState(String str) {
        SavedStateStore store = (SavedStateStore) this.first;
        if (!store.restored) {
            Logger2.fail("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle bundle = store.restoredState;
        if (bundle == null) {
            return null;
        }

        Bundle bundle2 = bundle.containsKey(str) ? BundleReader.getBundle(str, bundle) : null;
        bundle.remove(str);
        if (bundle.isEmpty()) {
            store.restoredState = null;
        }
        return bundle2;
    }

    public final AutofillManager getAutofillManager() {

        /**
         * Returns the {@link AutofillManager} lazily getting it from the context at the first
         * request.
         */

        AutofillManager autofillManager2 = (AutofillManager) this.second;
        if (autofillManager2 != null) {
            return autofillManager2;
        }

        // The manager is cached in second after the first successful lookup.
        AutofillManager autofillManager = ((Context) this.first).getSystemService(AutofillManager.class);

        if (autofillManager != null) {
            this.second = autofillManager;
            return autofillManager;
        }
        // If Logger2.fail returns, null is returned and second stays null, so a later call asks
        // the context again.
        Logger2.fail("Could not locate AutofillManager from context");
        return null;
    }

    /**
     * Scans the providers under the store's lock and returns the one registered for str, or null.
     * Keys are unique because registerStateProvider rejects duplicates.
     */
    public final StateProvider getStateProvider(String str) {
        StateProvider provider;
        SavedStateStore store = (SavedStateStore) this.first;
        synchronized (store.lock) {
            Iterator it = store.providers.entrySet().iterator();
            do {
                boolean hasNext = it.hasNext();
                // Reset on every pass, so the loop ends with null when the entries run out.
                provider = null;
                if (!hasNext) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                String str2 = (String) entry.getKey();
                StateProvider candidate = (StateProvider) entry.getValue();
                if (ValueChecks.areEqual(str2, str)) {
                    provider = candidate;
                }
            } while (provider == null);
        }
        return provider;
    }

    public final String getStringByName(String str) {
        Resources resources = (Resources) this.first;
        // Resolves the name as a string resource in the package saved in second; identifier 0
        // means no such resource.
        int identifier = resources.getIdentifier(str, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Notifies the autofill manager that the visibility of a view changed, on API 27 and above.
     *
     * @param view      view that had its visibility changed.
     * @param virtualId virtual id of the view.
     * @param isVisible visible status to be used when the notification is sent.
     */
    public final void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    /**
     * Fails the web socket when the upgrade call fails.
     */
    @Override
    public final void onFailure(HttpCall call, IOException e) {
        ((WebSocketSession) this.first).failWebSocket(e, null);
    }

    @Override
    public final void onResponse(HttpCall realCall, HttpResponse httpResponse) {
        ConnectionExchange exchange = httpResponse.exchange;
        WebSocketStreams streams;
        // If the upgrade check or stream creation throws IOException, the socket fails with this
        // response, the response is closed and the exchange body is marked complete.
        try {
            ((WebSocketSession) this.first).checkUpgradeSuccess(httpResponse, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            ((WebSocketSession) this.first).failWebSocket(e, httpResponse);
            HttpUtil.closeQuietly(httpResponse);
            if (exchange != null) {
                exchange.bodyComplete(true, true, null);
            }
            return;
        }

        // Parses the negotiated permessage-deflate parameters from the response headers.
        HeaderList headers = httpResponse.headers;
        int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Every Sec-WebSocket-Extensions header is read, matched case-insensitively. For example
        // "permessage-deflate; client_no_context_takeover; server_max_window_bits=10" sets
        // perMessageDeflate and clientNoContextTakeover, sets serverMaxWindowBits to 10, and
        // leaves unexpectedValues false.
        for (int i = 0; i < size; i++) {
            if (!StringPrefixes.equalsIgnoreCase(headers.name(i), "Sec-WebSocket-Extensions")) {
                continue;
            }
            String header = headers.value(i);
            int pos = 0;
            while (pos < header.length()) {
                // extensionEnd is the next ',' or the header's end, and extensionTokenEnd the
                // first ';' inside that extension; both trimmed ends bound the extension name.
                int extensionEnd = HttpUtil.delimiterOffsetFrom(header, ',', pos, 0, 4);
                int extensionTokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
                int tokenStart = HttpUtil.indexOfFirstNonWhitespace(header, pos, extensionTokenEnd);
                String extensionToken = header.substring(tokenStart,
                        HttpUtil.indexOfLastNonWhitespace(header, tokenStart, extensionTokenEnd));
                pos = extensionTokenEnd + 1;
                // Any extension other than permessage-deflate, or a second permessage-deflate,
                // marks the response as unexpected.
                if (!extensionToken.equalsIgnoreCase("permessage-deflate")) {
                    unexpectedValues = true;
                    continue;
                }
                if (perMessageDeflate) {
                    unexpectedValues = true;
                }
                // Reads each ';'-separated parameter of this extension as a trimmed name with an
                // optional trimmed value.
                while (pos < extensionEnd) {
                    int parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
                    int equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd);
                    int nameStart = HttpUtil.indexOfFirstNonWhitespace(header, pos, equalsIndex);
                    String name = header.substring(nameStart,
                            HttpUtil.indexOfLastNonWhitespace(header, nameStart, equalsIndex));
                    String value;
                    if (equalsIndex < parameterEnd) {
                        int valueStart = HttpUtil.indexOfFirstNonWhitespace(header, equalsIndex + 1, parameterEnd);
                        value = header.substring(valueStart,
                                HttpUtil.indexOfLastNonWhitespace(header, valueStart, parameterEnd));
                        // One pair of surrounding quotes is removed, so "\"10\"" becomes 10.
                        if (value.length() >= 2 && Sanitizer.startsWith(value, "\"") && Sanitizer.endsWith(value, "\"")) {
                            value = value.substring(1, value.length() - 1);
                        }
                    } else {
                        value = null;
                    }
                    pos = parameterEnd + 1;
                    // Repeated parameters are flagged. A window-bits parameter without a value, or
                    // with a value that is not an integer, falls through to the flag below. A
                    // no-context-takeover parameter given a value is flagged too.
                    if (name.equalsIgnoreCase("client_max_window_bits")) {
                        if (clientMaxWindowBits != null) {
                            unexpectedValues = true;
                        }
                        clientMaxWindowBits = value != null ? StringPrefixes.toIntOrNull(value) : null;
                        if (clientMaxWindowBits != null) {
                            continue;
                        }
                    } else if (name.equalsIgnoreCase("client_no_context_takeover")) {
                        if (clientNoContextTakeover) {
                            unexpectedValues = true;
                        }
                        if (value != null) {
                            unexpectedValues = true;
                        }
                        clientNoContextTakeover = true;
                        continue;
                    } else if (name.equalsIgnoreCase("server_max_window_bits")) {
                        if (serverMaxWindowBits != null) {
                            unexpectedValues = true;
                        }
                        serverMaxWindowBits = value != null ? StringPrefixes.toIntOrNull(value) : null;
                        if (serverMaxWindowBits != null) {
                            continue;
                        }
                    } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                        if (serverNoContextTakeover) {
                            unexpectedValues = true;
                        }
                        if (value != null) {
                            unexpectedValues = true;
                        }
                        serverNoContextTakeover = true;
                        continue;
                    }
                    // Reached for unknown parameter names and for window-bits values that did not
                    // parse.
                    unexpectedValues = true;
                }
                perMessageDeflate = true;
            }
        }

        DeflateParameters parameters = new DeflateParameters(perMessageDeflate, clientMaxWindowBits,
                clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((WebSocketSession) this.first).extensions = parameters;

        // The response is rejected if anything was flagged or if it carries
        // client_max_window_bits. Otherwise a server_max_window_bits below 8 or above the last
        // value of the 8-to-15 range rejects it; for example 7 fails and 15 passes.
        boolean invalid = unexpectedValues || clientMaxWindowBits != null;
        if (!invalid && serverMaxWindowBits != null) {
            NumberSpan range = new NumberRange(8, 15, 1);
            int bits = serverMaxWindowBits;
            invalid = !(8 <= bits && bits <= range.last);
        }
        if (invalid) {
            WebSocketSession session = (WebSocketSession) this.first;
            synchronized (session) {
                // Queued messages are dropped before the close with code 1010. Execution still
                // continues below afterwards.
                session.messageQueue.clear();
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }

        try {
            // The reader and writer are named from the user agent and the request URL held in
            // second, redacted.
            String socketName = HttpUtil.USER_AGENT + " WebSocket "
                    + ((RequestUrl) ((RequestSpec) this.second).url).redacted();
            ((WebSocketSession) this.first).initReaderAndWriter(socketName, streams);
            WebSocketSession session = (WebSocketSession) this.first;
            // onOpen runs before loopReader, which reads on this thread. Any exception here fails
            // the socket without a response.
            session.listener.onOpen(session, httpResponse);
            ((WebSocketSession) this.first).loopReader();
        } catch (Exception e) {
            ((WebSocketSession) this.first).failWebSocket(e, null);
        }
    }

    /**
     * Attaches the store if needed, then refuses to run once the owner is STARTED or if it has
     * already restored. It keeps the nested bundle under the registry key, or null, and sets
     * restored, which consumeRestoredState requires.
     */
    public final void performRestore(Bundle bundle) {
        SavedStateStore store = (SavedStateStore) this.first;
        LifecycleHost lifecycle = store.owner;
        if (!store.attached) {
            store.attach();
        }
        if (lifecycle.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
            Errors.stateError(lifecycle.getLifecycle().currentState, "performRestore cannot be called when owner is ");
            return;
        }
        if (store.restored) {
            Logger2.fail("SavedStateRegistry was already restored.");
            return;
        }
        store.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? BundleReader.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
        store.restored = true;
    }

    public final void performSave(Bundle bundle) {
        Bundle bundle2;
        SavedStateStore store = (SavedStateStore) this.first;

        KeyValue[] arr = new KeyValue[0];
        // An empty KeyValue array yields an empty bundle to fill.
        Bundle bundle3 = Bundles.bundleOf(Arrays.copyOf(arr, arr.length));

        Bundle bundle4 = store.restoredState;
        if (bundle4 != null) {
            // Restored entries not yet consumed are copied first, so a provider registered under
            // the same key overwrites them.
            bundle3.putAll(bundle4);
        }
        synchronized (store.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) store.providers.entrySet()) {
                String str = (String) entry.getKey();
                StateProvider savedStateProvider = (StateProvider) entry.getValue();
                str.getClass();
                bundle2 = savedStateProvider.saveState();
                bundle3.putBundle(str, bundle2);
            }
        }
        // The registry key is written only when at least one entry exists.
        if (!bundle3.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle3);
        }
    }

    /**
     * Writes the whole list under "cookies" with the same short keys the loading constructor
     * reads, replacing the previous value. apply updates the preferences in memory at once and
     * writes to disk in the background.
     */
    public final void persistCookies() throws JSONException {
        JSONArray array = new JSONArray();

        ArrayList cookies = (ArrayList) this.second;
        Iterator iterator = cookies.iterator();

        while (iterator.hasNext()) {
            StoredCookie cookie = (StoredCookie) iterator.next();

            JSONObject json = new JSONObject();
            json.put("n", cookie.name);
            json.put("v", cookie.value);
            json.put("e", cookie.expiresAt);
            json.put("d", cookie.domain);
            json.put("p", cookie.path);
            json.put("s", cookie.secure);
            json.put("h", cookie.httpOnly);
            json.put("ho", cookie.hostOnly);
            array.put(json);
        }

        SharedPreferences prefs = (SharedPreferences) this.first;
        prefs.getClass();
        SharedPreferences.Editor edit = prefs.edit();
        edit.getClass();
        edit.putString("cookies", array.toString());
        edit.apply();
    }

    public final void registerStateProvider(String str, StateProvider provider) {
        SavedStateStore store = (SavedStateStore) this.first;
        // The check and the put share the lock, so two threads cannot both register the same key.
        synchronized (store.lock) {
            if (store.providers.containsKey(str)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            store.providers.put(str, provider);
        }
    }

    public final void runOnNextRecreation() {
        // Allowed only while the store permits saving; otherwise Logger2.fail is called and
        // nothing is added.
        if (!((SavedStateStore) this.first).savingAllowed) {
            Logger2.fail("Can not perform this action after onSaveInstanceState");
            return;
        }
        if (((Recreator) this.second) == null) {
            // The Recreator is created lazily and kept in second.
            this.second = new Recreator(this);
        }
        Class cls = AutoRecreated.class;
        try {
            // The class must have a no-argument constructor; the check fails with
            // IllegalArgumentException before anything is recorded.
            cls.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + cls.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }

        Recreator recreator = (Recreator) this.second;
        if (recreator != null) {
            List list = recreator.classNames;
            // Appends the class name to the recreator's list on every successful call.
            list.add(cls.getName());
        }
    }

    public final String toString() {
        if (this.kind != '\u0011') {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("Bounds{lower=");
        InsetValues lower = (InsetValues) this.first;
        sb.append(lower);
        sb.append(" upper=");
        InsetValues upper = (InsetValues) this.second;
        sb.append(upper);
        sb.append("}");

        return sb.toString();
    }

    // The stored role (kind 3), as the observable setRole keeps in step.
    public final ObservableValue getRole() {
        return (ObservableValue) this.second;
    }

    /**
     * A null role removes the key instead of storing null. The observable is updated after apply,
     * so observers and later reads of the preferences see the same value.
     */
    public final void setRole(String str) {
        SharedPreferences prefs = (SharedPreferences) this.first;
        prefs.getClass();
        SharedPreferences.Editor edit = prefs.edit();
        edit.getClass();
        if (str == null) {
            edit.remove("role");
        } else {
            edit.putString("role", str);
        }
        edit.apply();
        ((ObservableValue) this.second).setValue(str);
    }

    /**
     * Returns the value of the first "fc_csrf" cookie whose expiry is still in the future, or
     * null. Expired copies are skipped but not removed here.
     */
    public final synchronized String getCsrfToken() {
        String v;

        ArrayList cookies = (ArrayList) this.second;
        Iterator iterator = cookies.iterator();

        StoredCookie cookie = null;
        boolean found = false;

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            cookie = (StoredCookie) iterator.next();

            if (cookie.name.equals("fc_csrf") && cookie.expiresAt > System.currentTimeMillis()) {
                found = true;
                break;
            }
        }

        if (found) {
            v = cookie.value;
            return v;
        }

        v = null;
        return v;
    }

    public final void notifyStatus(boolean all, Status status) {
        Map map = (Map) this.first;
        HashMap copy;
        // Each map is copied under its own lock, so the loops below run without holding either
        // lock.
        synchronized (map) {
            copy = new HashMap<>(map);
        }

        Map taskMap = (Map) this.second;
        HashMap taskCopy;
        synchronized (taskMap) {
            taskCopy = new HashMap<>(taskMap);
        }

        for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            UnsupportedOps.raise();
            return;
        }

        // Each task entry whose value is true, or every entry when all is true, is failed with a
        // StatusException wrapping the given status.
        for (Map.Entry entry : (Set<Map.Entry>) taskCopy.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).trySetException(new StatusException(status));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so the original throwable leaves
        // unchanged without a throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
