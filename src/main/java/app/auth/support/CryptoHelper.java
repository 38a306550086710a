/*
 * Instances of one class play many unrelated roles, chosen by the int field kind, with two untyped
 * slots, first and second, holding each role's state. Each constructor sets kind and fills the
 * slots, and each method casts the slots to the types its role expects. Building an instance with
 * the wrong constructor therefore fails with a ClassCastException rather than a clear error. The
 * roles include a cached storage keyset per id, an RSA key in the Android key store used to unwrap
 * AES keys, JWT time parsing, wake lock switching, program table parsing, binder calls to
 * messaging and auth services, an availability cache, a serial task runner and a two-way enum map.
 * Only get, m and zza_2 switch on kind.
 */
package app.auth.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.animation.Animation;

import androidx.work.impl.WorkDatabase_Impl;

import appcore.AppHandle;

import authcall.AuthCallSupport;
import authcall.BinderCall;

import availability.AvailabilityChecker;

import background.BackgroundHelper;

import callbacks.MessagingCallback;

import clientbase.Checks;
import clientbase.ClientApi;
import clientbase.ServiceClient;

import collect.Copies;
import collect.ItemSource;

import combine.Part;
import combine.PartPair;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.auth.o0_2;
import com.google.android.gms.internal.firebase_auth_api.a2_2;
import com.google.android.gms.internal.firebase_auth_api.b2_2;
import com.google.android.gms.internal.firebase_auth_api.c9_2;
import com.google.android.gms.internal.firebase_auth_api.f2_2;
import com.google.android.gms.internal.firebase_auth_api.g9_2;
import com.google.android.gms.internal.firebase_auth_api.h2_2;
import com.google.android.gms.internal.firebase_auth_api.j0_2;
import com.google.android.gms.internal.firebase_auth_api.l2_2;
import com.google.android.gms.internal.firebase_auth_api.l5_2;
import com.google.android.gms.internal.firebase_auth_api.m5_2;
import com.google.android.gms.internal.firebase_auth_api.p1_2;
import com.google.android.gms.internal.firebase_auth_api.q0_2;
import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;

import defaults.Defaults;

import errors.Failures;

import extract.OutputSink;

import factory.Item;
import factory.ItemFactory;

import futures.AsyncCall;
import futures.CallableTask;
import futures.CompletedFuture;
import futures.DirectRunner;
import futures.ErrorStatus;
import futures.FutureWrappers;
import futures.PendingFuture;
import futures.RunState;
import futures.TaskFuture;
import futures.TaskRun;

import handlers.EventHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import media.BitReader;
import media.ByteReader;
import media.MediaLog;
import media.TimeAdjuster;

import messaging.MessagingClient;
import messaging.MessagingParcels;
import messaging.MessagingServiceClient;
import messaging.MessagingServiceProxy;

import org.json.JSONException;
import org.json.JSONObject;

import packages.PackageLookup;

import pmt.PmtConsumer;

import provide.ValueFactory;
import provide.ValueSource;

import requests.MessagingRequest;

import results.FetchResult;

import sequencing.CleanupTask;

import source.InstanceSource;

import state.StateHolder;

import time.TimeSource;

import timers.TimedTask;

import tracking.TaskTracker;

import transport.Dispatcher;
import transport.Schedule;
import transport.Store;

import ts.SectionPayloadConsumer;
import ts.SectionReader;
import ts.TrackIds;
import ts.TsReader;

import versioning.ClientVersion;

public class CryptoHelper implements ValueFactory, q0_2, OnCompleteListener, SectionPayloadConsumer,
        OnSuccessListener, ItemFactory, EventHandler, RemoteCall, BinderCall {
    
    /**
     * The one cached helper returned by getOrCreate. It is replaced whenever a different id is
     * requested, so only the most recently requested id stays cached.
     */
    public static CryptoHelper instance;
    private static final String TAG = "FirebearStorageCryptoHelper";
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role-dependent slot. For example, kind 9 keeps the key alias here, kind 14 a SparseIntArray
     * cache, kind 20 the keyset id and kind 22 an AtomicReference to the last queued future.
     */
    public Object first;
    /**
     * Role-dependent partner of first. For example, kind 9 keeps the Context here, kind 14 the
     * AvailabilityChecker and kind 20 the built c9_2 handle, which may be null.
     */
    public Object second;

    /**
     * Returns the kind 20 helper for id, building a new one only when none is cached or the cached
     * id differs. A GeneralSecurityException clears the stored keyset entry and retries once; an
     * IOException is only logged. If both attempts fail, handle stays null but the helper is still
     * created and cached, so callers receive an instance with a null second instead of an
     * exception.
     */
    public static CryptoHelper getOrCreate(Context context, String id) {
        CryptoHelper current = instance;
        // The cast assumes the cached instance was made here, with a String id in first.
        if ((current == null) || (!((String) current.first).equals(id))) {
            c9_2 handle = null;
            try {
                // l5_2.a() runs only before the first build attempt, not before the retry.
                l5_2.a();
                handle = buildKeyset(context, id);
            } catch (IOException | GeneralSecurityException e) {
                Log.e(TAG, "Exception encountered during crypto setup:\n" + e.getMessage());
                if (e instanceof GeneralSecurityException) { // try deleting existing keysets
                    // This preference file name and the key "StorageCryptoKeyset" match
                    // keysetFilename and builder.b in buildKeyset, so the removal targets exactly
                    // the entry the builder reads.
                    context.getSharedPreferences(
                            "com.google.firebase.auth.api.crypto." + id,
                            Context.MODE_PRIVATE
                    ).edit().remove("StorageCryptoKeyset").apply();
                    try {
                        handle = buildKeyset(context, id);
                    } catch (GeneralSecurityException | IOException exc) {
                        Log.e(TAG, "Exception encountered during second attempt to crypto setup:\n" + exc.getMessage());
                    }
                }
            }
            // Reached after success and after failure alike; handle is null when both attempts
            // failed.
            instance = new CryptoHelper(20, id, handle);
        }
        return instance;
    }

    public static c9_2 buildKeyset(final Context context, String id) throws IOException, GeneralSecurityException {
        final g9_2 builder = new g9_2();
        final String keysetFilename = "com.google.firebase.auth.api.crypto." + id;
        if (context != null) {
            builder.a = context;
            builder.b = "StorageCryptoKeyset";
            builder.c = keysetFilename;
            builder.g = m5_2.b;
        } else {
            Failures.invalidArgument("need an Android context");
            return null;
        }
        String masterKeyUri = "android-keystore://" + "firebear_main_key_id_for_storage_crypto." + id;
        if (masterKeyUri.startsWith("android-keystore://")) {
            builder.d = masterKeyUri;
        } else {
            Failures.invalidArgument("key URI must start with android-keystore://");
            return null;
        }
        return builder.a();
    }

    /**
     * Creates the RSA key pair in the Android key store under this app's alias,
     * unless a key under that alias already exists.
     * 
     * @param context Android context used to derive the key alias
     */
    public CryptoHelper(Context context) throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, KeyStoreException, CertificateException, IOException,
            UnrecoverableKeyException {
        // Kind 9: the alias goes in first and the Context in second.
        kind = 9;
        this.second = context;
        // getKeyName reads the Context from second, so second must be set before this call.
        String alias = getKeyName();
        this.first = alias;

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The key store must be loaded before getKey can be queried; null means no load
        // parameters.
        keyStore.load(null);

        // A key pair is generated only when the alias has no key yet, so later constructions reuse
        // the existing pair.
        if (keyStore.getKey(alias, null) == null) {
            // The default locale is English while the key spec and its certificate dates are
            // built. The previous locale is restored in finally, even if generation throws.
            Locale prevLocale = Locale.getDefault();
            try {
                setLocale(Locale.ENGLISH);
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The certificate is valid from now until 25 years from now.
                end.add(Calendar.YEAR, 25);

                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // makeKeySpec reads the alias from first, which is assigned above.
                kpg.initialize(makeKeySpec(start, end));
                kpg.generateKeyPair();
            } finally {
                setLocale(prevLocale);
            }
        }
    }

    /**
     * Returns the key store alias for this app.
     */
    public String getKeyName() {
        // second must hold the Context. The alias is the package name followed by a fixed suffix.
        final String packageName = ((Context) second).getPackageName();
        return packageName + ".FlutterSecureStoragePluginKey";
    }

    public AlgorithmParameterSpec getCipherParams() {
        // No algorithm parameters are passed to Cipher.init in unwrapKey.
        return null;
    }

    public Cipher createCipher() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException {
        // The transformation matches the ECB block mode and PKCS1 padding declared in makeKeySpec;
        // the provider is named explicitly.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
    }

    /**
     * Loads the key store again and fetches the private key under the alias in first. It then
     * RSA-unwraps the given bytes into an AES SecretKey, so the bytes must have been wrapped with
     * the matching public key. A missing alias or a non-private key raises a plain Exception.
     */
    public Key unwrapKey(byte[] key) throws Exception {
        KeyStore kS = KeyStore.getInstance("AndroidKeyStore");
        kS.load(null);
        String alias = (String) this.first;
        Key k = kS.getKey(alias, null);
        if (k == null) {
            throw new Exception("No key found under alias: " + alias);
        }
        if (!(k instanceof PrivateKey)) {
            throw new Exception("Not an instance of a PrivateKey");
        }
        PrivateKey privateKey = (PrivateKey) k;
        final Cipher cipher = createCipher();
        cipher.init(Cipher.UNWRAP_MODE, privateKey, getCipherParams());
        return cipher.unwrap(key, "AES", Cipher.SECRET_KEY);
    }

    /**
     * Reads the issued-at and expiry times from a JWT payload given as JSON text.
     */
    public static CryptoHelper parseJwt(String payloadJson) throws UnsupportedEncodingException {
        // Kind 6 result: first receives iat and second receives exp, both as boxed Long values.
        CryptoHelper jwt = new CryptoHelper(6);

        try {
            JSONObject jsonTokenParts = new JSONObject(payloadJson);

            jsonTokenParts.optString("iss");
            jsonTokenParts.optString("aud");
            jsonTokenParts.optString("sub");
            // optLong yields 0 for a missing or non-numeric field, so absent times become 0L. Only
            // malformed JSON throws.
            jwt.first = jsonTokenParts.optLong("iat");
            jwt.second = jsonTokenParts.optLong("exp");
            jsonTokenParts.optBoolean("is_anonymous");

            return jwt;
        } catch (JSONException e) {
            // A debug log is written only when that level is enabled; the failure is always
            // rethrown as UnsupportedEncodingException, so callers see a single checked exception
            // type.
            if (Log.isLoggable("JwtToken", Log.DEBUG)) {
                android.util.Log.d("JwtToken", "Failed to read JwtToken from JSONObject. "+e);
            }
            throw new UnsupportedEncodingException("Failed to read JwtToken from JSONObject. "+e);
        }
    }

    /**
     * Works under the manager's monitor, with a Context in first and a lazily created wake lock in
     * second. The lock is created on the first enabled call. If the permission is missing or there
     * is no PowerManager, the call returns with no lock, and the next enabled call tries again.
     * enabled with stayAwake acquires; any other combination releases. For example, (true, false)
     * creates the lock if needed and then releases it, while a disabled call with no lock just
     * returns.
     */
    public static void updateWakeLock(CryptoHelper manager, boolean enabled, boolean stayAwake) {
        synchronized (manager) {
            if (enabled && manager.second == null) {
                if (((Context) manager.first).checkSelfPermission("android.permission.WAKE_LOCK") != PackageManager.PERMISSION_GRANTED) {
                    MediaLog.warn("WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) ((Context) manager.first).getSystemService(Context.POWER_SERVICE);
                if (powerManager == null) {
                    MediaLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off.
                PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                manager.second = lock;
                // With reference counting off, a single release undoes any number of acquire
                // calls.
                lock.setReferenceCounted(false);
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) manager.second;
            if (wakeLock == null) {
                return;
            }
            if (enabled && stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    /**
     * Reads a program association table and registers a section reader for each listed program.
     */
    @Override
    public void consume(ByteReader data) {
        // Kind 18: second is the TsReader and first is a 4-byte BitReader scratch buffer.
        TsReader reader = (TsReader) this.second;
        SparseArray readers = reader.sectionReaders;
        BitReader scratch = (BitReader) this.first;
        // Table id 0 marks a program association section. The top bit of the next byte is the
        // section syntax indicator; sections without it are ignored.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
            // Skips the rest of the section header: the remaining length byte, the 2-byte stream
            // id, the version byte and the two section number bytes.
            data.skipBytes(6);
            // Each program entry is 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit
            // PID. For example, 12 bytes left gives 3 entries.
            int programCount = data.bytesLeft() / 4;
            for (int i = 0; i < programCount; i++) {
                data.readBytes(scratch.data, 0, 4);
                scratch.setPosition(0);
                int programNumber = scratch.readBits(16);
                scratch.skipBits(3);
                // Program number 0 carries a network PID, which is skipped rather than registered.
                if (programNumber == 0) {
                    scratch.skipBits(13);
                } else {
                    int pid = scratch.readBits(13);
                    // A PID that is already registered is kept and not counted again, so repeated
                    // entries raise pmtCount only once.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new SectionReader(new PmtConsumer(reader, pid)));
                        reader.pmtCount++;
                    }
                }
            }
            // Unless mode is 2, the reader at PID 0 is removed after the first accepted table, so
            // later tables are not parsed.
            if (reader.mode != 2) {
                readers.remove(0);
            }
        }
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        // first holds the MessagingClient and second the MessagingRequest.
        MessagingClient messagingClient = (MessagingClient) this.first;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        ServiceClient serviceClient = (MessagingServiceClient) client;
        MessagingCallback callback = new MessagingCallback(messagingClient, source);
        Context context = messagingClient.context;
        int versionCode = 0;
        try {
            // The client version sent with the request is this app's versionCode, or 0 if the
            // package lookup fails.
            versionCode = PackageLookup.of(context).getPackageInfo(0, context.getPackageName()).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the version code stays 0
        }
        MessagingRequest request = (MessagingRequest) this.second;
        request.clientVersion = versionCode;
        MessagingServiceProxy proxy = (MessagingServiceProxy) serviceClient.getService();
        // The second e_2 copies the first one's field a, passes true and carries c as false.
        com.google.android.gms.common.api.f features = new com.google.android.gms.common.api.f(-1, -1, 0, true);
        com.google.android.gms.common.api.e_2 baseOptions = new com.google.android.gms.common.api.e_2(features, false);
        baseOptions.c = false;
        boolean flag = baseOptions.c;
        com.google.android.gms.common.api.e_2 options = new com.google.android.gms.common.api.e_2(baseOptions.a, true);
        options.c = flag;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        data.writeStrongBinder(callback);
        // A MARKER int comes before each parcelable written after the callback binder.
        data.writeInt(MessagingParcels.MARKER);
        request.writeToParcel(data, 0);
        data.writeInt(MessagingParcels.MARKER);
        options.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 1 is sent synchronously. readException rethrows any exception the
            // service wrote into the reply. The result arrives later through the callback into
            // source. Both parcels are recycled in finally, even when the call throws.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public void init(TimeAdjuster adjuster, OutputSink output, TrackIds trackIds) {}

    @Override
    public Item build() {
        // first must be a Resolver and second the String name passed to it.
        return (Item) ((Resolver) first).resolve((String) second, Defaults.STANDARD);
    }

    @Override
    public Object call(IBinder binder) throws RemoteException, GoogleAuthException {
        o0_2 service;
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            service = local instanceof o0_2 ? (o0_2) local
                    : new com.google.android.gms.internal.auth.s_2(binder,
                    "com.google.android.auth.IAuthManagerService", 0);
        }
        String name = (String) this.first;
        Bundle extras = (Bundle) this.second;
        com.google.android.gms.internal.auth.a_2 proxy = (com.google.android.gms.internal.auth.s_2) service;
        proxy.getClass();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(proxy.c);
        data.writeString(name);
        com.google.android.gms.internal.auth.f.b(data, extras);
        Parcel reply = proxy.H(data, 2);
        BaseBundle result = com.google.android.gms.internal.auth.f.a(reply, Bundle.CREATOR);
        reply.recycle();
        if (result != null) {
            String error = result.getString("Error");
            if (!result.getBoolean("booleanResult")) {
                throw new GoogleAuthException(error);
            }
            return null;
        }
        AuthCallSupport.LOGGER.warn("Service call returned null.");
        Failures.unavailable("Service unavailable.");
        return null;
    }

    /**
     * Copies every entry into the Bundle in second as strings. Keys and values must be Strings or
     * the casts throw, and a key already present is overwritten.
     */
    public void putCustomParameters(HashMap parameters) {
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            ((Bundle) second).putString((String) entry.getKey(), (String) entry.getValue());
        }
    }

    @Override
    public Object get() {
        // Kind 1 combines two sources; every other kind falls to the default branch. Each call
        // builds a new object and caches nothing.
        switch (kind) {
            case 1:
                {
                    Part left = (Part) ((ValueSource) first).get();
                    Part right = (Part) ((ValueSource) this.second).get();
                    return new PartPair(left, right);
                }
            default:
                {
                    // The two TimeSources are created with arguments 20 and 19. The store comes
                    // from first, and the source in second is passed on without being called.
                    TimeSource wallClock = new TimeSource(20);
                    TimeSource uptimeClock = new TimeSource(19);
                    Object storeValue = ((InstanceSource) first).get();
                    InstanceSource uploader = (InstanceSource) this.second;
                    Store store = (Store) storeValue;
                    return new Dispatcher(wallClock, uptimeClock, Schedule.DEFAULT, store, uploader);
                }
        }
    }

    /**
     * The alias in first is both the key alias and the certificate's CN. SHA-256, ECB and PKCS1
     * padding match createCipher, and the certificate has serial number 1 with validity from start
     * to end.
     */
    public KeyGenParameterSpec makeKeySpec(Calendar start, Calendar end) {
        String alias;
        // purposes: encrypt | decrypt
        return new KeyGenParameterSpec.Builder(alias = (String) this.first, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal("CN=" + alias)).setDigests("SHA-256").setBlockModes("ECB")
                .setEncryptionPaddings("PKCS1Padding").setCertificateSerialNumber(BigInteger.valueOf(1L))
                .setCertificateNotBefore(start.getTime()).setCertificateNotAfter(end.getTime()).build();
    }

    public void setLocale(Locale locale) {
        // Sets the process-wide default locale; second must hold the Context.
        Locale.setDefault(locale);
        Context context = (Context) this.second;
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.createConfigurationContext(configuration);
    }

    /**
     * Runs the callable after every previously submitted one has finished.
     */
    public ListenableFuture submitAsync(AsyncCall callable, Executor executor) {
        // getClass throws a NullPointerException for a null executor before any queue state
        // changes.
        executor.getClass();
        TaskRun run = new TaskRun(RunState.NOT_RUN);
        run.delegate = executor;
        run.sequencer = this;
        Holder task = new Holder(20, run, callable);
        PendingFuture newFuture = new PendingFuture();
        // first holds the future of the last submitted task. The swap makes concurrent callers
        // chain in swap order. For example, a first submission sees the completed NULL_RESULT and
        // runs at once, while a second submission gets the first call's PendingFuture and waits on
        // it.
        ListenableFuture oldFuture = (ListenableFuture) ((AtomicReference) this.first).getAndSet(newFuture);
        TaskFuture taskFuture = new TaskFuture();
        taskFuture.task = new CallableTask(taskFuture, task);
        // The task starts through run, which delegates to executor, only after the previous future
        // completes.
        oldFuture.addListener(taskFuture, run);
        ListenableFuture outputFuture = FutureWrappers.shielded(taskFuture);
        CleanupTask listener = new CleanupTask(taskFuture, newFuture, oldFuture, outputFuture, run, 5);
        DirectRunner direct = DirectRunner.INSTANCE;
        // The same CleanupTask listens to both the shielded output and the task future, running
        // directly on whichever thread completes them.
        outputFuture.addListener(listener, direct);
        taskFuture.addListener(listener, direct);
        return outputFuture;
    }

    @Override
    public void m(j0_2 result) {
        switch (kind) {
            case 3:
                {
                    // Kind 3: the response becomes a Bearer token whose third argument is
                    // response.c as a Long. It is passed to the c9_2 in second together with the
                    // callback in first, and this serves as the next listener.
                    l2_2 response = (l2_2) result;
                    p1_2 token = new p1_2(response.b, response.a, Long.valueOf(response.c), "Bearer");
                    ((c9_2) this.second)
                            .C(token, null, null, response.d, null,
                            (com.google.android.gms.internal.firebase_auth_api.b0_2) this.first, this);
                    return;
                }
            case 4:
                {
                    com.google.android.gms.internal.firebase_auth_api.b0_2 callback = (com.google.android.gms.internal.firebase_auth_api.b0_2) this.second;
                    a2_2 response = (a2_2) result;
                    b2_2 request = (b2_2) this.first;
                    // Kind 4 picks the callback method from the request's class; any class other
                    // than f2_2 or h2_2 goes to Failures.invalidArgument.
                    if (request instanceof f2_2) {
                        callback.zzb(response.a());
                    } else if (request instanceof h2_2) {
                        callback.o(response);
                    } else {
                        Failures.invalidArgument("startMfaEnrollmentRequest must be an instance of either StartPhoneMfaEnrollmentRequest or StartTotpMfaEnrollmentRequest but was "
                                + request.getClass().getName() + ".");
                    }
                    return;
                }
            default:
                {
                    Void ignored = (Void) (Object) result;
                    ((com.google.android.gms.internal.firebase_auth_api.b0_2) this.first).zza();
                    return;
                }
        }
    }

    public int getAvailability(Context context, ClientApi api) {
        Checks.notNull(context);
        Checks.notNull(api);
        // first maps each minimum APK version to a result; -1 marks an absent entry.
        int minVersion = api.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.first;
        int cached;
        synchronized (cache) {
            // Fast path: any cached result for this exact version is returned without calling the
            // checker.
            cached = cache.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray results = (SparseIntArray) this.first;
        synchronized (results) {
            int result = 0;
            int i = 0;
            while (true) {
                if (i >= results.size()) {
                    // No usable higher entry was found, so the checker must be asked.
                    result = -1;
                    break;
                }
                int knownVersion = results.keyAt(i);
                // a higher requirement that was already satisfied also satisfies this one
                if (knownVersion > minVersion && results.get(knownVersion) == 0) {
                    // Breaking here keeps result at 0. For example, with cache {12000: 0} and
                    // minVersion 11000, the result is 0 and check is not called; with minVersion
                    // 13000, check runs.
                    break;
                }
                i++;
            }
            if (result == -1) {
                result = ((AvailabilityChecker) second).check(context, minVersion);
            }
            // Both reused and freshly checked results are stored under minVersion.
            results.put(minVersion, result);
            return result;
        }
    }

    public Holder buildMapping() {
        // Both maps are unmodifiable views of the live HashMaps, so later putMapping calls show
        // through them.
        return new Holder(6, Collections.unmodifiableMap((HashMap) first), Collections.unmodifiableMap((HashMap) second));
    }

    @Override
    public void onComplete(Task task) {
        // Removes the completion source from the tracker under its lock, whether the task
        // succeeded or failed.
        TaskTracker tracker = (TaskTracker) this.first;
        TaskCompletionSource source = (TaskCompletionSource) this.second;
        synchronized (tracker.lock) {
            tracker.sources.remove(source);
        }
    }

    @Override
    public void onSuccess(Object value) {
        FetchResult result = (FetchResult) value;
        ((TaskCompletionSource) first).setResult(result);
        BackgroundHelper.schedule((Context) second);
    }

    public void putMapping(Enum key, Object value) {
        ((HashMap) first).put(key, value);
        ((HashMap) second).put(value, key);
    }

    @Override
    public void zza_2(String message) {
        switch (kind) {
            case 3:
                {
                    // Kinds 3 and 4 turn the message into a Status for the b0_2 callback, which
                    // the kind 3 constructor stores in first. Other kinds forward the raw message
                    // to the i_2 in second.
                    Status status = ErrorStatus.fromMessage(message);
                    ((com.google.android.gms.internal.firebase_auth_api.b0_2) first).a(status);
                    return;
                }
            case 4:
                {
                    Status status = ErrorStatus.fromMessage(message);
                    ((com.google.android.gms.internal.firebase_auth_api.b0_2) second).a(status);
                    return;
                }
            default:
                ((com.google.android.gms.internal.firebase_auth_api.i_2) second).zza_2(message);
                return;
        }
    }

    public CryptoHelper(String providerId, FirebaseAuth auth) {
        // Kind 17: first is the provider Bundle and second the custom parameters Bundle, which is
        // stored in it under KEY_PROVIDER_CUSTOM_PARAMS.
        kind = 17;
        Bundle bundle = new Bundle();
        first = bundle;
        Bundle customParams = new Bundle();
        second = customParams;
        AppHandle app = auth.a;
        // ensureActive is called before the app's options and, again below, its name are read.
        app.ensureActive();
        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId);
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", customParams);
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", ClientVersion.getInstance().getVersionName());
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", auth.c());
        AppHandle sameApp = auth.a;
        sameApp.ensureActive();
        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", sameApp.name);
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", auth.A);
    }

    public CryptoHelper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CryptoHelper(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    /**
     * owner is not stored.
     */
    public CryptoHelper(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CryptoHelper(BackgroundHelper helper, TaskCompletionSource source, Context context) {
        kind = 19;
        this.first = source;
        this.second = context;
        // helper is only checked for null; it is not stored.
        Objects.requireNonNull(helper);
    }

    public CryptoHelper(c9_2 api, com.google.android.gms.internal.firebase_auth_api.b0_2 callback) {
        kind = 3;
        this.first = callback;
        // api must not be null; it goes in second and the callback in first.
        Objects.requireNonNull(api);
        this.second = api;
    }

    public CryptoHelper(AppMeasurementDynamiteService service, z5_2 listener) {
        kind = 12;
        this.second = service;
        this.first = listener;
    }

    public CryptoHelper(AvailabilityChecker checker) {
        kind = 14;
        // Kind 14 starts with an empty cache, so the first lookup for each version calls the
        // checker.
        first = new SparseIntArray();
        Checks.notNull(checker);
        this.second = checker;
    }

    public CryptoHelper(int kind) {
        this.kind = kind;
    }

    public CryptoHelper(WorkDatabase_Impl database) {
        kind = 0;
        this.first = database;
        second = new DatabaseAccess(database, 3);
    }

    public CryptoHelper(TimedTask task, Duration timeout) {
        kind = 2;
        this.first = task;
        this.second = timeout;
    }

    public CryptoHelper() {
        kind = 22;
        // Starting with an already completed future lets the first submitAsync task run without
        // waiting.
        first = new AtomicReference<>(CompletedFuture.NULL_RESULT);
        second = new StateHolder(22);
    }

    public CryptoHelper(Animation animation) {
        kind = 23;
        this.first = animation;
        // Both kind 23 constructors set exactly one slot: this one first, the Animator one second.
        second = null;
    }

    public CryptoHelper(Animator animator) {
        kind = 23;
        first = null;
        AnimatorSet set = new AnimatorSet();
        second = set;
        set.play(animator);
    }

    public CryptoHelper(ItemSource items, int[] values) {
        kind = 11;
        first = Copies.listOf(items);
        this.second = values;
    }

    public CryptoHelper(TsReader reader) {
        kind = 18;
        this.second = reader;
        // The 4-byte scratch buffer holds exactly one program entry per read in consume.
        first = new BitReader(new byte[4], 4);
    }
}
